package service;

import common.Connect;
import common.ServerResult;

import util.TomasException;

public class ServiceUtils {

	/**
	 * エスケープされたCrLfをLFにした文字列を返します。
	 * CrLf問題対応の共通メソッドです。
	 *
	 * @param svc	サービス名
	 * @param act	アクションインターフェース
	 * @param fnc	ファンクション
	 * @param param	パラメータ
	 * @return 実行結果
	 * @throws TomasException
	 */
	public static String executeRemoteMethodWithCrLfToLf(String svc,
			String act, String fnc, String[][] param) throws TomasException {
		String ret = Connect.RpcConnect(svc, act, fnc, param);
		// 共通エラーチェック
		ServerResult.CheckResultCode(ret);
		// 改行コード（CRLF）をLFに変更
		return ret.replace("\\u000d\\u000a", "\n");
	}
}
