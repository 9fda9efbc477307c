/*
 * Main Cocos2d-x activity. It loads the native library and, in onCreate, sets up JniHelper,
 * Advert, SimPayManager, the UC SDK and Umeng analytics. Each lifecycle callback is reported to
 * the UC SDK; onResume and onPause also go to SimPayManager and MobclickAgent. It counts launches
 * in the "star" preferences and adds a hidden rate overlay that Advert shows on message 300: the
 * positive button asks Advert to open the store page, and the negative button hides the overlay
 * again.
 */
package com.cn.zenrinix.popstar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.paysdk.SDKCore;

import com.cn.zenrinix.JniHelper;
import com.cn.zenrinix.popstar.uc.R;
import com.cn.zenrinix.simoperator.SimPayManager;
import com.cn.zenrinix.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PopStarActivity extends Cocos2dxActivity {

    static {
        // Runs when the class loads, so GameJni's native functions are bound before onCreate calls
        // GameJni.init through JniHelper.
        System.loadLibrary("mypopstar");
    }
    private int star_num = 0;

    // 评分弹窗
    public View view_rate = null;
    public int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // JniHelper and Advert are set up before super.onCreate starts the Cocos2d-x view, so
        // mActivity and Advert.mHandler exist once the game begins calling in.
        Utils.SaveStarNum(this);
    	JniHelper.getInstance().init(this);
        
        new Advert(this);
        super.onCreate(savedInstanceState);
        
        SimPayManager.getInstance().init(this);
        init_star_num();
        UCGameSdk.defaultSdk().lifeCycle(this, ActivityLifeCycle.LIFE_ON_CREATE);

        // UMgame初始化
        UMGameAgent.init(this);
        Utils.getConfigParams(this);
        
        init_rate();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_START);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_RESTART);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SimPayManager.getInstance().onResume();
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_RESUME);
        // 友盟
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SimPayManager.getInstance().onPause();
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_PAUSE);
        // 友盟
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_STOP);
    }

    @Override
    protected void onDestroy() {
    	// Both SDKs exit before super.onDestroy, while LIFE_ON_DESTROY is reported to the UC SDK
    	// only afterwards.
    	SDKCore.exitSDK(this);
        UCGameSdk.defaultSdk().exit(null);
        super.onDestroy();
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_DESTROY);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UCGameSdk.defaultSdk().lifeCycle(
                this, ActivityLifeCycle.LIFE_ON_NEW_INTENT);
    }

    /**
     * Reads "star_num" from the private "star" preferences (0 if absent), adds one and commits
     * synchronously, so the first launch stores 1 and the second stores 2.
     */
    private void init_star_num() {
        SharedPreferences mySharedPreferences = getSharedPreferences("star",
                MODE_PRIVATE);

        star_num = mySharedPreferences.getInt("star_num", 0);
        star_num++;
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt("star_num", star_num);
        editor.commit();

    }
    
    /**
     * The overlay fills the screen on top of the GL view and starts GONE; only Advert's message
     * 300 makes it visible.
     */
    private void init_rate() {
        view_rate = LayoutInflater.from(this).inflate(
                R.layout.bobo_rate_view, null);
        addContentView(view_rate, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT));
        view_rate.setVisibility(View.GONE);

        view_rate.findViewById(R.id.positiveButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button leaves the overlay visible and only sends message 800 to
                        // open the store page.
                        Advert.showRate();
                    }
                });
        view_rate.findViewById(R.id.negativeButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_rate.setVisibility(View.GONE);
                    }
                });
    }
    
}
