/*
 * Process-wide singleton that carries game requests to Android services and pushes settings back
 * through GameJni. init must run first: it starts the native side and stores the Activity and
 * JniHandler that sync, exit, setGameLayer and the Utils-based reward methods use. Purchases and
 * the rate dialog are queued onto the Cocos2dx GL thread, while exit is posted as a message to
 * JniHandler.
 */
package com.cn.zenrinix;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.cn.zenrinix.popstar.Advert;
import com.cn.zenrinix.simoperator.SimPayManager;
import com.cn.zenrinix.utils.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JniHelper {

	public static final int LanguageEnglish = 0;
	public static final int LanguageChinese = 1;
    
	public static final String strStarLoading = "loading";
	public static final String strStarHome = "home";
	public static final String strStarLevelList = "level_list";
	public static final String strStarGame = "game";
	public static final String strStarShop = "shop";
	public static final String strStarPause = "pause";
	public static final String strStarAdvPause = "adv_pause";
	public static final String strStarLuckyHome = "lucky_home";
    
    /**
     * Static and set only in setGameLayer, never reset here, so the star-count rule shows the rate
     * view at most once per process.
     */
    public static boolean ISRATE = false;

	/**
	 * buyPreData copies exactly this many entries. A shorter input array throws
	 * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
	 */
	public static final int PreBuyDataLength = 6;

	public String curGameLayer = strStarLoading; // 当前游戏界面
	public Activity mActivity = null;
	public JniHandler mJniHandler = null;

	/**
	 * Static, so every caller shares it; buyPreData overwrites its slots with the input array's
	 * references.
	 */
	public static String[] preBuyData = new String[PreBuyDataLength];

	// 单例模式
	private JniHelper() {
	}

	static JniHelper jniSingle = new JniHelper();

	public static JniHelper getInstance() {
		return jniSingle;
	}

	public void init(Activity activity) {
		GameJni.init("com.cn.zenrinix.popstar");
		this.mActivity = activity;
		this.mJniHandler = new JniHandler(activity);
	}

    public JniHandler getJniHandler(){
        return mJniHandler;
    }
    
	/**
	 * Haoping visibility is first set false and then recomputed from the star count: 3 gives true,
	 * 2 gives false.
	 */
	public void sync() {
		Log.e("JniHelper.sync", "sync data");
		GameJni.setMoreVisible(false);
		GameJni.setAboutInfoVisible(true);
		GameJni.setFenxiangVisible(false);
		GameJni.setHaopingVisible(false);
		GameJni.setBannerHeight(50);
		GameJni.setVersion(Utils.getVersion(this.mActivity));
		GameJni.setAboutInfo(Utils.getAboutInfo(this.mActivity));
			if (Utils.GetStarNum(this.mActivity) > 2) {
				GameJni.setHaopingVisible(true);
			} else {
				GameJni.setHaopingVisible(false);
			}
			GameJni.setFirstRechargeVisible(true);
			GameJni.setGiftPackageVisible(true);
		GameJni.setLanguageType(LanguageChinese);
	}

	public void exit() {
		// 交给 JniHandler 在主线程处理退出
		Message msg = mJniHandler.obtainMessage(JniHandler.EXIT);
		msg.obj = "";
		msg.sendToTarget();
	}

	public void showBannerAd() {
		Log.e("showBannerAd", "helper show");
		GameJni.getBannerHeight();
	}

	public void hideBannerAd() {
		Log.e("hideBannerAd", "helper hide");
	}

	public void showInterstitialAd() {
		Log.e("showInterstitialAd", "helper interstitial");
	}

	public void setGameLayer(String cur) {
		this.curGameLayer = cur;
		// Any value equal to "home" is already not "shop", so only "home" enters this block.
		if (!curGameLayer.equals(strStarShop) && curGameLayer.equals(strStarHome)) {
			Utils.SaveHomeNum(this.mActivity);
			GameJni.setClassicDifficulty(Utils.getClassicHard(mActivity));
			GameJni.setTimeDifficulty(Utils.getTimeHard(mActivity));
			GameJni.setStepDifficulty(Utils.getStepHard(mActivity));
            
			// Worked cases: a star count of 10 or 60 shows the rate view while ISRATE is false. At
			// 60, once the view has been shown, neither branch runs, so no gift package appears.
			// At 45 the else branch checks visits.
			if(Utils.GetStarNum(mActivity) == 10 || Utils.GetStarNum(mActivity) % 30 == 0){
                if(!ISRATE){
                    ISRATE = true;
                    Advert.showRateView();
                }
			}else {
				// The gift package appears only when GetHomeNum returns 2 or more.
				if (Utils.GetHomeNum(this.mActivity) > 1) {
					GameJni.showGiftPackage();
				}
			}
		}
	}

	public void buyFirstRecharge() {
	}

	public void buyGiftPackage() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				SimPayManager.getInstance().buyItemByIndex(0);
			}
		});
	}

	public void more() {
		Log.e("JniHelper", "more");
		SimPayManager.getInstance().onMore();
	}

	public void aboutInfo() {
		Log.e("JniHelper", "about info");
	}

	public void haoping() {
		Log.e("JniHelper", "haoping");
		// The rate view waits in the GL queue, but haopingAddGold runs at once on the calling
		// thread, so gold is granted without waiting for the rating.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Advert.showRate();
			}
		});
		GameJni.haopingAddGold();
	}

	public void fenxiang() {
		Log.e("JniHelper", "fenxiang");
		GameJni.fenxiangAddGold();
	}

	public void endFenxiang() {
		Log.e("JniHelper", "endFenxiang");
	}

	public void buyPreData(String[] strPreData) {
		for (int index = 0; index < PreBuyDataLength; ++index) {
			preBuyData[index] = strPreData[index];
		}
	}

	/**
	 * index is final so the Runnable can capture it; the purchase then runs later on the GL
	 * thread.
	 */
	public void buyItem(final int index) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				SimPayManager.getInstance().buyItemByIndex(index);
			}
		});
	}
    
    /**
     * This method and the reward, level and mode methods below each log the value and pass it,
     * with the stored activity, to Utils, so they need init to have run.
     */
    public void timeModelReward(int reward){
        Log.e("JniHelper", "timeModelReward reward: " + reward);
        Utils.GetTimeCoin(reward, this.mActivity);
    }
    
    public void stepModelReward(int reward) {
        Log.e("JniHelper", "stepModelReward reward: " + reward);
        Utils.GetStepCoin(reward, this.mActivity);
    }
    
    public void classicModelLevel(int level){
        Log.e("JniHelper", "classicModelLevel level: " + level);
        Utils.GetClassicLevel(level, this.mActivity);
    }

	public void enterGameModel(int model) {
		Log.e("JniHelper", "enterGameModel model: " + model);
		Utils.StatisticsMode(model, this.mActivity);
	}
}
