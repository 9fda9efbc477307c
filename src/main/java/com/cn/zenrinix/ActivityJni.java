/*
 * Static entry points that pass game requests to the Android side: settings sync, exit, ads,
 * purchases, rating, sharing and mode statistics. Most of them fetch the JniHelper singleton and
 * pass their arguments through unchanged, so the real behaviour lives in JniHelper. The exception
 * is buyGiftPackage, which goes straight to SimPayManager.
 */
package com.cn.zenrinix;

import android.util.Log;

import com.cn.zenrinix.simoperator.SimPayManager;

public class ActivityJni {

	private static void sync() { // 同步配置
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.sync();
	}

	private static void exit() { // 退出
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.exit();
	}

	/**
	 * The string is stored in JniHelper.curGameLayer. Only "home" (JniHelper.strStarHome) triggers
	 * visit counting, the difficulty refresh and the rate or gift prompts.
	 */
	private static void setGameLayer(String cur) { // 设置当前界面
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.setGameLayer(cur);
	}

	private static void showBannerAd() { // 显示Banner广告
		Log.e("showBannerAd","show");
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.showBannerAd();
	}

	private static void hideBannerAd() { // 关闭Banner广告
		Log.e("hideBannerAd","hide");
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.hideBannerAd();
	}

	private static void showInterstitialAd() { // 显示插屏广告
		Log.e("showInterstitialAd","interstitial");
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.showInterstitialAd();
	}

	private static void buyFirstRecharge() { // 购买首次充值
	}

	private static void buyGiftPackage() { // 购买礼包
		// JniHelper.buyGiftPackage queues this same buyItemByIndex(0) call on the Cocos2dx GL
		// thread, but here it runs on whichever thread calls the method.
		SimPayManager.getInstance().buyItemByIndex(0);
	}

	private static void more() { // 更多游戏
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.more();
	}

	private static void haoping() { // 好评
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.haoping();
	}

	private static void fenxiang() { // 分享
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.fenxiang();
	}

	private static void endFenxiang() { // 结束分享
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.endFenxiang();
	}

	/**
	 * These two are instance methods, unlike the rest, so calling them needs an ActivityJni
	 * object. JniHelper.buyPreData reads exactly six entries from the array.
	 */
	private void buyPreData(String[] strPreData) {
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.buyPreData(strPreData);
	}

	private void buyItem(int index) {
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.buyItem(index);
	}

	private static void aboutInfo() {
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.aboutInfo();
	}
    
    private static void timeModelReward(int reward){
        final JniHelper jniHelper = JniHelper.getInstance();
        jniHelper.timeModelReward(reward);
    }
    
    /**
     * Forwards to JniHelper.stepModelReward, which passes the reward and the stored activity to
     * Utils.GetStepCoin.
     */
    private static void stepModelRewrad(int reward){
        final JniHelper jniHelper = JniHelper.getInstance();
        jniHelper.stepModelReward(reward);
    }
    
    private static void classicModelLevel(int level){
        final JniHelper jniHelper = JniHelper.getInstance();
        jniHelper.classicModelLevel(level);
    }

	private static void enterGameModel(int model){
		final JniHelper jniHelper = JniHelper.getInstance();
		jniHelper.enterGameModel(model);
	}
}
