/*
 * Declares the operations every pay SDK adapter provides: application and activity setup, pay-code
 * setup, buying by index or by code, resume and pause forwarding, an onMore hook and the exit
 * dialog.
 */
package com.cn.zenrinix.simoperator;

import android.app.Activity;
import android.app.Application;

/**
 * 各个支付SDK的统一接口
 */
public interface SimPayInterface {

	void initApplication(Application application);

	void initPayCode(); // 初始化计费点

	void initActivity(Activity activity, SimHandler sh);

	Activity getActivity();

	void buyItemByIndex(int payCodeIndex);

	void buyItem(String paycode);

	void onResume();

	void onPause();

	void onMore();

	void exitDialog();
}
