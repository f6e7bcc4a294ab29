/*
 * Adapts a BP100Comm to an OutputStream: each write call becomes exactly one sendTelegram call,
 * and a single byte goes out as a one-byte telegram.
 */
package jp.co.jalrario.bpprint;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 書き込まれたデータをBP100Comm.sendTelegramで送信するOutputStream
 */
public class BP100TelegramOutputStream extends OutputStream {
    private final BP100Comm mComm;

    public BP100TelegramOutputStream(BP100Comm comm) {
        mComm = comm;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        mComm.sendTelegram(b, off, len);
    }
}
