/*
 * Static wrappers for BL_TS_BG_00: receiving notified messages and storing the driver's GPS
 * position. Both fall back to the current session id when sessionID is null. They return the reply
 * from ServiceUtils, already result-checked and with escaped CRLF turned into LF.
 */
package service;

import base.PublicValue;

import util.TomasException;

/**
 * lat and lng go over as text exactly as passed, with null sent as "null".
 */
public class Service_BL_TS_BG_00 {

	/** サービス名 */
	private static final String SVC_PATH = "BL_TS_BG_00/BL_TS_BG_00.svc";
	/** アクションインターフェース */
	private static final String ACTION_INTERFACE = "IBL_TS_BG_00";

	/*****<メソッド>[メッセージ通知 の受け取り]ReceiveMessage[/メッセージ通知 の受け取り]**********/
	public static String ReceiveMessage(String sessionID) throws TomasException{
		// パラメータを格納（セッションIDが未指定なら現在のセッションIDを使う）
		String[][] param = new String[][]{
				{"sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID)}
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "ReceiveMessage", param);
	}

	/** 運転手のGPS情報を保存する。 */
	public static String StoreDriverGpsInfo(String sessionID, String lat, String lng) throws TomasException{
		// パラメータを作成（セッションIDが未指定なら現在のセッションIDを使う）
		String[][] param = new String[][]{
			{"sessionID",String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID)},
			{"lat",String.valueOf(lat)},
			{"lng",String.valueOf(lng)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "StoreDriverGpsInfo", param);
	}
}
