/*
 * Shows a month calendar from which the user picks a day, optionally shading days with colors
 * fetched from a server. onCreate fills the data object from the launch Param or from saved state.
 * drawScreen then sets sizes and animations, draws the header and draws the grid of day cells,
 * either at once or after the server call returns. Month changes by button or horizontal swipe
 * move the shared calendar field, rebuild the grid through redraw and slide it in, and the frame
 * stays disabled until the animation ends. Tapping a day stores it in the data object and either
 * forwards it to the next screen's Intent or returns it as the result.
 */
package jp.co.caltedex.tomas.an_ts_cm_01.s01;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jp.co.caltedex.tomas.R;

import util.TomasException;

/**
 * 
 * カレンダー選択画面
 *
 */
public class AN_TS_CM_01_S01 extends BaseActivity implements IAN_TS_CM_01_S01 {
	/**
	 * Lets the anonymous listeners below name this activity's fields explicitly.
	 */
	private AN_TS_CM_01_S01 OUTER = this;
    /**
     * Holds the state that survives recreation; onCreate replaces it with restored or freshly
     * built data.
     */
    private Data_AN_TS_CM_01_S01 mData = new Data_AN_TS_CM_01_S01();

	// スライドアニメーション
	private TranslateAnimation slideNextAnimation;		// 次
	/**
	 * Both animations are rebuilt in initParam with the window width, so they slide the whole
	 * frame in from the right or the left edge.
	 */
	private TranslateAnimation slidePreviousAnimation;	// 前
	
    // カレンダー変数
    private Calendar calendar; // カレンダーコントロール
    /**
     * Screen width in pixels, set in initParam and used for the date label and the slide distance.
     */
    private int width;         // ウィンドウ幅
    /**
     * width / 7 by integer division, e.g. 720 gives 102; each weekday label gets this width.
     */
    private int cellWidth;		// 日付セル幅
    /**
     * Cell whose selection marker is shown, or null when the displayed month holds no selected
     * day; redraw clears it.
     */
    private View currentSelectedCell; // 選択セル
    /**
     * Number of week rows the last drawBody added, so redraw removes exactly those rows.
     */
    private int rowCount;             // 前回のセル行数
    
    // パラメータキー定義
    private static final String KEY_NEXTINTENT = "nextIntent";
    /**
     * Extra key under which the caller names the key that the chosen date is put under in
     * nextIntent.
     */
    private static final String KEY_SELECTDATEKEY = "selectedDateParamKey";
    
    // その他
	private boolean isSlided;			// カレンダースライドフラグ
	/**
	 * When set, tapping a day launches this Intent instead of closing the screen;
	 * onSaveInstanceState keeps it across recreation.
	 */
	private Intent nextIntent; 			// 次画面のIntent
	
	
    /**
     * 外部Activityからのインテントを生成する
     * @param packageContext 外部Activityのコンテキスト
     * @return このActivityのIntent
     */
    public static Intent GenerateIntent(Context packageContext,IAN_TS_CM_01_S01.Param param){
        // Param is Serializable, so it travels as an extra under "param".
        Intent intent = new Intent(packageContext,AN_TS_CM_01_S01.class);
        intent.putExtra("param", param);
        return intent;
    }
    
