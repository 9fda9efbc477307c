/*
 * Maps a SIM operator code (MCC plus MNC) to its carrier by searching each constant's code list,
 * and falls back to UNKNOWN.
 */
package com.cn.zenrinix.simoperator;

import java.util.Arrays;
import java.util.List;

/**
 * 运营商, 按 SIM 卡的运营商代码 (MCC+MNC) 区分
 */
public enum CarrierOperator {
	CHINA_MOBILE("46000", "46002", "46004", "46007", "46008"),
	CHINA_UNICOM("46001", "46006", "46009"),
	CHINA_TELECOM("46003", "46005", "46011"),
	UNKNOWN;

	private final List<String> codes;

	CarrierOperator(String... codes) {
		this.codes = Arrays.asList(codes);
	}

	/**
	 * Constants are scanned in declaration order. UNKNOWN has an empty list, so null or an
	 * unlisted code such as "46010" matches nothing and returns UNKNOWN.
	 */
	public static CarrierOperator fromSimOperator(String code) {
		for (CarrierOperator cp : values()) {
			if (cp.codes.contains(code)) {
				return cp;
			}
		}
		return UNKNOWN;
	}
}
