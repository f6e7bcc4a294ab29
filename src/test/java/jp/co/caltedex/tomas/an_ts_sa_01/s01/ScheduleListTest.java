/*
 * Robolectric tests of the schedule list, opened with the intent that login returns. They cover
 * order and schedule rows, the rule for when a reload changes the screen, driver and date
 * switching, the complete and absence actions, navigation with GPS age warnings, detail and
 * title-bar navigation, and server errors. Helpers walk the list layout down to its row views so
 * tests can read texts by view id. Each test changes the test server's data and then waits for the
 * screen to show it.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.co.caltedex.tomas.AppTestSupport;
import jp.co.caltedex.tomas.R;
import jp.co.caltedex.tomas.an_ts_bg_00.s00.IAN_TS_BG_00_S00;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.AN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.IAN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s02.AN_TS_SA_01_S02;
import jp.co.caltedex.tomas.an_ts_sa_01.s02.IAN_TS_SA_01_S02;

@RunWith(RobolectricTestRunner.class)
public class ScheduleListTest extends AppTestSupport {
    private ActivityController<AN_TS_SA_01_S01> controller;

    private AN_TS_SA_01_S01 open() {
        // login(1) logs in as driver 1 and returns the intent for this screen, so the screen
        // starts as it does after a real login.
        controller = Robolectric.buildActivity(AN_TS_SA_01_S01.class, login(1)).setup();
        AN_TS_SA_01_S01 activity = controller.get();
        // Rows arrive from the server off the main thread; waits until at least one is shown.
        waitUntil(() -> rows(activity).size() > 0);
        return activity;
    }

    /** The list's rows: Parts_OrderButton or Parts_ScheduleButton. */
    static List<View> rows(AN_TS_SA_01_S01 activity) {
        LinearLayout list = activity.findById(R.id.ts_sa_01_s01_ReceiptLayout);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list child wraps its row two levels deep; the row is the first child of that
            // child's first child.
            rows.add(((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(0));
        }
        return rows;
    }

    static Parts_OrderButton row(AN_TS_SA_01_S01 activity, String orderId) {
        for (View row : rows(activity)) {
            // Only order rows have an order id, so schedule rows are skipped.
            if (row instanceof Parts_OrderButton && ((Parts_OrderButton) row).getOrderId().equals(orderId)) {
                return (Parts_OrderButton) row;
            }
        }
        // The error names the missing id so a failing test shows which row was absent.
        throw new AssertionError("no row " + orderId);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheDriversOrdersAndScheduleOfTheDay() {
        AN_TS_SA_01_S01 activity = open();
        List<View> rows = rows(activity);
        // Five rows for the driver's day, orders and schedule items mixed, with a break item
        // third.
        assertEquals(5, rows.size());
        // The triangle view of an order row shows the order code.
        assertEquals("A-0003", text(rows.get(0), R.id.ts_sa_01_s01_listrow_triangle));
        assertEquals("昼休憩", text(rows.get(2), R.id.ts_sa_01_s01_listrow_sc_title));
        assertEquals("12:45", text(rows.get(2), R.id.ts_sa_01_s01_listrow_sc_time));
        Parts_OrderButton first = row(activity, "1001");
        assertTrue(text(first, R.id.ts_sa_01_s01_listrow_details_name).contains("山田 太郎 様"));
        // Arrival and departure times carry the arrival and departure prefixes; the second order's
        // departure is checked as well.
        assertEquals("着 10:30", text(first, R.id.ts_sa_01_s01_listrow_time));
        assertEquals("発 10:15", text(first, R.id.ts_sa_01_s01_listrow_time_hatsu));
        assertEquals("発 14:45", text(row(activity, "1004"), R.id.ts_sa_01_s01_listrow_time_hatsu));
        assertEquals("配達完了", text(row(activity, "1003"), R.id.ts_sa_01_s01_listrow_complete));
        // The triangle of a completed order must stay under 1000 pixels wide.
        assertTrue(row(activity, "1003").findViewById(R.id.ts_sa_01_s01_listrow_triangle).getMeasuredWidth() < 1000);

        Spinner spinner = activity.findById(R.id.ts_sa_01_s01_syain_spinner);
        // The schedule spinner lists two drivers, with the logged-in driver selected.
        assertEquals(2, spinner.getCount());
        assertEquals("佐藤 一郎", spinner.getSelectedItem().toString());
    }

    @Test
    public void reloadsOnlyWhenTheServersTimestampChanged() {
        AN_TS_SA_01_S01 activity = open();
        // Changing a field without a new timestamp must leave the screen unchanged after a
        // refresh.
        server.order("1001").HAITATSU_KAISHA_NAME = "山田 次郎";
        activity.findViewById(R.id.ts_sa_01_s01_refresh_button).performClick();
        // Waits for the refresh's progress dialog to close before checking the row.
        waitUntil(() -> activity.progressDialog == null || !activity.progressDialog.isShowing());
        assertTrue(text(row(activity, "1001"), R.id.ts_sa_01_s01_listrow_details_name).contains("山田 太郎"));

        // A 16-digit zero-padded timestamp one second ahead marks the order as changed.
        server.order("1001").UPDATE_TIMESTAMP = String.format("%016d", System.currentTimeMillis() + 1000);
        // Menu item FIRST + 1 triggers the same reload from the options menu.
        activity.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 1));
        waitUntil(() -> text(row(activity, "1001"), R.id.ts_sa_01_s01_listrow_details_name).contains("山田 次郎"));

        server.order("1001").HAITATSU_KAISHA_NAME = "山田 三郎";
        server.order("1001").UPDATE_TIMESTAMP = String.format("%016d", System.currentTimeMillis() + 2000);
        // Moving the main looper clock five minutes forward runs the screen's timed reload with no
        // user action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitUntil(() -> text(row(activity, "1001"), R.id.ts_sa_01_s01_listrow_details_name).contains("山田 三郎"));
    }

    @Test
    public void driverSpinnerAndCalendarDateReloadTheList() {
        AN_TS_SA_01_S01 activity = open();
        Spinner spinner = activity.findById(R.id.ts_sa_01_s01_syain_spinner);
        // The driver at index 1 has one order that day.
        spinner.setSelection(1);
        waitUntil(() -> rows(activity).size() == 1);
        assertEquals("A-0005", text(rows(activity).get(0), R.id.ts_sa_01_s01_listrow_triangle));
        spinner.setSelection(0);
        waitUntil(() -> rows(activity).size() == 5);
        // Back at index 0 the list belongs to the logged-in driver again.
        assertTrue(activity.isOwn());

        // The date view opens the calendar screen for a result.
        activity.findViewById(R.id.ts_sa_01_s01_date).performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(AN_TS_CM_01_S01.class.getName(), calendar.getComponent().getClassName());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        IAN_TS_CM_01_S01.ReturnValue picked = new IAN_TS_CM_01_S01.ReturnValue();
        picked.selectDate = new SimpleDateFormat("yyyyMMdd").format(tomorrow.getTime());
        // Sends back the calendar's ReturnValue with tomorrow as yyyyMMdd, as the calendar screen
        // returns it.
        shadowOf(activity).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("", picked));
        waitUntil(() -> rows(activity).size() == 1);
        assertEquals("A-0006", text(rows(activity).get(0), R.id.ts_sa_01_s01_listrow_triangle));
        // The date view shows the picked day in year, month and day form.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(tomorrow.getTime()), ((TextView) activity.findViewById(R.id.ts_sa_01_s01_date)).getText().toString());
    }

    @Test
    public void completeAndAbsenceAreConfirmedAndSent() {
        AN_TS_SA_01_S01 activity = open();
        // Completing needs confirmation in an alert; afterwards the server's status for order 1003
        // is 4 and the button is disabled.
        row(activity, "1003").findViewById(R.id.ts_sa_01_s01_listrow_complete).performClick();
        confirm();
        waitUntil(() -> "4".equals(server.order("1003").TORIHIKI_STATUS_ST)
                && !row(activity, "1003").findViewById(R.id.ts_sa_01_s01_listrow_complete).isEnabled());

        // Absence is also confirmed first; the name then gets the absence mark and the server
        // stores an absence history row.
        row(activity, "1002").findViewById(R.id.ts_sa_01_s01_listrow_absence).performClick();
        confirm();
        waitUntil(() -> text(row(activity, "1002"), R.id.ts_sa_01_s01_listrow_details_name).contains("【不在】"));
        assertEquals("1002", server.data.T024_ABSENCE_HISTORY.get(0).ORDER_ID);
    }

    @Test
    public void departureMapAndRouteStartNavigationWithGpsWarnings() {
        AN_TS_SA_01_S01 activity = open();
        // With no stored GPS fix, departure still starts navigation but warns that there is no
        // position.
        row(activity, "1003").findViewById(R.id.ts_sa_01_s01_listrow_departure).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=35.634,139.793", navigation.getData().toString());
        assertTrue(((String) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("GPSの位置情報がありません"));
        // After departure the notice icon appears on the row.
        waitUntil(() -> row(activity, "1003").findViewById(R.id.ts_sa_01_s01_listrow_haitatsu_notice_icon)
                .getVisibility() == View.VISIBLE);

        // A fix one minute old counts as recent.
        Calendar fix = Calendar.getInstance();
        fix.add(Calendar.MINUTE, -1);
        storeFix(fix);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row(activity, "1001").findViewById(R.id.ts_sa_01_s01_listrow_route).performClick();
        assertEquals("google.navigation:q=35.681,139.767", shadowOf(activity).getNextStartedActivity().getData().toString());
        // assertSame on the latest alert shows that no new warning appeared.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // Moving the fix two more hours back, about 2h01m old, makes it stale; the warning quotes
        // its time.
        fix.add(Calendar.HOUR, -2);
        storeFix(fix);
        row(activity, "1001").findViewById(R.id.ts_sa_01_s01_listrow_map).performClick();
        // The map button opens a geo URI with the order's coordinates as the query.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("geo:0,0?q=35.681,139.767"));
        String warning = (String) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        assertTrue(warning.contains("GPS情報が古い状態です"));
        assertTrue(warning.contains(new SimpleDateFormat("yyyy/MM/dd　HH:mm:ss").format(fix.getTime())));
    }

    /** Stores a GPS fix time as the position service does. */
    private void storeFix(Calendar time) {
        // Writes GPS_GETDATE in GPS_DATE_FORMAT, the key and format the service uses.
        app.getSharedPreferences("pref", 0).edit().putString("GPS_GETDATE",
                new SimpleDateFormat(IAN_TS_BG_00_S00.GPS_DATE_FORMAT).format(time.getTime())).commit();
    }

    @Test
    public void rowOpensDetailAndTitleBarClosesOrGoesBack() {
        AN_TS_SA_01_S01 activity = open();
        // The detail button opens the detail screen with the order id in its Param extra.
        row(activity, "1001").findViewById(R.id.ts_sa_01_s01_listrow_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AN_TS_SA_01_S02.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((IAN_TS_SA_01_S02.Param) detail.getSerializableExtra("param")).orderId);

        // The menu button returns BULK_BACK set to AN_TS_CM_00_S01; the close button returns
        // ALL_END and finishes the screen.
        activity.getWindow().getDecorView().findViewById(R.id.title_btn_menu).performClick();
        assertEquals("AN_TS_CM_00_S01", shadowOf(activity).getResultIntent().getStringExtra("BULK_BACK"));
        activity.getWindow().getDecorView().findViewById(R.id.title_btn_close).performClick();
        assertEquals("ALL_END", shadowOf(activity).getResultIntent().getStringExtra("BULK_BACK"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorsShowTheMessageAndAnInvalidSessionEndsTheScreen() {
        AN_TS_SA_01_S01 activity = open();
        // Removing the order on the server makes completion fail with the server's no-data
        // message.
        server.data.T001_ORDER.remove(server.order("1001"));
        row(activity, "1001").findViewById(R.id.ts_sa_01_s01_listrow_complete).performClick();
        confirm();
        waitUntil(() -> messageDialogText() != null);
        assertEquals("該当データがありません。", messageDialogText());

        // Replacing the session id makes the next refresh get an invalid-session reply, shown as
        // an alert; confirming it finishes the screen.
        base.PublicValue.d.CurrentInfo.SessionID = "expired";
        activity.findViewById(R.id.ts_sa_01_s01_refresh_button).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "セッションが無効です。アプリケーションを終了します。".equals(
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        confirm();
        assertTrue(activity.isFinishing());
    }
}
