/*
 * Static wrappers for BL_TS_CM_00 calls that send no session id: the version check, the two login
 * forms and the driver staff list. Values are converted with String.valueOf, so null goes out as
 * "null". The reply comes back from ServiceUtils result-checked, with escaped CRLF turned into LF.
 */
package service;

import util.TomasException;

public class Service_BL_TS_CM_00 {
	/** サービス名 */
	private static final String SVC_PATH = "BL_TS_CM_00/BL_TS_CM_00.svc";
	/** アクションインターフェース */
	private static final String ACTION_INTERFACE = "IBL_TS_CM_00";

	/**
	 * Sends mobileID and version; the reply string is returned undecoded.
	 */
	public static String GetApkVersion(String mobileID,String version) throws TomasException
	{
		// パラメータを作成
		String[][] param = new String[][]{
				{"mobileID", String.valueOf(mobileID)},
				{"version", String.valueOf(version)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "GetApkVersion", param);
	}

	public static String Login(String mobileID,String password) throws TomasException{
		// パラメータを作成
		String[][] param = new String[][]{
				{"mobileID", String.valueOf(mobileID)},
				{"password", String.valueOf(password)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "Login", param);
	}

	/**
	 * Same as Login, plus alternateShainCd as a third pair.
	 */
	public static String LoginWithAlternateShainCd(String mobileID,String password,String alternateShainCd) throws TomasException{
		// パラメータを作成
		String[][] param = new String[][]{
				{"mobileID", String.valueOf(mobileID)},
				{"password", String.valueOf(password)},
				{"alternateShainCd",String.valueOf(alternateShainCd)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "LoginWithAlternateShainCd", param);
	}

	/**
	 * Takes only mobileID and funcCd; compare Service_BL_SP_Common.GetShainList, which also sends
	 * a session id.
	 */
	public static String GetDriverShainListNoSessionCheck(String mobileID,String funcCd) throws TomasException{
		// パラメータを作成
		String[][] param = new String[][]{
				{"mobileID",String.valueOf(mobileID)},
				{"funcCd",String.valueOf(funcCd)},
		};

		// 汎用メソッド呼び出し
		return ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "GetDriverShainListNoSessionCheck", param);
	}
}
