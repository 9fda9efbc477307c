/*
 * Handles the UC payment SDK's response to a purchase that UCPay.buyItem started, and reports the
 * outcome through UCPay's inherited messaging methods. On success it parses the JSON data, and
 * ORDER_STATUS decides the result. "00" passes ATTACH_INFO, the pay code that UCPay put in
 * attach_info, to payFinish. "01" reports a failure, and any other status sends nothing.
 */
package com.cn.zenrinix.simoperator.uc;

import android.app.Activity;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.json.JSONException;
import org.json.JSONObject;

public class IPAListener implements SDKCallbackListener {
	
	UCPay mPay = null;
	Activity mActivity=null;
	
	
	public IPAListener(UCPay mPay, Activity activity){
		this.mPay = mPay;
		
		this.mActivity = activity;
	}


    public void onErrorResponse(SDKError error) {
        String content = error.getMessage();
          // The SDK's error message is read, but the user only ever sees the fixed text, shown
          // through the cancel path.
          mPay.payErrorMSG("支付失败");
    }

    public void onSuccessful(int type, Response result) {
          // The response's message is set to "00" before its data is read.
          result.setMessage("00");
          try {
        	  String data = result.getData();
        	  if( data != null){
        		  
              // getString throws JSONException when a required key is missing, so the catch below
              // is reached and no message is sent. optString instead returns an empty string.
              JSONObject datas = new JSONObject(data);
              String cpOrderId = datas.getString("CP_ORDER_ID");
              String tradeId = datas.getString("TRADE_ID");
              String payMoney = datas.getString("PAY_MONEY");
              String payType = datas.getString("PAY_TYPE");
              // 00:为成功
              String orderStatus = datas.getString("ORDER_STATUS");
              String orderFinishTime = datas.getString("ORDER_FINISH_TIME");
              String proName = datas.getString("PRO_NAME");
              String sign = datas.optString("EXT_INFO");
              // 回传透传参数
              String str = datas.optString("ATTACH_INFO");
              // "99" and any unlisted status fall through with no handler message.
              if (orderStatus.equals("00")) {
              // 支付成功
            	 mPay.payFinish(str);
              } else if (orderStatus.equals("01")) {
                 //支付失败
            	  mPay.payErrorMSG("支付失败");
              } else if (orderStatus.equals("99")) {
                     //内部状态没有确认
              }
         }
          } catch (JSONException e) {
              // A parse failure is only printed, so the game is not told anything.
              e.printStackTrace();
          }
    }

}
