package jp.co.jalrario.bpprint;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stub.printer.StandInPrinter;

/**
 * The printer library's start: opens the stand-in BP-100 (stubs/printer) as a bonded Bluetooth
 * device, prints a line of Japanese text, a barcode and a QR code, feeds, reads status and battery,
 * closes, and prints what the printer received. Run with: mvn -q test -Dtest=PrinterExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInPrinter.Device.class)
public class PrinterExample {

    @Test
    public void print() throws Exception {
        StandInPrinter printer = bondedPrinter();
        BP100Device device = new BP100DeviceImpl(new BluetoothBP100Comm());
        device.open();
        device.textOutW("お届け先：東京都千代田区１－２－３");
        device.lineFeed();
        device.printBarCode(BP100Device.JAN13, 2, 5, 50, 0, 0, "4901234567894");
        device.printQRCodeEx(1, BP100Device.ERROR_LEVEL_M, 0, 0, 0, 0, 15, BP100Device.EN_MODE_EX, "伝票番号 123456");
        device.formFeed();
        System.out.println("status: " + device.getPrinterStatus());
        System.out.println("battery: " + device.getBatteryVoltage() + " mV");
        device.close();

        byte[] received = printer.received.toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : received) {
            hex.append(String.format("%02x ", b & 0xff));
        }
        System.out.println("received " + received.length + " bytes: " + hex.toString().trim());
        System.out.println("as MS932: " + new String(received, "MS932").replaceAll("\\p{Cntrl}", "."));
    }

    /** Makes a device named "BP-100" bonded to the adapter and starts the stand-in printer behind it. */
    static StandInPrinter bondedPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice bp100 = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bp100).setName("BP-100");
        shadowOf(adapter).setBondedDevices(Collections.singleton(bp100));
        return new StandInPrinter();
    }
}
