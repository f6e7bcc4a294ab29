package jp.co.jalrario.bpprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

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
        device.printBarCode(BP100Device.JAN13, 2, 5, 50, 0, 0, "4901234567894");
        device.printQRCodeEx(1, BP100Device.ERROR_LEVEL_M, 0, 0, 0, 0, 15, BP100Device.EN_MODE_EX, "伝票 QR-0042");
        device.lineFeed();
        assertEquals(0, device.getPrinterStatus());
        assertTrue(device.getBatteryVoltage() > 7000);
        try {
            // An unknown character mode (23) must be rejected with an IllegalArgumentException
            // whose message is "charMode".
            device.printQRCodeEx(1, BP100Device.ERROR_LEVEL_M, 0, 0, 0, 0, 15, 23, "x");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("charMode", e.getMessage());
        }
        device.close();
        String received = new String(printer.received.toByteArray(), "MS932");
        assertTrue(printer.received.size() > 420);
        assertTrue(received.contains(text.toString()));
        assertTrue(received.indexOf("4901234567894") > received.indexOf(text.toString()));
        // The QR payload must arrive after the barcode and be followed by a NUL byte.
        assertTrue(received.indexOf("伝票 QR-0042\0") > received.indexOf("4901234567894"));
    }

    @Test
    public void bufferFullIsSentAgainAndPrinterErrorReachesTheCallerThenPrintingGoesOn() throws Exception {
        device.open();
        // The first two data telegrams are answered with buffer full, so the text arrives only if
        // the library sends them again.
        printer.bufferFull = 2;
        device.textOutW("再送");
        device.lineFeed();
        assertTrue(new String(printer.received.toByteArray(), "MS932").contains("再送"));
        // The next telegram is answered with printer error 0x04. The caller must get it through
        // PrinterException.getStatus, and later jobs must still print.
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

    @Test
    public void repliesAreReadWholeAndUnansweredRequestsFail() throws Exception {
        BluetoothBP100Comm comm = new BluetoothBP100Comm();
        device = new BP100DeviceImpl(comm);
        printer.info[34] = 0x5a;
        device.open();
        byte[] info = device.getPrinterInfo(0);
        assertEquals(35, info.length);
        assertEquals(0x5a, info[34]);
        // "--" is 2 bytes in MS932, so offset 2 and length 4 must send only "伝票".
        comm.getTelegramOutputStream(false).write("--伝票".getBytes("MS932"), 2, 4);
        assertEquals("伝票", new String(printer.received.toByteArray(), "MS932"));
        printer.statusCode = 0x06;
        FutureTask<Byte> status = new FutureTask<>(device::getPrinterStatus);
        Thread reading = new Thread(status);
        reading.setDaemon(true);
        reading.start();
        try {
            status.get(30, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertEquals("communication error", e.getCause().getMessage());
        }
        device.close();
    }

    @Test
    public void connectionControlCarriesOnlyTheBitsAskedForAndMustBeAcknowledged() {
        BP100Packet packet = new BP100Packet();
        // Byte 3 carries the control bits: the first flag set to true changes it from 0xc0 to
        // 0xd0.
        assertEquals((byte) 0xc0, packet.ConnectionControlPacket(false, false, BP100Packet.BAUD_38400)[3]);
        assertEquals((byte) 0xd0, packet.ConnectionControlPacket(true, false, BP100Packet.BAUD_38400)[3]);
        printer.ackConnect = false;
        try {
            device.open();
            fail();
        } catch (RuntimeException e) {
            assertEquals("connection failure", e.getCause().getMessage());
        }
    }
}
