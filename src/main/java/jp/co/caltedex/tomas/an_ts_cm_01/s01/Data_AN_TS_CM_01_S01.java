/*
 * Holds the screen's serializable state and fetches the day colors. SetColor sends the session,
 * ShainCd, the FirstDate to LastDate range and ColorKb to the service, then decodes the JSON reply
 * into calendarcolor, which drawBody matches against day numbers.
 */
package jp.co.caltedex.tomas.an_ts_cm_01.s01;

import base.BaseData;
import base.PublicValue;

import net.arnx.jsonic.JSON;

import service.Service_BL_TS_CM_01;

import util.TomasException;

/**
 * 
 * カレンダー選択画面
 *
 */
public class Data_AN_TS_CM_01_S01 extends BaseData implements IAN_TS_CM_01_S01 {
    private static final long serialVersionUID = -4440466648032340675L;

	public Param param;
	
	public String Title = "";
	public String FirstDate;
	public String LastDate;
	public String ShainCd = "";
	// 色区分
	public String ColorKb = "";
	/**
	 * Starts empty so drawBody draws plain cells until colors arrive.
	 */
	public CalendarColor[] calendarcolor = new CalendarColor[0];

	//  Activity間の引数・戻り値
	public int SelectedYear;
	public int SelectedMonth;
	public int SelectedDay;
	// Intent引数InnerKey情報
    public String SelectedDateParamKey;
	
	/**
	 * サーバーアクセス処理：色情報取得
	 * @throws TomasException
	 */
	public void SetColor() throws TomasException {
		// サービス呼び出し
		String result = Service_BL_TS_CM_01.S01_GetColorList(PublicValue.GetSessionID()
				,ShainCd
				,FirstDate
				,LastDate
				,ColorKb);
		
		// JSON⇒内部型へ変換
		calendarcolor = JSON.decode(result, CalendarColor[].class);
	
	}
}
