/*
 * Handles messages on the given activity's main looper, so they run on the UI thread whichever
 * thread sends them. Only the EXIT code acts, opening the pay manager's exit dialog, and any other
 * code is ignored.
 */
package com.cn.zenrinix;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.cn.zenrinix.simoperator.SimPayManager;

/**
 * 在主线程处理 JniHelper 发来的消息
 */
public class JniHandler extends Handler {

	public static final int EXIT = 10000; // 退出

	public JniHandler(Activity activity) {
		super(activity.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == EXIT) {
			SimPayManager.getInstance().showExitDialog();
		}
	}
}
