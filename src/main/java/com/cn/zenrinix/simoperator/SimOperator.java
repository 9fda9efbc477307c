/*
 * Keeps one eagerly created singleton that caches the SIM's carrier. init reads the operator code
 * from TelephonyManager, and getSimInfo returns the cached value, which stays UNKNOWN until init
 * runs.
 */
package com.cn.zenrinix.simoperator;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 读取 SIM 卡的运营商信息
 */
public class SimOperator {
	static SimOperator simSingle = new SimOperator();

	private SimOperator() {}

	public static SimOperator getInstance() {
		return simSingle;
	}

	private CarrierOperator simInfo = CarrierOperator.UNKNOWN;

	public void init(Application application) {
		TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
		// A missing telephony service passes null, which maps to UNKNOWN.
		simInfo = CarrierOperator.fromSimOperator(tm == null ? null : tm.getSimOperator());
	}

	public CarrierOperator getSimInfo() {
		return simInfo;
	}
}
