/*
 * Displays one order's delivery or collection details and lets the employee it was opened for
 * start, cancel, complete or mark absence on it, and re-pick its scheduled dates and times.
 * onCreate attaches listeners, then either restores the saved Data_AN_TS_SA_01_S02 and draws it,
 * or calls startServerAccess with SVC_GET_ORDER_DATA. Every server action is dispatched by index
 * in onStartServerAccess, which calls the matching mData method, mirrors any status change in
 * t001Ex and returns "Redraw"; onEndServerAccess then calls drawScreen. drawScreen fills all views
 * from mData, rebuilds the detail list and ends with modeCheck, which decides what is enabled from
 * the status code, ORDER_TYPE and whether the order belongs to the logged-in employee. mData is
 * the single shared state: listeners and pickers write into it and every draw reads only from it.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s02;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import base.BaseActivity;
import base.BaseData;
import base.PublicValue;

import common.Common;
import common.CsaOnClickListener;
import common.Log;
import common.MultiColumnAdapter;
import common.MultiRowView;

import entity.T002_ORDER_DETAIL;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.co.caltedex.tomas.R;

import util.TmConst;
import util.TomasException;

/**
 * Each server round trip goes through startServerAccess with an SVC_ index; the work for each
 * index is in onStartServerAccess, and each handled index ends in a full redraw.
 */
public class AN_TS_SA_01_S02 extends BaseActivity implements IAN_TS_SA_01_S02 {

    /**
     * Alias of this activity for the anonymous listeners and dialog builders below, where a bare
     * this would mean the listener object; it is the Context passed to CsaOnClickListener,
     * AlertDialog.Builder and both picker dialogs.
     */
    AN_TS_SA_01_S02 OUTER = this;

    private Button btStartCancel;
    private TextView tvStatus;
    private Button btComplete;
    private Button btAbsence;
    private TextView tvSlipNumber;
    private TextView tvNinushi;
    private TextView tvNiuke;
    private TextView tvHaitatsuLabel;
    private TextView tvHaitatsu;
    private Button btTelNo;
    private TextView tvNiukeYoteiDatetimeYmd;
    private TextView tvNiukeYoteiDatetimeTime;
    private TextView btNiukeYoteiDatetimeUpdate;
    private TextView tvHaitatsuKiboDatetimeYmd;
    private TextView tvHaitatsuKiboDatetimeTime;
    private TextView tvHaitatsuYoteiDatetimeLabel;
    private TextView tvHaitatsuYoteiDatetimeYmd;
    private TextView tvHaitatsuYoteiDatetimeTime;
    private TextView btHaitatsuYoteiDatetimeUpdate;
    private TextView tvTotalKingaku;

    /**
     * All screen state: the launch param, the order and employee IDs, and the loaded order (t001Ex
     * with its detail rows t002List and totals t021). Listeners and pickers edit it in place,
     * drawScreen reads only from it, and on restore the whole object is replaced from the saved
     * bundle.
     */
    Data_AN_TS_SA_01_S02 mData = new Data_AN_TS_SA_01_S02();

    /**
     * True only when the logged-in employee ID equals the shainId the screen was opened with;
     * modeCheck checks it last and disables every action button on another employee's order.
     */
    public boolean isOwn() {
        if (PublicValue.GetLoginShainId().equals(mData.shainId)) {
            return true;
        } else {
            return false;
        }
    }

    //region パラメータ処理
    public static Intent GenerateIntent(Context packageContext, IAN_TS_SA_01_S02.Param param) {
        // The param travels under the extra key "param", so any reader of this Intent must use
        // that key; putExtra only accepts it because Param is Serializable or Parcelable.
        Intent intent = new Intent(packageContext, AN_TS_SA_01_S02.class);
        intent.putExtra("param", param);
        return intent;
    }
    //endregion

    @Override
    protected BaseActivity.TitleBarInfo getTitleBarInfo() {
        // Main title and sub title come from string resources, and the close button is shown in
        // the base activity's title bar.
        return new BaseActivity.TitleBarInfo()
                .setMainTitle(getString(R.string.ss_sa_01_s00_title))
                .setSubTitle(getString(R.string.ts_sa_01_s02_title))
                .setCloseButtonVisible(true);
    }

    @Override
    protected void injectView() {
        // Base views are bound first; then each field below is bound once, and setListener,
        // drawScreen and modeCheck all assume these fields are non-null.
        super.injectView();

        // 表題実行・中止ボタン
        btStartCancel = findById(R.id.ts_sa_01_s02_bt_start_cancel);
        // ステータス名
        tvStatus = findById(R.id.ts_sa_01_s02_tv_status);
        // 完了ボタン
        btComplete = findById(R.id.ts_sa_01_s02_bt_complete);
        // 不在ボタン
        btAbsence = findById(R.id.ts_sa_01_s02_bt_absence);
        // 伝票番号
        tvSlipNumber = findById(R.id.ts_sa_01_s02_tv_slip_number);
        // 荷主詳細
        tvNinushi = findById(R.id.ts_sa_01_s02_tv_ninushi);
        // 荷受詳細
        tvNiuke = findById(R.id.ts_sa_01_s02_tv_niuke);
        // 配達（回収）ラベル
        tvHaitatsuLabel = findById(R.id.ts_sa_01_s02_lbl_haitatsu);
        // 配達（回収）詳細
        tvHaitatsu = findById(R.id.ts_sa_01_s02_tv_haitatsu);
        // 配達（回収）電話番号ボタン
        btTelNo = findById(R.id.ts_sa_01_s02_bt_tel_no);
        // 荷受予定日時
        tvNiukeYoteiDatetimeYmd = findById(R.id.ts_sa_01_s02_tv_niuke_yotei_datetime_ymd);
        tvNiukeYoteiDatetimeTime = findById(R.id.ts_sa_01_s02_tv_niuke_yotei_datetime_time);
        // 荷受予定日時更新ボタン
        btNiukeYoteiDatetimeUpdate = findById(R.id.ts_sa_01_s02_bt_niuke_yotei_datetime_update);
        // 配達（回収）希望日時
        tvHaitatsuKiboDatetimeYmd = findById(R.id.ts_sa_01_s02_tv_haitatsu_kibo_datetime_ymd);
        tvHaitatsuKiboDatetimeTime = findById(R.id.ts_sa_01_s02_tv_haitatsu_kibo_datetime_time);
        // 配達（回収）予定ラベル
        tvHaitatsuYoteiDatetimeLabel = findById(R.id.ts_sa_01_s02_tv_haitatsu_yotei_datetime_label);
        // 配達（回収）予定日時
        tvHaitatsuYoteiDatetimeYmd = findById(R.id.ts_sa_01_s02_tv_haitatsu_yotei_datetime_ymd);
        tvHaitatsuYoteiDatetimeTime = findById(R.id.ts_sa_01_s02_tv_haitatsu_yotei_datetime_time);
        // 配達（回収）予定日更新ボタン
        btHaitatsuYoteiDatetimeUpdate = findById(R.id.ts_sa_01_s02_bt_haitatsu_yotei_datetime_update);
        // 合計金額
        tvTotalKingaku = findById(R.id.ts_sa_01_s02_tv_total_kingaku);
    }

