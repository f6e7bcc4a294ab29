/*
 * Shows one day's list of delivery slips and schedule entries for a chosen staff member, and lets
 * the user act on each row. Click handlers store the row's ID in mData.selectedId and call
 * startServerAccess with an SVRAC_ code. onStartServerAccess switches on the same codes, calls the
 * matching mData operation, reloads the detail list and returns "Redraw" or "Nothing";
 * onEndServerAccess rebuilds the view through setOrderList only on "Redraw". A timer started in
 * onStart and cancelled in onStop, the refresh button, the menu item, the staff spinner and
 * results from child screens all start the same list fetch. Map, route and departure buttons open
 * Google Maps from coordinates held in the button tags, first warning when the cached GPS time is
 * missing or an hour old.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseData;
import base.PublicValue;

import common.CsaOnClickListener;
import common.ShainData;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.caltedex.tomas.R;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.AN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.IAN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s02.AN_TS_SA_01_S02;
import jp.co.caltedex.tomas.an_ts_sa_01.s02.IAN_TS_SA_01_S02;

import util.TomasException;

/**
 * Activity for the daily list. It keeps its state in a Data_AN_TS_SA_01_S01 instance, which
 * getData hands to the base class and which onCreate restores from the saved bundle under TAG.
 */
public class AN_TS_SA_01_S01 extends BaseActivity implements IAN_TS_SA_01_S01 {
    /** 外クラス参照 */
    private AN_TS_SA_01_S01 OUTER = this;

	/** データ保持 */
    private Data_AN_TS_SA_01_S01 mData = new Data_AN_TS_SA_01_S01();

    /** ログイン担当者本人のデータを表示しているか */
    public boolean isOwn() {
        // True when the staff ID in mData matches the logged-in ID. mData.shainId changes when the
        // spinner picks a different person, so the result follows the spinner selection.
        return PublicValue.GetLoginShainId().equals(mData.shainId);
    }

    /**
     * Builds the intent that opens this screen, with the caller's Param stored under the extra key
     * "param".
     */
    public static Intent GenerateIntent(Context packageContext, IAN_TS_SA_01_S01.Param param) {
        Intent intent = new Intent(packageContext, AN_TS_SA_01_S01.class);
        intent.putExtra("param", param);
        return intent;
    }

    // 自動生成 インジェクション ///////////////////////////////////////////////////////
    private TextView dateText;
    /**
     * The two spinnerDown views act as extra tap targets. spinnerDown1 opens the staff spinner and
     * spinnerDown2 opens the date picker, as wired in setListener.
     */
    private TextView spinnerDown1;
    private TextView spinnerDown2;
    private Spinner shainSpinner;
    private LinearLayout orderListLayout;
    private Button refreshButton;
    /**
     * Calls super first and then binds the views by ID. onCreate uses dateText right after
     * super.onCreate, so these fields must be set before that point.
     */
    @Override
    protected void injectView() {
        super.injectView();
        dateText = findById(R.id.ts_sa_01_s01_date);
        spinnerDown1 = findById(R.id.ts_sa_01_s01_spiiner_down_1);
        spinnerDown2 = findById(R.id.ts_sa_01_s01_spiiner_down_2);
        shainSpinner = findById(R.id.ts_sa_01_s01_syain_spinner);
        orderListLayout = findById(R.id.ts_sa_01_s01_ReceiptLayout);
        refreshButton = findById(R.id.ts_sa_01_s01_refresh_button);
    }
    // 自動生成 インジェクション ///////////////////////////////////////////////////////

    @Override
    protected TitleBarInfo getTitleBarInfo() {
        // Main title, subtitle, and a visible close button for the shared title bar.
        return new TitleBarInfo().setMainTitle(getString(R.string.ss_sa_01_s00_title))
                .setSubTitle(getString(R.string.ts_sa_01_s01_title))
                .setCloseButtonVisible(true);
    }

	/** 伝票更新ハンドラー */
	private final Handler handler = new Handler();

	/** 伝票更新タスク */
	private Runnable redrawOrderListTask = null;

	/** 対象となっている伝票ID */
	private String mTargetOrderId;

