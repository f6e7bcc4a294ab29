/*
 * Robolectric tests of the position service. Each test logs in through the login screen against
 * the test server, gives the location shadow a GPS fix, and starts the service with the intent
 * that login queued. The tests then wait for the server's GPS table, the preferences and the
 * toasts to show the result of one run.
 */
package jp.co.caltedex.tomas.an_ts_bg_00.s00;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import base.PublicValue;
import jp.co.caltedex.tomas.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PositionServiceTest extends AppTestSupport {

    /** Logs in, gives the GPS shadow a position and starts the service as login starts it. */
    private ServiceController<AN_TS_BG_00_S00> start() {
        // Logs in as driver index 1; the first test expects that driver's staff id 101.
        login(1);
        // Clears toasts left from login so the counts below start at zero.
        ShadowToast.reset();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(35.6812);
        location.setLongitude(139.7671);
        location.setTime(System.currentTimeMillis());
        // simulateLocation makes this fix the last known GPS location that the service reads.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Reuses the exact intent that login started.
        Intent started = shadowOf(app).getNextStartedService();
        // startCommand starts the first run at once on the executor thread, so the tests must poll
        // with waitUntil rather than just idle.
        return Robolectric.buildService(AN_TS_BG_00_S00.class, started).create().startCommand(0, 1);
    }

    @Test
    public void positionReachesPrefsAndServerAndMessageIsShownOnce() {
        ServiceController<AN_TS_BG_00_S00> service = start();
        // Waits for both conditions because the toast reaches the main looper only when waitUntil
        // idles it, after the send in the same run.
        waitUntil(() -> !server.data.T007_DRIVER_GPS_INFO.isEmpty() && ShadowToast.shownToastCount() > 0);
        assertEquals("35.6812", server.data.T007_DRIVER_GPS_INFO.get(0).LAT);
        assertEquals("101", server.data.T007_DRIVER_GPS_INFO.get(0).SHAIN_ID);
        SharedPreferences pref = app.getSharedPreferences("pref", 0);
        assertEquals("139.7671", pref.getString("GPS_LONGITUDE", ""));
        // 14 is the length of GPS_DATE_FORMAT.
        assertEquals(14, pref.getString("GPS_GETDATE", "").length());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("A-0004 の届け先に電話連絡をお願いします。"));
        // Exactly one toast, and the message's FETCHED flag on the server is set after receipt.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("1", server.data.MESSAGE.get(0).FETCHED);
        // destroy shuts down the executor so that runs do not outlive the test.
        service.destroy();
    }

    @Test
    public void outsideBusinessHoursNothingIsSent() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // A start hour one ahead puts the current hour before the window; at hour 23 the start is
        // 24, which still excludes it.
        server.data.EIGYO.put("StartHour", String.valueOf(hour + 1));
        server.data.EIGYO.put("EndHour", String.valueOf(hour + 2));
        ServiceController<AN_TS_BG_00_S00> service = start();
        // Confirms that login picked up the changed hours.
        assertEquals(String.valueOf(hour + 1), PublicValue.GetEigyoStartHour());
        // The toast comes after the send step in the same run, so once it shows, the empty GPS
        // table is meaningful.
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // The fix is still saved to preferences outside business hours.
        assertEquals("35.6812", app.getSharedPreferences("pref", 0).getString("GPS_LATITUDE", ""));
        assertTrue(server.data.T007_DRIVER_GPS_INFO.isEmpty());
        service.destroy();
    }
}
