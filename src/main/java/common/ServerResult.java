/*
 * Checks a server reply. Known exact error codes throw TomasException with fixed messages, and any
 * other reply starting with "ERR:" throws with the text after its first space. Any other reply is
 * returned unchanged as the successful value.
 */
package common;

import util.TomasException;

public class ServerResult {

	public static String CheckResultCode(String retValue) throws TomasException {
		// retValue must not be null, because equals is called on it here.
		if (retValue.equals("ERR:102")) {
			Log.w("BccFSA", retValue);
			// The first four codes throw at warning level; the ERR:1 to ERR:5 codes throw at error
			// level.
			throw new TomasException(TomasException.ERRCODE_WARNING
				, "モバイル端末が登録されていません。");
		} else if (retValue.equals("ERR:103")) {
			Log.w("BccFSA", retValue);
			throw new TomasException(TomasException.ERRCODE_WARNING
					, "パスワードが違います。");
		} else if (retValue.equals("ERR:109")) {
			Log.w("BccFSA", retValue);
			throw new TomasException(TomasException.ERRCODE_WARNING
					, "担当者は必須です。");
		} else if (retValue.equals("ERR:105")) {
			Log.w("BccFSA", retValue);
			throw new TomasException(TomasException.ERRCODE_WARNING
				, "サービスカーが登録されていません。\r\n"
				+ "サービスカーを登録してから、再度ログインして下さい。");
		} else if (retValue.equals("ERR:1")) {
			Log.w("BccFSA", "ERR:1");
			throw new TomasException(TomasException.ERRCODE_ERR
				, "予期せぬエラーが発生しました。");
		} else if (retValue.equals("ERR:2")) {
			Log.w("BccFSA", "ERR:2");
			throw new TomasException(TomasException.ERRCODE_ERR
				, "予期せぬエラーが発生しました。");
		} else if (retValue.equals("ERR:4")) {
			Log.w("BccFSA", "ERR:4");
			throw new TomasException(TomasException.ERRCODE_ERR
				, "予期せぬエラーが発生しました。");
		} else if ("ERR:3".equals(retValue)) {
			throw new TomasException(TomasException.ERRCODE_ERR
					, "予期せぬエラーが発生しました。");
		} else if ("ERR:5".equals(retValue)) {
			throw new TomasException(TomasException.ERRCODE_ERR
					, "該当データがありません。");
		} else if (retValue.startsWith("ERR:")) {
			// A limit of 2 keeps any later spaces inside the message.
			String[] codeAndMessage = retValue.split(" ", 2);
			String code = codeAndMessage[0];
			String message = (codeAndMessage.length >= 2 ? codeAndMessage[1] : "予期せぬエラーが発生しました。"); 
			Log.w("BccFSA", code);
			throw new TomasException(TomasException.ERRCODE_ERR, message);
		} else {
			return retValue;
		}
	}
}
