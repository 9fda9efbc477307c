/*
 * Singleton front end that picks the payment provider and forwards game calls to it.
 * initApplication must come first: it reads the carrier info and builds the provider.
 * init(Activity) then creates the SimHandler and hands it, with the activity, to the provider.
 * Each forwarding method does nothing while mSimPay is null.
 */
package com.cn.zenrinix.simoperator;

import android.app.Activity;
import android.app.Application;

import com.cn.zenrinix.simoperator.uc.UCPay;

/**
 * 负责 各个cp的接口调用
 */
public class SimPayManager {
	static SimPayManager simpaySingle = new SimPayManager();
	
	private SimPayManager() {}
	
	public static SimPayManager getInstance() {
		return simpaySingle;
	}

	public Application mApplication = null;
	public Activity mActivity = null;
	
	public SimPayInterface mSimPay = null;
	
	protected SimHandler simHandler = null;
	
	/**
	 * 初始化 运营商信息和支付SDK
	 * 
	 * @param application
	 */
	public void initApplication(Application application) {
		
		mApplication = application;
		
		SimOperator.getInstance().init(application);
		
		CarrierOperator cp = SimOperator.getInstance().getSimInfo();

		createSimPay(cp);
	}
	/**
	 * 创建支付SDK（当前固定为UC）
	 * @param cp 运营商信息
	 */
	protected void createSimPay(CarrierOperator cp) {
		// The carrier argument does not affect the choice; a UCPay is created every time.
		mSimPay = new UCPay();
		mSimPay.initApplication(mApplication);
	}
	
	/**
	 *  初始化支付
	 */
	public void init(Activity activity) {
		mActivity = activity;
		// The handler is built even when mSimPay is null, and it is bound to the Looper of the
		// thread that calls init.
		simHandler = new SimHandler(mSimPay);
		if (mSimPay != null) {
			mSimPay.initActivity(activity, simHandler);
		}
	}

	/**
	 * 购买
	 * @param payCodeIndex
	 */
	public void buyItemByIndex(int payCodeIndex) {
		//  根据 那个sdk  调用购买
		if (mSimPay != null) {
			mSimPay.buyItemByIndex(payCodeIndex);
		}
	}

	public void onResume() {
		if (mSimPay != null) {
			mSimPay.onResume();
		}
	}

	public void onPause() {
		if (mSimPay != null) {
			mSimPay.onPause();
		}
	}
	/**
	 * 更多游戏
	 */
	
	public void onMore() {
		if (mSimPay != null) {
			mSimPay.onMore();
		}
	}
	/**
	 * 退出应用窗口
	 */
	public void showExitDialog() {
		if (mSimPay != null) {
			mSimPay.exitDialog();
		}
	}
}
