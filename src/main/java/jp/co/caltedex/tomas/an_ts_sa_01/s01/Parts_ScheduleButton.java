package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.caltedex.tomas.R;

/**
 * Row view for one schedule entry, built from the ts_sa_01_s01_listrow_sc layout.
 */
public class Parts_ScheduleButton extends LinearLayout {

	/**
	 * Starts as an empty struct, so getScheduleId works even when no schedule was passed in.
	 */
	private IAN_TS_SA_01_S01.DetailListStruct schedule = new IAN_TS_SA_01_S01.DetailListStruct();

	/**
	 * 指定した Context オブジェクトで ScheduleButton のインスタンスを
	 * 初期化します。
	 *
	 * @param context	インスタンスのコンテキスト
	 */
	public Parts_ScheduleButton(Context context) {
		// This constructor inflates no layout, so the row has no child views.
		super(context);
	}

	/**
	 * 指定したアトリビュートおよび Context オブジェクトを使用して、デフォルトの
	 * スタイル設定で ScheduleButton のインスタンスを初期化します。
	 *
	 * @param context	インスタンスのコンテキスト
	 * @param attrs		XML タグで指定した属性
	 */
    public Parts_ScheduleButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		// レイアウトを関連づける
		LayoutInflater.from(context).inflate(R.layout.ts_sa_01_s01_listrow_sc, this);

	}

	/**
	 * 指定した Context オブジェクトとスケジュールで ScheduleButton のインスタンスを
	 * 初期化します。
	 *
	 * @param context	インスタンスのコンテキスト
	 * @param sch		表示するスケジュール
	 */
	public Parts_ScheduleButton(Context context,IAN_TS_SA_01_S01.DetailListStruct sch) {
		super(context);
		// レイアウトを関連づける
		View view = LayoutInflater.from(context).inflate(R.layout.ts_sa_01_s01_listrow_sc, this);

		// ToDateTime must be at least 11 characters long. For "yyyy/MM/dd HH:mm", characters from
		// index 11 give "HH:mm". A shorter value throws StringIndexOutOfBoundsException, and null
		// throws NullPointerException.
		this.schedule = sch;

		// タイトルを表示
		((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_sc_title)).setText(schedule.Value1);

		// 開始時間は表示しない
		schedule.FromDateTime.substring(11,schedule.FromDateTime.length());

		// 終了時間は表示
		String at = schedule.ToDateTime.substring(11,schedule.ToDateTime.length());

		// 終了時間を表示
		((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_sc_time)).setText(at);

		// 備考を表示
		((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_sc_biko)).setText(schedule.Value2);

	}

	/**
	 * スケジュールのIDを取得します
	 */
	public String getScheduleId(){
		return this.schedule.Id;
	}

}
