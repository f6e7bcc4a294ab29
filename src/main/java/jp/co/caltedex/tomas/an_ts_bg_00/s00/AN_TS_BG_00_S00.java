/*
 * Background service that runs one task repeatedly on a single scheduler thread, with
 * SERVICE_INTERVAL between runs. Each run reads the session from PublicValue and stops the service
 * when there is none. Otherwise it takes the last GPS fix and stores it in preferences, sends it
 * to the server only inside business hours, then fetches pending messages and shows each one as a
 * toast. mData holds the state of the current run and is touched only on the scheduler thread.
 * Toasts are posted to the main looper.
 */
package jp.co.caltedex.tomas.an_ts_bg_00.s00;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import base.BaseService;
import base.PublicValue;

import common.Common;
import common.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.arnx.jsonic.JSON;

import service.Service_BL_TS_BG_00;

import util.TmConst;
import util.TomasException;

/**
 * ログイン中、一定間隔で位置情報を取得・送信し、運転手へのメッセージを受信して表示するサービス
 */
public class AN_TS_BG_00_S00 extends BaseService implements IAN_TS_BG_00_S00 {
    private static final String TAG = AN_TS_BG_00_S00.class.getSimpleName();

    private final Data_AN_TS_BG_00_S00 mData = new Data_AN_TS_BG_00_S00();
    private ScheduledExecutorService executor;
    private Handler mainHandler;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands reuse the running executor, so each service instance has only
        // one schedule.
        if (executor == null) {
            mainHandler = new Handler(Looper.getMainLooper());
            executor = Executors.newSingleThreadScheduledExecutor();
            // The delay counts from the end of one run to the start of the next, so a slow server
            // call pushes later runs back instead of overlapping them. The first run starts at
            // once.
            executor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    ServiceRun();
                }
            }, 0, SERVICE_INTERVAL, TimeUnit.MILLISECONDS);
        }
        // START_STICKY asks the system to recreate the service after it is killed; the fields then
        // start null again, so a new schedule is set up.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdownNow interrupts a run in progress and cancels all later runs.
            executor.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * 1回分の処理（サービス用スレッドで実行）
     */
    private void ServiceRun() {
        // The session is read again on every run, so after logout the service stops on its next
        // run.
        mData.sessionID = PublicValue.GetSessionID();
        if (Common.IsNullOrEmpty(mData.sessionID)) {
            // ログインしていない場合はサービスを終了する
            stopSelf();
            return;
        }
        mData.eigyoStartHour = Common.ParseInt(PublicValue.GetEigyoStartHour(), -1);
        mData.eigyoEndHour = Common.ParseInt(PublicValue.GetEigyoEndHour(), -1);

        try {
            // && short-circuits, so GetGpsInfo always runs first and stores any fix in preferences
            // even outside business hours; only the send depends on the hour check.
            if (GetGpsInfo() && IsEigyoTime()) {
                Service_BL_TS_BG_00.StoreDriverGpsInfo(mData.sessionID, mData.gps_latitude, mData.gps_longitude);
            }
        } catch (TomasException e) {
            Log.w(TAG, e.getMessage(), e);
        }
        // A separate try block means a failed position send still lets message receipt run.
        try {
            ReceiveMessage();
        } catch (TomasException e) {
            Log.w(TAG, e.getMessage(), e);
        }
    }

    /**
     * GPSの位置情報を取得し、プリファレンスに保存する。
     * @return 位置情報を取得できた場合true
     */
    private boolean GetGpsInfo() {
        Location location = null;
        try {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // getLastKnownLocation returns a cached fix and does not request a new one, so the fix
            // may be old; its own time is kept in gps_date.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            // Without location permission this logs a warning and leaves location null, so the run
            // sends nothing.
            Log.w(TAG, e.getMessage(), e);
        }
        if (location == null) {
            return false;
        }
        mData.gps_latitude = String.valueOf(location.getLatitude());
        mData.gps_longitude = String.valueOf(location.getLongitude());
        // Formats the fix time in device local time as 14 digits, for example a fix at 14:05:09
        // ends in 140509.
        mData.gps_date = new SimpleDateFormat(GPS_DATE_FORMAT).format(new Date(location.getTime()));

        SharedPreferences.Editor editor = getSharedPreferences(TmConst.DATAPREF_KEY, MODE_PRIVATE).edit();
        editor.putString(TmConst.LOCAL_GPS_LATITUDE, mData.gps_latitude);
        editor.putString(TmConst.LOCAL_GPS_LONGITUDE, mData.gps_longitude);
        editor.putString(TmConst.LOCAL_GPS_GETDATE, mData.gps_date);
        // commit writes synchronously on this worker thread, so the values are saved before the
        // send starts.
        editor.commit();
        return true;
    }

    /**
     * 営業時間内（始業時間～終業時間）か判定する。
     */
    private boolean IsEigyoTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The start hour is inclusive and the end hour exclusive: with 8 and 18, hours 8 through
        // 17 match. If the end is not greater than the start, no hour matches.
        return mData.eigyoStartHour <= hour && hour < mData.eigyoEndHour;
    }

    /**
     * 未受信のメッセージを受信して表示する。
     */
    private void ReceiveMessage() throws TomasException {
        String result = Service_BL_TS_BG_00.ReceiveMessage(mData.sessionID);
        // The reply is decoded as a JSON array; an empty array gives no toasts, and each element
        // gives exactly one.
        mData.MessageReceive = JSON.decode(result, S00_Message[].class);
        for (final S00_Message message : mData.MessageReceive) {
            // Toasts need a looper thread, so each one is posted to the main handler; message is
            // final so the runnable can capture it.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Shows the sender name and the body joined by a full-width colon.
                    Toast.makeText(AN_TS_BG_00_S00.this, message.SenderName + "：" + message.Message,
                            Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