    //region Activity ライフサイクル処理

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Listeners are attached on both paths, before any drawing: setOnClickListener makes a
            // view clickable again, and drawing then locks what may not be changed. The views
            // already exist from injectView.
            setListener();

            // A non-null bundle means the activity is being recreated: the mData saved under TAG
            // is cast back and drawn directly, with no server call, so the saved object must be a
            // Data_AN_TS_SA_01_S02.
            if (savedInstanceState != null) {
                mData = (Data_AN_TS_SA_01_S02) savedInstanceState.getSerializable(TAG);
                drawScreen();
            } else {
                // Fresh start: the IDs are copied out of the launch param before the fetch; isOwn
                // later compares shainId, and the screen is first drawn only when the fetch
                // returns "Redraw".
                mData.param = GetParam();
                mData.orderId = mData.param.orderId;
                mData.shainId = mData.param.shainId;
                startServerAccess("データ処理中...", SVC_GET_ORDER_DATA);
            }
        } catch (Exception e) {
            // Any exception thrown while creating, including one from starting the fetch, is
            // handed to CatchException.
            CatchException(e);
        }
    }

    //endregion

    public void setListener() {

        // 表題実行・中止ボタン
        btStartCancel.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View view) throws Exception {
                // Status "2" is the state modeCheck labels with the start text, so a click starts
                // the order and the status becomes "3"; any other status cancels it back to "2".
                // modeCheck hides this button after every draw.
                if (mData.t001Ex.TORIHIKI_STATUS_ST.equals("2")) {
                    startServerAccess("データ処理中...", SVC_START_ORDER);
                } else {
                    startServerAccess("データ処理中...", SVC_CANCEL_ORDER);
                }
            }
        });

        // 完了ボタン
        btComplete.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {

                //完了メッセージをタイプに応じ生成
                String confirmMessage = "";
                // The message prefix depends on ORDER_TYPE: "0", "1" and "2" each pick their own
                // string resource; any other type leaves the prefix empty, so the dialog shows
                // only the fixed suffix.
                if ("0".equals(mData.t001Ex.ORDER_TYPE)) {
                    confirmMessage = getString(R.string.ts_sa_01_s02_complete_prefix);
                } else if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                    confirmMessage = getString(R.string.ts_sa_01_s02_collection_complete_prefix);
                } else if ("2".equals(mData.t001Ex.ORDER_TYPE)) {
                    confirmMessage = getString(R.string.ts_sa_01_s02_return_complete_prefix);
                }
                // Completion needs an explicit OK; only then is SVC_TAKUHAI_COMPLETE_ORDER
                // started, which sets the status to "4" and redraws. Cancel just closes the
                // dialog.
                new AlertDialog.Builder(OUTER)
                        .setIcon(R.drawable.icon)
                        .setTitle("完了確認")
                        .setMessage(confirmMessage + "を完了します。よろしいですか？")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                startServerAccess("データ処理中...", SVC_TAKUHAI_COMPLETE_ORDER);
                            }
                        })
                        .setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                /* キャンセルなら何もしない */
                            }
                        })
                        .show();
            }
        });

        // 電話番号ボタン
        btTelNo.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                // The button text is the delivery phone number set by drawScreen; empty text, as
                // when the stored number is null and escapeHtml turned it into "", does nothing.
                if (!((Button) v).getText().equals("")) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user, so no call permission is needed.
                    Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((Button) v).getText()));
                    startActivity(phoneCallIntent);
                }
            }
        });

        // 不在ボタン
        btAbsence.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                //不在確認ダイアログを表示
                new AlertDialog.Builder(OUTER)
                        .setIcon(R.drawable.icon)
                        .setTitle("不在確認")
                        .setMessage("不在登録をします。よろしいですか？")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            // On OK, SVC_UPDATE_ABSENCE stores the absence and sets IsAbsent to
                            // "1" locally, so the next draw shows the red absence marker while the
                            // status is "3".
                            public void onClick(DialogInterface dialog, int whichButton) {
                                startServerAccess("データ処理中...", SVC_UPDATE_ABSENCE);
                            }
                        })
                        .setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                /* キャンセルなら何もしない */
                            }
                        })
                        .show();
            }
        });


        // 荷受予定日時（日付部分）
        tvNiukeYoteiDatetimeYmd.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                // The stored value must be in the form yyyy/MM/dd HH:mm:ss; a ParseException from
                // here leaves onClickEx and goes to CsaOnClickListener, and no dialog opens.
                Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(mData.t001Ex.NIUKE_YOTEI_DATETIME);
                final Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTime(date);
                // The current hour and minute are captured so that picking only a new date keeps
                // them, and the dialog opens on the stored date. Calendar.MONTH and the picker
                // both count months from 0, so the month needs no adjustment.
                final int year = calendar.get(Calendar.YEAR);
                final int monthOfYear = calendar.get(Calendar.MONTH);
                final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                final int minute = calendar.get(Calendar.MINUTE);

                final DatePickerDialog datePickerDialog = new DatePickerDialog(OUTER, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int _year, int _monthOfYear, int _dayOfMonth) {
                        // Rebuilds the value from the picked date and the old time; the seconds
                        // parsed earlier stay, because this set overload leaves SECOND untouched.
                        // For example, a stored time of 09:30:00 is still 09:30:00 on the new day.
                        calendar.set(_year, _monthOfYear, _dayOfMonth, hourOfDay, minute);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        Log.v("tomas", dateFormat.format(calendar.getTime()));
                        // Only the local copy changes; the server sees it only through the update
                        // button's SVC_SET_NIUKE_YOTEI_DATETIME, and drawScreen shows the new
                        // value at once.
                        mData.t001Ex.NIUKE_YOTEI_DATETIME = dateFormat.format(calendar.getTime());
                        drawScreen();
                    }
                }, year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // 荷受予定日時（時間部分）
        tvNiukeYoteiDatetimeTime.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(mData.t001Ex.NIUKE_YOTEI_DATETIME);
                final Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTime(date);
                final int year = calendar.get(Calendar.YEAR);
                final int monthOfYear = calendar.get(Calendar.MONTH);
                final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                final int minute = calendar.get(Calendar.MINUTE);

                // The time picker opens on the stored hour and minute, in 24-hour mode because the
                // last argument is true.
                final TimePickerDialog timePickerDialog = new TimePickerDialog(OUTER, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int _hourOfDay, int _minute) {
                        // Keeps the stored date and replaces only hour and minute; for example,
                        // picking 14:05 turns a value of 09:30:00 on the same day into 14:05:00.
                        calendar.set(year, monthOfYear, dayOfMonth, _hourOfDay, _minute);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        Log.v("tomas", dateFormat.format(calendar.getTime()));
                        mData.t001Ex.NIUKE_YOTEI_DATETIME = dateFormat.format(calendar.getTime());
                        drawScreen();
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();

            }
        });

        // 荷受予定日時更新ボタン
        btNiukeYoteiDatetimeUpdate.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {

                // Starts SVC_SET_NIUKE_YOTEI_DATETIME, which calls mData.SetNiukeYoteiDateTime and
                // then redraws; modeCheck leaves this button invisible after each draw.
                startServerAccess("データ処理中...", SVC_SET_NIUKE_YOTEI_DATETIME);
            }
        });

        // 配達（回収）予定日時（日付部分）
        tvHaitatsuYoteiDatetimeYmd.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                // Same steps as the pickup date handler, applied to HAITATSU_YOTEI_DATETIME, which
                // must also parse as yyyy/MM/dd HH:mm:ss.
                Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(mData.t001Ex.HAITATSU_YOTEI_DATETIME);
                final Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTime(date);
                final int year = calendar.get(Calendar.YEAR);
                final int monthOfYear = calendar.get(Calendar.MONTH);
                final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                final int minute = calendar.get(Calendar.MINUTE);

                final DatePickerDialog datePickerDialog = new DatePickerDialog(OUTER, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int _year, int _monthOfYear, int _dayOfMonth) {
                        // Picked date plus the previous hour and minute, formatted back into the
                        // stored pattern so that later parses of this field still succeed.
                        calendar.set(_year, _monthOfYear, _dayOfMonth, hourOfDay, minute);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        Log.v("tomas", dateFormat.format(calendar.getTime()));
                        mData.t001Ex.HAITATSU_YOTEI_DATETIME = dateFormat.format(calendar.getTime());
                        drawScreen();
                    }
                }, year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // 配達（回収）予定日時（時間部分）
        tvHaitatsuYoteiDatetimeTime.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(mData.t001Ex.HAITATSU_YOTEI_DATETIME);
                final Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTime(date);
                final int year = calendar.get(Calendar.YEAR);
                final int monthOfYear = calendar.get(Calendar.MONTH);
                final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                final int minute = calendar.get(Calendar.MINUTE);

                final TimePickerDialog timePickerDialog = new TimePickerDialog(OUTER, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int _hourOfDay, int _minute) {
                        // Date kept, hour and minute replaced, then written back and redrawn;
                        // nothing reaches the server until the update button below is used.
                        calendar.set(year, monthOfYear, dayOfMonth, _hourOfDay, _minute);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        Log.v("tomas", dateFormat.format(calendar.getTime()));
                        mData.t001Ex.HAITATSU_YOTEI_DATETIME = dateFormat.format(calendar.getTime());
                        drawScreen();
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
            }
        });

        // 配達（回収）予定日時更新ボタン
        btHaitatsuYoteiDatetimeUpdate.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                // Runs SVC_SET_HAITATSU_YOTEI_DATETIME, which calls mData.SetHaitatsuYoteiDateTime
                // and returns "Redraw".
                startServerAccess("データ処理中...", SVC_SET_HAITATSU_YOTEI_DATETIME);
            }
        });
    }

    /**
     * Rebuilds the whole screen from mData, then the detail list, then the button states through
     * modeCheck. It runs after a restore, after every server call that returns "Redraw" and after
     * each picker edit, so it reads mData alone and keeps no state of its own.
     */
    public void drawScreen() {
        boolean takuhai = true; // 常に宅配形式で表示
        //region 画面上部の作成
        // ステータス
        if (takuhai) {
            // For ORDER_TYPE "1" the status label comes from the collection strings, otherwise
            // from the delivery strings. Statuses "2" and "3" share one label and "4" and "5"
            // another, and any other code is looked up in DB_TORIHIKI_STATUS_ST_HASH_LIST.
            if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                // 回収注文の場合は固定
                String status;

                if ("2".equals(mData.t001Ex.TORIHIKI_STATUS_ST)
                        || "3".equals(mData.t001Ex.TORIHIKI_STATUS_ST)) {
                    status = getString(R.string.ts_sa_01_s02_collection_working);
                } else if ("4".equals(mData.t001Ex.TORIHIKI_STATUS_ST)
                        || "5".equals(mData.t001Ex.TORIHIKI_STATUS_ST)) {
                    status = getString(R.string.ts_sa_01_s02_collection_complete);
                } else {
                    status = TmConst.DB_TORIHIKI_STATUS_ST_HASH_LIST.get(mData.t001Ex.TORIHIKI_STATUS_ST);
                }

                tvStatus.setText(status);
            } else {
                String status;

                if ("2".equals(mData.t001Ex.TORIHIKI_STATUS_ST)
                        || "3".equals(mData.t001Ex.TORIHIKI_STATUS_ST)) {
                    status = getString(R.string.ts_sa_01_s02_working);
                } else if ("4".equals(mData.t001Ex.TORIHIKI_STATUS_ST)
                        || "5".equals(mData.t001Ex.TORIHIKI_STATUS_ST)) {
                    status = getString(R.string.ts_sa_01_s02_complete);
                } else {
                    status = TmConst.DB_TORIHIKI_STATUS_ST_HASH_LIST.get(mData.t001Ex.TORIHIKI_STATUS_ST);
                }

                tvStatus.setText(status);

            }
        } else {
            tvStatus.setText(TmConst.DB_TORIHIKI_STATUS_ST_HASH_LIST.get(mData.t001Ex.TORIHIKI_STATUS_ST));
        }

        // 伝票番号
        tvSlipNumber.setText(mData.t001Ex.SLIP_NUMBER);
        //region 表示情報生成
        //荷主詳細
        String kaishaLine = "【会社名　】" + mData.t001Ex.NINUSHI_KAISHA_NAME;
        // The shipper block is plain text joined with the platform line separator, not HTML, so
        // its values are not escaped; modeCheck hides the ll_ninushi_detail section after drawing.
        String kaishaLineSeparator = System.getProperty("line.separator");
        String bushoLine = "【部署名　】" + mData.t001Ex.NINUSHI_BUSHO_NAME;
        String bushoLineSeparator = System.getProperty("line.separator");
        String tantoshaLine = "【担当者名】" + mData.t001Ex.NINUSHI_TANTOSHA_NAME;
        String tantoshaLineSeparator = System.getProperty("line.separator");
        String yubinLine = "【住所　　】〒" + mData.t001Ex.NINUSHI_YUBIN_NO;
        String yubinLineSeparator = System.getProperty("line.separator");
        String jushoLine = "　　　　　　" + mData.t001Ex.NINUSHI_JUSHO_KENSHIKUGUN + mData.t001Ex.NINUSHI_JUSHO1 + mData.t001Ex.NINUSHI_JUSHO2;
        String jushoLineSeparator = System.getProperty("line.separator");
        String telLine = "【電話番号】" + mData.t001Ex.NINUSHI_TEL_NO;

        tvNinushi.setText(kaishaLine + kaishaLineSeparator
                + bushoLine + bushoLineSeparator
                + tantoshaLine + tantoshaLineSeparator
                + yubinLine + yubinLineSeparator
                + jushoLine + jushoLineSeparator
                + telLine);
        //endregion
        //region 荷受
        StringBuilder niukeDetail = new StringBuilder();
        //endregion
        //region　配達（回収）詳細
        StringBuilder haitatsuDetail = new StringBuilder();
        // The delivery label is switched to the collection text only for ORDER_TYPE "1"; for other
        // types this draw leaves the label as it is.
        if(takuhai){
            if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                // 回収注文の場合は固定
                tvHaitatsuLabel.setText(getString(R.string.ts_sa_01_s02_kaishu));
            }
        }else{
            //何もしない
        }
        // 配達先会社名
        if ("1".equals(mData.t001Ex.IsAbsent)
                && "3".equals(mData.t001Ex.TORIHIKI_STATUS_ST)) {
            // The red absence marker appears only when IsAbsent is "1" and the status is "3".
            // Order values go through escapeHtml so that characters such as < or & in them show as
            // text, not markup, once Html.fromHtml parses the string.
            haitatsuDetail.append("【お名前】<font color=\"Red\"><b>【不在】</b></font>" + escapeHtml(mData.t001Ex.HAITATSU_KAISHA_NAME));
        } else {
            haitatsuDetail.append("【お名前】" + escapeHtml(mData.t001Ex.HAITATSU_KAISHA_NAME));
        }
        haitatsuDetail.append("<br/>");

        // 配達部署名
        if (mData.t001Ex.HAITATSU_BUSHO_NAME != null && !"".equals(mData.t001Ex.HAITATSU_BUSHO_NAME)) {
            haitatsuDetail.append("【部署名】" + escapeHtml(mData.t001Ex.HAITATSU_BUSHO_NAME));
            haitatsuDetail.append("<br/>");
        }
        // 配達担当者名
        if (mData.t001Ex.HAITATSU_TANTOSHA_NAME != null && !"".equals(mData.t001Ex.HAITATSU_TANTOSHA_NAME)) {
            haitatsuDetail.append("【ご担当者名】" + escapeHtml(mData.t001Ex.HAITATSU_TANTOSHA_NAME));
            haitatsuDetail.append("<br/>");
        }

        // 配達住所
        StringBuilder haitatsuJushoSb = new StringBuilder();
        // HAITATSU_JUSHO_KENSHIKUGUN, HAITATSU_JUSHO1 and HAITATSU_JUSHO2 are joined with no
        // separator and escaped as one string below.
        haitatsuJushoSb.append(mData.t001Ex.HAITATSU_JUSHO_KENSHIKUGUN
                + mData.t001Ex.HAITATSU_JUSHO1
                + mData.t001Ex.HAITATSU_JUSHO2);

        haitatsuDetail.append("【ご住所】" + escapeHtml(haitatsuJushoSb.toString()));
        // Each of the two flags equal to "1" adds one indented, red, bold note on its own line
        // under the address; both notes can appear together.
        if("1".equals(mData.t001Ex.AddressWarningFlg)){
            haitatsuDetail.append("<br/>");
            haitatsuDetail.append("　　　<font color=\"Red\"><b>（※" + mData.t001Ex.AddressWarningText + "）</b></font>");
        }
        if("1".equals(mData.t001Ex.ManualCoordinateFlg)){
            haitatsuDetail.append("<br/>");
            haitatsuDetail.append("　　　<font color=\"Red\"><b>（※" + mData.t001Ex.ManualCoordinateText + "）</b></font>");
        }
        haitatsuDetail.append("<br/>");
        // 地図番号
        haitatsuDetail.append("【地図番号】" + escapeHtml(mData.t001Ex.HAITATSU_MAP_PAGE_CD));
        // 伝票メモ
        if (!Common.IsNullOrEmpty(mData.t001Ex.BIKO_MOUSHIOKURI)) {
            haitatsuDetail.append("<br/>");
            haitatsuDetail.append("【伝票メモ】<br/>");
            haitatsuDetail.append(escapeHtml(mData.t001Ex.BIKO_MOUSHIOKURI));
        }
        // 配達備考
        if (!Common.IsNullOrEmpty(mData.t001Ex.HAITATSU_BIKO)) {
            haitatsuDetail.append("<br/>");
            haitatsuDetail.append("【配達備考】<br/>");
            haitatsuDetail.append(escapeHtml(mData.t001Ex.HAITATSU_BIKO));
        }
        haitatsuDetail.append("<br/>");
        // 受注者
        haitatsuDetail.append("【受注者】" + escapeHtml(mData.t001Ex.JYUTYU_SHAIN_NAME));
        // Only ORDER_TYPE "1" adds a further line naming HaitatsuKanryoShainName after the 受注者
        // line.
        if("1".equals(mData.t001Ex.ORDER_TYPE)) {
            haitatsuDetail.append("<br/>");
            // 配達者を表示
            haitatsuDetail.append("【配達者】" + escapeHtml(mData.t001Ex.HaitatsuKanryoShainName));
        }
        // Html.fromHtml turns the <br/>, <font> and <b> markup built above into styled text for
        // the view.
        tvHaitatsu.setText(Html.fromHtml(haitatsuDetail.toString()));
        //endregion
        // 配達（回収）電話番号
        btTelNo.setText(escapeHtml(mData.t001Ex.HAITATSU_TEL_NO));
        // 荷受日時（日付）
        tvNiukeYoteiDatetimeYmd.setText(GetDateStringWithFormat(mData.t001Ex.NIUKE_YOTEI_DATETIME, "yyyy年MM月dd日"));
        // 荷受日時（時間）
        tvNiukeYoteiDatetimeTime.setText(GetDateStringWithFormat(mData.t001Ex.NIUKE_YOTEI_DATETIME, "HH:mm"));
        // 配達希望日時（日付）
        tvHaitatsuKiboDatetimeYmd.setText(GetDateStringWithFormat(mData.t001Ex.HAITATSU_KIBO_DATE, "yyyy年MM月dd日"));
        // 配達希望日時（時間帯）
        if(mData.t001Ex.HAITATSU_KIBO_TIME_FROM.equals(mData.t001Ex.HAITATSU_KIBO_TIME_TO)){
            // When start and end are the same, only one time is shown, for example 10:00;
            // otherwise both, for example 10:00 - 12:00. Both must be in yyyy/MM/dd HH:mm:ss form,
            // and an unparsable one shows as empty.
            tvHaitatsuKiboDatetimeTime.setText(GetDateStringWithFormat(mData.t001Ex.HAITATSU_KIBO_TIME_TO, "HH:mm"));
        }else{
            tvHaitatsuKiboDatetimeTime.setText(GetDateStringWithFormat(mData.t001Ex.HAITATSU_KIBO_TIME_FROM, "HH:mm") + " - "
                    + GetDateStringWithFormat(mData.t001Ex.HAITATSU_KIBO_TIME_TO, "HH:mm"));
        }
        // 配達（回収）ラベル
        if(takuhai){
            if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                // 回収注文の場合は固定
                tvHaitatsuYoteiDatetimeLabel.setText(getString(R.string.ts_sa_01_s02_kaishu_yotei_datetime));
            }
        }else{
            //何もしない
        }
        // 配達（回収）予定日時（日付）
        tvHaitatsuYoteiDatetimeYmd.setText(GetDateStringWithFormat(mData.t001Ex.HAITATSU_YOTEI_DATETIME, "yyyy年MM月dd日"));
        // 配達（回収）予定日時（時間）
        tvHaitatsuYoteiDatetimeTime.setText(GetDateStringWithFormat(mData.t001Ex.HAITATSU_YOTEI_DATETIME, "HH:mm"));

        // TOTAL_FEE goes through DefaultIfNullValueOf and then ParseLong with 0L as the default,
        // and gets digit grouping for the default locale: 12345 shows as ￥12,345 where commas
        // group digits.
        long totalFee = Common.ParseLong(Common.DefaultIfNullValueOf(mData.t001Ex.t021.TOTAL_FEE), 0L);
        tvTotalKingaku.setText("￥" + NumberFormat.getNumberInstance().format(totalFee));

        //region 注文明細一覧
        drawOrderDetailList();
        //endregion

        modeCheck();

    }

    /**
     * Reads dateStr in the fixed "yyyy/MM/dd HH:mm:ss" form and rewrites it in format. For example,
     * "HH:mm" keeps only the hour and minute. Text that cannot be parsed gives an empty string.
     */
    public String GetDateStringWithFormat(String dateStr, String format) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // The parse error is printed and swallowed, so a bad stored value only blanks its own
            // field and drawScreen carries on with the rest.
            return "";
        }
        SimpleDateFormat alt = new SimpleDateFormat(format);
        return alt.format(date);
    }


    /**
     * Binds t002List to the MultiRowView. With takuhai fixed to true the six-column layout is
     * used; the weights 3,1,1,1,1,2 sum to 9, giving the item name 3/9 of the row width and the
     * amount 2/9.
     */
    private void drawOrderDetailList() {
        boolean takuhai = true;

        // Logs the minimum row height; getDimension converts the resource to pixels for the
        // current display density and the cast truncates the fraction.
        Log.v("tomas", String.valueOf((int) getResources().getDimension(R.dimen.list_row_min_height)));
        // A new adapter is set on every drawScreen, so the list always matches the current
        // t002List after a reload.
        MultiRowView mrvOrderDetailList = (MultiRowView) findViewById(R.id.ts_sa_01_s02_order_details);
        //region 配達(回収)
        mrvOrderDetailList.setAdapter(
                new MultiColumnAdapter<T002_ORDER_DETAIL>(
                        this,
                        mData.t001Ex.t002List,
                        takuhai ?
                                new MultiColumnAdapter.ColumnAttr[]{
                                        new MultiColumnAdapter.ColumnAttr(3f, (Gravity.TOP | Gravity.LEFT)),
                                        new MultiColumnAdapter.ColumnAttr(1f, (Gravity.TOP | Gravity.CENTER_HORIZONTAL)),
                                        new MultiColumnAdapter.ColumnAttr(1f, (Gravity.TOP | Gravity.CENTER_HORIZONTAL)),
                                        new MultiColumnAdapter.ColumnAttr(1f, (Gravity.TOP | Gravity.CENTER_HORIZONTAL)),
                                        new MultiColumnAdapter.ColumnAttr(1f, (Gravity.TOP | Gravity.RIGHT)),
                                        new MultiColumnAdapter.ColumnAttr(2f, (Gravity.TOP | Gravity.RIGHT))
                                } :
                                new MultiColumnAdapter.ColumnAttr[]{
                                        new MultiColumnAdapter.ColumnAttr(1f, (Gravity.TOP | Gravity.CENTER_HORIZONTAL)),
                                        new MultiColumnAdapter.ColumnAttr(5f, (Gravity.TOP | Gravity.LEFT)),
                                        new MultiColumnAdapter.ColumnAttr(3f, (Gravity.TOP | Gravity.RIGHT))
                                },
                        -2,
                        takuhai ?
                                new MultiColumnAdapter.DisplayInfo<T002_ORDER_DETAIL>() {
                                    @Override
                                    public String getText(int columnIndex, T002_ORDER_DETAIL t002OrderDetail) {
                                        // Column index maps to 0 NAIYO, 1 to 3 ATTRIBUTE_NAME_1 to
                                        // ATTRIBUTE_NAME_3, 4 quantity and 5 amount; any other
                                        // index falls through to an empty string.
                                        switch (columnIndex) {
                                            case 0: {

                                                return t002OrderDetail.NAIYO;
                                            }
                                            case 1: {
                                                return t002OrderDetail.ATTRIBUTE_NAME_1;
                                            }
                                            case 2: {
                                                return t002OrderDetail.ATTRIBUTE_NAME_2;
                                            }
                                            case 3: {
                                                return t002OrderDetail.ATTRIBUTE_NAME_3;
                                            }
                                            case 4: {
                                                // A null or empty KOSU shows a blank cell rather
                                                // than 0; otherwise it is parsed with the default 0
                                                // and grouped, so 1200 becomes 1,200 where commas
                                                // group digits.
                                                if (t002OrderDetail.KOSU == null || t002OrderDetail.KOSU.isEmpty()) {
                                                    return "";
                                                }
                                                long suryo = Common.ParseLong(
                                                        Common.DefaultIfNullValueOf(t002OrderDetail.KOSU),
                                                        0L);
                                                return NumberFormat.getNumberInstance().format(suryo);
                                            }
                                            case 5: {
                                                // TOTAL_KINGAKU is passed to ParseLong with 0L as
                                                // the default, and the result always gets the ￥
                                                // prefix and digit grouping.
                                                long totalPrice = Common.ParseLong(
                                                        Common.DefaultIfNullValueOf(t002OrderDetail.TOTAL_KINGAKU),
                                                        0L);
                                                return "￥" + NumberFormat.getNumberInstance().format(totalPrice);
                                            }
                                        }
                                        return "";
                                    }
                                } :
                                new MultiColumnAdapter.DisplayInfo<T002_ORDER_DETAIL>() {
                                    @Override
                                    public String getText(int columnIndex, T002_ORDER_DETAIL t002OrderDetail) {

                                        // Three-column layout for takuhai false: sequence number,
                                        // content and weight, with weights 1, 5 and 3.
                                        switch (columnIndex) {
                                            case 0: {

                                                return t002OrderDetail.ORDER_DETAIL_SEQ;
                                            }
                                            case 1: {

                                                return t002OrderDetail.NAIYO;
                                            }
                                            case 2: {
                                                long weight = Common.ParseLong(
                                                        Common.DefaultIfNullValueOf(t002OrderDetail.WEIGHT),
                                                        0L);
                                                return NumberFormat.getNumberInstance().format(weight);
                                            }
                                        }
                                        return "";
                                    }
                                }
                        ,
                        (int) getResources().getDimension(R.dimen.list_row_min_height),
                        false
                )
        );
        //endregion

    }

    /**
     * Applies lock and visibility rules after each draw, in an order that matters: lock the date
     * fields, set the buttons by status, apply the ORDER_TYPE overrides, hide the fixed sections,
     * and finally, for another employee's order, disable every action so nothing earlier can
     * enable it again.
     */
    private void modeCheck() {

        // The four date and time views become unclickable and both update buttons are hidden on
        // every draw, whatever the status or owner.
        tvNiukeYoteiDatetimeYmd.setClickable(false);
        tvNiukeYoteiDatetimeTime.setClickable(false);
        btNiukeYoteiDatetimeUpdate.setVisibility(View.INVISIBLE);
        tvHaitatsuYoteiDatetimeYmd.setClickable(false);
        tvHaitatsuYoteiDatetimeTime.setClickable(false);
        btHaitatsuYoteiDatetimeUpdate.setVisibility(View.INVISIBLE);

        // The absence button starts out hidden and disabled; only ORDER_TYPE "1" makes it visible
        // in the branches below.
        boolean absenceEnabled = false;
        int absenceVisibility = View.INVISIBLE;
        // Status "2": start label, with start and complete enabled and, for ORDER_TYPE "1",
        // absence enabled as well.
        if (mData.t001Ex.TORIHIKI_STATUS_ST.equals("2")) {
            // 表題実行・中止ボタン
            btStartCancel.setBackgroundResource(R.drawable.ts_sa_01_s02_start_state);
            btStartCancel.setText(getString(R.string.ts_sa_01_s02_start));
            btStartCancel.setEnabled(true);
            // 完了ボタン初期化
            btComplete.setBackgroundResource(R.drawable.ts_sa_01_s02_complete_state);
            btComplete.setText(getString(R.string.ts_sa_01_s02_complete));
            btComplete.setEnabled(true);
            // 不在ボタン
            if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                absenceEnabled = true;
                absenceVisibility = View.VISIBLE;
            }

        } else if (mData.t001Ex.TORIHIKI_STATUS_ST.equals("3")) {
            // 表題実行・中止ボタン
            btStartCancel.setBackgroundResource(R.drawable.ts_sa_01_s02_cancel_state);
            btStartCancel.setText(getString(R.string.ts_sa_01_s02_cancel));
            btStartCancel.setEnabled(true);
            // 完了ボタン初期化
            btComplete.setBackgroundResource(R.drawable.ts_sa_01_s02_complete_state);
            btComplete.setText(R.string.ts_sa_01_s02_complete);
            btComplete.setEnabled(true);

            // Status "3": the start/cancel button shows the cancel label; complete stays enabled
            // and, for ORDER_TYPE "1", absence does too.
            if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                absenceEnabled = true;
                absenceVisibility = View.VISIBLE;
            }
        } else {
            // 表題実行・中止ボタン
            btStartCancel.setBackgroundResource(R.drawable.ts_sa_01_s02_cancel_state);
            // Any other status, for example "4" after completion: both buttons are disabled, and
            // for ORDER_TYPE "1" the absence button stays visible but disabled.
            btStartCancel.setText(getString(R.string.ts_sa_01_s02_start));
            btStartCancel.setEnabled(false);
            // 完了ボタン初期化
            btComplete.setBackgroundResource(R.drawable.ts_sa_01_s02_complete_state);
            btComplete.setText(getString(R.string.ts_sa_01_s02_complete));
            btComplete.setEnabled(false);

            if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
                absenceEnabled = false;
                absenceVisibility = View.VISIBLE;
            }
        }

        // 不在ボタン初期化
        btAbsence.setBackgroundResource(R.drawable.ts_sa_01_s02_absence_state);
        btAbsence.setText(getString(R.string.ts_sa_01_s02_absence));
        btAbsence.setEnabled(absenceEnabled);
        btAbsence.setVisibility(absenceVisibility);



        // For ORDER_TYPE "1" the complete button text set by the status branch is replaced with
        // the collection label, and the requested-date row is removed with GONE so it takes no
        // space.
        if ("1".equals(mData.t001Ex.ORDER_TYPE)) {
            //　回収の場合
            btComplete.setText(this.getString(R.string.ts_sa_01_s02_collection_complete));
            // 配達希望日
            findById(R.id.ts_sa_01_s02_ll_haitatsu_kibo_datetime).setVisibility(View.GONE);
        }

        //　表題実行・中止ボタン
        btStartCancel.setVisibility(View.INVISIBLE);
        //　荷受詳細
        findById(R.id.ts_sa_01_s02_ll_niuke_detail).setVisibility(View.GONE);
        //　荷受日時
        findById(R.id.ts_sa_01_s02_ll_niuke_datetime).setVisibility(View.GONE);
        // 荷主詳細
        findById(R.id.ts_sa_01_s02_ll_ninushi_detail).setVisibility(View.GONE);
        //　合計金額と宅配形式の明細ヘッダーを表示
        findById(R.id.ts_sa_01_s02_ll_total_kingaku).setVisibility(View.VISIBLE);
        // Only the takuhai-style header is shown, matching the six columns drawOrderDetailList
        // sets up.
        findById(R.id.ts_sa_01_s02_ll_order_details_header_normal).setVisibility(View.GONE);
        findById(R.id.ts_sa_01_s02_ll_order_details_header_takuhai).setVisibility(View.VISIBLE);
        // 本人以外の注文は操作不可
        if (!isOwn()) {
            // Runs last, so it overrides the enabling done by the status branches; for another
            // employee the order is view-only.
            tvNiukeYoteiDatetimeYmd.setClickable(false);
            tvNiukeYoteiDatetimeTime.setClickable(false);
            btNiukeYoteiDatetimeUpdate.setVisibility(View.INVISIBLE);
            tvHaitatsuYoteiDatetimeYmd.setClickable(false);
            tvHaitatsuYoteiDatetimeTime.setClickable(false);
            btHaitatsuYoteiDatetimeUpdate.setVisibility(View.INVISIBLE);
            btStartCancel.setEnabled(false);
            btComplete.setEnabled(false);
            btAbsence.setEnabled(false);
        }
    }


    //region サーバーアクセス処理
    @Override
    protected String onStartServerAccess(int index) throws TomasException {
        // Any index not handled below returns "Nothing", which makes onEndServerAccess do nothing.
        String result = "Nothing";
        switch (index) {
            case SVC_GET_ORDER_DATA: {
                // Loads the order into mData; the screen is drawn from it when "Redraw" reaches
                // onEndServerAccess.
                mData.GetOrderData();
                result = "Redraw";
            }
            break;
            case SVC_START_ORDER: {
                mData.StartOrder();

                // The status is set locally to match the action rather than by reloading the
                // order, so the redraw shows the new state at once: start gives "3", cancel "2"
                // and completion "4".
                mData.t001Ex.TORIHIKI_STATUS_ST = "3";
                result = "Redraw";
            }
            break;
            case SVC_CANCEL_ORDER: {
                mData.CancelOrder();

                mData.t001Ex.TORIHIKI_STATUS_ST = "2";
                result = "Redraw";
            }
            break;
            case SVC_COMPLETE_ORDER: {

                mData.CompleteOrder();

                mData.t001Ex.TORIHIKI_STATUS_ST = "4";

                result = "Redraw";
            }
            break;
            case SVC_SET_NIUKE_YOTEI_DATETIME: {
                mData.SetNiukeYoteiDateTime();
                result = "Redraw";
            }
            break;
            case SVC_SET_HAITATSU_YOTEI_DATETIME: {
                mData.SetHaitatsuYoteiDateTime();
                result = "Redraw";
            }
            break;
            case SVC_DELETE_ORDER_DETAIL: {
                mData.DeleteOrderDetail();
                result = "Redraw";
            }
            break;

            // The complete button uses this index; it makes the same CompleteOrder call and status
            // change as SVC_COMPLETE_ORDER.
            case SVC_TAKUHAI_COMPLETE_ORDER: {
                mData.CompleteOrder();

                mData.t001Ex.TORIHIKI_STATUS_ST = "4";

                result = "Redraw";
            }
            break;
            // Absence is stored with UpdateAbsence, then IsAbsent is set to "1" so the redraw adds
            // the absence marker, which shows while the status is "3".
            case SVC_UPDATE_ABSENCE: {
                //サーバーアクセス
                mData.UpdateAbsence();
                //UI再描画用数値の格納
                mData.t001Ex.IsAbsent = "1"; //不在
                result = "Redraw";
            }
            break;
        }
        return result;
    }


    @Override
    protected void onEndServerAccess(String returnCode) throws TomasException {
        // Only "Redraw" triggers drawScreen; the comparison ignores case, and any other code is
        // ignored.
        if (returnCode.equalsIgnoreCase("Nothing")) {

        } else if (returnCode.equalsIgnoreCase("Redraw")) {
            drawScreen();
        }
    }

    @Override
    protected BaseData getData() {
        // Gives the base activity the same mData instance this screen reads and writes.
        return mData;
    }

    @Override
    protected int getContentViewId() {
        // Layout that the findById lookups in injectView resolve against.
        return R.layout.ts_sa_01_s02;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResultNormal(requestCode, resultCode, data);
            // When Return(data) is true nothing else happens here. Otherwise an OK result for
            // REQUEST_TACHIYORISAKI or REQUEST_ORDER_DETAIL reloads the order with
            // SVC_GET_ORDER_DATA, and other codes or results are ignored.
            if (Return(data)) {

            } else {
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case REQUEST_TACHIYORISAKI:
                            startServerAccess("データ処理中...", SVC_GET_ORDER_DATA);
                            break;
                        case REQUEST_ORDER_DETAIL:
                            startServerAccess("データ処理中...", SVC_GET_ORDER_DATA);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            CatchException(e);
        }
    }


    //region リクエストコード

    final int REQUEST_TACHIYORISAKI = 1;

    /**
     * Request codes matched against requestCode in onActivityResult; the values must stay distinct
     * so that each result reaches its own case.
     */
    final int REQUEST_ORDER_DETAIL = 2;
    final int REQUEST_SEND_MESSAGE = 3;
    final int REQUEST_MESSAGE_LIST = 4;

    //endregion

    private String escapeHtml(String rawText) {
        // Null becomes an empty string, so the callers building HTML never append the text null
        // for a missing value.
        if (rawText == null) {
            return "";
        }

        // & is replaced first so the entities added afterwards are not escaped again: A&B <C>
        // becomes A&amp;B &lt;C&gt;, not A&amp;B &amp;lt;C&amp;gt;.
        return rawText
                .replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\'", "&#39;");
    }
}
