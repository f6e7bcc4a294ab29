/*
 * Base activity that each screen extends: it wraps the screen layout with an optional title bar,
 * indexes the layout's views by ID, and provides helpers for text views, numeric and regex edit
 * filters, spinners and dialogs. onCreate calls setContentView(getContentViewId()), which inflates
 * the layout, stacks the title bar from getTitleBarInfo above it, rebuilds the ID map and then
 * calls the injectView hook. A server call runs in two halves: startServerAccess stores its
 * argument and starts a worker thread that calls onStartServerAccess, and a Handler brings the
 * result back to onEndServerAccess or to an error dialog. A result intent carrying
 * EXTRA_NAME_BULK_BACK makes each activity in onActivityResult forward it and finish, until one
 * whose simple class name matches the carried value.
 */
package base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import common.Common;
import common.CsaOnClickListener;
import common.IF_Common;
import common.Log;
import common.messageDialog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.co.caltedex.tomas.R;

import net.arnx.jsonic.JSON;

import util.TomasException;

/**
 * TOMASのベースとなるActivityクラス.
 * 画面単位のActivityは、このクラスを継承すること.
 */
public abstract class BaseActivity extends Activity implements IBaseActivity {

	/**
	 * Set only by makeContentView when getTitleBarInfo returns non-null; otherwise it stays null.
	 */
	protected View TitleBarView;

	//自身のクラス名
	protected final String TAG = this.getClass().getSimpleName();
	//戻るボタンのボタンを押すの時の、時間記録
	public long backTime = 0;
	//戻るボタンのキーイベントをカウントする
	public boolean backKeyCountFlg = false;
	//戻る警告トースト
	public Toast backWarningToast;
	//サーバアクセス時のプログレスダイアログ.
	public ProgressDialog progressDialog;
	//スレッド実行時の引数格納.
	private int threadArg;

	/**
	 * Default menu button action: returns RESULT_OK with EXTRA_NAME_BULK_BACK set to
	 * EXTRA_NAME_BULK_BACK_MENU and finishes. Each parent then runs Return in onActivityResult and
	 * keeps closing until it reaches an activity whose simple class name equals that value.
	 */
	private View.OnClickListener defaultMenuButtonClickListener = new CsaOnClickListener(this) {
		@Override
		public void onClickEx(View v) throws Exception {
			Intent intent = new Intent();
			intent.putExtra(EXTRA_NAME_BULK_BACK, EXTRA_NAME_BULK_BACK_MENU);
			BaseActivity.this.setResult(Activity.RESULT_OK, intent);
			BaseActivity.this.finish();
		}
	};

	/**
	 * Default close button action; Shutdown sends EXTRA_NAME_BULK_BACK_ALLEND up the same
	 * bulk-back chain.
	 */
	private View.OnClickListener defaultCloseButtonClickListener = new CsaOnClickListener(this) {
		@Override
		public void onClickEx(View v) throws Exception {
			Shutdown();
		}
	};

	/** ViewIDと、それに対応したViewとの子要素（下位階層を含む） */
	private SparseArray<View> children = new SparseArray<View>();

