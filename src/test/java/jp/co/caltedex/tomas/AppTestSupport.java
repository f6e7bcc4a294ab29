package jp.co.caltedex.tomas;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import jp.co.caltedex.tomas.an_ts_cm_00.s00.AN_TS_CM_00_S00;
import stub.server.TomasStubServer;

/**
 * Starts the stand-in server for each test and points the app at it through the login screen's
 * settings extras, as a run of the app does.
 */
public abstract class AppTestSupport {
    public static final String DEVICE_ID = "TOMAS-DEV-0001";
    protected TomasStubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        server = new TomasStubServer(0, new File("stubs/server/data"));
        configure(server.rpcUrl(), DEVICE_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the login screen with the settings extras, which stores them and closes it. */
    protected ActivityController<AN_TS_CM_00_S00> configure(String rpcUrl, String deviceId) {
        Intent intent = new Intent(app, AN_TS_CM_00_S00.class)
                .putExtra("tomas_setting_pref", true)
                .putExtra("TOMAS_RPC_URL", rpcUrl)
                .putExtra("TOMAS_DEVICE_ID", deviceId);
        return Robolectric.buildActivity(AN_TS_CM_00_S00.class, intent).setup();
    }

    /** Logs in as the given driver (index in the login screen's spinner) and returns the intent it starts. */
    protected Intent login(int driver) {
        AN_TS_CM_00_S00 login = Robolectric.buildActivity(AN_TS_CM_00_S00.class).setup().get();
        android.widget.Spinner spinner = login.findById(R.id.ts_cm_00_s00_sp_shain_spinner);
        waitUntil(() -> spinner.getCount() > driver
                && login.findViewById(R.id.VersionCheckInfoArea).getVisibility() == android.view.View.GONE);
        login(login, driver, "pass1234");
        return nextStarted(login);
    }

    /** Picks the driver on the login screen, enters the password and presses the login button. */
    protected static void login(AN_TS_CM_00_S00 login, int driver, String password) {
        ((android.widget.Spinner) login.findById(R.id.ts_cm_00_s00_sp_shain_spinner)).setSelection(driver);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) login.findViewById(R.id.ss_cm_01_s01_password)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /** Presses the positive button of the newest alert dialog. */
    protected static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server calls run on their own threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the newest message dialog (layout messageview), or null. */
    public static String messageDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.message_area) == null) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.message_area)).getText().toString();
    }

    /** Waits for the activity's next started activity. */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
