package jp.co.jalrario.bpprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stub.printer.StandInPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInPrinter.Device.class)
public class PrinterLibraryTest {
    private StandInPrinter printer;
    private BP100Device device;

    @Before
    public void bondedPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice bp100 = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bp100).setName("BP-100");
        shadowOf(adapter).setBondedDevices(Collections.singleton(bp100));
        printer = new StandInPrinter();
        device = new BP100DeviceImpl(new BluetoothBP100Comm());
    }

    @Test
    public void printJobArrivesWholeAndInOrder() throws Exception {
        device.open();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 30; i++) text.append("お届け先１２３");
        device.textOutW(text.toString());
        device.printBarCode(67, 2, 5, 50, 0, 0, "4901234567894");
        device.lineFeed();
        assertEquals(0, device.getPrinterStatus());
        assertTrue(device.getBatteryVoltage() > 7000);
        device.close();
        String received = new String(printer.received.toByteArray(), "MS932");
        assertTrue(printer.received.size() > 420);
        assertTrue(received.contains(text.toString()));
        assertTrue(received.indexOf("4901234567894") > received.indexOf(text.toString()));
    }

    @Test
    public void bufferFullIsSentAgainAndPrinterErrorReachesTheCaller() throws Exception {
        device.open();
        printer.bufferFull = 2;
        device.textOutW("再送");
        device.lineFeed();
        assertTrue(new String(printer.received.toByteArray(), "MS932").contains("再送"));
        printer.error = 0x04;
        try {
            device.textOutW("エラー");
            device.lineFeed();
            fail();
        } catch (PrinterException e) {
            assertEquals(0x04, e.getStatus());
        }
    }
}
