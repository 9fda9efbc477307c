/*
 * Stand-in for the UC pay SDK, which is not here. No payment can be made: pay
 * answers unpaid through the listener's onErrorResponse.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {

	private static final String TAG = "SDKCore";

	public static void registerEnvironment(Application application) {
		Log.i(TAG, "registerEnvironment");
	}

	public static void pay(Activity activity, Intent data, SDKCallbackListener listener) {
		listener.onErrorResponse(new SDKError("unpaid: " + data.getStringExtra("attach_info")));
	}

	public static void exitSDK(Activity activity) {
		Log.i(TAG, "exitSDK");
	}
}
