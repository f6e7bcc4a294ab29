/*
 * Runs a screen whose one button opens the AN_TS_SA_01_S01 screen for a result. It also enforces
 * an eight-hour idle rule using the "END_DATE" value in the "pref" preferences. finish() writes
 * the current time there, and the next onCreate compares it with now and clears the session ID if
 * it is old enough. onCreate then blanks the value, so each saved exit time is checked once.
 */
package jp.co.caltedex.tomas.an_ts_cm_00.s01;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;
import base.BaseData;
import base.PublicValue;

import common.CsaOnClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.co.caltedex.tomas.R;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.AN_TS_SA_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.IAN_TS_SA_01_S01;

public class AN_TS_CM_00_S01 extends BaseActivity implements IAN_TS_CM_00_S01
{
	/**
	 * Replaced as a whole when a saved state exists; getData returns this same object to the base
	 * class.
	 */
	private Data_AN_TS_CM_00_S01 mData = new Data_AN_TS_CM_00_S01();

	/**
	 * このクラスのオブジェクト
	 */
	private final AN_TS_CM_00_S01 OUTER = this;

	// サービスマネージャー
	private Button serviceMgrButton;

	
	/**
	 * ViewByid
	 */
	@Override
	protected void injectView()
	{
		super.injectView();

		// ViewById
		this.serviceMgrButton = this.findById(R.id.serviceMgrButton);
	}




	/**
	 * インテントを生成します。
	 * 
	 * @param aContext コンテキストを指定して下さい。
	 * @param aParam パラメータを指定して下さい。
	 * @return インテントが返ります。
	 */
	public static Intent GenerateIntent(Context aContext, IAN_TS_CM_00_S01.Param aParam)
	{
		Intent intent = new Intent(aContext, AN_TS_CM_00_S01.class);
		// The caller's Param travels under the "param" extra key.
		intent.putExtra("param", aParam);

		return intent;
	}




	/**
	 * View定義の取得
	 */
	@Override
	protected int getContentViewId()
	{
		return R.layout.ts_cm_00_s01;
	}




	/**
	 * タイトルバーの情報を取得します。 このメソッドをオーバーライドして、任意の動作を実装して下さい。
	 * 
	 * @return タイトルバーの情報が返ります。
	 * @see BaseActivity.TitleBarInfo
	 */
	@Override
	protected TitleBarInfo getTitleBarInfo()
	{
		return new TitleBarInfo().setMainTitle(this.getString(R.string.app_name)).setSubTitle(this.getString(R.string.ts_cm_00_s01_title)).setMenuButtonVisible(true, false).setCloseButtonVisible(true).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.menu_btn_servicemgr));
	}






	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		try
		{

			// 親を呼びます。
			super.onCreate(savedInstanceState);
			// 渡されたデータが存在する場合はそのデータを復元します。
			if (savedInstanceState != null)
			{
				// On re-creation the whole data object, including param, comes from the saved
				// bundle rather than the Intent.
				this.mData = (Data_AN_TS_CM_00_S01)savedInstanceState.getSerializable(TAG);
			}
			// 渡されたデータが存在しない場合は初期化します。
			else
			{
				this.mData.param = this.GetParam();
			}

			// リスナー設定
			this.setListener();

			//前回終了した時刻を取得
			SharedPreferences pref = this.getSharedPreferences("pref", MODE_PRIVATE);
			String endDate = pref.getString("END_DATE", "");

			//前回終了時刻から8時間以上経過しているかどうかをチェック
			if (!"".equals(endDate)){
			    //現在の時間から8時間を引く
				Calendar cal = Calendar.getInstance();
				// Example: at 18:00 the cutoff is 10:00, so a stored 09:30 clears the session and
				// 10:30 does not.
				cal.add(Calendar.HOUR, -8);
				SimpleDateFormat sdf_hour = new SimpleDateFormat("yyyy.MM.dd HH:mm");
				// A value that does not match the pattern throws here, and the catch below then
				// skips blanking END_DATE.
				Date dt1 = sdf_hour.parse(endDate);
				  
				if (dt1.before(cal.getTime()))
				  { //現在時間より8時間以前
				    PublicValue.ClearSessionID();
				  }
			}
			
	      //終了時刻を初期化して保存
	      SharedPreferences.Editor editor = pref.edit();
	      // Blanking the value stops a later onCreate without an intervening finish() from
	      // checking the same exit time again.
	      editor.putString("END_DATE", "");
	      editor.commit();
			
		}

		catch (Exception ex)
		{
			// 何らかの例外が発生した場合は、標準の例外処理をします。
			this.CatchException(ex);
		}
	}




	/**
	 * リスナーの設定を行います。
	 */
	private void setListener()
	{

		// onClickEx delegates to onClickExPlus, which launches the next screen with request code
		// 1.
		this.serviceMgrButton.setOnClickListener(new CsaOnClickListenerEx(OUTER)
		{
			@Override
			public void onClickExPlus(View v) throws Exception
			{
				// パラメータ生成
				IAN_TS_SA_01_S01.Param param = new IAN_TS_SA_01_S01.Param();

				// 画面を表示します。
				startActivityForResult(AN_TS_SA_01_S01.GenerateIntent(OUTER, param), 1);
			}
		});
		
	}


    /**
     * アプリケーションを終了します。
     */
    @Override
    public void finish() {
    	//今の時間（終了した時間）を保存
		Date dt = new Date();
		// Must match the pattern in onCreate, or the stored time cannot be parsed there.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
		SharedPreferences pref = this.getSharedPreferences("pref", MODE_PRIVATE);
		
	      //終了時刻を保存
	      SharedPreferences.Editor editor = pref.edit();
	      editor.putString("END_DATE", sdf.format(dt));
	      editor.commit();
		// Resets the flag to its initial value before the login data is cleared.
		mData.serviceStartFlg = PARAM_SERVICE_STOP;
        PublicValue.ClearLoginShainData();
        super.finish();
    }





	/**
	 * 固有データを取得します。
	 */
	@Override
	protected BaseData getData()
	{
		return this.mData;
	}

	/**
	 * 画面仕様で実装する簡略化したOnClickListener。
	 */
	private abstract class CsaOnClickListenerEx extends CsaOnClickListener
	{
		/**
		 * コンストラクタ
		 * 
		 * @param aForm
		 */
		public CsaOnClickListenerEx(BaseActivity aForm)
		{
			super(aForm);
		}

		@Override
		public void onClickEx(View v) throws Exception
		{
			//マスターデータ更新日付を取得
			final SharedPreferences pref = AN_TS_CM_00_S01.this.getSharedPreferences("pref", MODE_PRIVATE);
			String fname = pref.getString("MASTER_GETDATE", "");

			// Each screen-specific action runs here, inside onClickEx.
			this.onClickExPlus(v);
		}

		/**
		 * {警告} 画面仕様で各Activityで継承するこのメソッドは、 onClickEx()のthrowsによって、 UI例外をキャッチする標準ルールから外れます。
		 * 
		 * @param v
		 * @throws Exception
		 */
		public abstract void onClickExPlus(View v) throws Exception;
	}

}
