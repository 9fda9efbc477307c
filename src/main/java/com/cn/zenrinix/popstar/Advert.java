/*
 * Turns static ad, rating and exit calls into Handler messages identified by code. MyHandler acts
 * only on 300, which shows the activity's rate overlay, and 800, which opens the store page; every
 * other code is ignored. Some methods share a code, for example showBad_2 and showRateView both
 * send 300. The constructor must run before any static method, because the static methods use
 * mHandler and the handler uses mContext.
 */
package com.cn.zenrinix.popstar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class Advert {
	public static MyHandler mHandler = null;
	private static PopStarActivity mContext;

	public Advert(PopStarActivity context) {
		// Handler() binds to the constructing thread's looper; PopStarActivity builds this in
		// onCreate, so setVisibility and startActivity run on the UI thread.
		mHandler = new MyHandler();
		mContext = context;
	}

	public static void showBad_1() {
		mHandler.sendEmptyMessage(100);
	}

	public static void hideBad_1() {
		mHandler.sendEmptyMessage(200);
	}

	public static void showBad_2() {
		mHandler.sendEmptyMessage(300);
	}

	public static void hideBad_2() {
		mHandler.sendEmptyMessage(400);
	}

	public static void showIad_1() {
		mHandler.sendEmptyMessage(500);
	}

	public static void exitIad_1() {
	}

	public static void removeAd() {
		mHandler.sendEmptyMessage(900);
	}

	public static void ExitAPP() {
		mHandler.sendEmptyMessage(600);
	}

	public static void showMoreApp() {
		mHandler.sendEmptyMessage(700);
	}

	public static void showRate() {
		mHandler.sendEmptyMessage(800);
	}
    
    public static void showRateView(){
        mHandler.sendEmptyMessage(300);
    }

	public static void MiTalkLoad() {
		mHandler.sendEmptyMessage(200);
	}

	public static void showMiLogin() {
		mHandler.sendEmptyMessage(100);
	}

	public static void showShare() {
		mHandler.sendEmptyMessage(900);
	}

	class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 300) {
				// 显示评分弹窗
				mContext.view_rate.setVisibility(View.VISIBLE);
			} else if (msg.what == 800) {
				// 跳转应用市场评分
				Intent localIntent = new Intent(Intent.ACTION_VIEW);
				localIntent.setData(Uri.parse("market://details?id="
						+ mContext.getPackageName()));
				try {
					mContext.startActivity(localIntent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		}

	}
}
