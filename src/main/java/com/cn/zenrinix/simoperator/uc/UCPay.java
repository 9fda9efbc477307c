/*
 * Connects the UC game and payment SDKs to SimPayAbstract. initApplication fills six-entry
 * parallel tables and registers the payment environment. initActivity then registers the SDK
 * callbacks, initialises the game SDK and creates the IPAListener. A purchase starts in
 * buyItemByIndex, which checks the index and posts it as text through SimHandler's QUERY_PAY
 * message. The handler calls buyItem back on its thread, which builds the payment Intent from the
 * tables and calls SDKCore.pay. IPAListener then returns the pay code to payFinish, which maps it
 * back to the index.
 */
package com.cn.zenrinix.simoperator.uc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.cn.zenrinix.simoperator.SimHandler;
import com.cn.zenrinix.simoperator.SimPayAbstract;
import com.cn.zenrinix.simoperator.SimPayInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class UCPay extends SimPayAbstract implements SimPayInterface{

	/**
	 * Only the SDK initialisation callback writes this flag, clearing it on success or on the
	 * first failure.
	 */
	private boolean firstTime = true;

	@Override
	public void initActivity(Activity activity, SimHandler sh) {
		super.initActivity(activity, sh);
	    // init reads mActivity, so the super call that sets it must come first.
	    init(activity);
	}
	
	// 初始化
	public void init(Activity context) {

		// 支付初始化及支付结果回调
		UCGameSdk.defaultSdk().setCallback(
				1, new SDKCallbackListener() {
					public void onSuccessful(int type, Response result) {
						// 100: 初始化成功, 101: 支付结果
						if (result.getType() == 100) {
							Toast.makeText(mActivity,"支付初始化成功啦!",Toast.LENGTH_LONG).show();
						} else if (result.getType() == 101) {
							// 支付充值回调
							result.setMessage("00");
							// For a type 101 payment result this callback parses the fields but
							// sends nothing to simHandler; the game is notified through
							// ipaListener.
							try {
								if (!TextUtils.isEmpty(result.getData())) {

									JSONObject datas = new JSONObject(result
											.getData());
									String cpOrderId = datas
											.getString("CP_ORDER_ID");
									String tradeId = datas.getString("TRADE_ID");
									String payMoney = datas
											.getString("PAY_MONEY");
									String payType = datas.getString("PAY_TYPE");
									// 00:为成功
									String orderStatus = datas.getString("ORDER_STATUS");
									String orderFinishTime = datas.getString("ORDER_FINISH_TIME");
									String proName = datas.getString("PRO_NAME");
									String sign = datas.optString("EXT_INFO");
									// 回传透传参数
									String str = datas.optString("ATTACH_INFO");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					}

					public void onErrorResponse(SDKError error) {
						String content = error.getMessage();
						if (TextUtils.isEmpty(content)) {
						}
					}

				});
		// SDK初始化回调，0 为成功
		UCGameSdk.defaultSdk().setCallback(0,
				new UCCallbackListener<String>() {

					@Override
					public void callback(int statuscode, String msg) {
						// Per the comment above, status 0 means success; both branches end with
						// firstTime false.
						switch (statuscode) {
						case 0:
							firstTime = false;

							break;
						default:// fail
							if (TextUtils.isEmpty(msg)) {
							}
							if (firstTime) {
								firstTime = false;
							}
							break;

						}

					}
				});


		// Any exception from SDK init is swallowed, so ipaListener is still created below.
		try {
			Bundle bundle = new Bundle();
			UCGameSdk.defaultSdk().init(mActivity, bundle);
		} catch (Exception e) {}
	
		// buyItem passes this listener to SDKCore.pay, so initActivity must run before any
		// purchase.
		ipaListener = new IPAListener(this, mActivity);
	}

	public IPAListener ipaListener = null;

	@Override
	public void initApplication(Application application) {
		super.initApplication(application);
		// 支付环境注册
		SDKCore.registerEnvironment(application);
	}
	
	@Override
	public void initPayCode() {
		// Entry i of all three arrays describes the same item. Index 0 is the one that SimHandler
		// reports through giftPackageSuccess.
		mPayCode = new String[6];
		mPayCode[0] = "pop_shouchong";
		mPayCode[1] = "pop_dazhe";
		mPayCode[2] = "pop_libao_1";
		mPayCode[3] = "pop_libao_2";
		mPayCode[4] = "pop_libao_3";
		mPayCode[5] = "pop_libao_4";
		
		mPayName = new String[6];
		mPayName[0] = "感恩礼包";
		mPayName[1] = "20元礼包-200金币送388";
		mPayName[2] = "12元礼包-120金币送188";
		mPayName[3] = "6元礼包-60金币送68";
		mPayName[4] = "4元礼包-40金币送28";
		mPayName[5] = "2元礼包-20金币送8";
		
		mPayPrice = new String[6];
		mPayPrice[0] = "1";
		mPayPrice[1] = "20";
		mPayPrice[2] = "12";
		mPayPrice[3] = "6";
		mPayPrice[4] = "4";
		mPayPrice[5] = "2";
		
		
	}

	@Override
	public void buyItemByIndex(int payCodeIndex) {
		// Out-of-range indexes are dropped silently; with six codes, 6 or -1 returns at once.
		if (payCodeIndex < 0 || payCodeIndex >= mPayCode.length)
			return;
		// The index travels as decimal text, for example 2 becomes "2", and buyItem parses it
		// back.
		sendPayMsg(payCodeIndex + "");
	}

	@Override
	public void buyItem(String paycode) {
		// Despite its name, the argument is the index text from buyItemByIndex; text that is not a
		// number throws NumberFormatException.
		int payItem = Integer.parseInt(paycode);
		// 支付参数
		Intent data = new Intent();
		data.putExtra("app_name", "消灭星星之幸运星");
		data.putExtra("order_amount", mPayPrice[payItem]);
		data.putExtra("product_name", mPayName[payItem]);
		// The pay code rides along as attach_info and returns as ATTACH_INFO. For example, index 2
		// sends "pop_libao_1", which payFinish maps back to 2.
		data.putExtra("attach_info", mPayCode[payItem]);
		// getPaycode returns null, so the pay_code extra is not added.
		final String payCode = getPaycode(mActivity);
		if (!TextUtils.isEmpty(payCode)) {
			data.putExtra("pay_code", payCode);
		}
		try {
			// An exception is only logged, so the handler gets no failure message.
			SDKCore.pay(mActivity, data, ipaListener);
		} catch (Exception e) {
			Log.e("TAG", "支付异常");
			e.printStackTrace();
		}
	}

	private String getPaycode(Activity activity) {
		return null;
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onMore() {

	}

	@Override
	public void exitDialog() {
		Log.e("TAG", "exitDialog");
		// The Activity is closed at once, with no confirmation step.
		mActivity.finish();

	}
}