	/**
	 * Decides between restoring saved state and loading fresh data. Listeners are attached last in
	 * either case.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

        	// 処理中日付の初期値を本日に設定
        	Date date = new Date();
        	// Today becomes the working date. It is shown at once, before any server data arrives.
        	this.mData.SetSelect_day(date);
    		this.dateText.setText(this.mData.GetSelect_Formatted_day("yyyy年MM月dd日"));

            // On restore, mData is swapped for the saved copy and the list is rebuilt from its
            // stored detail list with no server call.
            if(savedInstanceState != null) {
                // セーブデータからイベントデータの復元
                mData = (Data_AN_TS_SA_01_S01)savedInstanceState.getSerializable(TAG);
                // 画面設定
                setOrderList();
            }
            else
            {
            	// 対象担当者コードに担当者マスタがロードされていなければ再ロードする
                if(mData.ShainList == null){
                	// 処理中担当者の初期値を本人に設定
                    mData.ShainList = ShainData.GetCodeNameListData(this, new String[]{"9"});
            		// The staff list is loaded only when it is still null. The login ID is taken
            		// as the first person to show, and a fetch is started afterwards for that
            		// person and date.
            		this.mData.SetShainCD(PublicValue.GetLoginShainId());
               }

                // サーバーからのデータ取得
                this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
            }

            // イベント設定処理
            setListener();
        }
        catch (Exception ex) {
            this.CatchException(ex);
        }
    }

    /**
     * Paired with onStop. onStart posts a fresh refresh task and onStop removes it, so the timer
     * runs only while the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
    	// A new Runnable, with its counter at zero, is made on every onStart. Its first run comes
    	// at once but does not fetch, because onCreate or the last fetch already loaded the data.
    	// Later runs fetch every INTERVAL_ORDER_LIST_REDRAW (300000 ms), that is 5 minutes.
    	redrawOrderListTask = new Runnable(){
            int count = 0;
			@Override
			public void run() {
				//自動実行の直後ではなく5分おきに再取得を行う
                count++;
                if(count > 1)
                {
                    AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
                }
                // The task schedules itself again each time it runs. This keeps the chain going
                // until onStop removes the current instance.
                handler.postDelayed(this, INTERVAL_ORDER_LIST_REDRAW);
			}};
		// The first run is posted with no delay.
		handler.post(redrawOrderListTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
    	// Removes the pending runs of the task posted by the most recent onStart. Because onStart
    	// replaces the field each time, this always targets the live instance.
    	handler.removeCallbacks(redrawOrderListTask);
    }

    /**
     * Wires the date and staff controls, then fills the spinner. mData.ShainList must already be
     * loaded, because setupSpinnerItem reads it.
     */
    private void setListener() {

		// 日付操作時
    	dateText.setOnClickListener(dateButton_OnClick);
    	// Tapping the date text or the arrow next to it opens the same calendar screen.
    	spinnerDown2.setOnClickListener(dateButton_OnClick);

        // 全体操作時
        spinnerDown1.setOnClickListener(spinnerDown_OnClick);

    	// スピナーの初期化、表示
	    setupSpinnerItem(shainSpinner, mData.ShainList);
		// Selects the logged-in person's entry in the spinner.
		setSpinnerSelected(shainSpinner, PublicValue.GetLoginShainId());

    	// スピナー操作時
    	shainSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		// Fires when the spinner's selection is set. It starts a fetch only when the chosen
    		// code differs from mData.shainId, so choosing the current person again does nothing.
    		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    			try
    			{
    				// The list index of the spinner position is used directly as the index into
    				// mData.ShainList. This relies on the spinner items being built from that list
    				// in the same order.
    				Spinner spinner = (Spinner)parent;

    				// 選択が変更された場合は、担当者が変更されたとして処理する。
    				if( !mData.shainId.equals(mData.ShainList.get(spinner.getSelectedItemPosition()).Code)){
        				// The new code is stored before the fetch starts, so the server call works
        				// with the newly chosen person.
        				mData.shainId = mData.ShainList.get(spinner.getSelectedItemPosition()).Code;
        	            // サーバーからのデータ取得
        			    AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
    				}
    			}
				catch (Exception ex) {
    	            AN_TS_SA_01_S01.this.CatchException(ex);
	            }


    		}
    		public void onNothingSelected(AdapterView<?> arg0) {
    			// データ選択されなかった場合
    		}
    	});


        // The touch listener only changes the button image. The click listener does the refresh.
        refreshButton.setOnTouchListener(refreshButton_OnTouch);
        refreshButton.setOnClickListener(refreshButton_OnClick);
    }

	/** Google Mapの起動Uri取得 */
    private Uri GetStartGoogleMapUri(String address) {
	    // Puts the address text straight after "google.navigation:q=" without encoding it.
	    Uri uri = Uri.parse("google.navigation:q=" + address);
    	return uri;
    }
    /**
     * With isNavigation true, builds a navigation URI to the coordinates. With false, builds a geo
     * URI centred on the same coordinates with the address shown in parentheses as the label. For
     * example, lat "35.0", lng "139.0" and address "X" with false give "geo:0,0?q=35.0,139.0(X)".
     */
    private Uri GetStartGoogleMapUri(boolean isNavigation, String lat, String lng, String address) {
    	//ナビゲーション
    	String uriStr = (isNavigation ? "google.navigation:q=" + lat + "," + lng : "geo:0,0?q="+  lat + "," + lng   + "(" + address + ")");

	    Uri uri = Uri.parse(
	    		uriStr
	    		);
    	return uri;
    }

    /** Y!カーナビの起動Uri取得 */
    private Uri GetYCarnaviUri(String lat, String lng, String address) {
    	// Stays null when anything below throws, so callers get null rather than an exception.
    	Uri uri = null;
    	try {
    		// Only the name is URL-encoded as UTF-8. Latitude and longitude go into the query as
    		// they are.
    		String encodedAddress = URLEncoder.encode(address, "UTF-8");
    		uri = Uri.parse(
    				"yjcarnavi://navi/select?" +
    				"lat=" + lat +
    				"&lon=" + lng  +
    				"&name=" + encodedAddress
        			);
    	}
    	catch(Exception ex) {
    	}
    	return uri;
    }

    /**
     * Opens the detail screen for the slip whose ID is in the clicked view's tag, passing the
     * current staff code.
     */
    private CsaOnClickListener orderButton_OnClick = new CsaOnClickListener(OUTER) {
		@Override
		public void onClickEx(View v) throws Exception {
			Intent intent = AN_TS_SA_01_S02.GenerateIntent(
					OUTER,
					new IAN_TS_SA_01_S02.Param((String)v.getTag(), mData.GetShainCD()));
			// Request code 1 is handled in onActivityResult by reloading the list when the detail
			// screen returns.
			OUTER.startActivityForResult(intent, 1);
		}
	};

    /**
     * Opens a map view centred on the delivery's coordinates. Before that, it warns if the cached
     * GPS fix is missing or stale.
     */
    private CsaOnClickListener mapButton_OnClick = new CsaOnClickListener(OUTER) {
    	private String mGpsGetDate = "";
    	private String mGpsLatitude = "";
    	private String mGpsLongitude = "";
    	private String mMapAddress = "";
    	private String mLatitude = "";
    	private String mLongitude = "";

		@Override
		public void onClickEx(View v) throws Exception {

			/////////// GPS判定
			SharedPreferences pref = OUTER.getSharedPreferences("pref", Context.MODE_PRIVATE);
			// Reads the time of the last GPS fix saved in the "pref" preferences. An empty string
			// means no fix has been stored.
			mGpsGetDate = pref.getString("GPS_GETDATE", "");
			mGpsLatitude = pref.getString("GPS_LATITUDE", "");
			mGpsLongitude = pref.getString("GPS_LONGITUDE", "");

			// The tag is the Object[] set in setOrderList: address, latitude as Double, longitude
			// as Double. String.valueOf turns the Doubles back into text for the URI.
			mMapAddress = (String)((Object[])v.getTag())[0];
			mLatitude = String.valueOf(((Object[])v.getTag())[1]);
			mLongitude = String.valueOf(((Object[])v.getTag())[2]);

			// Neither warning dialog blocks. The map activity below is started right after the
			// dialog is shown.
			if(mGpsGetDate.equals("")){
				new AlertDialog.Builder(OUTER)
				.setIcon(R.drawable.icon)
				.setTitle("Map機能")
				.setMessage("GPSの位置情報がありません。現在位置を指定せずに、Map画面を表示します。" + "\r\n\r\n（屋外であれば、1分以内に最新のGPS情報を取得できます。）")
				.setPositiveButton("OK", null)
				.show();
			}
			else{
				// The stored time must match yyyyMMddHHmmss. A value that does not parse throws
				// ParseException out of onClickEx.
				SimpleDateFormat gpsDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
				Date date = gpsDateFormat.parse(mGpsGetDate);
				Date today = new Date();
				//１時間超
				if(today.getTime() - date.getTime() >= 3600000){
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd　HH:mm:ss");
					new AlertDialog.Builder(OUTER)
					.setIcon(R.drawable.icon)
					.setTitle("Map機能")
					.setMessage("GPS情報が古い状態です。" + "\r\n" +
							"GPS情報取得時刻：" + "\r\n" + "　[" + sdf.format(date) + "]" + "\r\n" +
							"\r\n" + "（屋外の場合、1分以内に最新のGPS情報を取得できます。）")
					.setPositiveButton("OK", null)
					.show();
				}
			}
    		// Intent で別 Activity を起動する
			try {
				// The false flag gives the geo: form, a map view rather than turn-by-turn
				// navigation.
				Intent i = new Intent(Intent.ACTION_VIEW,
						GetStartGoogleMapUri(false, mLatitude, mLongitude, mMapAddress)	);
			    OUTER.startActivity(i);
			}catch(Exception ex) {
				new AlertDialog.Builder(OUTER)
		        .setTitle("エラー")
		        .setMessage("GoogleMapの起動に失敗しました。アプリがインストールされているかをご確認ください。")
		        .setPositiveButton("OK", null)
		        .show();
			}
		}
	};

    /**
     * Same as the map button, but opens turn-by-turn navigation to the delivery's coordinates.
     */
    private CsaOnClickListener routeButton_OnClick = new CsaOnClickListener(OUTER) {
    	private String mGpsGetDate = "";
    	private String mGpsLatitude = "";
    	private String mGpsLongitude = "";
    	private String mMapAddress = "";
    	private String mLatitude = "";
    	private String mLongitude = "";

		@Override
		public void onClickEx(View v) throws Exception {

			/////////// GPS判定
			SharedPreferences pref = OUTER.getSharedPreferences("pref", Context.MODE_PRIVATE);
			mGpsGetDate = pref.getString("GPS_GETDATE", "");
			mGpsLatitude = pref.getString("GPS_LATITUDE", "");
			mGpsLongitude = pref.getString("GPS_LONGITUDE", "");

			mMapAddress = (String)((Object[])v.getTag())[0];
			mLatitude = String.valueOf(((Object[])v.getTag())[1]);
			mLongitude = String.valueOf(((Object[])v.getTag())[2]);

			if(mGpsGetDate.equals("")){
				new AlertDialog.Builder(OUTER)
				.setIcon(R.drawable.icon)
				.setTitle("Map機能")
				.setMessage("GPSの位置情報がありません。現在位置を指定せずに、Map画面を表示します。" + "\r\n\r\n（屋外であれば、1分以内に最新のGPS情報を取得できます。）")
				.setPositiveButton("OK", null)
				.show();
			}
			else{
				SimpleDateFormat gpsDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
				Date date = gpsDateFormat.parse(mGpsGetDate);
				Date today = new Date();
				//１時間超
				if(today.getTime() - date.getTime() >= 3600000){
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd　HH:mm:ss");
					new AlertDialog.Builder(OUTER)
					.setIcon(R.drawable.icon)
					.setTitle("Map機能")
					.setMessage("GPS情報が古い状態です。" + "\r\n" +
							"GPS情報取得時刻：" + "\r\n" + "　[" + sdf.format(date) + "]" + "\r\n" +
							"\r\n" + "（屋外の場合、1分以内に最新のGPS情報を取得できます。）")
					.setPositiveButton("OK", null)
					.show();
				}
			}

			try {
				// The true flag gives the google.navigation: form, built only from latitude and
				// longitude.
				Intent i = new Intent(Intent.ACTION_VIEW,
						GetStartGoogleMapUri(true, mLatitude, mLongitude, mMapAddress)	);
			    OUTER.startActivity(i);
			}catch(Exception ex) {
				new AlertDialog.Builder(OUTER)
		        .setTitle("エラー")
		        .setMessage("GoogleMapの起動に失敗しました。アプリがインストールされているかをご確認ください。")
		        .setPositiveButton("OK", null)
		        .show();
			}
		}
	};

	/**
	 * Opens the shared calendar screen with the current working date and staff code.
	 */
	private CsaOnClickListener dateButton_OnClick = new CsaOnClickListener(OUTER) {
		@Override
		public void onClickEx(View v) throws Exception {
			// REQUEST_CODE_CALENDAR is read back in onActivityResult as the chosen date.
			IAN_TS_CM_01_S01.Param param = new IAN_TS_CM_01_S01.Param("お届け日", mData.GetSelect_day(), mData.GetShainCD());
			Intent intent = AN_TS_CM_01_S01.GenerateIntent(OUTER, param);
			OUTER.startActivityForResult(intent, REQUEST_CODE_CALENDAR);//イベントコード
		}
	};

	/**
	 * Lets the arrow view open the staff spinner's drop-down as if the spinner itself were tapped.
	 */
	private CsaOnClickListener spinnerDown_OnClick = new CsaOnClickListener(OUTER) {
		@Override
		public void onClickEx(View v) throws Exception {
			shainSpinner.performClick();
		}
	};

	// ツリー内、受注ボタンクリック
    private CsaOnClickListener startOrder_OnClick = new CsaOnClickListener(OUTER) {
		// Stores the slip ID from the tag so that the SVRAC_START_ORDER branch knows which slip to
		// act on.
		@Override
		public void onClickEx(View v) throws Exception {
			mData.selectedId = (String)v.getTag();
			AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_START_ORDER);//イベントコード
		}
	};

	// ツリー内、完了ボタンクリック
    private CsaOnClickListener completeOrder_OnClick = new CsaOnClickListener(OUTER) {
		// Same pattern as the start button, but the server step is CompleteOrder.
		@Override
		public void onClickEx(View v) throws Exception {
			mData.selectedId = (String)v.getTag();
			AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_COMPLETE_ORDER);//イベントコード
		}
	};

	// ツリー内、不在ボタンクリック
    private CsaOnClickListener absenceButton_OnClick = new CsaOnClickListener(OUTER) {
		// Asks for confirmation before recording that the recipient was absent. The server call
		// runs only after OK.
		@Override
		public void onClickEx(View v) throws Exception {
			// The selected ID must be stored before the dialog opens, because the OK handler reads
			// it later from mData.
			mData.selectedId = (String)v.getTag();

			ArrayList<String> info = new ArrayList<String>();
			// Stops at the first row with a matching Id. For OrderType "0" or "1" it adds the slip
			// number, the party name and a blank line. OrderType "2" or no match leaves only the
			// question line.
			for(DetailListStruct detailData : mData.detailList){
				if(detailData.Id != null && detailData.Id.equals(mData.selectedId)){
					if("0".equals(detailData.OrderType)){//受注
						info.add("伝票番号：" + detailData.No);
						info.add("届け先　：" + detailData.Value3 + "様");
						info.add("");
					}
					else if("1".equals(detailData.OrderType)){
						info.add("伝票番号：" + detailData.No);
						info.add("回収先　：" + detailData.Value3 + "様");
						info.add("");
					}
					else if("2".equals(detailData.OrderType)){
					}
					break;
				}
			}
			// The question always comes last, so info is never empty.
			info.add("不在登録をします。よろしいですか？");

			String title = "不在確認";

			String joinMessage = "";
			for (String line : info) {
				joinMessage += line + "\n";
			}
			// Removes the one trailing newline left by the join loop. For example, four lines give
			// "a\nb\n\nq" rather than ending with "\n". The list always holds the question, so the
			// string is never empty here.
			joinMessage = joinMessage.substring(0, joinMessage.length() - 1);


			new AlertDialog.Builder(OUTER)
			.setIcon(R.drawable.icon)
			.setTitle(title)
			.setMessage(joinMessage)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Runs UpdateAbsence on the server for mData.selectedId, then reloads the
						// list.
						AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_UPDATE_ABSENCE);//イベントコード
    				};
			})
			.setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// ボタンをクリックしたときの動作
				};
			})
			.show();
		}
	};

	// ツリー内、発送完了ボタンクリック
    private CsaOnClickListener takuhaiCompleteOrder_OnClick = new CsaOnClickListener(OUTER) {
		// Confirmation before completing a slip. The wording prefix comes from string resources
		// chosen by the slip's OrderType.
		@Override
		public void onClickEx(View v) throws Exception {
			mData.selectedId = (String)v.getTag();

			ArrayList<String> info = new ArrayList<String>();
			String completePrefix = "";
			// OrderType "2" sets only the prefix and adds no detail lines. With no matching row,
			// the prefix stays empty and the question reads "を完了します…" on its own.
			for(DetailListStruct detailData : mData.detailList){
				if(detailData.Id != null && detailData.Id.equals(mData.selectedId)){
					if("0".equals(detailData.OrderType)){//受注
						info.add("伝票番号：" + detailData.No);
						info.add("届け先　：" + detailData.Value3 + "様");
						info.add("");
						completePrefix = getString(R.string.ts_sa_01_s01_complete_prefix);
					}
					else if("1".equals(detailData.OrderType)){
						info.add("伝票番号：" + detailData.No);
						info.add("回収先　：" + detailData.Value3 + "様");
						info.add("");
						completePrefix = getString(R.string.ts_sa_01_s01_collection_complete_prefix);
					}
					else if("2".equals(detailData.OrderType)){
						completePrefix = getString(R.string.ts_sa_01_s01_return_complete_prefix);
					}
					break;
				}
			}

			// Same joining scheme as the absence dialog. The trailing newline is removed below.
			info.add(completePrefix + "を完了します。よろしいですか？");

			String title = "完了確認";

			String joinMessage = "";
			for (String line : info) {
				joinMessage += line + "\n";
			}
			joinMessage = joinMessage.substring(0, joinMessage.length() - 1);


			new AlertDialog.Builder(OUTER)
			.setIcon(R.drawable.icon)
			.setTitle(title)
			.setMessage(joinMessage)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// The server work for this code is CompleteOrder followed by a list
						// reload, the same steps as SVRAC_COMPLETE_ORDER.
						AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_TAKUHAI_COMPLETE_ORDER);//イベントコード
    				};
			})
			.setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// ボタンをクリックしたときの動作
				};
			})
			.show();
		}
	};

    /**
     * Sends the delivery notice for the row and then opens navigation to its coordinates. Index 3
     * of the tag holds the slip Id, set in setOrderList.
     */
    private CsaOnClickListener departureRouteButton_OnClick = new CsaOnClickListener(OUTER) {
    	private String mGpsGetDate = "";
    	private String mGpsLatitude = "";
    	private String mGpsLongitude = "";
    	private String mMapAddress = "";
    	private String mLatitude = "";
    	private String mLongitude = "";

		@Override
		public void onClickEx(View v) throws Exception {

			//出発時に配達通知を送信
		 	mData.selectedId = String.valueOf((((Object[])v.getTag())[3]));

			// The info list is filled nowhere in this handler.
			ArrayList<String> info = new ArrayList<String>();
			// For OrderType "0" or "1", starts the notice request and then continues on to the
			// map. For "2", returns at once, so neither a notice nor the map follows. With no
			// matching row, no notice is sent but the map still opens.
			for(DetailListStruct detailData : mData.detailList){
				if(detailData.Id != null && detailData.Id.equals(mData.selectedId)){
					if("0".equals(detailData.OrderType)){//受注
						// The request is started here and the code moves on at once, so the
						// navigation app opens while the notice and list reload are still in
						// progress.
						AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_SEND_HAITATSU_NOTICE);
					}
					else if("1".equals(detailData.OrderType)){//入れ替え
						AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_SEND_HAITATSU_NOTICE);
					}
					else if("2".equals(detailData.OrderType)){//回収
						//do nothing
						return;
					}
					break;
				}
			}

			/////////// GPS判定
			SharedPreferences pref = OUTER.getSharedPreferences("pref", Context.MODE_PRIVATE);
			// The rest repeats the route button's steps: GPS freshness warning, then
			// google.navigation to the tagged coordinates.
			mGpsGetDate = pref.getString("GPS_GETDATE", "");
			mGpsLatitude = pref.getString("GPS_LATITUDE", "");
			mGpsLongitude = pref.getString("GPS_LONGITUDE", "");

			mMapAddress = (String)((Object[])v.getTag())[0];
			mLatitude = String.valueOf(((Object[])v.getTag())[1]);
			mLongitude = String.valueOf(((Object[])v.getTag())[2]);

			if(mGpsGetDate.equals("")){
				new AlertDialog.Builder(OUTER)
				.setIcon(R.drawable.icon)
				.setTitle("Map機能")
				.setMessage("GPSの位置情報がありません。現在位置を指定せずに、Map画面を表示します。" + "\r\n\r\n（屋外であれば、1分以内に最新のGPS情報を取得できます。）")
				.setPositiveButton("OK", null)
				.show();
			}
			else{
				SimpleDateFormat gpsDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
				Date date = gpsDateFormat.parse(mGpsGetDate);
				Date today = new Date();
				//１時間超
				if(today.getTime() - date.getTime() >= 3600000){
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd　HH:mm:ss");
					new AlertDialog.Builder(OUTER)
					.setIcon(R.drawable.icon)
					.setTitle("Map機能")
					.setMessage("GPS情報が古い状態です。" + "\r\n" +
							"GPS情報取得時刻：" + "\r\n" + "　[" + sdf.format(date) + "]" + "\r\n" +
							"\r\n" + "（屋外の場合、1分以内に最新のGPS情報を取得できます。）")
					.setPositiveButton("OK", null)
					.show();
				}
			}

			// If no app handles the intent, startActivity throws and an error dialog is shown in
			// its place.
			try {
				Intent i = new Intent(Intent.ACTION_VIEW,
						GetStartGoogleMapUri(true, mLatitude, mLongitude, mMapAddress)	);
			    OUTER.startActivity(i);
			}catch(Exception ex) {
				new AlertDialog.Builder(OUTER)
		        .setTitle("エラー")
		        .setMessage("GoogleMapの起動に失敗しました。アプリがインストールされているかをご確認ください。")
		        .setPositiveButton("OK", null)
		        .show();
			}
		}
	};

    /**
     * Swaps the button background while it is pressed and back when it is released.
     */
    private View.OnTouchListener refreshButton_OnTouch = new View.OnTouchListener() {
     	@Override
       	public boolean onTouch(View v, MotionEvent event) {
       		if(event.getAction() == MotionEvent.ACTION_DOWN){
       			refreshButton.setBackgroundResource(R.drawable.ts_sa_01_s01_refresh_on);
       		}
       		else if(event.getAction() == MotionEvent.ACTION_UP){
       			refreshButton.setBackgroundResource(R.drawable.ts_sa_01_s01_refresh);
       		}
          // Returning false leaves the event unconsumed, so the click listener below still fires.
          return false;
       	}
    };

    /**
     * Starts a list fetch. The server skips the reload when the last-update timestamp has not
     * changed.
     */
    private CsaOnClickListener refreshButton_OnClick = new CsaOnClickListener(OUTER) {
		@Override
		public void onClickEx(View v) throws Exception {
			// サーバーからのデータ取得
			AN_TS_SA_01_S01.this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
		}
	};

	////////////////////////////////////////////////////////////////////////////////////////////////////
    /** 子 Activity からの戻り値取得処理 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Handles results from child screens. Any exception goes to CatchException.
		try {
	        super.onActivityResultNormal(requestCode, resultCode, intent);

	        // When Return reports true, the method stops here and nothing below runs.
	        if(Return(intent) == true) return;
	        // Any result other than RESULT_OK, including cancel, still reloads the list, since the
	        // child screen may have changed data.
	        if(resultCode != RESULT_OK) {
	            // サーバーからのデータ取得
	        	startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
	            return;
	        }
	        Bundle bundle = GetExtras(intent);

	        // requestCode からどの画面からの戻りかを判定
	        switch(requestCode){
	        // Request code 1 comes from orderButton_OnClick, the slip detail screen.
	        case 1:
	        	startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);//処理中
        		break;
	        // The calendar screen's result is read from the bundle under the empty-string key. A
	        // null result leaves the date unchanged and starts no fetch.
	        case REQUEST_CODE_CALENDAR:
	        	// 日付選択画面で選ばれた日付を処理中日付とする
	        	IAN_TS_CM_01_S01.ReturnValue retVal = (IAN_TS_CM_01_S01.ReturnValue)bundle.getSerializable("");
	        	if(retVal != null){
		    		this.mData.SetSelect_day(retVal.selectDate);
		    		// サーバーからのデータ取得
	    			this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
	        	}
	        	break;
	        // Takes the visit date string directly from the "VISIT_DATE" extra into
	        // mData.select_day, then reloads for it.
	        case REQUEST_CODE_NEW_SCHEDULE:
	        	mData.select_day = bundle.getString("VISIT_DATE");
	        	// サーバーからのデータ取得
    			this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
	        	break;
	        }
		}
		catch (Exception ex) {
            this.CatchException(ex);
        }
	}

    // オプションメニュー生成時に呼ばれる
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
    	// Adds one item, "再読み込み", with ID Menu.FIRST + 1. onOptionsItemSelected maps that ID to a
    	// list fetch.
    	menu.add(0, Menu.FIRST + 1, Menu.NONE, "再読み込み");
    	return super.onCreateOptionsMenu(menu);
    }

    // オプションメニューのアイテム選択時に呼ばれる
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = true;
        try {
            switch(item.getItemId()){
            // Returns true to mark the item as handled. Other IDs go to the base class.
            case Menu.FIRST + 1:
            	ret = true;
            	// サーバーからのデータ取得
            	this.startServerAccess("データ処理中...", SVRAC_GET_RECEIPTLISTDATA);
            	break;
            default:
                ret = super.onOptionsItemSelected(item);
            	break;
            }
        }
        catch (Exception ex) {
            this.CatchException(ex);
        }

        return ret;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
	// サーバへのデータアクセス関連処理
	////////////////////////////////////////////////////////////////////////////////////////////////////
	// サーバーアクセス直前の処理 ※スレッド(非UI)
	@Override
	protected String onStartServerAccess(int arg) throws TomasException {
		// Any code not listed below returns "Nothing", so onEndServerAccess leaves the screen as
		// it is.
		String retKey = "Nothing";

		// -1 means no target chosen yet. The fall-through cases below set it only while it is
		// still -1.
		int targetFlg = -1;

		// ここでサーバーアクセスを行う
		try {
            switch(arg){
            case SVRAC_GET_RECEIPTLISTDATA: // 初期設定処理
				// The full detail list is fetched only when the server's last-update time has
				// changed. Otherwise the screen keeps its current rows, which keeps the
				// five-minute polling light.
				if(mData.hasLastUpdateTimestampChanged()){ //最終更新時間をチェックする
	                mData.getDetailList();
	                retKey = "Redraw";//表示を最新にする
                }
                else {
                    retKey = "Nothing";//表示を更新しないようにする
                }
                break;
            // The OVER case falls through into the UNDER case on purpose. With OVER, targetFlg
            // becomes OVER_TARGET_FLG and the guard in the UNDER case keeps it; with UNDER alone,
            // it becomes UNDER_TARGET_FLG. ReplaceOrder therefore gets "0" or "1".
            case SVRAC_REPLACE_AFTERUKETSUKENO_OVER:
            	if(targetFlg == -1){targetFlg = OVER_TARGET_FLG;}
            case SVRAC_REPLACE_AFTERUKETSUKENO_UNDER:
            	if(targetFlg == -1){targetFlg = UNDER_TARGET_FLG;}
            	mData.ReplaceOrder(mTargetOrderId, String.valueOf(targetFlg));
                mData.getDetailList();
                retKey = "Redraw";//表示を最新にする
            	break;
            // Each action case first changes data on the server for mData.selectedId, then reloads
            // the detail list so the redraw shows the new state.
            case SVRAC_START_ORDER:
            	mData.StartOrder();
                mData.getDetailList();
                retKey = "Redraw";//表示を最新にする
            	break;
            case SVRAC_COMPLETE_ORDER:
            	mData.CompleteOrder();
                mData.getDetailList();
                retKey = "Redraw";//表示を最新にする
            	break;
            // Completing a shipped slip uses the same server steps as SVRAC_COMPLETE_ORDER.
            case SVRAC_TAKUHAI_COMPLETE_ORDER:// 発送完了時
            	mData.CompleteOrder();
                mData.getDetailList();
                retKey = "Redraw";//表示を最新にする
            	break;
            // Registers absence for mData.selectedId, which absenceButton_OnClick set before its
            // dialog opened.
            case SVRAC_UPDATE_ABSENCE:// 不在登録時
            	mData.UpdateAbsence();
                mData.getDetailList();
                retKey = "Redraw";//表示を最新にする
            	break;
            // Sends the delivery notice for the ID set by departureRouteButton_OnClick.
            case SVRAC_SEND_HAITATSU_NOTICE://配達通知送信
            	mData.SendHaitatsuNotice();
                mData.getDetailList();
                retKey = "Redraw";//表示を最新にする
            	break;
            default:
                retKey = "Nothing";
            	break;
            }
		}
		catch (TomasException ex) {
			// A TomasException is rethrown unchanged. Other exceptions are not caught here.
			throw ex;
		}

		return retKey;
	}

	// サーバーアクセス終了時の処理
	@Override
	protected void onEndServerAccess(String key) throws TomasException {
		// The key is compared without regard to case. "Nothing" ends processing with the view
		// unchanged.
		if(true == key.equalsIgnoreCase("Nothing")) return;

		// Only "Redraw" rebuilds the list. Any other key does nothing.
		if(key.equalsIgnoreCase("Redraw")){
			setOrderList();
		}
	}

	/**
	 * Hands the screen's data object to the base class.
	 */
	@Override
	protected BaseData getData() {
		return mData;
	}

	/**
	 * Layout resource used as this activity's content view.
	 */
	@Override
	protected int getContentViewId() {
		return R.layout.ts_sa_01_s01;
	}


	/** 表示初期処理 */
	private void setOrderList() {
		//日時の再表示
		dateText.setText(mData.GetSelect_Formatted_day("yyyy年MM月dd日"));

		//ループ前の準備
		orderListLayout.removeAllViews();

	    // 画面表示
		Parts_OrderButton orderButton;
		// The loop below reassigns orderButton and scheduleButton to a new part for each row, so
		// each row gets its own view.
		Parts_ScheduleButton scheduleButton;
		// 詳細リストの中で「未出発」もしくは「移動中」以外のものは無視
		List<DetailListStruct> noStartList = new ArrayList<DetailListStruct>();
		// Collects rows whose Status is "1" or "2" into noStartList.
		for(DetailListStruct detailData : mData.detailList){
			if(detailData.Status.equals("1") || detailData.Status.equals("2")){
				noStartList.add(detailData);
			}
		}
		// 先頭の伝票かどうかのフラグ
		boolean isFirst = true;
		// ループ
		for(DetailListStruct detailData : mData.detailList){

			// Each detail row gets a horizontal wrapper holding a centred inner layout, and the
			// order or schedule part goes inside that inner layout.
			LinearLayout layout = new LinearLayout(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
			layout.setLayoutParams(lp);
			layout.setPadding(1, 1, 1, 1);
			layout.setOrientation(LinearLayout.HORIZONTAL);

			// 状況ボタン
			LinearLayout detailButtonLayout = new LinearLayout(this);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
			detailButtonLayout.setLayoutParams(lp1);
			detailButtonLayout.setGravity(Gravity.CENTER);
			layout.addView(detailButtonLayout);

			//受注か予定か
			if(Integer.parseInt(detailData.DetailFlg) == 1){ // 1：受注データ

				// isFirst is true only for the first detail row in mData.detailList. If that row
				// is a schedule entry, no order part receives true.
				orderButton = new Parts_OrderButton(this, detailData, mData.GetShainCD(), isFirst);
		    	// 状態切り替えボタン設定
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_start).setTag(detailData.Id);
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_complete).setTag(detailData.Id);
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_absence).setTag(detailData.Id);
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_button_back).setTag(detailData.Id);
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_detail).setTag(detailData.Id);
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_complete).setOnClickListener(takuhaiCompleteOrder_OnClick);
				orderButton.findViewById(R.id.ts_sa_01_s01_listrow_absence).setOnClickListener(absenceButton_OnClick);
				// Back and detail clicks open the detail screen only when OrderType is not "2".
				// For "2", those views get no listener here.
				if(!detailData.OrderType.equals("2")) {
					orderButton.findViewById(R.id.ts_sa_01_s01_listrow_button_back).setOnClickListener(orderButton_OnClick);
					orderButton.findViewById(R.id.ts_sa_01_s01_listrow_detail).setOnClickListener(orderButton_OnClick);
				}

				// 配送先リスト表示
				ViewGroup viewgroup = (ViewGroup) orderButton.findViewById(R.id.ts_sa_01_s01_listrow_row);
				// Tracks which inflated row belongs to the current delivery. It works only because
				// the row container starts empty and each inflate adds one child.
				int deliveryIndex = 0;
				// Each pass inflates one table row, styles it from the delivery and its parent
				// slip, and re-sets the shared map, route and departure buttons. Those buttons end
				// up carrying the last delivery's data.
				for(DeliveryListStruct delivery : detailData.DeliveryList){
					//フォント色など初期設定
					int timeFontColor = Color.parseColor("#4c4c4c"); //時間表示文字色
					int detailFontColor = Color.parseColor("#4c4c4c"); //配送内容文字色
					int detailFontScale = Typeface.NORMAL; //配送内容文字スタイル
					boolean mapEnabled = true;

				    // 届け先詳細データをもとに次の配達先を表示制御
					if(detailData.Status.equals("2") || detailData.Status.equals("3")){ // 未出発ではないなら
						// For Status "2" or "3", one delivery is highlighted in orange and bold.
						// When the slip Type is "2", the highlighted delivery is Type "9"; for any
						// other slip Type, it is Type "1".
						mapEnabled = true;

						// 配達先
						if(detailData.Type.equals("1")){//ストップオーバー
							// With slip Type "1", only the delivery with Type "1" is emphasised.
							if(delivery.Type.equals("1")){// 次の配達先なら
								timeFontColor = Color.parseColor("#ffa500"); //時間表示文字色
								detailFontColor = Color.parseColor("#000000"); //配送内容文字色
								detailFontScale = Typeface.BOLD; //配送内容文字スタイル
							}
						}
						else if(detailData.Type.equals("2")){//配達先
							// With slip Type "2", the emphasised delivery is the one with Type
							// "9".
							if(delivery.Type.equals("9")){// 次の配達先なら
								timeFontColor = Color.parseColor("#ffa500"); //時間表示文字色
								detailFontColor = Color.parseColor("#000000"); //配送内容文字色
								detailFontScale = Typeface.BOLD; //配送内容文字スタイル
							}
						}
						else{
							// Any other slip Type falls back to emphasising delivery Type "1".
							if(delivery.Type.equals("1")){// 次の配達先なら
								timeFontColor = Color.parseColor("#ffa500"); //時間表示文字色
								detailFontColor = Color.parseColor("#000000"); //配送内容文字色
								detailFontScale = Typeface.BOLD; //配送内容文字スタイル
							}
						}
					}
					else{// 未出発なら淡色表示
						// For any Status other than "2" or "3", all rows of the slip are drawn in
						// pale grey and white.
						timeFontColor = Color.parseColor("#b4b4b4"); //時間表示文字色
						detailFontColor = Color.parseColor("#ffffff"); //配送内容文字色
						detailFontScale = Typeface.NORMAL; //配送内容文字スタイル
					}

			        // inflate with a parent attaches the new row to viewgroup and returns the
			        // parent. That is why the row is fetched by index on the next line.
			        LayoutInflater.from(this).inflate(R.layout.ts_sa_01_s01_row, viewgroup);
			        // The cast assumes ts_sa_01_s01_row has a TableRow as its root.
			        TableRow tr = (TableRow)viewgroup.getChildAt(deliveryIndex);

			        // マップボタン設定
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_map).setEnabled(mapEnabled);
			        // The coordinate strings must parse as numbers. A null or non-numeric value
			        // makes Double.valueOf throw before the row is finished.
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_map).setTag(new Object[]{delivery.Address4Search, Double.valueOf(delivery.Address4SearchDegreeLat), Double.valueOf(delivery.Address4SearchDegreeLng)});
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_map).setOnClickListener(mapButton_OnClick);
			        // ルートボタン設定
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_route).setOnClickListener(routeButton_OnClick);
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_route).setTag(new Object[]{delivery.Address4Search, Double.valueOf(delivery.Address4SearchDegreeLat), Double.valueOf(delivery.Address4SearchDegreeLng)});
			        // 出発ボタン設定
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_departure).setOnClickListener(departureRouteButton_OnClick);
			        // Index 3 carries the slip Id, which departureRouteButton_OnClick uses to find
			        // the row and send the notice.
			        orderButton.findViewById(R.id.ts_sa_01_s01_listrow_departure).setTag(new Object[]{delivery.Address4Search, Double.valueOf(delivery.Address4SearchDegreeLat), Double.valueOf(delivery.Address4SearchDegreeLng), detailData.Id});

			        // The departure time is the arrival time minus the travel minutes. It falls
			        // back to the arrival time when parsing fails.
			        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			        String departureTime = delivery.Time;//出発時刻表示用
			        int movetimeMinute = 0;
			        // A missing or empty travel time counts as zero minutes, so the departure
			        // shows the same time as the arrival.
			        if(delivery.movetimeMinute == null || "".equals(delivery.movetimeMinute) ){
			        	movetimeMinute = 0;
			        }
			        else{
			        	// A non-empty value that is not an integer throws NumberFormatException.
			        	// The ParseException catch below does not handle it.
			        	movetimeMinute = Integer.parseInt(delivery.movetimeMinute);
			        }
					// Example: Time "10:30" with movetimeMinute "25" gives "10:05". Only hours and
					// minutes are formatted, so "00:10" minus 20 shows "23:50".
					try {
						Date dd = sdf.parse(delivery.Time);
						Calendar cal = Calendar.getInstance();
						cal.setTime(dd);
						cal.add(Calendar.MINUTE, movetimeMinute * -1);
						dd = cal.getTime();

						departureTime = sdf.format(dd);

				    } catch (ParseException ex) {
				    	// 解析できない場合は到着時刻をそのまま表示する
				    }

					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_time_hatsu)).setText("発 " + departureTime);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_time_hatsu)).setTextColor(timeFontColor);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_time)).setText("着 " + delivery.Time);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_time)).setTextColor(timeFontColor);

					// Labels depend on delivery Type: "1", "2" and "3" each get their own wording,
					// with Type "2" further split by OrderType. Any other Type leaves both labels
					// empty.
					String typeName = "";
					String addressName = "";
					if(delivery.Type.equals("1")){
						typeName = "荷受先：";
						addressName = "住　所：";
					}
					else if(delivery.Type.equals("2")){
						if(detailData.OrderType.equals("2")){//回収データであるなら
							typeName = "移動先：";
						}
						else if(detailData.OrderType.equals("1")){//入替データであるなら
							typeName = "回収先：";
						}
						else{
							typeName = "届け先：";
						}
						addressName = "住　所：";
	                }
					else if(delivery.Type.equals("3")){
						typeName = "立寄先：";
						addressName = "住　所：";
					}

					// The red absent marker is added only when the delivery is flagged absent and
					// the slip Status is "3".
					if("1".equals(delivery.IsAbsent) && "3".equals(detailData.Status)){
						typeName += "<font color=\"Red\"><b>【不在】</b></font>";
					}

					//回収注文であるなら敬称を付けない
                    if(detailData.OrderType.equals("2")) {
                        ((TextView) tr.findViewById(R.id.ts_sa_01_s01_listrow_details_name)).setText(
                                Html.fromHtml(typeName + delivery.Name)
                        );
                    }
					else{
                        ((TextView) tr.findViewById(R.id.ts_sa_01_s01_listrow_details_name)).setText(
                                Html.fromHtml(typeName + delivery.Name + " 様")
                        );
                    }

                    //受け渡し人名
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_name)).setTextColor(detailFontColor);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_name)).setTypeface(null, detailFontScale);

					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_address)).setText(addressName + delivery.Address);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_address)).setTextColor(detailFontColor);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_address)).setTypeface(null, detailFontScale);
					//警告マーク
					if("1".equals(delivery.AddressWarningFlg)){//警告フラグが立っていて
						((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_address)).setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(R.drawable.ts_sa_01_s01_exclamation_state),
								null, null, null);
					}
					// Both icon calls set the left drawable. When both flags are "1", this later
					// call replaces the warning icon with the map-edit icon.
					if("1".equals(delivery.ManualCoordinateFlg)){//地図補正フラグが立っているなら
						((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_address)).setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(R.drawable.ts_sa_01_s01_mapediting_state),
								null, null, null);
					}

					// The note line starts with "※" and shows only if at least one note string was
					// appended. Length 1 means "※" alone, so the view is hidden.
					SpannableStringBuilder sb = new SpannableStringBuilder();
					sb.append("※");
					if("1".equals(detailData.IsHaitatsuBiko)){
						sb.append(getString(R.string.ts_sa_01_s01_exists_haitatsu_biko));
					}
					if("1".equals(detailData.IsDenpyoMemo)){
						sb.append(getString(R.string.ts_sa_01_s01_exists_denpyo_memo));
					}
					// Visibility is decided by length: for example, "※" plus one note text gives a
					// length over 1 and the line is shown.
					tr.findViewById(R.id.ts_sa_01_s01_listrow_details_exists_biko).setVisibility(sb.length() > 1 ? View.VISIBLE : View.GONE);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_exists_biko)).setText(sb);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_exists_biko)).setTextColor(detailFontColor);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_exists_biko)).setTypeface(null, detailFontScale);


					// 希望時間、配達予告表示
					int kiboVisibility = View.VISIBLE;
					// The wish-time line is hidden for OrderType "1" and "2". Its text is still
					// built and set below.
					if(detailData.OrderType.equals("2")){//回収注文は希望時間なし
						kiboVisibility = View.GONE;
					}
					else if(detailData.OrderType.equals("1")){//交換注文も希望時間なし
						kiboVisibility = View.GONE;
					}

					// Text is built only when at least one of From and To is non-empty. Equal
					// values show the label plus one time. Different values show the label, From,
					// the range separator and To.
					String kiboDateTime = ""; //　希望時間表示欄
					if(!detailData.HaitasuKiboTimeFrom.equals("") || !detailData.HaitasuKiboTimeTo.equals("")) {
						// Example: From "14:00" and To "14:00" give the label followed by "14:00".
						if(detailData.HaitasuKiboTimeFrom.equals(detailData.HaitasuKiboTimeTo)) {
							kiboDateTime = getString(R.string.ts_sa_01_s01_reserve_time);
							if(detailData.HaitasuKiboTimeFrom.equals(detailData.HaitasuKiboTimeTo)) {
								kiboDateTime += detailData.HaitasuKiboTimeTo;
							}
							else{
								kiboDateTime += detailData.HaitasuKiboTimeFrom + getString(R.string.ts_sa_01_s01_reserve_range) + detailData.HaitasuKiboTimeTo;
							}
						}
						else {
							// Example: From "10:00" and To "12:00" give the label, "10:00", the
							// range string, then "12:00". An empty From still gets the separator
							// and To.
							kiboDateTime = getString(R.string.ts_sa_01_s01_reserve_time) + detailData.HaitasuKiboTimeFrom + getString(R.string.ts_sa_01_s01_reserve_range) + detailData.HaitasuKiboTimeTo;
						}
					}

					// When the notice flag is "1", the text gets "  (" plus the notice label, the
					// notice time if one is set, and ")", even when no wish time was set.
					if("1".equals(detailData.HaitatsuNoticeFlg)){
						kiboDateTime += "  (" + getString(R.string.ts_sa_01_s01_notice_time);
						if(!detailData.HaitatsuNoticeTime.equals("")){
							kiboDateTime += detailData.HaitatsuNoticeTime;
						}
						kiboDateTime += ")";
					}

					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_kibo_date)).setText(kiboDateTime);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_kibo_date)).setTextColor(detailFontColor);
					((TextView)tr.findViewById(R.id.ts_sa_01_s01_listrow_details_kibo_date)).setTypeface(null, detailFontScale);
					tr.findViewById(R.id.ts_sa_01_s01_listrow_details_kibo_date).setVisibility(kiboVisibility);

					// 配達予告
					int haitatsuNoticeIconVisibility = View.GONE;
					// The notice icon shows only for OrderType "0" slips flagged IsNotice "1".
					if(detailData.OrderType.equals("0") && "1".equals(detailData.IsNotice)){
						haitatsuNoticeIconVisibility = View.VISIBLE;
					}
					tr.findViewById(R.id.ts_sa_01_s01_listrow_haitatsu_notice_icon).setVisibility(haitatsuNoticeIconVisibility);

					// Advances in step with the inflates above, so the next getChildAt returns the
					// row just added.
					deliveryIndex++;
				}
				// The order part is attached after all its delivery rows are filled in.
				detailButtonLayout.addView(orderButton);
			}
			else{
				// Any DetailFlg other than 1 is drawn as a schedule entry. A DetailFlg that is not
				// an integer throws in parseInt above.
				scheduleButton = new Parts_ScheduleButton(this, detailData);
				detailButtonLayout.addView(scheduleButton);
			}

			// Rows are appended in the order of mData.detailList, after removeAllViews cleared the
			// old ones.
			orderListLayout.addView(layout);
			// Cleared after every row, including schedule rows, so later order parts never receive
			// true.
			isFirst = false;
		}
	}
}
