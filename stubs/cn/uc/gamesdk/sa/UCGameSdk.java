/*
 * Stand-in for the UC channel's game SDK, which is not here. init reports success
 * to the listeners that setCallback registered (0: the SDK, 1: its billing); the
 * other calls are logged under the tag "UCGameSdk".
 */
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {

	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk sdk = new UCGameSdk();

	private final Map<Integer, Object> callbacks = new HashMap<>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle bundle) {
		Object sdkListener = callbacks.get(0);
		if (sdkListener instanceof UCCallbackListener) {
			((UCCallbackListener<String>) sdkListener).callback(0, "init success");
		}
		Object payListener = callbacks.get(1);
		if (payListener instanceof SDKCallbackListener) {
			((SDKCallbackListener) payListener).onSuccessful(100, new Response(100, null));
		}
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle state) {
		Log.i(TAG, "lifeCycle " + state);
	}

	public void exit(UCCallbackListener<String> listener) {
		Log.i(TAG, "exit");
	}
}
