/*
 * Application subclass whose onCreate hands the Application to SimPayManager.initApplication
 * before any activity is created.
 */
package com.cn.zenrinix.popstar;

import android.app.Application;

import com.cn.zenrinix.simoperator.SimPayManager;

public class PopStarApplication extends Application{
	
	@Override
	public void onCreate() {
		super.onCreate();
		SimPayManager.getInstance().initApplication(this);
		
	}
}
