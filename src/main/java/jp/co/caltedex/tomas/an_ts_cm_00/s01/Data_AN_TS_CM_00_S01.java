/*
 * Holds the screen's serializable state: the Param it was opened with and the service manager
 * start flag, which begins as PARAM_SERVICE_STOP.
 */
package jp.co.caltedex.tomas.an_ts_cm_00.s01;

import base.BaseData;

/**
 * データコンポーネントです。
 */
public class Data_AN_TS_CM_00_S01 extends BaseData implements IAN_TS_CM_00_S01 {

	private static final long serialVersionUID = 1L;

	// ////////////////////////////////////////////////////////
	//
	// メンバ定義
	//
	// ////////////////////////////////////////////////////////

	/** パラメータ */
	public Param param;

	// サービスマネージャー起動フラグ
	public int serviceStartFlg = PARAM_SERVICE_STOP;

}
