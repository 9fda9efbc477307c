/*
 * Base class for payment adapters that turns SDK results into SimHandler messages. initApplication
 * makes the subclass fill three parallel tables of pay codes, names and prices. initActivity
 * stores the Activity and the handler, and must run before any callback here, because simHandler
 * stays null until then. Each callback builds a Message for the handler, so its work runs on the
 * handler's thread. payFinish turns a returned pay code back into its table index before sending
 * it.
 */
package com.cn.zenrinix.simoperator;

import android.app.Activity;
import android.app.Application;
import android.os.Message;
import android.util.Log;

public abstract class SimPayAbstract implements SimPayInterface{

	public Application mApplication = null;
	public Activity mActivity = null;
	protected SimHandler simHandler = null;
	public String[] mPayCode = null;
	public String[] mPayName = null;
	public String[] mPayPrice = null;
	
	public void initApplication(Application application) {
		mApplication = application;
		// The subclass fills mPayCode, mPayName and mPayPrice here, so the tables exist before
		// payFinish searches them.
		initPayCode();
	}

	public void initActivity(Activity activity, SimHandler sh) {
		mActivity = activity;
		simHandler = sh;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public void sendPayMsg(String strMsg) {
		// obtainMessage takes a pooled Message bound to simHandler, and sendToTarget posts it to
		// that handler.
		Message msg = simHandler.obtainMessage(SimHandler.QUERY_PAY);
		msg.obj = strMsg;
		msg.sendToTarget();
	}

	public void payFinish(String msgpayCode) {
		Log.e("payFinish paycode: ",msgpayCode);
		int nPayIndex = -1;
		// This is a linear search by equals. With UCPay's table, "pop_libao_1" gives index 2; an
		// unmatched code leaves the index at -1.
		for(int i = 0;i < mPayCode.length;i++){
			if(mPayCode[i].equals(msgpayCode)){
				nPayIndex = i;
				break;
			}
		}

		Log.e("billFinish", "paycode index: " + nPayIndex);
		// An unknown code is only logged, and "-1" is still sent as the PAY_FINISH index.
		if (nPayIndex < 0)
			Log.e("SimMM.billFinish", "error paycode");
		
		
		Message msg = simHandler.obtainMessage(SimHandler.PAY_FINISH);
		msg.obj = String.valueOf(nPayIndex);
		msg.sendToTarget();
	}

	public void payFailure(int statusCode, String errMsg) {
		Message msg = simHandler.obtainMessage(SimHandler.PAY_FAILURE);
		// For example, statusCode 5 with errMsg "x" gives "错误码：5. 错误描述信息：x". A null or blank
		// errMsg leaves only the code part.
		String strMsg = "错误码："+ statusCode;
		if(errMsg!=null && errMsg.trim().length() >0){
			strMsg += ". 错误描述信息：" + errMsg; 
		}
		msg.obj = strMsg;
		msg.sendToTarget();
	}

	/**
	 * 计费取消
	 */
	public void payCancel() {
		Message msg = simHandler.obtainMessage(SimHandler.PAY_CANCEL);
		msg.obj = "支付取消";
		msg.sendToTarget();
	}

	/**
	 * This builds the same text as payFailure, but takes the status code already as a String.
	 */
	public void payFailureMM(String status, String errMsg) {
		Message msg = simHandler.obtainMessage(SimHandler.PAY_FAILURE);
		String strMsg = "错误码："+ status;
		if (errMsg != null && errMsg.trim().length()> 0){
			strMsg += ". 错误描述信息：" + errMsg; 
		}
		msg.obj = strMsg;
		msg.sendToTarget();
	}

	/**
	 * 支付时商店在维护
	 */
	public void payShopMSG() {
		// The maintenance notice goes through PAY_CANCEL, so the handler shows it as-is, without
		// the failure prefix.
		Message msg = simHandler.obtainMessage(SimHandler.PAY_CANCEL);
		msg.obj = "正在维护中，敬请期待~~";
		msg.sendToTarget();
	}

	public void payErrorMSG(String string) {
		// Any text passed in is shown unchanged through the cancel path.
		Message msg = simHandler.obtainMessage(SimHandler.PAY_CANCEL);
		msg.obj = string;
		msg.sendToTarget();
	}
	
}
