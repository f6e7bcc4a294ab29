package jp.co.jalrario.bpprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.printer.StandInPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInPrinter.Device.class)
public class PrinterLibraryTest {
    private StandInPrinter printer;
    private BP100Device device;

    @Before
    public void bondedPrinter() {
        printer = PrinterExample.bondedPrinter();
        device = new BP100DeviceImpl(new BluetoothBP100Comm());
    }

    @Test
    public void printJobArrivesWholeAndInOrder() throws Exception {
        device.open();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 30; i++) text.append("お届け先１２３");
        device.textOutW(text.toString());
        device.printBarCode(67, 2, 5, 50, 0, 0, "4901234567894");
        device.printQRCodeEx(1, 8, 0, 0, 0, 0, 15, 22, "伝票 QR-0042");
        device.lineFeed();
        assertEquals(0, device.getPrinterStatus());
        assertTrue(device.getBatteryVoltage() > 7000);
        try {
            device.printQRCodeEx(1, 8, 0, 0, 0, 0, 15, 23, "x");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("charMode", e.getMessage());
        }
        device.close();
        String received = new String(printer.received.toByteArray(), "MS932");
        assertTrue(printer.received.size() > 420);
        assertTrue(received.contains(text.toString()));
        assertTrue(received.indexOf("4901234567894") > received.indexOf(text.toString()));
        assertTrue(received.indexOf("伝票 QR-0042\0") > received.indexOf("4901234567894"));
    }

    @Test
    public void bufferFullIsSentAgainAndPrinterErrorReachesTheCallerThenPrintingGoesOn() throws Exception {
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
        device.textOutW("続行");
        device.lineFeed();
        device.close();
        assertTrue(new String(printer.received.toByteArray(), "MS932").contains("続行"));
    }
}
