/*
 * Stand-in for the BP-100 label printer, which isn't here: a plain printer behind Robolectric's
 * Bluetooth socket shadows. It reads the frames the library writes (getOutputStreamSink), checks
 * each as BP100Packet builds it (BOF/EOF, telegram number, CRC), keeps the telegrams' payloads and
 * answers through getInputStreamFeeder: ACK, buffer full or a printer error, status, info.
 */
package stub.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class StandInPrinter extends Thread {
    static final int BOF = 0xc0, EOF = 0xc1, ACK = 0x06, ENQ = 0x05, STX = 0x02, SYN = 0x16, DLE = 0x10;

    /** The payloads of the telegrams received, in order. */
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /** Status byte answered to a status request, and the reply code it comes with. */
    public volatile int status = 0, statusCode = 5;
    /** Whether the connection control packet is answered with ACK (else NAK). */
    public volatile boolean ackConnect = true;
    /** Buffer-full replies still to give before the next ACK. */
    public volatile int bufferFull = 0;
    /** When not 0, the next telegram is answered with this printer error (and its payload dropped). */
    public volatile int error = 0;
    /** The info block answered to an info request; the library reads the battery level at 17. */
    public final byte[] info = new byte[35];
    private int expectedNumber = 1;
    private InputStream in;
    private OutputStream out;

    /** The printer the next socket to a device connects to. */
    static volatile StandInPrinter current;

    public StandInPrinter() {
        setDaemon(true);
        current = this;
        info[17] = 0x7f;
    }

    /** Robolectric's BluetoothDevice shadow, handing the socket the library opens to the printer. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            ShadowBluetoothSocket shadow = shadowOf(socket);
            current.in = shadow.getOutputStreamSink();
            current.out = shadow.getInputStreamFeeder();
            current.start();
            return socket;
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                int b = read();
                if (b != BOF) continue;
                int type = read();
                int id = read();
                if (type == ENQ) {
                    read();
                    expect(read() == EOF);
                    expectedNumber = 1;
                    reply(BOF, ackConnect ? ACK : 0x15, id, EOF);
                } else if (type == SYN) {
                    expect(read() == EOF);
                    reply(BOF, statusCode, id, status, EOF);
                } else if (type == DLE) {
                    int param = read();
                    expect(read() == EOF);
                    byte[] frame = new byte[info.length + 5];
                    frame[0] = (byte) BOF;
                    frame[1] = ACK;
                    frame[2] = (byte) id;
                    frame[3] = (byte) param;
                    System.arraycopy(info, 0, frame, 4, info.length);
                    frame[frame.length - 1] = (byte) EOF;
                    out.write(frame);
                    out.flush();
                } else if (type == STX) {
                    int number = read();
                    int len = read();
                    byte[] data = new byte[len];
                    for (int i = 0; i < len; i++) data[i] = (byte) read();
                    int crc = read() | (read() << 8);
                    expect(read() == EOF && crc == crc(data) && number == (expectedNumber & 0xff));
                    if (bufferFull > 0) {
                        bufferFull--;
                        reply(BOF, 22, id, EOF);
                    } else {
                        // Both an ACK and a printer error use the number; the library sends the next one.
                        expectedNumber = expectedNumber == 255 ? 0 : expectedNumber + 1;
                        if (error != 0) {
                            reply(BOF, 24, id, error, EOF);
                            error = 0;
                        } else {
                            received.write(data);
                            reply(BOF, ACK, id, EOF);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // the library closed the socket
        }
    }

    private int read() throws IOException {
        int b = in.read();
        if (b < 0) throw new IOException("closed");
        return b;
    }

    private static void expect(boolean valid) {
        if (!valid) throw new IllegalStateException("malformed frame");
    }

    private void reply(int... bytes) throws IOException {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
        out.write(b);
        out.flush();
    }

    /** CRC-16 (reflected 0x8408, start 0xFFFF, inverted), as the frames carry it. */
    static int crc(byte[] data) {
        int crc = 0xffff;
        for (byte d : data) {
            crc ^= d & 0xff;
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
        }
        return crc ^ 0xffff;
    }
}
