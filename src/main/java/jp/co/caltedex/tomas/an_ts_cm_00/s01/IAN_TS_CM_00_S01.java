package jp.co.caltedex.tomas.an_ts_cm_00.s01;

import java.io.Serializable;

/**
 * インターフェース文字列を定義します。
 */
public interface IAN_TS_CM_00_S01
{

	// ////////////////////////////////////////////////////////
	//
	// 定数定義
	//
	// ////////////////////////////////////////////////////////

	/** メッセージ： 警告 */
    final static String MESSAGE_WARN_FIRST_MESSAGE = "マスタデータの取得に、1分ほどかかります。しばらくお待ち下さい。";
    final static String MESSAGE_WARN_DAIKOUTEN = "現在の権限では、こちらの機能は使用できません。";

	/**
	 * Values for serviceStartFlg; it starts at PARAM_SERVICE_STOP, which finish() sets again.
	 */
	final static int PARAM_SERVICE_START = 1;
	final static int PARAM_SERVICE_STOP = 0;




	/**
	 * パラメータ
	 */
	class Param implements Serializable
	{
		/** シリアルバージョンID */
		private static final long serialVersionUID = -5614791076636285539L;

	}

}
