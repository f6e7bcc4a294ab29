/*
 * Static wrapper for the S01_GetColorList action of BL_TS_CM_01. It sends the staff code, a date
 * range and a color category with the session id, using the current one when sessionID is null.
 */
package service;

import base.PublicValue;

import util.TomasException;

/**
 * Dates are passed through as strings; no format is checked here.
 */
public class Service_BL_TS_CM_01 {
	/** サービス名 */
	private static final String SVC_PATH = "BL_TS_CM_01/BL_TS_CM_01.svc";
	/** アクションインターフェース */
	private static final String ACTION_INTERFACE = "IBL_TS_CM_01";

	/*****<メソッド>[色コードリスト取得]S01_GetColorList[/色コードリスト取得]**********/
	public static String S01_GetColorList(String sessionID, String shainCd, String startDate, String lastDate,
			String colorKubun) throws TomasException{
		// パラメータを格納（セッションIDが未指定なら現在のセッションIDを使う）
		String[][] param = new String[][]{
				{"sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID)},
				{"shainCd", String.valueOf(shainCd)},
				{"startDate", String.valueOf(startDate)},
				{"lastDate", String.valueOf(lastDate)},
				{"colorKubun", String.valueOf(colorKubun)}
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S01_GetColorList", param);
	}
}
