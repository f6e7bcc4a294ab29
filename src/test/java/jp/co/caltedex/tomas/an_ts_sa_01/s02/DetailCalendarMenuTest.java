/*
 * Robolectric tests that drive an order detail screen (AN_TS_SA_01_S02), a date-picking calendar
 * (AN_TS_CM_01_S01) and a menu (AN_TS_CM_00_S01), and check a MultiColumnAdapter's edit write-back
 * along the way. Each screen is built from its own GenerateIntent and Param, after login(1).
 * Assertions read TextViews by id or search whole view trees, and the order tests also check the
 * server-side order record. In the calendar test a Calendar named month tracks which month should
 * be on screen; it is moved in step with each click or swipe before waiting for the screen to
 * match.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import base.PublicValue;
import common.MultiColumnAdapter;
import common.MultiRowView;
import jp.co.caltedex.tomas.AppTestSupport;
import jp.co.caltedex.tomas.R;
import jp.co.caltedex.tomas.an_ts_cm_00.s01.AN_TS_CM_00_S01;
import jp.co.caltedex.tomas.an_ts_cm_00.s01.IAN_TS_CM_00_S01;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.AN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.IAN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.AN_TS_SA_01_S01;

@RunWith(RobolectricTestRunner.class)
public class DetailCalendarMenuTest extends AppTestSupport {

    /**
     * Logs in, builds and sets up the detail activity for the order and shain ids, and returns
     * only after the slip number TextView is non-empty, so that callers never assert against a
     * screen that has not been filled yet.
     */
    private AN_TS_SA_01_S02 detail(String orderId, String shainId) {
        login(1);
        AN_TS_SA_01_S02 activity = Robolectric.buildActivity(AN_TS_SA_01_S02.class,
                AN_TS_SA_01_S02.GenerateIntent(app, new IAN_TS_SA_01_S02.Param(orderId, shainId))).setup().get();
        waitUntil(() -> text(activity, R.id.ts_sa_01_s02_tv_slip_number).length() > 0);
        return activity;
    }

    /**
     * Casts the view found by id to TextView, so an id that belongs to another view type throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that matches only a TextView whose whole text equals the argument:
     * "￥8,000" does not match a view showing "合計 ￥8,000". Any other ViewGroup is searched child by
     * child.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void detailShowsTheOrderCompletesAndDials() {
        AN_TS_SA_01_S02 activity = detail("1001", "101");
        assertEquals("A-0001", text(activity, R.id.ts_sa_01_s02_tv_slip_number));
        assertEquals("配達中", text(activity, R.id.ts_sa_01_s02_tv_status));
        assertTrue(text(activity, R.id.ts_sa_01_s02_tv_haitatsu).contains("【お名前】山田 太郎"));
        assertTrue(text(activity, R.id.ts_sa_01_s02_tv_haitatsu).contains("玄関前に置き配不可"));
        assertEquals("￥9,500", text(activity, R.id.ts_sa_01_s02_tv_total_kingaku));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                text(activity, R.id.ts_sa_01_s02_tv_haitatsu_kibo_datetime_ymd));
        assertEquals("10:00 - 12:00", text(activity, R.id.ts_sa_01_s02_tv_haitatsu_kibo_datetime_time));
        MultiRowView details = (MultiRowView) activity.findViewById(R.id.ts_sa_01_s02_order_details);
        assertTrue(shows(details, "冷蔵庫") && shows(details, "段ボール") && shows(details, "￥8,000"));
        // Each item is a one-element array that the single-column adapter reads through getText
        // and writes back through setText.
        List<String[]> items = Arrays.asList(new String[]{"a"}, new String[]{"b"});
        MultiColumnAdapter<String[]> adapter = new MultiColumnAdapter<String[]>(activity, items,
                new MultiColumnAdapter.ColumnAttr[]{new MultiColumnAdapter.ColumnAttr(1f, Gravity.LEFT, -1, true, InputType.TYPE_CLASS_TEXT, 10)},
                40, new MultiColumnAdapter.DisplayInfo<String[]>() {
                    public String getText(int columnNo, String[] item) {
                        return item[0];
                    }
                    public void setText(EditText sender, int columnNo, String[] item, String value) {
                        item[0] = value;
                    }
                });
        // The row made for item 0 is passed back as convertView for item 1. Typing "c" into the
        // recycled EditText must then change only item 1, which the next two asserts check: the
        // reused row's editor must now write to its new item.
        View recycled = adapter.getView(1, adapter.getView(0, null, null), null);
        ((EditText) recycled.findViewById(android.R.id.text1)).setText("c");
        assertEquals("a", items.get(0)[0]);
        assertEquals("c", items.get(1)[0]);

        activity.findViewById(R.id.ts_sa_01_s02_bt_tel_no).performClick();
        // The shadow records started intents without launching them, so the dial intent can be
        // read back here.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03-1234-5678", dial.getData().toString());

        activity.findViewById(R.id.ts_sa_01_s02_bt_complete).performClick();
        confirm();
        // Completion counts only when the server order's TORIHIKI_STATUS_ST is "4" and the
        // complete button is disabled.
        waitUntil(() -> "4".equals(server.order("1001").TORIHIKI_STATUS_ST)
                && !activity.findViewById(R.id.ts_sa_01_s02_bt_complete).isEnabled());
        assertEquals("配達完了", text(activity, R.id.ts_sa_01_s02_tv_status));
    }

    @Test
    public void collectionOrderAbsenceAndAnotherDriversOrderIsLocked() {
        AN_TS_SA_01_S02 activity = detail("1002", "101");
        assertEquals("回収中", text(activity, R.id.ts_sa_01_s02_tv_status));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ts_sa_01_s02_bt_absence).getVisibility());
        // The absence button is pressed and confirmed; the test then waits for 【不在】 in the
        // delivery text and checks that the server order's ABSENCE_FLG is "1".
        activity.findViewById(R.id.ts_sa_01_s02_bt_absence).performClick();
        confirm();
        waitUntil(() -> text(activity, R.id.ts_sa_01_s02_tv_haitatsu).contains("【不在】"));
        assertEquals("1", server.order("1002").ABSENCE_FLG);

        // Opens order 1005 with shain id 102 without logging in again, and expects both the
        // complete button and the absence button to be disabled.
        AN_TS_SA_01_S02 other = Robolectric.buildActivity(AN_TS_SA_01_S02.class,
                AN_TS_SA_01_S02.GenerateIntent(app, new IAN_TS_SA_01_S02.Param("1005", "102"))).setup().get();
        waitUntil(() -> text(other, R.id.ts_sa_01_s02_tv_slip_number).length() > 0);
        assertFalse(other.findViewById(R.id.ts_sa_01_s02_bt_complete).isEnabled());
        assertFalse(other.findViewById(R.id.ts_sa_01_s02_bt_absence).isEnabled());
    }

    /**
     * Builds the calendar with the title "お届け日", the day to select and shain id "101"; ColorKb is
     * set on the Param after construction.
     */
    private AN_TS_CM_01_S01 calendar(String day, String colorKb) {
        IAN_TS_CM_01_S01.Param param = new IAN_TS_CM_01_S01.Param("お届け日", day, "101");
        param.ColorKb = colorKb;
        return Robolectric.buildActivity(AN_TS_CM_01_S01.class, AN_TS_CM_01_S01.GenerateIntent(app, param)).setup().get();
    }

    /** The cell showing the day in the calendar table. */
    private static View cell(AN_TS_CM_01_S01 activity, String day) {
        TableLayout table = activity.findById(R.id.ts_cm_01_s01_calendar_table);
        // Rows before index 3 are skipped. The first cell whose cell_string text equals day
        // exactly is returned, and null if there is none.
        for (int r = 3; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (day.equals(((TextView) row.getChildAt(c).findViewById(R.id.ts_cm_01_s01_cell_string)).getText().toString())) {
                    return row.getChildAt(c);
                }
            }
        }
        return null;
    }

    /** Whether the calendar shows the month, with its days drawn. */
    private static boolean showsMonth(AN_TS_CM_01_S01 activity, Calendar month) {
        // Needs a drawn "1" cell and a header that begins, for example, "2025 年 3 月" for March
        // 2025. Calendar.MONTH counts from 0, hence the +1, and the month number is not
        // zero-padded.
        return cell(activity, "1") != null && text(activity, R.id.ts_cm_01_s01_calendar_date)
                .startsWith(month.get(Calendar.YEAR) + " 年 " + (month.get(Calendar.MONTH) + 1) + " 月");
    }

    private static void touch(View view, int action, float x) {
        // Builds the event with the current time as both its down time and its event time, at (x,
        // 10) with no meta state, and dispatches it straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0));
    }

    @Test
    public void calendarShowsColorsMovesMonthsAndReturnsTheTouchedDay() {
        login(1);
        Date today = new Date();
        AN_TS_CM_01_S01 activity = calendar(new SimpleDateFormat("yyyy/MM/dd").format(today), "1");
        // Gives the day of the month without a leading zero, such as "5" for the 5th, to match the
        // cell text.
        String day = String.valueOf(Integer.parseInt(new SimpleDateFormat("d").format(today)));
        waitUntil(() -> cell(activity, day) != null);
        Calendar month = Calendar.getInstance();
        // The expected header ends with a trailing space.
        assertEquals(month.get(Calendar.YEAR) + " 年 " + (month.get(Calendar.MONTH) + 1) + " 月 ", text(activity, R.id.ts_cm_01_s01_calendar_date));
        // With ColorKb "1", today's cell gets a ColorDrawable background colour, and both its
        // today marker and its selected marker have a background.
        assertTrue(cell(activity, day).findViewById(R.id.ts_cm_01_s01_cell_backcolor).getBackground()
                instanceof android.graphics.drawable.ColorDrawable);
        assertTrue(cell(activity, day).findViewById(R.id.ts_cm_01_s01_cell_today).getBackground() != null);
        assertTrue(cell(activity, day).findViewById(R.id.ts_cm_01_s01_cell_selected).getBackground() != null);

        activity.findViewById(R.id.ts_cm_01_s01_monthgo_label).performClick();
        month.add(Calendar.MONTH, 1);
        waitUntil(() -> showsMonth(activity, month));
        View frame = activity.findViewById(R.id.ts_cm_01_s01_calendar_frame);
        // A drag on the frame from x=100 to x=300, to the right, must go back one month.
        touch(frame, MotionEvent.ACTION_DOWN, 100);
        touch(frame, MotionEvent.ACTION_UP, 300);
        month.add(Calendar.MONTH, -1);
        waitUntil(() -> showsMonth(activity, month));

        // A leftward drag across a day cell, from 300 to 100, goes forward one month and must not
        // count as picking that day, so the activity keeps running.
        touch(cell(activity, "1"), MotionEvent.ACTION_DOWN, 300);
        touch(cell(activity, "1"), MotionEvent.ACTION_UP, 100);
        month.add(Calendar.MONTH, 1);
        waitUntil(() -> showsMonth(activity, month));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ts_cm_01_s01_monthback_label).performClick();
        month.add(Calendar.MONTH, -1);
        waitUntil(() -> showsMonth(activity, month));

        // Down and up at the same x pick the day. For March 2025, first is "202503" + "01" =
        // "20250301", and the result carries it both as the "param" extra and in the ReturnValue
        // under the key "".
        touch(cell(activity, "1"), MotionEvent.ACTION_DOWN, 10);
        touch(cell(activity, "1"), MotionEvent.ACTION_UP, 10);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        String first = new SimpleDateFormat("yyyyMM").format(month.getTime()) + "01";
        assertEquals(first, result.getStringExtra("param"));
        assertEquals(first, ((IAN_TS_CM_01_S01.ReturnValue) result.getSerializableExtra("")).selectDate);

        // A day given without slashes and with ColorKb "0" must show a BitmapDrawable rather than
        // a colour.
        AN_TS_CM_01_S01 plain = calendar("20240105", "0");
        assertTrue(cell(plain, "5").findViewById(R.id.ts_cm_01_s01_cell_backcolor).getBackground()
                instanceof android.graphics.drawable.BitmapDrawable);
        // Closing without picking still gives RESULT_OK, but with no "param" extra.
        plain.findViewById(R.id.ts_cm_01_s01_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(plain).getResultCode());
        assertNull(shadowOf(plain).getResultIntent().getStringExtra("param"));
    }

    @Test
    public void menuOpensTheScheduleListRecordsItsEndAndClearsOldSessions() {
        login(1);
        AN_TS_CM_00_S01 menu = Robolectric.buildActivity(AN_TS_CM_00_S01.class,
                AN_TS_CM_00_S01.GenerateIntent(app, new IAN_TS_CM_00_S01.Param())).setup().get();
        // The service button must start the schedule list screen AN_TS_SA_01_S01.
        menu.findViewById(R.id.serviceMgrButton).performClick();
        assertEquals(AN_TS_SA_01_S01.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Finishing the menu stores END_DATE to the minute in the "pref" preferences and clears
        // the login shain id.
        menu.finish();
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date()),
                app.getSharedPreferences("pref", 0).getString("END_DATE", ""));
        assertEquals("", PublicValue.GetLoginShainId());

        // After a session id is set and END_DATE is written nine hours back, a new menu activity
        // must clear the session id.
        PublicValue.d.CurrentInfo.SessionID = "session";
        Calendar old = Calendar.getInstance();
        old.add(Calendar.HOUR, -9);
        app.getSharedPreferences("pref", 0).edit().putString("END_DATE", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(old.getTime())).commit();
        Robolectric.buildActivity(AN_TS_CM_00_S01.class).setup();
        assertEquals("", PublicValue.GetSessionID());
    }
}