	/* (非 Javadoc)
	 * @see base.BaseActivity#getTitleBarInfo()
	 * タイトル情報を生成しBaseActivityに譲渡する
	 */
	@Override
	protected TitleBarInfo getTitleBarInfo() {
		// The subtitle names this screen; the menu button is hidden and the close button shown.
		return new TitleBarInfo()
				.setMainTitle(getString(R.string.app_name))
				.setSubTitle(getString(R.string.ts_cm_01_s01_title))
				.setMenuButtonVisible(false)
				.setCloseButtonVisible(true)
				.setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_btn_servicemgr));
	}

	/* (非 Javadoc)
	 * @see base.BaseActivity#onCreate(android.os.Bundle)
	 * Activity生成時の処理
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {			
			super.onCreate(savedInstanceState);
			// On recreation the data object and next Intent come back from the state bundle, so
			// the Param is not parsed again.
			if (savedInstanceState != null){
				mData = (Data_AN_TS_CM_01_S01)savedInstanceState.getSerializable(TAG);
				nextIntent = savedInstanceState.getParcelable(KEY_NEXTINTENT);
			} else {
				Bundle extras = getIntent().getExtras();
				mData = new Data_AN_TS_CM_01_S01();
				// Param取得
				Param param = GetParam();
				mData.Title = param.title;
				mData.ShainCd = param.ShainCd;
				mData.ColorKb = param.ColorKb;
				// ColorKbがnullの時は"0"に置き換え
				if (mData.ColorKb == null){
					mData.ColorKb = "0";
				}

				// After slashes are removed, currentDay needs at least eight digits in year,
				// month, day order; a shorter string makes substring throw, and the exception
				// reaches CatchException.
				String selectedDate = param.currentDay;
				selectedDate = selectedDate.replace("/", "");
				mData.SelectedYear = Integer.parseInt(selectedDate.substring(0,4));
				mData.SelectedMonth = Integer.parseInt(selectedDate.substring(4,6));
				mData.SelectedDay = Integer.parseInt(selectedDate.substring(6,8));
				// 年が9999の場合は本日の日付を表示する
				if (mData.SelectedYear == 9999){
					final Calendar cal = Calendar.getInstance();
                    mData.SelectedYear = cal.get(Calendar.YEAR);
                    mData.SelectedMonth = cal.get(Calendar.MONTH) + 1 ;// 月を正しく取得するのに+1する
                    mData.SelectedDay = cal.get(Calendar.DAY_OF_MONTH);
				}
				// Both values come from the launching Intent's extras directly, not from Param.
				nextIntent = extras.getParcelable(KEY_NEXTINTENT);
				mData.SelectedDateParamKey = extras.getString(KEY_SELECTDATEKEY);
			}

			//１．画面の描画
			drawScreen();
			
		} catch (Exception ex) {
			CatchException(ex);
		}
	}
	
	/**
	 * 画面の描画（UI処理）
	 */
	private void drawScreen(){
		//１－１．画面情報初期化
		initParam();
		
		//１－２．画面各ボタンにハンドラを設定する
		// 「月の移動」ボタン
		findById(R.id.ts_cm_01_s01_monthback_label).setOnClickListener(monthButton_OnClick);
		// Both month labels share one listener, which tells them apart by view id.
		findById(R.id.ts_cm_01_s01_monthgo_label).setOnClickListener(monthButton_OnClick);
		// 閉じるボタン
		findById(R.id.ts_cm_01_s01_close).setOnClickListener(backButton_OnClick);
		// カレンダーのフリック
		findById(R.id.ts_cm_01_s01_calendar_frame).setOnTouchListener(calendarFrameFlick_OnTouch);
		// カレンダーアニメーション設定
		slideNextAnimation.setAnimationListener(calendarSlide_OnAnimation);
		// Both slides share the listener that re-enables the frame when a slide finishes.
		slidePreviousAnimation.setAnimationListener(calendarSlide_OnAnimation);

		
		
		//２．画面各項目に値を設定する
		((TextView)findById(R.id.ts_cm_01_s01_title)).setText(mData.Title);

		//画面描画は外部からの色取得の有無を判定し、分岐して行う		
		// 画面ヘッダ
		drawHeader();
		// カレンダー描画
		if ("0".equals(mData.ColorKb)){
			// 色情報なしでカレンダーを描画する
			drawBody();
		}else{
			// サーバー処理起動（BL層に対して色情報を要求する）
			startServerAccess("データ取得中...",SVRAC_GET_COLOR);
		}
	}
	
	/**
	 * 内部変数の初期化
	 */
	private void initParam() {

		calendar = Calendar.getInstance();
		// calendar holds the displayed month; the 1-based stored month is turned back into
		// Calendar's 0-based form.
		calendar.set(mData.SelectedYear, mData.SelectedMonth - 1, mData.SelectedDay);
		
		// 年月日文字列を取得
		dateString();
		
		// セルの幅を算出
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		// The default display's width, so the grid and slides span the full screen.
		width = display.getWidth();
		cellWidth = width / 7;	// セル幅＝画面幅/一週間

		// スライドアニメーション設定
		slideNextAnimation = new TranslateAnimation(width, 0, 0, 0);
		slideNextAnimation.setDuration(DURATION_SLIDE);
		// The next slide starts one screen width to the right and the previous slide one width to
		// the left; both end at the frame's own position.
		slidePreviousAnimation = new TranslateAnimation(-width, 0, 0, 0);
		slidePreviousAnimation.setDuration(DURATION_SLIDE);

	}

	/**
	 * 月初・月末を取得
	 */
	private void dateString() {
		// 引数の年月から月初を取得
		Calendar firstDayCalendar = (Calendar) calendar.clone();
		// A clone set to day 1 leaves the day held in calendar untouched.
		firstDayCalendar.set(Calendar.DATE, 1);
		
		int year = firstDayCalendar.get(Calendar.YEAR);
		int month = firstDayCalendar.get(Calendar.MONTH) + 1;
		// getActualMinimum of DATE is 1 in the Gregorian calendar, so startdayString becomes "01".
		int startday = firstDayCalendar.getActualMinimum(Calendar.DATE);
		// 月末日付を取得
		int endDay = firstDayCalendar.getActualMaximum(Calendar.DATE);

		String yearString = Integer.toString(year);
		String monthString = "";
		// Months 1 to 9 get a leading zero so both dates stay eight characters, e.g. month 4
		// becomes "04".
		if (month > 0 && month < 10) {
			monthString = "0" + month;
		} else {
			monthString = Integer.toString(month);
		}
		String startdayString = "0" + startday;
		String lastdayString = Integer.toString(endDay);
		
		// For month 4, a 30-day month, this gives yyyy0401 and yyyy0430; SetColor sends this range
		// to the service.
		mData.FirstDate = yearString + monthString + startdayString;
		mData.LastDate = yearString + monthString + lastdayString;
	}
	
	/**
	 * 描画領域をリフレッシュする（カレンダースライド後の処理）
	 */
	private void redraw(){
		

		// 選択セルを初期化
		currentSelectedCell = null;
		// 年月日更新
		dateString();
		// テーブルの中身を置き換え
		TableLayout calendarTable = findById(R.id.ts_cm_01_s01_calendar_table);
		// Keeps the table's first three children and removes the rowCount week rows of the
		// previous drawBody. This must run before drawBody resets rowCount, and dateString must
		// run first so a server fetch uses the new month's range.
		calendarTable.removeViews(3, rowCount);
		// 画面ヘッダ
		drawHeader();
		
		// カレンダー描画
		if ("0".equals(mData.ColorKb)){
			// 色情報なしでカレンダーを描画する
			drawBody();
		}else{
			// サーバー処理起動（BL層に対して色情報を要求する）
			startServerAccess("データ取得中...",SVRAC_GET_COLOR);
		}
	}
	
	/**
	 * カレンダー本文を描画する（UI処理）
	 * （取得した色情報を基に、カレンダーの各セルの背景色を設定する）
	 */
	private void drawBody(){
		// Counts rows added in this pass for the next redraw.
		rowCount = 0;	// 前回の行数を初期化
		
		// ※本日の処理
        Date todayDate = new Date();
        
        // Today's year, month and day are read from the device clock as numbers to mark today's
        // cell.
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        int nowYear = Integer.parseInt(sdfYear.format(todayDate));
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        int nowMonth = Integer.parseInt(sdfMonth.format(todayDate));
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
        int nowDay = Integer.parseInt(sdfDay.format(todayDate));

		// テーブルレイアウトを取得
		TableLayout calendarTable = findById(R.id.ts_cm_01_s01_calendar_table);

		// 引数の年月から月初を取得
		Calendar firstDayCalendar = (Calendar) calendar.clone();
		firstDayCalendar.set(Calendar.DATE, 1);
		int year = firstDayCalendar.get(Calendar.YEAR);
		int month = firstDayCalendar.get(Calendar.MONTH) + 1;
		// DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so each row starts on Sunday.
		int startWeek = firstDayCalendar.get(Calendar.DAY_OF_WEEK);
		// 月末日付を取得
		int endDay = firstDayCalendar.getActualMaximum(Calendar.DATE);
		
		// 日付リストの生成
		ArrayList<String> calendarDayList = new ArrayList<String>(40);
		// 月初め空欄を詰める
		for (int n = Calendar.SUNDAY; n < startWeek; n++) {
			// E.g. a month starting on Wednesday (4) adds three blanks for Sunday to Tuesday.
			calendarDayList.add(BLANK);
		}
		// 日付表示
		for (int n = 1; n <= endDay; n++) {
			calendarDayList.add(String.valueOf(n));
		}
		// 月末の空欄を詰める
		int endWeek = calendarDayList.size() % 7;
		// Pads the last row to seven cells: continuing the example, 3 blanks plus 30 days give 33
		// entries, 33 % 7 = 5, so n = 6 and 7 add two blanks, making 35 entries in five rows.
		if (endWeek != 0) {
			for (int n = (endWeek + 1); n <= 7; n++) {
				calendarDayList.add(BLANK);
			}
		}
		
		// カレンダー表示テーブル生成
		int pos = 0;
		TableRow row = null;
		for (String tmpDay : calendarDayList) {
			// 行生成
			if (pos % 7 == 0) {
				// A row starts every seventh entry, and the first entry starts one, so row is
				// never null when a cell is added.
				row = new TableRow(this);
				// テーブルへ追加
				calendarTable.addView(row);
				rowCount++;
			}

			// 各セルの生成
			RelativeLayout cell = (RelativeLayout) getLayoutInflater().inflate(R.layout.ts_cm_01_s01_cell, null);
			// セルのレイアウトを明示的に設定する
			cell.setLayoutParams(new TableRow.LayoutParams(
									TableRow.LayoutParams.FILL_PARENT,
									65));
			
			// 日付セル
			if (!BLANK.equals(tmpDay)) {
				// 日付NULL以外の場合には以下の処理を行う
				// 各日付セルの色制御
				View backColorView = findById(cell, R.id.ts_cm_01_s01_cell_backcolor);
				// Starts with the default background. The first CalendarColor whose hiduke equals
				// the day number as text, e.g. "5" and not "05", replaces it.
				backColorView.setBackgroundResource(R.drawable.ts_cm_01_s01_dateback);
				// 外部より取得した色情報
				for (CalendarColor colorInfo : mData.calendarcolor) {
					if (tmpDay.equals(colorInfo.hiduke)) {
						// Color.parseColor throws IllegalArgumentException for a color string it
						// cannot parse.
						backColorView.setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorInfo.color)));
						break;
					}
				}
				// 前回選択した日にちの場所
				if (mData.SelectedYear == year && mData.SelectedMonth == month
						&& mData.SelectedDay == Integer.parseInt(tmpDay)) {
					// Marks the chosen day only when the displayed month is the chosen month, and
					// remembers the cell so a later tap can clear its marker.
					findById(cell, R.id.ts_cm_01_s01_cell_selected).setBackgroundResource(R.drawable.ts_cm_01_s01_dateback_select);
					currentSelectedCell = cell;
				}
				
				// 本日の日にち
				if (nowYear == year && nowMonth == month
						&& nowDay == Integer.parseInt(tmpDay)) {
					// The today marker is a separate child view, so one cell can show both today
					// and selection.
					findById(cell, R.id.ts_cm_01_s01_cell_today).setBackgroundResource(R.drawable.ts_cm_01_s01_dateback_today);
				}
				
				// セル選択イベント
				cell.setOnTouchListener(calendarCellSelected_OnTouch);
			}

			// セルに日付を表示
			((TextView) findById(cell, R.id.ts_cm_01_s01_cell_string)).setText(tmpDay);

			// 行にセル追加
			row.addView(cell);

			// Counts every entry, blanks included, so row breaks fall every seven cells.
			pos++;
		}
		
	}
	
	/**
	 * ヘッダーを描画する
	 */
	private void drawHeader(){
		// 現在の年月を取得
		Integer year =calendar.get(Calendar.YEAR);
		// Reads calendar, so the header shows the displayed month rather than the selected one.
		Integer month = calendar.get(Calendar.MONTH) + 1;
		
		// タイトル設定（xxxx年xx月）
		TextView calendarDateText = findById(R.id.ts_cm_01_s01_calendar_date);
    	// Year and month are not padded, e.g. month 3 shows as 3.
    	String strDate = year + " 年 " + month + " 月 ";
    	calendarDateText.setText(strDate);
    	// 幅の調整
    	calendarDateText.setWidth(width);
    	
    	// 曜日ラベル
    	TextView monday_textview = findById(R.id.ts_cm_01_s01_monday_label);
    	// Each weekday label is sized to cellWidth, one seventh of the screen width.
    	monday_textview.setWidth(cellWidth);
    	
    	TextView tuesday_textview = findById(R.id.ts_cm_01_s01_tuesday_label);
    	tuesday_textview.setWidth(cellWidth);
    	
    	TextView wednesday_textview = findById(R.id.ts_cm_01_s01_wednesday_label);
    	wednesday_textview.setWidth(cellWidth);
    	
    	TextView thursday_textview = findById(R.id.ts_cm_01_s01_thursday_label);
    	thursday_textview.setWidth(cellWidth);
    	
    	TextView friday_textview = findById(R.id.ts_cm_01_s01_friday_label);
    	friday_textview.setWidth(cellWidth);
    	
    	TextView saturday_textview = findById(R.id.ts_cm_01_s01_saturday_label);
    	saturday_textview.setWidth(cellWidth);
    	
    	TextView sunday_textview = findById(R.id.ts_cm_01_s01_sunday_label);
    	sunday_textview.setWidth(cellWidth);
	}
	
	/**
	 * カレンダーのスライド
	 */
	private void calendarSlide(int direction) {

		// カレンダーフレーム取得
		LinearLayout calendarFrame = findById(R.id.ts_cm_01_s01_calendar_frame);
		// 連続スライド対策として、ここでカレンダーをタッチ不可にする
		calendarFrame.setEnabled(false);
		// 方向による振り分け
		if (direction == DIRECTION_NEXT) {
			// While disabled, the frame's own touch listener is not called and the cell listener
			// skips forwarding, so swipes during a slide are ignored until onAnimationEnd
			// re-enables it.
			calendarFrame.startAnimation(slideNextAnimation);
		} else {
			calendarFrame.startAnimation(slidePreviousAnimation);
		}
	}

	/* (非 Javadoc)
	 * @see base.BaseActivity#onSaveInstanceState(android.os.Bundle)
	 * 永続化処理
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// nextIntent is Parcelable and stored here so onCreate can restore it.
		outState.putParcelable(KEY_NEXTINTENT, nextIntent);
	}

	/* (非 Javadoc)
	 * @see base.BaseActivity#getData()
	 * データオブジェクトをBaseActivityに譲渡する
	 */
	@Override
	protected BaseData getData() {
		return mData;
	}

	@Override
	protected int getContentViewId() {
		return R.layout.ts_cm_01_s01;
	}

	/* (非 Javadoc)
	 * @see base.BaseActivity#onStartServerAccess(int)
	 * サーバーアクセス実行時の処理
	 */
	@Override
	protected String onStartServerAccess(int serverAccessCode) throws TomasException {
		// The returned token reaches onEndServerAccess; only "Redraw" leads to drawing.
		String retval = BLANK;
		switch (serverAccessCode) {
		case SVRAC_GET_COLOR:
			// 色情報取得と再描画
			OUTER.mData.SetColor();
			retval = "Redraw";
			break;
		default:
			retval = "Nothing";
		}

		return retval;
	}

	/* (非 Javadoc)
	 * @see base.BaseActivity#onEndServerAccess(java.lang.String)
	 * サーバーアクセス終了時の処理
	 */
	@Override
	protected void onEndServerAccess(String returnvalue) throws TomasException {
		// The grid is drawn here, after the fetch, rather than in onStartServerAccess.
		if ("Redraw".equals(returnvalue)){
			// 色情報取得後にカレンダーを描画する
			drawBody();
		}		
	}

    /**
     * 月変更ボタン押下時
     */
    private View.OnClickListener monthButton_OnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// The defaults cover the back label; only the go label's id switches to the next
				// month and the right-to-left slide.
				int moveMonth = -1;// 1月前に進める
				int direction = DIRECTION_PREVIOUS;		// アニメーション方向
				if (v.getId() == R.id.ts_cm_01_s01_monthgo_label) {
					moveMonth = 1;// 1月後に進める
					direction = DIRECTION_NEXT;		// アニメーション方向
				}

				// カレンダーの年月を更新
				calendar.add(Calendar.MONTH, moveMonth);
				// 再描画
				redraw();
				// カレンダースライド
				calendarSlide(direction);
				// スライドフラグTrue
				isSlided = true;

			} catch (Exception ex) {
				CatchException(ex);
			}
		}
	};

    /**
     * 閉じるボタン押下時
     */
    private View.OnClickListener backButton_OnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				Intent intent = new Intent();
				// Closing returns RESULT_OK with an Intent that holds no date.
				setResult(Activity.RESULT_OK, intent);
				finish();
			} catch (Exception ex) {
				CatchException(ex);
			}
		}
	};

    /**
     * カレンダー・タッチイベント
     */
    private View.OnTouchListener calendarCellSelected_OnTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event){

			try{
				// 日付セルから始めたスワイプも月送りにする
				if (findById(R.id.ts_cm_01_s01_calendar_frame).isEnabled()) {
					calendarFrameFlick_OnTouch.onTouch(v, event);
				}
				int eventAction = event.getAction();
				switch (eventAction) {
				case MotionEvent.ACTION_UP:

					// スワイプで月を送った場合は日付を選択しない
					if (isSlided) {
						// The forwarded flick handler sets isSlided on this same ACTION_UP when
						// the finger moved more than MOVE_DISTANCE.
						break;
					}

					// 選択済みセルの背景色を透明にする
					if (OUTER.currentSelectedCell != null) {
						// Clears the previous selection's marker before marking the tapped cell.
						findById(OUTER.currentSelectedCell, R.id.ts_cm_01_s01_cell_selected).setBackgroundDrawable(null);
					}

					// 選択セルを現在のセルに設定
					OUTER.currentSelectedCell = v;
					// 現在セルの色を変更
					findById(OUTER.currentSelectedCell, R.id.ts_cm_01_s01_cell_selected).setBackgroundResource(R.drawable.ts_cm_01_s01_dateback_select);

					// 選択した日にちを取得
					TextView stringView = findById(OUTER.currentSelectedCell,R.id.ts_cm_01_s01_cell_string);

					// Year and month come from the displayed month in calendar, and the day comes
					// from the tapped cell's text.
					OUTER.mData.SelectedYear = OUTER.calendar.get(Calendar.YEAR);
					OUTER.mData.SelectedMonth = OUTER.calendar.get(Calendar.MONTH) + 1;
					OUTER.mData.SelectedDay = Integer.parseInt(stringView.getText().toString());

					// 選択した日付をyyyyMMdd形式の文字列にする
					String selectedDate = String.format("%1$04d", OUTER.mData.SelectedYear)
											+String.format("%1$02d", OUTER.mData.SelectedMonth)
											+String.format("%1$02d", OUTER.mData.SelectedDay);

					// 次画面のIntentがある場合は次画面へ遷移する
					if (OUTER.nextIntent != null){
						// The date goes under the key the caller supplied in the launch extras,
						// and the next screen starts with request code 1.
						OUTER.nextIntent.putExtra(mData.SelectedDateParamKey, selectedDate);
						startActivityForResult(OUTER.nextIntent,1);
					}else{
						ReturnValue rv = new ReturnValue();
	                    rv.selectDate = selectedDate;
	                    Intent intent = new Intent();
	                    // The date string is returned under "param" together with the ReturnValue,
	                    // then the screen finishes.
	                    intent.putExtra("param", rv.selectDate); // 日付を返す
	                    intent.putExtra("", rv);
	                    OUTER.setResult(Activity.RESULT_OK, intent); 
	                    finish();
					}
				}
			} catch (Exception ex) {
				CatchException(ex);
			}
			// Returns true, so the cell receives the whole gesture up to ACTION_UP.
			return true;
		}
	};

    /**
     * 画面のタッチ操作
     */
    private View.OnTouchListener calendarFrameFlick_OnTouch = new View.OnTouchListener() {
		// 移動距離の比較基準となるタッチ開始X
		private float touchDownX;
		// Minimum horizontal travel in pixels between down and up that counts as a swipe.
		private int MOVE_DISTANCE = 100;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			try {
				int eventAction = event.getAction();
				switch (eventAction) {
				// Clearing the flag lets each new gesture either select a day or change the month
				// once.
				case MotionEvent.ACTION_DOWN:
					// 開始時
					// スライドフラグをFalse
					isSlided = false;
					// タッチ開始X位置取得
					touchDownX = event.getX();
					break;
				case MotionEvent.ACTION_MOVE:
					// スライド時
					break;
				case MotionEvent.ACTION_UP:
					// 終了時
					if (!isSlided) {

						// 動かした距離を取得
						float x = event.getX();

						int direction = DIRECTION_NEXT;

						// Finger moved left more than MOVE_DISTANCE: next month, e.g. down at 400
						// and up at 250 gives 150 > 100.
						if (touchDownX - x > MOVE_DISTANCE) {
							// 来月へ
							calendar.add(Calendar.MONTH, 1);
							// 再描画
							redraw();
							// アニメーション
							calendarSlide(direction);
							// スライドフラグをTrue
							isSlided = true;
						}else if (x - touchDownX > MOVE_DISTANCE) {
							// 先月へ
							calendar.add(Calendar.MONTH, -1);
							// 再描画
							redraw();
							// アニメーション
							direction = DIRECTION_PREVIOUS;
							// Finger moved right more than MOVE_DISTANCE: previous month, sliding
							// in from the left.
							calendarSlide(direction);
							// スライドフラグをTrue
							isSlided = true;
						}
					}
					break;
				}
			} catch (Exception ex) {
				CatchException(ex);
			}
			// Returning true keeps the gesture, so the frame receives ACTION_UP after ACTION_DOWN.
			return true;
		}
	};

    /**
     * スライドのアニメーション
     */
    private Animation.AnimationListener calendarSlide_OnAnimation = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {}
		@Override
		public void onAnimationRepeat(Animation animation) {}
		@Override
		public void onAnimationEnd(Animation animation) {
            // Re-enabling the frame ends the slide lock set in calendarSlide, so swipes on the
            // frame and on cells work again.
            try {
				// カレンダーフレームをタッチ可にする
				LinearLayout calendarFrame = findById(R.id.ts_cm_01_s01_calendar_frame);
				// 連続スライド設定解除　カレンダーの操作を可能にする
				calendarFrame.setEnabled(true);

			} catch (Exception ex) {
				CatchException(ex);
			}
		}
	};
}
