/*
 * Receives payment-result messages on this handler's thread and turns each into user feedback or
 * game action. A success message carries the purchase index as decimal text. It shows a toast and
 * then notifies the game on the GL thread. Failure and cancel messages show their text as a toast.
 * A query message hands its text back to the SimPayInterface to start a purchase. The
 * SimPayInterface given at construction supplies the Activity used for every toast.
 */
package com.cn.zenrinix.simoperator;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cn.zenrinix.GameJni;
import com.cn.zenrinix.JniHelper;
import com.cn.zenrinix.utils.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SimHandler extends Handler{
	
	public SimPayInterface mSimPay= null;
	public SimHandler(SimPayInterface simpay) {
		mSimPay = simpay;
	}

	public static final int PAY_FINISH = 10000;
	public static final int PAY_FAILURE = 10001;
	public static final int PAY_CANCEL = 10002;
	public static final int QUERY_PAY = 10003;
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		case PAY_FINISH:
			// The object must be a String holding an integer, such as "2" from
			// SimPayAbstract.payFinish; otherwise parseInt throws.
			payFinish(Integer.parseInt((String)msg.obj));
			break;

		case PAY_FAILURE:
			payFailure((String)msg.obj);
			break;
			
		case PAY_CANCEL:
			payCancel((String)msg.obj);
			break;
		case QUERY_PAY:
			queryPay((String)msg.obj);
		default:
			break;
		}
	}

	/**
	 * 支付成功 根据购买项目的索引通知游戏
	 * @param index 计费点索引
	 */
	private void payFinish(final int index) {
		//  发送给cocos2dx  处理
		Toast.makeText(mSimPay.getActivity(), "支付成功", Toast.LENGTH_LONG).show();
		
		// queueEvent runs the Runnable on the GL surface's rendering thread, so the JNI calls and
		// the statistics call happen there rather than on this handler's thread.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				Log.e("buyItem preBuyData", JniHelper.preBuyData[index]);
				// Index 0 is reported through the separate gift-package callback; every other
				// index passes its preBuyData entry to paySuccess.
				if (index == 0) {
					GameJni.giftPackageSuccess();
				}else {
					GameJni.paySuccess(JniHelper.preBuyData[index]);
				}
				Utils.StatisticsPay(index, mSimPay.getActivity());
			}
		});
	}

	/**
	 * 支付失败
	 * @param msg
	 */
	private void payFailure(String msg) {
		Toast.makeText(mSimPay.getActivity(), "支付失败。"+msg, Toast.LENGTH_LONG).show();
	}
	/**
	 * 支付取消
	 * @param msg
	 */
	private void payCancel(String msg) {
		Toast.makeText(mSimPay.getActivity(), msg, Toast.LENGTH_LONG).show();
	}

	private void queryPay(String paycode) {
		// The text is whatever sendPayMsg posted; UCPay.buyItemByIndex sends an index string such
		// as "3".
		mSimPay.buyItem(paycode);
	}

}
