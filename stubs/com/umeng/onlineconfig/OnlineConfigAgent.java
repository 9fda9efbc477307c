/*
 * Stand-in for Umeng's online parameters, which are not served: they are read
 * from the app's SharedPreferences file "online_config"; a missing key gives "".
 */
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

	private static final OnlineConfigAgent agent = new OnlineConfigAgent();

	public static OnlineConfigAgent getInstance() {
		return agent;
	}

	public void updateOnlineConfig(Context context) {
		// nothing to fetch: the parameters are already in the file
	}

	public String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, "");
	}
}
