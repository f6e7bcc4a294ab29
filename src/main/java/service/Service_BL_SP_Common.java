/*
 * Static wrappers for two remote actions of BL_SP_Common, log sending and staff list lookup. Each
 * builds name and value pairs, using PublicValue.GetSessionID() when sessionID is null and
 * String.valueOf for every value, so a null anywhere else is sent as the text "null". ServiceUtils
 * makes the call, checks the result code and turns escaped CRLF into LF before the raw reply
 * string is returned.
 */
package service;

import base.PublicValue;

import util.TomasException;

/**
 * Nothing here holds state; SVC_PATH and ACTION_INTERFACE are passed with every call.
 */
public class Service_BL_SP_Common {

	/** サービス名 */
	private static final String SVC_PATH = "BL_SP_Common/BL_SP_Common.svc";
	/** アクションインターフェース */
	private static final String ACTION_INTERFACE = "IBL_SP_Common";

	/*****<メソッド>[ログ送信]SendLog[/ログ送信]**********/
	public static String SendLog(String sessionID, int exceptionLevelSt, String message, String source,
			String methodName, String exceptionName, String stackTrace, String exeId) throws TomasException{
		// パラメータを格納（セッションIDが未指定なら現在のセッションIDを使う）
		String[][] param = new String[][]{
				{"sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID)},
				{"exceptionLevelSt", String.valueOf(exceptionLevelSt)},
				{"message", String.valueOf(message)},
				{"source", String.valueOf(source)},
				{"methodName", String.valueOf(methodName)},
				{"exceptionName", String.valueOf(exceptionName)},
				{"stackTrace", String.valueOf(stackTrace)},
				{"exeId", String.valueOf(exeId)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "SendLog", param);
	}

	/*****<メソッド>[一部（携帯ID）]GetShainList[/一部（携帯ID）]**********/
	public static String GetShainList(String sessionID, String mobileID, String funcCd) throws TomasException{
		// パラメータを格納（セッションIDが未指定なら現在のセッションIDを使う）
		String[][] param = new String[][]{
				{"sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID)},
				{"mobileID", String.valueOf(mobileID)},
				{"funcCd", String.valueOf(funcCd)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "GetShainList", param);
	}
}