	/**
	 * サーバアクセス用スレッド
	 */
	private Runnable runnable = new Runnable() {
		// Runs on the thread started by startServerAccess, so onStartServerAccess must not touch
		// views. Every outcome is posted to the handler as a Message instead.
		@Override
		public void run() {
			try {
				// threadArg was written just before Thread.start, so the new thread sees the value
				// of the call that started it.
				String handlerArg = onStartServerAccess(threadArg);

				// The result travels under HANDLER_REQUEST, the same key handleMessage reads to
				// choose between the error, nothing and success branches.
				Message msg = new Message();
				Bundle data = new Bundle();
				data.putString(HANDLER_REQUEST, handlerArg);
				msg.setData(data);
				handler.sendMessage(msg);
			} catch (TomasException tex) {
				// TomasException is caught before Exception so its own error title reaches the
				// dialog. The return still runs the finally block.
				handler.sendMessage(CreateTomasErrHandler(tex));
				return;
			} catch (Exception ex) {
				handler.sendMessage(CreateErrHandler(ex));
				return;
			}
			// ダイアログを閉じる
			finally {
				// Runs on success and on both failure paths, so the spinner closes whatever
				// onStartServerAccess did.
				progressDialog.dismiss();
			}
		}
	};
	/**
	 * サーバアクセス完了ハンドラ このハンドラは画面スレッドで動作するので、画面に影響のある処理ができる
	 */
	private Handler handler = new Handler() {
		// This Handler is created with the no-argument constructor while the activity is being
		// constructed, so it uses that thread's looper and handleMessage runs on the UI thread.
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle returnData = msg.getData();
				String handlerArg = returnData.getString(HANDLER_REQUEST);
				// Error messages from CreateErrHandler and CreateTomasErrHandler carry
				// HANDLER_REQUEST_ERR together with a title and a message.
				if (handlerArg.equals(HANDLER_REQUEST_ERR)) {
					// サーバー通信でのエラーがあった場合、エラーダイアログを出す

					// セッション無効時の対応
					if ("セッションが無効です。".equals(returnData.getString(HANDLER_REQUEST_ERRMESSAGE))) {
						//強制終了のダイアログ表示
						ForceShutdown("セッションが無効です。アプリケーションを終了します。", BaseActivity.this);
					} else {
						// Any other error message is shown with the title and text packed by the
						// CreateErrHandler methods.
						new messageDialog().showMessageDialog(returnData.getString(HANDLER_REQUEST_ERRMESSAGE),
								returnData.getString(HANDLER_REQUEST_ERRTITLE), BaseActivity.this);
					}
				} else if (!handlerArg.equalsIgnoreCase(HANDLER_REQUEST_NOTHING)) {
					// サーバーからの返り値がある時はサーバコネクト後の処理呼び出し。
					onEndServerAccess(returnData.getString(HANDLER_REQUEST));
				}
			} catch (Exception ex) {
				// Failures in onEndServerAccess or in showing the dialog are reported through
				// CatchException with the default title.
				CatchException(ex);
			}
		}
	};

	/**
	 * The order is title, then PublicValue restore, then layout. setContentView triggers
	 * injectView, so subclass view setup runs only after the shared state is back.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//タイトル設定
		this.setTitle(String.format("%s Ver.%s", this.getPackageManager().getApplicationLabel(getApplicationInfo()), Common.getMyVersionName(this)));

		// An empty RPC URL is taken as a sign that the static PublicValue state was lost. It is
		// restored only when a saved bundle exists; on a fresh launch nothing is restored.
		if ("".equals(PublicValue.GetRpcUrl())) {
			// プロセスダウンから復帰した場合の復元処理.
			Log.v("Tomas", "***** プロセスダウンからの復帰 *****");
			if (savedInstanceState != null) {
				// Reads the object that onSaveInstanceState stored under the same "PublicValue"
				// key.
				PublicValue.d = (PublicValue.Data) savedInstanceState.getSerializable("PublicValue");
			}
		}
		// Goes through the overridden setContentView(int), which also adds the title bar and fills
		// the view ID map.
		setContentView(getContentViewId());
		Log.v(TAG, "onCreate:【getIntent().getExtras():" + GetIntentDataLog(getIntent()) + "】");
	}

	/**
	 * Saves two things: the shared PublicValue.d, and this screen's getData() keyed by its simple
	 * class name. BaseData must therefore be Serializable for putSerializable to accept it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("PublicValue", PublicValue.d);
		outState.putSerializable(TAG, this.getData());
		Log.v(TAG, "onSaveInstanceState");
	}

	/**
	 * キーダウン時イベント 戻るボタンの連打判定を行う。
	 * 
	 * @param keyCode
	 *        押したキーコード
	 * @param event
	 *        キーイベント
	 * @return 親クラスのキーダウン処理の戻り値
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Stays false only if no branch runs, but every branch below assigns it.
		boolean returnValue = false;
		// 「戻る」ボタン処理
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Subclasses opt into double-press back by setting backKeyCountFlg; when it is false,
			// back goes straight to the default handling.
			if (backKeyCountFlg) {
				long currentTime = new Date().getTime();

				// Example: backTime is 0 at the first press at t=10000, so the gap exceeds 2500,
				// the toast shows and backTime becomes 10000. A second press at t=11500 gives a
				// gap of 1500 and reaches super, which closes the screen.
				if (2500L < (currentTime - backTime)) {
					backTime = currentTime;
					// 2500ミリ秒間隔以上で警告トーストを出す。
					backWarningToast = Toast.makeText(this,
							"もう一度押すと戻ります", Toast.LENGTH_SHORT);
					backWarningToast.show();
				} else {
					// 2500ミリ秒間隔以下で戻るボタンを連打された場合、警告トーストを消す。
					if (backWarningToast != null) {
						// Cancels the toast so it does not keep showing after the screen closes.
						backWarningToast.cancel();
					}

					// 終了実行する。
					returnValue = super.onKeyDown(keyCode, event);
				}
			} else {
				// 終了実行する。
				returnValue = super.onKeyDown(keyCode, event);
			}
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}

	/**
	 * プログレスダイアログを返す.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Returns the current progressDialog for any id. It is null until startServerAccess has
		// run.
		return progressDialog;
	}

	/**
	 * 戻るボタンが2500ミリ秒以内に2回押された場合に画面を終了する。
	 */
	public void DoubleTouchBackButton() {

		// Same 2500 ms timing as onKeyDown, but it ignores backKeyCountFlg and calls finish
		// itself, so it can be wired to an on-screen back button. Both later branches finish; they
		// differ only in cancelling the toast.
		long currentTime = new Date().getTime();

		if (2500L < (currentTime - backTime)) {
			// 2500ミリ秒間隔以上で警告トーストを出す。
			backTime = currentTime;
			backWarningToast = Toast.makeText(this, "もう一度押すと戻ります",
					Toast.LENGTH_SHORT);
			backWarningToast.show();
		} else if (backWarningToast != null) {
			//バック警告トーストを消す
			backWarningToast.cancel();
			finish();
		} else {
			finish();
		}
	}

	/**
	 * 設定用のSharedPreferencesを取得する。
	 * 
	 * @return 取得できない場合はnull
	 */
	public SharedPreferences GetSubPref() {
		// Opens the private preferences file "tomas_setting_pref". Any exception is swallowed and
		// yields null, so callers must check for null.
		SharedPreferences preferences = null;
		try {
			preferences = getSharedPreferences("tomas_setting_pref", MODE_PRIVATE);
		} catch (Exception ex) {
			// 例外は無視する
		}
		return preferences;
	}

	/**
	 * サブ用プレファレンスを編集する。
	 * @return 編集を行った場合true
	 */
	public boolean EditSubPref() {
		// Acts only when the launching intent has the boolean extra "tomas_setting_pref" set to
		// true. In that case it returns true, even when the preferences are unavailable, in which
		// case it shows no toast.
		boolean result = false;
		Intent intent = this.getIntent();
		boolean isEditSubPref = (intent == null) ? false : intent.getBooleanExtra("tomas_setting_pref",
				false);
		if (isEditSubPref) {
			String msg = "設定を消去しました。";
			try {
				SharedPreferences pref = GetSubPref();
				if (pref == null) {
					return true;
				}

				// Editor生成
				SharedPreferences.Editor editor = pref.edit();
				// The three keys are always removed first. With IS_CONFIG_DELETE set they stay
				// removed; otherwise they are rewritten from the intent extras.
				editor.remove("TOMAS_RPC_URL");
				editor.remove("TOMAS_DEVICE_ID");
				editor.remove("TOMAS_PRINTER_PREVIEW");
				if (!intent.getBooleanExtra("IS_CONFIG_DELETE", false)) {
					editor.putString("TOMAS_RPC_URL", intent.getStringExtra("TOMAS_RPC_URL"));
					editor.putString(
							"TOMAS_DEVICE_ID",
							intent.getStringExtra("TOMAS_DEVICE_ID"));
					editor.putBoolean(
							"TOMAS_PRINTER_PREVIEW",
							intent.getBooleanExtra("TOMAS_PRINTER_PREVIEW", false));
					msg = "設定をTOMASに反映いたしました。";
				}
				// 保存
				editor.apply();
			} catch (Exception e) {
				// On failure the exception message replaces the success message in the toast.
				msg = e.getMessage();
			}
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

			result = true;
		}
		return result;
	}

	/**
	 * 印字プレビュー設定を取得する
	 * @return	true 印字プレビュー
	 */
	@SuppressLint("WorldReadableFiles")
	public Boolean IsPrinterPreview() {
		// Reads the flag that EditSubPref writes. It falls back to false when the preferences are
		// missing or the read throws.
		Boolean isPreview = false;
		try {
			SharedPreferences pref = GetSubPref();
			isPreview = (pref == null) ? false : pref.getBoolean("TOMAS_PRINTER_PREVIEW", false);
		} catch (Exception e) {
		}
		return isPreview;
	}

	/**
	 * アプリ終了メソッド
	 */
	protected void Shutdown() throws Exception {

		//ルートのメニュー画面に戻る。
		Intent intent = new Intent();
		// The receiving activity's Return passes this value upward, finishing each screen whose
		// simple class name is not the stop name.
		intent.putExtra(EXTRA_NAME_BULK_BACK, EXTRA_NAME_BULK_BACK_ALLEND);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * アプリ強制終了メソッド
	 */
	protected void ForceShutdown(String message, Context context) {
		// Both OK and cancel call Shutdown, and fall back to a plain finish if Shutdown throws, so
		// the dialog always ends the screen. The context argument is what builds the dialog.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle("Error!");
		alertDialog.setMessage(message);
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				try {
					Shutdown();
				} catch (Exception exception) {
					finish();
				}

			}
		});
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				try {
					Shutdown();
				} catch (Exception exception) {
					finish();
				}
			}
		});
		alertDialog.create();
		alertDialog.show();
	}

	/**
	 * 戻る共通処理.
	 * 
	 * @param data 戻る場合の付与情報
	 * @return boolean true：戻る処理実行  false:戻る処理無し
	 */
	protected boolean Return(Intent data) throws TomasException {
		// With no extension names, the only stop point is this activity's own simple class name.
		return Return(data, new String[0]);
	}

	/**
	 * 戻る共通処理.
	 * 
	 * @param data 戻る場合の付与情報
	 * @return boolean true：戻る処理実行  false:戻る処理無し
	 */
	protected boolean Return(Intent data, String... extensionClassName) {
		// When closing, this forwards the same intent as RESULT_OK so the caller's
		// onActivityResult continues the chain.
		boolean isFinish = CheckBulkBack(data, extensionClassName);
		if (isFinish) {
			//戻り値をそのまま返し、自画面クローズ
			setResult(Activity.RESULT_OK, data);
			finish();
		}
		return isFinish;
	}

	/**
	 * 親画面への戻りチェック
	 * 
	 * @param data
	 * @return 自画面を閉じる場合true
	 */
	protected boolean CheckBulkBack(Intent data, String... extensionClassName) {
		// No data, no extras or no bulk-back key means an ordinary result, so the screen stays
		// open.
		if (data == null || data.getExtras() == null || data.getExtras().getString(EXTRA_NAME_BULK_BACK) == null) {
			return false;
		}

		String bulkBackName = data.getExtras().getString(EXTRA_NAME_BULK_BACK);
		List<String> stopClassNames = new ArrayList<String>();
		// Example: data carries "ScreenA". Activity "ScreenB" with no extension names returns true
		// and closes; "ScreenA", or any activity passing "ScreenA" as an extension name, returns
		// false and stays.
		stopClassNames.add(getClass().getSimpleName());
		stopClassNames.addAll(Arrays.asList(extensionClassName));

		for (String stopName : stopClassNames) {
			if (bulkBackName.equals(stopName)) {
				//戻り先の画面なので、画面クローズしない
				return false;
			}
		}
		return true;
	}

	/**
	 * エラーハンドラーメッセージ作成メソッド
	 * 
	 * @param ex
	 *        Exception
	 * @return ハンドラー用メッセージ
	 */
	protected Message CreateErrHandler(Exception ex) {
		// If filling the bundle fails, the Message is still returned, without data, after logging.
		Message msg = new Message();

		try {
			Bundle data = new Bundle();
			data.putString(HANDLER_REQUEST, HANDLER_REQUEST_ERR);
			data.putString(HANDLER_REQUEST_ERRTITLE, "Error!");
			data.putString(HANDLER_REQUEST_ERRMESSAGE, ex.getMessage());
			msg.setData(data);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);

		}
		return msg;
	}

	/**
	 * エラーハンドラーメッセージ作成メソッド
	 * 
	 * @param ex
	 *        TomasException
	 * @return ハンドラー用メッセージ
	 */
	protected Message CreateTomasErrHandler(TomasException ex) {
		// Uses the exception's own GetErrTitle instead of the fixed "Error!" title that
		// CreateErrHandler uses.
		Message msg = new Message();

		try {
			Bundle data = new Bundle();
			data.putString(HANDLER_REQUEST, HANDLER_REQUEST_ERR);
			data.putString(HANDLER_REQUEST_ERRTITLE, ex.GetErrTitle());
			data.putString(HANDLER_REQUEST_ERRMESSAGE, ex.getMessage());
			msg.setData(data);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return msg;
	}

	//=========================================================
	// 例外メソッド
	//=========================================================

	/**
	 * 例外処理
	 * 処理過程でどこかしらで例外が発生した場合、MessageDialogを呼び出し、そこで例外に関しての事を画面に出す。
	 * 例外関係のダイアログのTitleを標準の「Error!」に設定
	 * 
	 * @param ex Exception
	 */
	public void CatchException(Exception ex) {
		// Always shows a dialog and uses "Error!" unless the exception is a TomasException.
		CatchException(ex, true, "Error!");
	}

	/**
	 * 例外処理
	 * 処理過程でどこかしらで例外が発生した場合、MessageDialogを呼び出し、そこで例外に関しての事を画面に出す。
	 * 例外関係のダイアログのTitleを任意の値に設定できる。
	 * 
	 * @param ex Exception
	 */
	protected void CatchException(Exception ex, String dialogTitle) {
		CatchException(ex, true, dialogTitle);
	}

	/**
	 * 例外処理
	 * 処理過程でどこかしらで例外が発生した場合、MessageDialogを呼び出し、そこで例外に関しての事を画面に出す。
	 * 例外関係のダイアログのTitleを任意の値に設定できる。
	 * 
	 * @param ex Exception
	 */
	protected void CatchException(Exception ex, Boolean showMessageDialog, String dialogTitle) {
		// Logs under "TOMAS - " plus the full class name. A TomasException's own title overrides
		// dialogTitle. If logging or the dialog itself throws, the inner catch logs the original
		// exception under TAG.
		try {
			// ログ出力
			String tag = "TOMAS - " + this.getClass().getName();
			Log.e(tag, ex.getMessage(), ex);

			//　エラー発生時の処理（現在はダイアログに飛ばすだけ）
			if (showMessageDialog) {
				if (ex instanceof TomasException) {
					TomasException tomasException = (TomasException) ex;
					new messageDialog().showMessageDialog(tomasException.getMessage(), tomasException.GetErrTitle(),
							this);
				} else {
					new messageDialog().showMessageDialog(ex.getMessage(), dialogTitle, this);
				}
			}
		} catch (Exception exception) {
			// 保険で入れてる、これで発生する場合はもうダメ
			Log.e(TAG, ex.getMessage(), ex);

		}
	}

	//=========================================================
	// オブジェクト操作系メソッド
	//=========================================================

	@Override
	public void setContentView(int layoutResID) {
		// Inflates without a parent, wraps the result with the title bar, and then rebuilds the ID
		// map from the inflated layout only. injectView must come last so that subclass
		// findViewById calls hit the fresh map.
		View view = getLayoutInflater().inflate(layoutResID, null);
		setContentView(view);
		children.clear();
		makeViewIdMap(view); // 子階層も含むlayoutIDをキーにしたのマップを生成
		injectView();
	}

	@Override
	public void setContentView(View view) {
		// Both View overloads pass through makeContentView, so the title bar is also added when a
		// subclass supplies a View directly, but the ID map is filled only by the int overload.
		super.setContentView(makeContentView(view));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(makeContentView(view), params);
	}

	/**
	 * タイトルバー情報が定義されている場合、タイトルバーを表示.
	 * @param content
	 * @return
	 */
	private View makeContentView(View content) {
		// Returns content unchanged when getTitleBarInfo is null. Otherwise it inflates
		// R.layout.titlebar, applies the settings and stacks the bar above the content in a
		// vertical LinearLayout.
		View view = content;
		final TitleBarInfo info = getTitleBarInfo();
		if (info != null) {
			TitleBarView = getLayoutInflater().inflate(R.layout.titlebar, null);

			// メニューボタン使用時
			Button menuButton = (Button) TitleBarView.findViewById(R.id.title_btn_menu);
			menuButton.setVisibility(info.getMenuButtonVisible() ? View.VISIBLE : View.GONE);
			menuButton.setEnabled(info.getMenuButtonEnabled());
			// Replaces the layout ID with the one from TitleBarInfo, so a custom ID given with
			// setMenuButtonListener is the one findViewById will find.
			menuButton.setId(info.getMenuButtonId());
			menuButton.setOnClickListener(info.getMenuButtonClickListener());

			// Close終了ボタン使用時
			Button closeButton = (Button) TitleBarView.findViewById(R.id.title_btn_close);
			closeButton.setVisibility(info.getCloseButtonVisible() ? View.VISIBLE : View.GONE);
			closeButton.setId(info.getCloseButtonId());
			closeButton.setOnClickListener(info.getCloseButtonClickListener());

			TextView txtMainTitle = (TextView) TitleBarView.findViewById(R.id.title_main);
			txtMainTitle.setText(info.getMainTitle());

			TextView txtSubTitle = (TextView) TitleBarView.findViewById(R.id.title_sub);
			txtSubTitle.setText(info.getSubTitle());

			// Both lists go into the same right pane, left extend views first, then right ones.
			ViewGroup rightPane = (ViewGroup) TitleBarView.findViewById(R.id.title_right_pain);
			for (View v : info.getLeftExtendViews()) {
				rightPane.addView(v);
			}
			for (View v : info.getRightExtendViews()) {
				rightPane.addView(v);
			}
			TitleBarView.setBackgroundDrawable(info.getBackgroundDrawable());

			LinearLayout hlinear = new LinearLayout(this);
			hlinear.setOrientation(LinearLayout.VERTICAL);
			hlinear.addView(TitleBarView);
			hlinear.addView(content);
			view = hlinear;
		}
		return view;
	}

	/**
	 * 各画面でタイトルバースクリーン情報の作成
	 * @return
	 */
	protected TitleBarInfo getTitleBarInfo() {
		// Returning null means no title bar; screens override this to build one.
		return null;
	}

	/**
	 * Fluent settings for the title bar. By default the menu button is shown and enabled with the
	 * bulk-back-to-menu listener, the close button is hidden with the Shutdown listener, and the
	 * titles are empty.
	 */
	protected class TitleBarInfo {

		private String mainTitle = "";

		private String subTitle = "";

		private Drawable backgroundDrawable = null;

		private boolean isMenuButtonVisible = true;
		private boolean isMenuButtonEnabled = true;

		private int menuButtonId = R.id.title_btn_menu;
		private View.OnClickListener menuButtonListener = defaultMenuButtonClickListener;

		private boolean isCloseButtonVisible = false;
		private int closeButtonId = R.id.title_btn_close;
		private View.OnClickListener closeButtonListener = defaultCloseButtonClickListener;

		private List<View> leftExtendViews = new ArrayList<View>();
		private List<View> rightExtendViews = new ArrayList<View>();

		public TitleBarInfo() {
		}

		/**
		 * A null or empty title falls back to a string resource only for classes whose simple name
		 * starts with "AN_TS_SA_01"; others keep the empty value.
		 */
		public String getMainTitle() {
			String result = this.mainTitle;
			if ((result == null || result.length() == 0)) {
				if (BaseActivity.this.getClass().getSimpleName().startsWith("AN_TS_SA_01")) {
					// AN_TS_SA_01系の画面で未設定の場合.
					result = BaseActivity.this.getString(R.string.ss_sa_01_s00_title);
				}
			}
			return result;
		}

		public String getSubTitle() {
			return this.subTitle;
		}

		/**
		 * The same "AN_TS_SA_01" name rule supplies a default background drawable; other screens
		 * get null.
		 */
		public Drawable getBackgroundDrawable() {
			Drawable result = this.backgroundDrawable;
			if (result == null) {
				if (BaseActivity.this.getClass().getSimpleName().startsWith("AN_TS_SA_01")) {
					// AN_TS_SA_01系の画面で未設定の場合.
					result = BaseActivity.this.getResources().getDrawable(R.drawable.menu_btn_servicemgr);
				}
			}
			return result;
		}

		public boolean getMenuButtonVisible() {
			return isMenuButtonVisible;
		}

		public boolean getMenuButtonEnabled() {
			return isMenuButtonEnabled;
		}

		public int getMenuButtonId() {
			return this.menuButtonId;
		}

		public View.OnClickListener getMenuButtonClickListener() {
			return this.menuButtonListener;
		}

		public boolean getCloseButtonVisible() {
			return isCloseButtonVisible;
		}

		public int getCloseButtonId() {
			return this.closeButtonId;
		}

		public View.OnClickListener getCloseButtonClickListener() {
			return this.closeButtonListener;
		}

		public List<View> getLeftExtendViews() {
			return this.leftExtendViews;
		}

		public List<View> getRightExtendViews() {
			return this.rightExtendViews;
		}

		public TitleBarInfo setMainTitle(String mainTitle) {
			this.mainTitle = mainTitle;
			return this;
		}

		public TitleBarInfo setSubTitle(String subTitle) {
			this.subTitle = subTitle;
			return this;
		}

		public TitleBarInfo setBackgroundDrawable(Drawable drawable) {
			this.backgroundDrawable = drawable;
			return this;
		}

		public TitleBarInfo setMenuButtonVisible(boolean isVisible) {
			isMenuButtonVisible = isVisible;
			return this;
		}

		public TitleBarInfo setMenuButtonVisible(boolean isVisible, boolean isEnabled) {
			this.isMenuButtonVisible = isVisible;
			this.isMenuButtonEnabled = isEnabled;
			return this;
		}

		/**
		 * Setting a listener also forces the menu button visible, overriding an earlier
		 * setMenuButtonVisible(false).
		 */
		public TitleBarInfo setMenuButtonListener(int id, View.OnClickListener listener) {
			this.menuButtonId = id;
			this.menuButtonListener = listener;
			this.isMenuButtonVisible = true;
			return this;
		}

		public TitleBarInfo setCloseButtonVisible(boolean isVisible) {
			isCloseButtonVisible = isVisible;
			return this;
		}

		/**
		 * Likewise makes the close button visible when a listener is set.
		 */
		public TitleBarInfo setCloseButtonListener(int id, View.OnClickListener listener) {
			this.closeButtonId = id;
			this.closeButtonListener = listener;
			this.isCloseButtonVisible = true;
			return this;
		}

		public TitleBarInfo addLeftView(View view) {
			this.leftExtendViews.add(view);
			return this;
		}

		public TitleBarInfo addRightView(View view) {
			this.rightExtendViews.add(view);
			return this;
		}

		/**
		 * Adds to leftExtendViews, which makeContentView puts first in the right pane. The
		 * optional spacer is 8 dp; at 320 dpi that is 8 × 2.0 = 16 px.
		 */
		public TitleBarInfo addRightButton(int id, String text, Drawable backgroundDrawable,
				View.OnClickListener listener, boolean isInsertLeftMargin) {
			if (isInsertLeftMargin) {
				View margin = new View(BaseActivity.this);
				margin.setLayoutParams(new ViewGroup.LayoutParams(
						(int) convertDpToPix(8),
						ViewGroup.LayoutParams.MATCH_PARENT));
				this.leftExtendViews.add(margin);
			}
			this.leftExtendViews.add(createButton(id, text, backgroundDrawable, listener));
			return this;
		}

		/**
		 * A null background falls back to common_btn_backmenu_state. Height and minimum width both
		 * come from titlebar_button_height, and the text size is applied in raw pixels from
		 * font_size_S.
		 */
		public Button createButton(int id, String text, Drawable backgroundDrawable, View.OnClickListener listener) {
			Button button = new Button(BaseActivity.this);
			button.setId(id);
			button.setText(text);
			button.setBackgroundDrawable((backgroundDrawable == null) ? getResources().getDrawable(
					R.drawable.common_btn_backmenu_state)
					: backgroundDrawable);
			button.setOnClickListener(listener);
			button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources()
					.getDimensionPixelSize(R.dimen.titlebar_button_height)));
			button.setMinWidth(getResources().getDimensionPixelSize(R.dimen.titlebar_button_height));
			button.setTextColor(Color.WHITE);
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_S));
			return button;
		}

	}

	/**
	 * Scales by densityDpi / 160; for example, 480 dpi gives 3.0, so 8 dp becomes 24.0 px. Callers
	 * truncate to int.
	 */
	protected float convertDpToPix(int dp) {
		float val = getResources().getDisplayMetrics().densityDpi / 160.0F;
		return (dp * val);
	}

	/**
	 * IntentからExtrasを取得する。
	 * nullの場合は、空のBundle
	 * @param intent
	 * @return
	 */
	protected Bundle GetExtras(Intent intent) {
		// Never returns null: a missing intent or missing extras both give an empty Bundle.
		Bundle bundle;
		if (intent == null) {
			bundle = new Bundle();
		} else {
			bundle = intent.getExtras();
			if (bundle == null) {
				bundle = new Bundle();
			}
		}
		return bundle;
	}

	/**
	 * Paramを取得
	 * Paramの中に格納したオブジェクトは、Serializableであること！
	 * @return
	 */
	protected <T extends Serializable> T GetParam() {
		// Returns null when there is no "param" extra. The cast is unchecked, so a wrong type
		// fails only where the caller assigns the result.
		Intent intent = this.getIntent();
		Bundle extras = this.GetExtras(intent);
		@SuppressWarnings("unchecked")
		T param = (T) extras.getSerializable("param");
		return param;
	}

	/**
	 * EditTextから各データクラスにデータを変換する。
	 */
	protected void SetDataFromView() {

	}

	/**
	 * setContentView後にViewを取得する処理を記述する。
	 */
	protected void injectView() {

	}

	/**
	 * 画面のレイアウトIDを返す。
	 */
	abstract protected int getContentViewId();

	/**
	 * 状態保存対象の画面データを返す。
	 */
	abstract protected BaseData getData();

	/**
	 * View.OnFocusChangeListenerを継承。
	 * EditTextのフォーカスが外された時に発動。　書式チェックのために作成
	 */
	public class RealNumberFocusListener implements View.OnFocusChangeListener {

		/**
		 * Output pattern built once from decDigit and reused on every focus loss.
		 */
		DecimalFormat df;

		public RealNumberFocusListener(int decDigit) {

			// Example: decDigit 2 gives "0.00"; decDigit 0 or less gives "0".
			String format = (decDigit > 0) ? "0." : "0";
			for (int i = 0; i < decDigit; i++) {
				format += "0";
			}
			this.df = new DecimalFormat(format);
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Acts only when focus is lost. Text that does not parse, including empty text,
			// becomes 0, so with decDigit 2 the field shows "0.00", and "1.5" becomes "1.50".
			if (!hasFocus) {
				double value = 0;
				String text = ((TextView) v).getText().toString();
				try {
					value = Double.parseDouble(text);
				} catch (Exception ex) {
					// 数値に変換できない場合は0とする
				}
				((TextView) v).setText(df.format(value));
			}
		}

	}

	/**
	 * InputFilterを継承。
	 * 入力済みの文字列と合わせて、それが正規表現にマッチする値だけを許可する。
	 */
	public class RegExpInputFilter implements InputFilter {

		private String regExp;

		public RegExpInputFilter(String regExp) {
			this.regExp = regExp;
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

			// Builds the text as it would be after the edit, replacing dest from dstart to dend
			// with the incoming source.
			String destStr = dest.toString();
			String newValue = destStr.substring(0, dstart) + source + destStr.substring(dend);

			// Returning "" rejects the whole edit. Example with "^[0-9]{0,3}$": dest "12" plus
			// typed "3" gives "123", which is kept; typing "4" next gives "1234", which is
			// dropped.
			if (!newValue.matches(this.regExp)) {
				return "";
			} else {
				return source;
			}
		}
	}

	/**
	 * サーバ通信を伴う処理（別スレッドで実行されるメソッド）
	 * 
	 * @return "Nothing"以外の場合、onEndServerAccessに渡される
	 */
	protected String onStartServerAccess(int arg) throws TomasException {
		// The default does no server work and returns an empty string to the handler.
		return "";
	}

	/**
	 * サーバ通信を伴った後の処理（メインスレッドで実行されるメソッド）
	 * @param status onStartServerAccessから返ってきたステータス
	 */
	protected void onEndServerAccess(String status) throws TomasException {
	}

	//=========================================================
	// Override（各Activityからの戻り値系）
	//=========================================================

	/**
	 * 通常処理の後、一括戻り判定を行う。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Runs the subclass result logic first, then Return, so a bulk-back request closes this
		// screen only after that logic has run. Exceptions from either step go to CatchException.
		try {
			onActivityResultNormal(requestCode, resultCode, data);
			Return(data);

		} catch (Exception ex) {
			CatchException(ex);
		}

	}

	/**
	 * requestCodeによらない通常処理。
	 * オーバライドする場合は、このメソッドのsuper呼び出しが必須となる。
	 */
	protected void onActivityResultNormal(int requestCode, int resultCode, Intent data) {
		// Also logs the request code, result code and the extras rendered by GetIntentDataLog.
		super.onActivityResult(requestCode, resultCode, data);
		Log.v(TAG,
				"onActivityResult:"
						+ "【requestCode:" + String.valueOf(requestCode) + "】"
						+ " 【resultCode:" + String.valueOf(resultCode) + "】"
						+ " 【data:" + GetIntentDataLog(data) + "】");
	}

	/**
	 * Intentのextrasをログ出力用の文字列に変換する
	 * @param data
	 * @return
	 */
	private String GetIntentDataLog(Intent data) {
		// Strings and nulls are written as they are via Common.DefaultIfNullValueOf, and other
		// values as JSONIC JSON. Entries that fail to encode are skipped; with no extras the
		// result is an empty string.
		StringBuilder sb = new StringBuilder();
		if (data != null && data.getExtras() != null) {
			for (String key : data.getExtras().keySet()) {
				Object obj = data.getExtras().get(key);
				// Stringの時は直接、以外はjsonicで表現してみる
				if (obj == null || obj instanceof String) {
					//Stringもしくは　nullの場合は普通
					sb.append(key + " = " + Common.DefaultIfNullValueOf(obj) + "、");
				} else {
					try {
						String json = JSON.encode(obj);
						sb.append(key + " = " + json + "、");
					} catch (Exception e) {
						// Jsonのエンコード失敗の場合は出力しない
					}
				}
			}
		}
		return sb.toString();
	}

	/**
	 * アクティビティが完全または部分的にバックグランドに移動する時に呼ばれる
	 */
	@Override
	protected void onPause() {
		// Lets subclasses copy view contents into their data whenever the screen leaves the
		// foreground.
		super.onPause();
		SetDataFromView();
		Log.v(TAG, "onPause");
	}

	/**
	 * サーバアクセス --- スレッド起動
	 * 
	 * @param progressDialogMessage
	 *        プログレスダイアログのメッセージ
	 * @param arg
	 *        スレッドarg1
	 */
	protected void startServerAccess(String progressDialogMessage, int arg) {
		// A new dialog replaces the previous reference on each call. It is cancelable, but
		// cancelling it does not stop the thread, and the handler still receives the result.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(progressDialogMessage);
		progressDialog.setCancelable(true);
		progressDialog.show();

		// Must be set before start() because the runnable reads this shared field.
		threadArg = arg;
		// サーバにアクセス
		new Thread(runnable).start();
	}

	//=========================================================
	// ロジック部
	//=========================================================

	private void makeViewIdMap(View view) {
		// Depth-first walk of the whole hierarchy. With duplicate IDs, the view visited last
		// replaces the earlier one in the map.
		if (view.getId() != 0) {
			children.put(view.getId(), view);
		}

		if (view instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) view;
			int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = parent.getChildAt(i);
				makeViewIdMap(child);

			}
		}

	}

	/**
	 * The map is not updated after setContentView, so views added later by ID are found only
	 * through the window fallback.
	 */
	@Override
	public View findViewById(int viewId) {
		// Views outside the layout set by id, such as the title bar's, come from the window.
		View view = children.get(viewId);
		return (view != null) ? view : super.findViewById(viewId);
	}

	/**
	 * ビューIDに紐づくビューを取得します。<br />
	 * 見つからない場合はRuntimeExceptionを投げます。
	 * 
	 * @param viewId ビューID
	 * @return ビューIDに対応するView
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findById(int viewId) {
		// Unlike findViewById, this throws when the ID is not found and includes the resolved R.id
		// name. The cast is unchecked, so a wrong type fails at the caller.
		T component = (T) this.findViewById(viewId);
		if (component == null) {
			throw new RuntimeException("IDが見つかりません。:" + getIdName(viewId) + "(" + String.valueOf(viewId)
					+ ")@" + this.getClass().getName());
		}
		return component;
	}

	/**
	 * 親Viewの中からビューIDに紐づくビューを取得します。<br />
	 * 見つからない場合はRuntimeExceptionを投げます。
	 * 
	 * @param view 親となるView
	 * @param viewId ビューID
	 * @return ビューIDに対応するView
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findById(View view, int viewId) {

		// Searches under the given view with its own findViewById and does not use the ID map.
		T component = (T) view.findViewById(viewId);
		if (component == null) {
			throw new RuntimeException("IDが見つかりません。:" + getIdName(viewId) + "(" + String.valueOf(viewId) + ")@"
					+ view.getClass().getName());
		}
		return component;
	}

	/**
	 * ViewIDの値からR.idの定数名を取得する
	 * 
	 * @param viewId
	 * @return 見つからない場合は空文字
	 */
	private String getIdName(int viewId) {
		// Reflects over the public int fields of R.id and returns the first name whose value
		// matches. An ID with no match leaves only the number in the error text.
		Field[] fields = R.id.class.getFields();
		for (Field f : fields) {
			try {
				// int型しか取得しない
				if (f.getType() == int.class) {
					// static変数を取得
					int fieldValue = f.getInt(null);
					if (viewId == fieldValue) {
						return "R.id." + f.getName();
					}
				}
			} catch (Exception ex) {
				// 例外は無視する
			}
		}
		return "";
	}

	/**
	 * TextViewに文字列を設定する。
	 */
	protected void setTextViewText(int id, String text) {
		// Silently does nothing when the ID is missing or the view is not a TextView; the Spanned
		// overload below behaves the same.
		View view = this.findViewById(id);
		if (view != null) {
			if (view instanceof TextView) {
				TextView textView = (TextView) view;
				textView.setText(text);
			}
		}
	};

	protected void setTextViewText(int id, Spanned text) {
		View view = this.findViewById(id);
		if (view != null) {
			if (view instanceof TextView) {
				TextView textView = (TextView) view;
				textView.setText(text);
			}
		}
	};

	/**
	 * TextViewから文字列を取得する
	 * 
	 */
	protected String getTextViewText(int id) {
		// Returns an empty string both when the view is missing and when it is not a TextView.
		View view = this.findViewById(id);
		if (view == null) {
			return "";
		} else if (view instanceof TextView) {
			TextView textView = (TextView) view;
			return textView.getText().toString();
		}
		return "";
	}

	protected String getTextViewText(TextView view) {
			return view.getText().toString();
	}

	protected void setTextViewTextInt(int id, int value) {
		setTextViewText(id, String.valueOf(value));
	}

	protected void setTextViewTextBigDecimal(int id, BigDecimal value, int decimalPlaces) {
		// Truncates toward zero before formatting; for example, 12.349 with 2 places becomes
		// "12.34", and -1.239 becomes "-1.23".
		BigDecimal newValue = value.setScale(decimalPlaces, BigDecimal.ROUND_DOWN);
		StringBuilder sb = new StringBuilder();
		for (int i=0; i < decimalPlaces; i++) {
			sb.append('0');
		}
		DecimalFormat df =  new DecimalFormat("0." + sb.toString());
		setTextViewText(id, df.format(newValue));
	}

	protected int getTextViewTextInt(int id)
	{
		// Empty, non-numeric or out-of-range text all give 0; for example, "12a" returns 0.
		int num = 0;
		try {
			num = Integer.parseInt(getTextViewText(id));
		} catch (NumberFormatException e) {
		}
		return num;
	}

	protected BigDecimal getTextViewTextBigDecimal(int id, int decimalPlaces)
	{
		BigDecimal num;
		// Example: "1.239" with 2 places gives 1.23. Text that does not parse, including empty
		// text, gives a plain 0 without the requested scale.
		try {
			num = new BigDecimal(getTextViewText(id));
			num = num.setScale(decimalPlaces, BigDecimal.ROUND_DOWN);
		} catch (NumberFormatException e) {
			num = new BigDecimal(0);
		}
		return num;
	}

	/**
	 * Applies only to CompoundButton views; other view types are ignored.
	 */
	protected void setButtonChecked(int id, Boolean value) {
		View button = this.findViewById(id);
		if (button != null) {
			if (button instanceof CompoundButton) {
				CompoundButton cButton = (CompoundButton) button;
				cButton.setChecked(value);
			}
		}
	}

	protected Boolean isButtonChecked(int id) {
		// False when the view is missing or is not a CompoundButton.
		Boolean result = false;
		View button = this.findViewById(id);
		if (button == null) {
			return false;
		} else if (button instanceof CompoundButton) {
			CompoundButton cButton = (CompoundButton) button;
			result = cButton.isChecked();
		}
		return result;

	}

	/**
	 * Like the focusable and visibility setters below, this skips missing IDs instead of throwing.
	 */
	protected void setViewEnabled(int id, Boolean enabled) {
		View view = this.findViewById(id);
		if (view != null) {
			view.setEnabled(enabled);
		}
	}

	protected void setViewFocusable(int id, Boolean focusable) {
		View view = this.findViewById(id);
		if (view != null) {
			view.setFocusable(focusable.booleanValue());
		}
	}

	protected void setViewVisible(int id, int visibility) {
		View view = this.findViewById(id);
		if (view != null) {
			view.setVisibility(visibility);
		}
	}

	/**
	 * EditTextに正規表現による入力制限を設定する。
	 */
	protected void setEditTextRegExpInputFilter(int id, String regExp) {
		// setFilters replaces every existing filter on the field, including any length limit, with
		// this single regex filter.
		View view = this.findViewById(id);
		if (view != null) {
			if (view instanceof EditText) {
				EditText editText = (EditText) view;
				editText.setFilters(new InputFilter[] { new RegExpInputFilter(regExp) });
			}
		}
	}

	protected void setEditTextRegExpInputFilter(EditText editText, String regExp) {
		editText.setFilters(new InputFilter[] { new RegExpInputFilter(regExp) });
	}

	/**
	 * EditTextに実数の入力制限と、フォーカス喪失時の書式設定を行う。
	 */
	protected void setEditTextRealNumberFilter(int id, boolean isMinusEnable, int intDigit, int decDigit) {
		View view = this.findViewById(id);
		if (view != null) {
			if (view instanceof EditText) {
				EditText editText = (EditText) view;
				// Example: minus allowed, intDigit 3, decDigit 2 accepts "-12.5", "", "-" and "."
				// while typing, and rejects "1234" and "1.234". Partial values such as "-" are
				// then reformatted on focus loss.
				String regExp = String.format("(^%1$s[0-9]{0,%2$d}$)|(^%1$s[0-9]{0,%2$d}\\.[0-9]{0,%3$d}$)",
						isMinusEnable ? "-?" : "", Integer.valueOf(intDigit), Integer.valueOf(decDigit));
				editText.setFilters(new InputFilter[] { new RegExpInputFilter(regExp) });
				// Replaces any focus listener already set on the field.
				editText.setOnFocusChangeListener(new RealNumberFocusListener(decDigit));
			}
		}
	}

	/**
	 * Same regex and focus formatting as the ID version, but without the lookup or type check.
	 */
	protected void setEditTextRealNumberFilter(EditText editText, boolean isMinusEnable, int intDigit, int decDigit) {
		String regExp = String.format("(^%1$s[0-9]{0,%2$d}$)|(^%1$s[0-9]{0,%2$d}\\.[0-9]{0,%3$d}$)",
				isMinusEnable ? "-?" : "", Integer.valueOf(intDigit), Integer.valueOf(decDigit));
		editText.setFilters(new InputFilter[] { new RegExpInputFilter(regExp) });
		editText.setOnFocusChangeListener(new RealNumberFocusListener(decDigit));
	}

	/**
	 * オブジェクト配列のコード・名称フィールドからSpinnerの項目を設定する。
	 */
	protected void setupSpinnerItem(int id, Object[] items, String codeFieldName, String nameFieldName)
			throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		// Looks up the view, casts it to Spinner and hands it to the reflective overload.
		setupSpinnerItem((Spinner) this.findViewById(id), items, codeFieldName, nameFieldName);
	}

	protected void setupSpinnerItem(Spinner spinner, Object[] items, String codeFieldName, String nameFieldName)
			throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		List<IF_Common.CodeNameListStruct> list = new ArrayList<IF_Common.CodeNameListStruct>();
		for (Object item : items) {
			// Reads public fields by name through reflection and uses toString on each value. An
			// unknown field name raises NoSuchFieldException to the caller.
			list.add(new IF_Common.CodeNameListStruct(item.getClass().getField(codeFieldName).get(item).toString(),
					item.getClass().getField(nameFieldName).get(item).toString()));
		}
		setupSpinnerItem(spinner, list);
	}

	protected void setupSpinnerItem(Spinner spinner, String[][] items, int codeFieldIndex, int nameFieldIndex) {
		List<IF_Common.CodeNameListStruct> list = new ArrayList<IF_Common.CodeNameListStruct>();
		for (String[] item : items) {
			// Example: the row {"01", "A"} with code index 0 and name index 1 becomes code "01"
			// with name "A".
			list.add(new IF_Common.CodeNameListStruct(item[codeFieldIndex], item[nameFieldIndex]));
		}
		setupSpinnerItem(spinner, list);
	}

	protected void setupSpinnerItem(Spinner spinner, List<IF_Common.CodeNameListStruct> items) {
		// The adapter shows each item's toString in both the closed spinner and the drop-down
		// list.
		ArrayAdapter<IF_Common.CodeNameListStruct> adapter = new ArrayAdapter<IF_Common.CodeNameListStruct>(this,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	/**
	 * 先頭に空の項目を追加したリストを返す。
	 */
	public List<IF_Common.CodeNameListStruct> addBlankItemInToCodeNameList(List<IF_Common.CodeNameListStruct> items) {
		// Adds a blank entry whose name is also empty.
		return addBlankItemInToCodeNameList(items, 0);
	}

	/**
	 * 先頭に空コードの項目を追加したリストを返す。
	 * @param addStringId 空項目の名称の文字列リソースID（0の場合は空文字）
	 */
	public List<IF_Common.CodeNameListStruct> addBlankItemInToCodeNameList(List<IF_Common.CodeNameListStruct> items,
			int addStringId) {
		// Returns a new list and leaves the input unchanged; for example, [A, B] becomes [("",
		// addString), A, B].
		String addString = "";
		if (addStringId != 0) {
			addString = getString(addStringId);
		}
		List<IF_Common.CodeNameListStruct> list = new ArrayList<IF_Common.CodeNameListStruct>();
		list.add(new IF_Common.CodeNameListStruct("", addString));
		list.addAll(items);
		return list;
	}

	/**
	 * コードが一致する項目をSpinnerで選択する。
	 */
	protected void setSpinnerSelected(int id, String code) {
		// Selects the first item whose Code matches. With no match, or when the ID is missing or
		// not a Spinner, the selection is unchanged. The adapter items must be CodeNameListStruct.
		View view = this.findViewById(id);
		if (view != null) {
			if (view instanceof Spinner) {
				Spinner spinner = (Spinner) view;
				for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
					if (((IF_Common.CodeNameListStruct) spinner.getItemAtPosition(i)).Code.equals(code)) {
						spinner.setSelection(i, true);
						return;
					}
				}
			}
		}
	}

	/**
	 * Same matching as the ID version, but the spinner must be non-null.
	 */
	protected void setSpinnerSelected(Spinner spinner, String code) {
		for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
			if (((IF_Common.CodeNameListStruct) spinner.getItemAtPosition(i)).Code.equals(code)) {
				spinner.setSelection(i, true);
				break;
			}
		}
	}

	/**
	 * Spinnerで選択中の項目のコードを取得する。
	 */
	protected String getSpinnerSelected(int id) {
		// Returns an empty string when the view is missing, is not a Spinner, or has no selection.
		View view = this.findViewById(id);
		if (view == null) {
			return "";
		} else if (view instanceof Spinner) {
			Spinner spinner = (Spinner) view;
			return spinner.getSelectedItem() == null ? ""
					: ((IF_Common.CodeNameListStruct) spinner.getSelectedItem()).Code;
		}
		return "";
	}

	protected String getSpinnerSelected(Spinner spinner) {
		return spinner.getSelectedItem() == null ? ""
				: ((IF_Common.CodeNameListStruct) spinner.getSelectedItem()).Code;
	}

	/**
	 * Error title from a string resource; showNotifyMessageDialog differs only in the title
	 * resource.
	 */
	protected void showErrorMessageDialog(String errMsg) {
		new messageDialog().showMessageDialog(errMsg, getString(R.string.dialog_title_error), this);
	}

	protected void showNotifyMessageDialog(String errMsg) {
		new messageDialog().showMessageDialog(errMsg, getString(R.string.dialog_title_notifi), this);
	}
}
