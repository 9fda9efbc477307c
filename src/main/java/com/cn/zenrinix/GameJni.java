/*
 * Declares the JNI methods through which Java pushes configuration into the native game code and
 * reads some of it back. The configuration covers menu-entry visibility flags, per-mode
 * difficulty, the lucky value, banner height, version, about text and language. The other methods
 * tell native code about events such as payment success, exit and gold awards. JniHelper calls
 * init once; sync then sets most of the flags, and setGameLayer refreshes the difficulties each
 * time the player returns home.
 */
package com.cn.zenrinix;

public class GameJni {

	/**
	 * JniHelper.init passes the fixed name "com.cn.zenrinix.popstar" here before it stores the
	 * activity.
	 */
	public static native void init(String packageName); // 初始化

	public static native float getTimeDifficulty(); // 获取时间难度

	public static native float getStepDifficulty(); // 获取步数难度

	public static native float getClassicDifficulty(); // 获取经典难度

	public static native float getLuckyParam(); // 获取幸运参数

	public static native void setVersion(String version); // 设置版本信息

	public static native void setMoreVisible(boolean isVisible); // 设置更多游戏是否显示

	public static native void setAboutInfoVisible(boolean isVisible); // 设置关于信息是否显示

	public static native void setFenxiangVisible(boolean isVisible); // 设置分享信息是否显示

	public static native void setHaopingVisible(boolean isVisible); // 设置好评信息是否显示

	public static native void setFirstRechargeVisible(boolean isVisible); // 设置首次充值是否可以显示

	public static native void setGiftPackageVisible(boolean isVisible); // 设置礼包是否可以显示

	public static native void setAboutInfo(String info); // 设置关于信息

	public static native void setTimeDifficulty(float difficulty); // 设置时间难度

	public static native void setStepDifficulty(float difficulty); // 设置步数难度

	public static native void setClassicDifficulty(float difficulty); // 设置经典难度

	public static native void setLuckyParam(float luckParam); // 设置吉星参数

	/**
	 * JniHelper.sync sets 50. showBannerAd calls getBannerHeight but does not use the returned
	 * value.
	 */
	public static native void setBannerHeight(int height); // 设置Banner高度

	public static native int getBannerHeight(); // 获取Banner高度

	/**
	 * Takes JniHelper.LanguageEnglish (0) or LanguageChinese (1); sync always passes 1.
	 */
	public static native void setLanguageType(int languageType);

	public static native void showFirstRecharge(); // 弹出首次充值

	public static native void showGiftPackage(); // 弹出礼包

	public static native boolean firstRechargeState(); // 获取首次充值状态

	public static native boolean giftPackageState(); // 获取礼包状态

	public static native void firstRechargeSuccess(); // 首次充值成功

	public static native void giftPackageSuccess(); // 礼包购买成功

	public static native void paySuccess(String paySuccess); // 支付成功

	public static native void exit(); // 退出

	public static native void haopingAddGold(); // 好评获得金币

	public static native void fenxiangAddGold(); // 分享获得金币
	
}
