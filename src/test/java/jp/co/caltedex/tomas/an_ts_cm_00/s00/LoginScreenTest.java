/*
 * Robolectric tests of the login screen against the test server set up by AppTestSupport. They
 * cover settings passed as extras being saved and cleared, and the version check, which hides its
 * area, downloads a newer APK or shows a connection error. They also cover the driver spinner,
 * login success and error dialogs, and the shared message dialog. Server calls run off the main
 * thread, so most steps use waitUntil, which idles the main looper until a condition holds.
 */
package jp.co.caltedex.tomas.an_ts_cm_00.s00;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import base.PublicValue;
import jp.co.caltedex.tomas.AppTestSupport;
import jp.co.caltedex.tomas.R;
import jp.co.caltedex.tomas.an_ts_bg_00.s00.AN_TS_BG_00_S00;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.AN_TS_SA_01_S01;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends AppTestSupport {

    private AN_TS_CM_00_S00 open() {
        AN_TS_CM_00_S00 activity = Robolectric.buildActivity(AN_TS_CM_00_S00.class).setup().get();
        // Waits until the version check ends either way: on error the spinner stops, on success
        // the area hides.
        waitUntil(() -> activity.findViewById(R.id.VersionCheckSpinProgress).getVisibility() != View.VISIBLE
                || activity.findViewById(R.id.VersionCheckInfoArea).getVisibility() == View.GONE);
        return activity;
    }

    private AN_TS_CM_00_S00 openWithDrivers() {
        AN_TS_CM_00_S00 activity = open();
        Spinner spinner = activity.findById(R.id.ts_cm_00_s00_sp_shain_spinner);
        // More than one item means the driver list has arrived; item 0 is the empty choice.
        waitUntil(() -> spinner.getCount() > 1);
        return activity;
    }

    @Test
    public void settingsExtrasAreSavedAndCleared() {
        // configure already saved these settings in the @Before step, so this test only reads
        // them.
        SharedPreferences pref = app.getSharedPreferences("tomas_setting_pref", 0);
        assertEquals(server.rpcUrl(), pref.getString("TOMAS_RPC_URL", null));
        assertEquals(DEVICE_ID, pref.getString("TOMAS_DEVICE_ID", null));
        assertEquals("設定をTOMASに反映いたしました。", ShadowToast.getTextOfLatestToast());

        // IS_CONFIG_DELETE clears the stored settings and finishes the screen at once.
        Intent clear = new Intent(app, AN_TS_CM_00_S00.class)
                .putExtra("tomas_setting_pref", true).putExtra("IS_CONFIG_DELETE", true);
        assertTrue(Robolectric.buildActivity(AN_TS_CM_00_S00.class, clear).setup().get().isFinishing());
        assertNull(pref.getString("TOMAS_RPC_URL", null));
        assertEquals("設定を消去しました。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameVersionHidesCheckAreaFillsDriversAndCloseEndsAll() {
        AN_TS_CM_00_S00 activity = openWithDrivers();
        assertEquals(View.GONE, activity.findViewById(R.id.VersionCheckInfoArea).getVisibility());
        Spinner spinner = activity.findById(R.id.ts_cm_00_s00_sp_shain_spinner);
        // Three items: the empty choice plus two drivers from the server data.
        assertEquals(3, spinner.getCount());
        assertEquals("佐藤 一郎", spinner.getItemAtPosition(1).toString());
        assertEquals("TOMAS", ((TextView) activity.getWindow().getDecorView().findViewById(R.id.title_main)).getText().toString());
        assertEquals("ログイン", ((TextView) activity.getWindow().getDecorView().findViewById(R.id.title_sub)).getText().toString());
        assertEquals("TOMAS", ((TextView) activity.findViewById(R.id.title_main)).getText().toString());
        // The screen shows the RPC URL that the settings extras stored.
        assertEquals(server.rpcUrl(), ((TextView) activity.findViewById(R.id.TestRpcUrl)).getText().toString());

        ((Button) activity.getWindow().getDecorView().findViewById(R.id.title_btn_close)).performClick();
        assertTrue(activity.isFinishing());
        // The close button finishes the screen with the BULK_BACK extra set to ALL_END.
        assertEquals("ALL_END", shadowOf(activity).getResultIntent().getStringExtra("BULK_BACK"));
    }

    @Test
    public void newerVersionIsDownloadedAndInstallerStarted() {
        // Installed 1.0.9 against server 1.0.10: a plain string comparison would rank 1.0.10
        // lower, so this checks that the newer-version test works per number.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.9";
        server.data.APK.put("Code", "1.0.10");
        AN_TS_CM_00_S00 activity = Robolectric.buildActivity(AN_TS_CM_00_S00.class).setup().get();
        // The download runs off the main thread; nextStarted waits until the installer intent
        // appears.
        Intent install = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory() + "/download/TomasAndroid.apk");
        assertEquals(apk.getPath(), install.getData().getPath());
        // The APK is written to the download folder of external storage and must not be empty.
        assertTrue(apk.length() > 0);
        // The screen finishes after it starts the installer.
        waitUntil(activity::isFinishing);
    }

    @Test
    public void failedCheckShowsItsErrorAndLoginAsksToWait() {
        // Stopping the server before the screen opens makes the version request fail.
        server.stop();
        AN_TS_CM_00_S00 activity = open();
        assertEquals("接続エラーが発生しました。", messageDialogText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.VersionCheckInfoArea).getVisibility());

        activity.findViewById(R.id.loginButton).performClick();
        // Pressing login while the check has not passed shows the wait message in the same dialog.
        assertEquals(activity.getString(R.string.ts_cm_00_s00_verupLoginErrorMessage), messageDialogText());
    }

    @Test
    public void loginSavesStaffOpensScheduleStartsServiceAndCloses() {
        AN_TS_CM_00_S00 activity = openWithDrivers();
        // Driver 1 with the password that the test data accepts.
        login(activity, 1, "pass1234");

        Intent next = nextStarted(activity);
        // On success the screen opens the schedule list, starts the position service, finishes
        // with RESULT_OK, records staff id 101 and caches the driver list under SYAINLIST.
        assertEquals(AN_TS_SA_01_S01.class.getName(), next.getComponent().getClassName());
        assertEquals(AN_TS_BG_00_S00.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("101", PublicValue.GetLoginShainId());
        assertTrue(app.getSharedPreferences("pref", 0).getString("SYAINLIST", "").contains("田中 花子"));
    }

    @Test
    public void loginErrorsAreShown() {
        AN_TS_CM_00_S00 activity = openWithDrivers();
        // A wrong password shows the server's error in the message dialog.
        login(activity, 1, "wrong");
        waitUntil(() -> messageDialogText() != null);
        assertEquals("パスワードが違います。", messageDialogText());

        // Resetting dialogs makes the next messageDialogText check wait for a new dialog instead
        // of reading the old one.
        ShadowDialog.reset();
        // Index 0 is the empty choice, so the message that a driver is required appears.
        login(activity, 0, "pass1234");
        waitUntil(() -> messageDialogText() != null);
        assertEquals("担当者は必須です。", messageDialogText());

        ShadowDialog.reset();
        // Saving settings again with an unknown device id makes the next open report an
        // unregistered device.
        configure(server.rpcUrl(), "UNKNOWN-DEVICE");
        open();
        waitUntil(() -> messageDialogText() != null);
        assertEquals("モバイル端末が登録されていません。", messageDialogText());
    }

    @Test
    public void messageDialogButtonClosesIt() {
        AN_TS_CM_00_S00 activity = open();
        // Called directly to test the dialog apart from any server error.
        new common.messageDialog().showMessageDialog("本文", "題名", activity);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("本文", messageDialogText());
        dialog.findViewById(R.id.mesageview_btn_return).performClick();
        // The return button dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
