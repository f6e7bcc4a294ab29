/*
 * Holds shared constants and the serializable types passed between this calendar screen, its
 * caller and the color service. Param carries the caller's title, starting day and codes,
 * ReturnValue carries the chosen date back, and CalendarColor is the shape the JSON color list
 * decodes into.
 */
package jp.co.caltedex.tomas.an_ts_cm_01.s01;

import java.io.Serializable;

/**
 * 
 * カレンダー選択画面
 *
 */
public interface IAN_TS_CM_01_S01 {

	// 以下Activityメンバ変数
	public static final String ACTION_INTERFACE = "IBL_SS_CM_01";				// アクションID Interface名

	/**
	 * Code passed to startServerAccess and matched in onStartServerAccess.
	 */
	public static final int SVRAC_GET_COLOR = 1;								// 外部呼び出し時：色情報呼び出しフラグ
	public static final String RPC_METHOD_NAME = "SetColor"; 					// 外部呼び出し時：メソッド名
	public static final String SVC_PATH = "BL_SS_CM_01/BL_SS_CM_01.svc";		// サービスパス

	/**
	 * Slide directions are only compared for equality.
	 */
	public static final int DIRECTION_NEXT = 1;									// アニメーションスライド方向：次
	public static final int DIRECTION_PREVIOUS = 2;								// アニメーションスライド方向：前
	public static final int DURATION_SLIDE = 500;								// スライドアニメーションの時間(ms)
	/**
	 * Marks padding cells in the day list and is the default server-access result.
	 */
	public static final String BLANK = "";										// 空文字
	
	/**
	 * 呼び出し引数パラメータ
	 */
	public  static class Param implements Serializable{
		private static final long serialVersionUID = 7316860781093768919L;

		public String title = "";
		public String currentDay = "";
		public String ShainCd = "";
		public String ColorKb = "";
		public String MiteiKb = "";
		
		public Param(){
			init();
		}
		
		/**
		 * currentDay must hold the year, month and day in that order, with or without slashes, or
		 * a year of 9999 to start on today.
		 */
		public Param(String title,String currentDay,String shainCd){
			init();
			this.title = title;
			this.currentDay = currentDay;
			this.ShainCd = shainCd;
		}
		
		private void init(){
			title = "";
			currentDay = "";
			ShainCd = "";
			// With this default the screen fetches colors unless the caller sets ColorKb to "0";
			// any other value also triggers the fetch.
			ColorKb = "1";		// デフォルトは色情報取得
			MiteiKb = "";		// デフォルトは未定空欄
			
		}
	}	

	
	/**
	 * 呼び出し元へ返値するパラメータ
	 */
	public static class ReturnValue implements Serializable{
		private static final long serialVersionUID = -7946044634145834569L;

		public String hizukeMitei;
		public String selectDate;
	}
	
	/**
	 * jsonic用オブジェクト
	 */
	public static class CalendarColor implements Serializable{
		private static final long serialVersionUID = -854526304075158487L;

		/**
		 * hiduke is matched against the unpadded day number, and color must be a string
		 * Color.parseColor accepts, such as #RRGGBB.
		 */
		public String hiduke = "";
		public String color = "";
	}

}
