/*
 * Holds one serializable set of public, mutable fields: the login session ID, three working-hour
 * bounds, the latest GPS position with its status and counters, the logged-in employee's details
 * and an array of received messages.
 */
package jp.co.caltedex.tomas.an_ts_bg_00.s00;

import base.BaseData;

public class Data_AN_TS_BG_00_S00 extends BaseData implements IAN_TS_BG_00_S00 {
	private static final long serialVersionUID = 3857291760037690713L;

	public String sessionID = "";			// ログインセッションID
	/**
	 * The three hour fields start at -1, which no hour of the day can be, so a reader can tell an
	 * unassigned hour from a real one.
	 */
	public int eigyoBeforeStartHour = -1;	// 営業時間:始業前開始時間
	public int eigyoStartHour = -1;			// 営業時間:始業時間
	public int eigyoEndHour = -1;			// 営業時間:終業時間
	public int gps_flg = 1;			// GPS状態
	public String gps_latitude = "";	// 緯度
	public String gps_longitude = "";	// 経度
	public String gps_date = "";		// GPSログ日時
	public int gpsCount = 0;			// GPS接続回数
	public int gpsWaitCount = 0;		// GPS接続待ち回数
	public int gpsErrCount = 0;			// GPSエラー回数
	public int ServiceCount = 2;		// Service稼働回数
	public int NotMoveCount = 0;		// 停止回数
	public boolean gpsGetDataCheck = false;	// ログデータ取得済み

	public String HyoujiGyou;

	// ログイン者情報(サービス呼び出し用)
	public String loginShainCD;
	public String loginShainName;
	public String loginShainBelongBukaCD;

	public S00_Message[] MessageReceive;
}
