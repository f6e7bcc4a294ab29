/*
 * Turns printer operations into byte command sequences and writes them to a buffered output stream
 * supplied by a BP100Comm link. open or openEx must run first: it takes the stream, connects, and
 * reads printer information block 1 to set the cached print mode and rotation. After that, each
 * command method throws while mState is not STATE_OPENED. Each command checks its arguments, packs
 * them into byte arrays with lb and ub, and queues them with _sendTelegram; some methods call
 * _flush at once, while others leave the bytes buffered for a later flush. Queries flush before
 * asking the link, so queued commands reach the printer first, and close flushes, clears the
 * buffer and disconnects.
 */
package jp.co.jalrario.bpprint;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * BP100Deviceの実装
 */
public class BP100DeviceImpl implements BP100Device {
    /**
     * Log tag used by every debug and error log line in this class.
     */
    private static final String TAG = "BP100Client";
    /**
     * Debug switch; while false, every "if (D)" log line is skipped, including the hex dumps that
     * are built only for logging.
     */
    private static final boolean D = false;

    /**
     * 未接続状態
     */
    public static final int STATE_NONE = 0;

    /**
     * 接続済状態
     */
    public static final int STATE_OPENED = 1;

    /**
     * フィードキー速度の設定範囲
     */
    private static final int BP100_FEEDKEY_SPEED_MIN = 15;
    private static final int BP100_FEEDKEY_SPEED_MAX = 50;

    /**
     * Lifecycle state: it becomes STATE_OPENED only when open or openEx completes, and returns to
     * STATE_NONE only after close has disconnected successfully.
     */
    private int mState = STATE_NONE;

    /**
     * Link that owns the connection; it supplies the command stream and answers printer
     * information and status queries.
     */
    private BP100Comm mBp100Comm = null;

    /**
     * Buffered command stream taken from mBp100Comm in open or openEx; it is null until then, and
     * the mState checks keep commands from reaching it earlier.
     */
    private OutputStream mOs;
    /**
     * Cached print mode, set from printer information by open and reset and changed by
     * setPrintMode and formFeed; lineFeed and setTemplate act on this cached value without asking
     * the printer.
     */
    private int mPrintMode = LINE_MODE;

    /**
     * Rotation value: 0 and 2 give a 576-wide x axis and a 2720-long y axis, while 1 and 3 swap
     * those limits in setPageAreaP and setObjectPosition; setPrintDirection with param1 3 stores
     * it directly.
     */
    private int mTurn = 0; // 0 - 3


    /**
     * BP100Deviceを生成
     *
     * @param comm {@link BP100Comm}
     */
    public BP100DeviceImpl(BP100Comm comm) {
        // The constructor only stores the link; no stream or connection is taken until open.
        mBp100Comm = comm;
        mState = STATE_NONE;
    }

    @Override
    public void open() {
        if (D) Log.d(TAG, "BluetoothBP100Device.open()");

        // A second open without close is rejected, so the stream and connection are not replaced
        // while in use.
        if (mState == STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        // The stream is taken before connecting, so it exists even if connect fails; with
        // BUFFERING true, written commands wait until _flush.
        mOs = mBp100Comm.getTelegramOutputStream(BUFFERING);

        try {
            // Connects at BP100Packet.BAUD_115200 to the link's default target; openEx passes an
            // explicit address instead.
            mBp100Comm.connect(false, false, BP100Packet.BAUD_115200);

            // When the link reports connected, printer information block 1 sets mode and rotation;
            // otherwise line mode and rotation 0 are assumed, and the device still counts as
            // opened.
            if (mBp100Comm.getState() == BP100Comm.STATE_CONNECTED) {
                byte[] info = _getPrinterInfo(1);

                // Bit 0x20 of information byte 23 selects page mode; for example, 0x25 gives
                // PAGE_MODE and 0x05 gives LINE_MODE.
                mPrintMode = ((info[23] & 0x20) == 0x20) ? PAGE_MODE : LINE_MODE;
                mTurn = (info[24] & 0xc0) >> 7;

            } else {
                mPrintMode = LINE_MODE;
                mTurn = 0;
            }

            // The state changes only after every step above succeeds; any exception leaves mState
            // at STATE_NONE and is rethrown wrapped in a RuntimeException.
            mState = STATE_OPENED;
        } catch (Exception e) {
            Log.e(TAG, "IOException in open()");
            throw new RuntimeException("open failed", e);
        }
    }

    @Override
    public void openEx(String address) {
        if (D) Log.d(TAG, "BluetoothBP100Device.openEx()");

        if (mState == STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        mOs = mBp100Comm.getTelegramOutputStream(BUFFERING);

        try {
            // Same sequence as open, but the link connects to the given address.
            mBp100Comm.connect(address, false, false, BP100Packet.BAUD_115200);

            if (mBp100Comm.getState() == BP100Comm.STATE_CONNECTED) {
                byte[] info = _getPrinterInfo(1);

                mPrintMode = ((info[23] & 0x20) == 0x20) ? PAGE_MODE : LINE_MODE;
                mTurn = (info[24] & 0xc0) >> 7;

            } else {
                mPrintMode = LINE_MODE;
                mTurn = 0;
            }

            mState = STATE_OPENED;
        } catch (Exception e) {
            Log.e(TAG, "IOException in open()");
            throw new RuntimeException("open failed", e);
        }
    }

    @Override
    public void close() {
        if (D) Log.d(TAG, "BluetoothBP100Device.close()");

        // Unlike the command methods, close reports the unopened case with a plain
        // RuntimeException.
        if (mState != STATE_OPENED) {
            throw new RuntimeException("not opened");
        }

        if (D) Log.d(TAG, "_flush()");
        // Pushes out queued commands first; clearBuffer then still needs STATE_OPENED, which is
        // why mState is reset only at the very end.
        _flush();

        clearBuffer();

        _flush();

        try {
            // If disconnect throws, the exception is wrapped and mState stays STATE_OPENED, so
            // close can be called again.
            mBp100Comm.disconnect();
        } catch (RuntimeException e) {
            if (D) Log.d(TAG, e.getLocalizedMessage());
            throw new RuntimeException("close failed", e);
        }

        mState = STATE_NONE;
    }

    // ---------------------------------------------------------------------- 共通制御コードコマンド

    /**
     * 改行量を設定します。
     *
     * @param feedValue 設定範囲は 0 - 255
     */
    @Override
    public void setLineFeedValue(int feedValue) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Only the low byte is sent, so the value is limited to 0-255.
        if (feedValue < 0 || feedValue > 255) {
            throw new IllegalArgumentException("feedValue");
        }

        // ESC '3' n, flushed at once instead of waiting in the buffer.
        byte[] data = {0x1b,
                '3', // 0x33
                lb(feedValue)};
        _sendTelegram(data);

        _flush();
    }

    /**
     * プリンタの動作モードを設定します。
     *
     * @param mode 0:ラインモード / 1:ページモード
     */
    @Override
    public void setPrintMode(int mode) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (mode != LINE_MODE && mode != PAGE_MODE) {
            throw new IllegalArgumentException("mode");
        }

        if (mode == PAGE_MODE) {
            byte[] data = {};
            _sendTelegram(data);
        } else {
            byte[] data = {};
            _sendTelegram(data);
        }

        // The cached mode is updated without reading it back from the printer.
        mPrintMode = mode;
    }

    // ---------------------------------------------------------------------- ページモードコマンド

    /**
     * ページモード時の印字領域を設定します。
     *
     * @param startX 印字領域の開始X座標
     * @param startY 印字領域の開始Y座標
     * @param endX 印字領域の終了X座標
     * @param endY 印字領域の終了Y座標
     */
    @Override
    public void setPageAreaP(int startX, int startY, int endX, int endY) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Start must be strictly below end on both axes, so both widths computed next are at least
        // 1.
        if (startX >= endX || startY >= endY) {
            throw new IllegalArgumentException("endX or endY");
        }

        int pageWidthX = endX - startX;
        int pageWidthY = endY - startY;

        // For rotation 0 or 2, x is limited to 576 and y to 2720; starts must be below the limit,
        // while ends may equal it. Rotation 1 or 3 swaps the two limits.
        if (mTurn == 0 || mTurn == 2) {
            if (startX < 0 || startX >= 576) {
                throw new IllegalArgumentException("startX");
            }

            if (startY < 0 || startY >= 2720) {
                throw new IllegalArgumentException("startY");
            }

            if (endX < 0 || endX > 576) {
                throw new IllegalArgumentException("endX");
            }

            if (endY < 0 || endY > 2720) {
                throw new IllegalArgumentException("endY");
            }
        } else {
            if (startX < 0 || startX >= 2720) {
                throw new IllegalArgumentException("startX");
            }

            if (startY < 0 || startY >= 576) {
                throw new IllegalArgumentException("startY");
            }

            if (endX < 0 || endX > 2720) {
                throw new IllegalArgumentException("endX");
            }

            if (endY < 0 || endY > 576) {
                throw new IllegalArgumentException("endY");
            }

            // 交換してセット
            int a = startX;
            startX = startY;
            startY = a;

            a = pageWidthX;
            pageWidthX = pageWidthY;
            pageWidthY = a;
        }

        // ESC 'W' followed by four 16-bit values, each sent low byte first; 2720 (0x0AA0) goes out
        // as A0 0A.
        byte[] data = {0x1b,
                'W', // 0x57
                lb(startX),
                ub(startX),
                lb(startY),
                ub(startY),
                lb(pageWidthX),
                ub(pageWidthX),
                lb(pageWidthY),
                ub(pageWidthY)};
        _sendTelegram(data);
    }

    /**
     * 自動改行を行う際の、ライン設定を行います。
     *
     * @param line 印字するライン位置を指定します。範囲は 0 - 127
     * @param leftMargin 印字したいライン上での左余白の開始点を指定します。範囲は 0 - 575
     * @param pageWidth 印字するライン幅を設定します。範囲は 0 - 576
     */
    @Override
    public void setPageAreaL(int line, int leftMargin, int pageWidth) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (line < 0 || line > 127) {
            throw new IllegalArgumentException("line");
        }

        if (leftMargin < 0 || leftMargin >= 576) {
            throw new IllegalArgumentException("leftMargin");
        }

        if (pageWidth < 0 || pageWidth > 576) {
            throw new IllegalArgumentException("pageWidth");
        }

        // Three commands are queued without a flush: line position (ESC 'C'), then left margin (GS
        // 'L'), then line width (GS 'W'), the last two as 16-bit values with the low byte first.
        byte[] data0 = {0x1b,
                'C', // 0x43
                lb(line)};
        _sendTelegram(data0);

        byte[] data1 = {0x1d,
                'L', // 0x4c
                lb(leftMargin),
                ub(leftMargin)};
        _sendTelegram(data1);

        byte[] data2 = {0x1d,
                'W', // 0x57
                lb(pageWidth),
                ub(pageWidth)};
        _sendTelegram(data2);
    }

    /**
     * 印字方向の設定を行います。
     *
     * @param param1 設定する項目 1 - 3 (3=印字方向の回転)
     * @param param2 設定値。param1 が 3 の場合は 0 - 3、それ以外は 0 - 1
     */
    @Override
    public void setPrintDirection(int param1, int param2) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        if (param1 < 1 || param1 > 3) {
            throw new IllegalArgumentException("param1");
        }

        // param1 1 sends ESC 0x7b and param1 2 sends ESC 'V', each with 0 or 1; param1 3 sends ESC
        // 'T' with 0-3 and also updates the cached rotation.
        if (param1 == 1) {
            if (param2 < 0 || param2 > 1) {
                throw new IllegalArgumentException("param2");
            }

            byte[] data = {0x1b,
                    '\u007b', // 0x7b
                    lb(param2)};
            _sendTelegram(data);

        } else if (param1 == 2) {
            if (param2 < 0 || param2 > 1) {
                throw new IllegalArgumentException("param2");
            }

            byte[] data = {0x1b,
                    'V', // 0x56
                    lb(param2)};
            _sendTelegram(data);

        } else {
            if (param2 < 0 || param2 > 3) {
                throw new IllegalArgumentException("param2");
            }

            byte[] data = {0x1b,
                    'T', // 0x54
                    lb(param2)};
            _sendTelegram(data);

            // Cached so that later page-area and position checks use the new axis limits; it is
            // stored even though the command may still be waiting in the buffer.
            mTurn = param2;
        }
    }

    // ---------------------------------------------------------------------- 一般文字コマンド

    /**
     * 文字間隔を設定します。
     *
     * @param spacingValue 設定範囲は 0 - 255
     */
    @Override
    public void setSpacingValue(int spacingValue) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (spacingValue < 0 || spacingValue > 255) {
            throw new IllegalArgumentException("spacingValue");
        }

        byte[] data = {0x1b,
                'A', // 0x41
                lb(spacingValue)};
        _sendTelegram(data);
    }

    /**
     * 印字用紙を設定します。
     *
     * @param paper 2, 6, 7, 8, 12, 15
     * @param mark 0 - 3
     */
    @Override
    public void setPaper(int paper, int mark) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Paper codes other than the six listed fall to default and are rejected before anything
        // is sent.
        switch (paper) {
            case 2:
            case 6:
            case 7:
            case 8:
            case 12:
            case 15: {
                if (mark != 0 && mark != 1 && mark != 2 && mark != 3) {
                    throw new IllegalArgumentException("mark");
                }

                // GS 'E' carries the paper code in one byte.
                byte[] data0 = {0x1d,
                        'E', // 0x45
                        lb(paper)};
                _sendTelegram(data0);

                // ESC 'c' '1' with 0x44 | mark, so the mark fills bits 0-1 (mark 3 gives 0x47);
                // setCoverCloseAction sends the same command and keeps these two bits from printer
                // information.
                byte[] data2 = {0x1b,
                        'c', // 0x63
                        0x31,
                        lb(0x44 | mark)};
                _sendTelegram(data2);
                break;
            }

            default:
                throw new IllegalArgumentException("paper");
        }
    }

    /**
     * 全設定項目を登録（保存）します。
     */
    @Override
    public void registerAllSettings() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] data = {};
        _sendTelegram(data);
    }

    // ---------------------------------------------------------------------- 特殊印字コマンド

    /**
     * テンプレートを登録およびテンプレートを登録した場合の印字位置をリセットします。
     *
     * @param mode 0 - 2
     * @param templateId 1-12
     */
    @Override
    public void setTemplate(int mode, int templateId) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (mode != 0 && mode != 1 && mode != 2) {
            throw new IllegalArgumentException("mode");
        }

        if (templateId < 1 || templateId > 12) {
            throw new IllegalArgumentException("templateId");
        }

        // Templates are refused in line mode, judged by the cached mPrintMode.
        if (mPrintMode == LINE_MODE) {
            throw new IllegalArgumentException("not in page mode");
        }

        // Flushes before and after the template command so that it is sent on its own.
        _flush();
        int templateValue = templateId - 1;

        // templateId 1-12 maps to 0x30 + (id - 1) * 4, and mode then adds 1 (mode 0), 0 (mode 1)
        // or 2 (mode 2). Example: id 3 with mode 0 gives 0x30 + 8 + 1 = 0x39.
        templateValue = (templateValue << 2) + 0x30;

        switch (mode) {
            case 0: {
                templateValue += 0x01;
                break;
            }

            case 1: {
                break;
            }

            case 2:
                templateValue += 0x02;
                break;
        }

        byte[] data0 = {0x1b,
                'Q', // 0x51
                lb(templateValue),
                0x21,
                0x6a};
        _sendTelegram(data0);

        _flush();
    }

    /**
     * マークセンスの設定を行います。
     *
     * @param mode 0 - 2
     * @param param 設定値。mode 0 は 0 - 63、mode 1 は 0 - 2720、mode 2 は 0 - 1
     */
    @Override
    public void setMarkSense(int mode, int param) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (mode != 0 && mode != 1 && mode != 2) {
            throw new IllegalArgumentException("mode");
        }

        byte[] data;
        // Mode 0 sends GS 'A' 0 n; modes 1 and 2 send ESC 'c' '3' with sub-code 1 or 3, followed
        // by two value bytes.
        switch (mode) {
            case 0: {
                if (param < 0 || param > 63) {
                    throw new IllegalArgumentException("param");
                }

                data = new byte[]{0x1d,
                        'A', // 0x41
                        0x00,
                        lb(param)};
                break;
            }

            case 1: {
                if (param < 0 || param > 2720) {
                    throw new IllegalArgumentException("param");
                }

                // Mode 1 doubles param before splitting it: 2720 becomes 5440 (0x1540), sent as 40
                // 15.
                data = new byte[]{0x1b,
                        'c', // 0x63
                        0x33,
                        0x01,
                        lb(param * 2),
                        ub(param * 2)};
                break;
            }

            case 2: {
                if (param != 0 && param != 1) {
                    throw new IllegalArgumentException("param");
                }

                // Mode 2 sends 1 or 0, followed by a zero byte.
                data = new byte[]{0x1b,
                        'c', // 0x63
                        0x33,
                        0x03,
                        lb(param == 1 ? 1 : 0),
                        0x00};
                break;
            }

            default: {
                if (param < 0 || param > 255) {
                    throw new IllegalArgumentException("param");
                }

                data = new byte[]{0x1b,
                        'c', // 0x63
                        0x33,
                        0x02,
                        lb(param),
                        0x00};
                break;
            }
        }

        // The command is queued without a flush.
        _sendTelegram(data);
    }

    /**
     * 文字列を送信します。
     *
     * @param text 送信する文字列
     */
    @Override
    public void textOutW(String text) {
        if (D) Log.d(TAG, "BluetoothBP100Device.textOutW(" + toHexString(text.getBytes()) + ")");

        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] data;
        try {
            // Text is encoded as MS932, a Shift_JIS variant that is also used for barcode and QR
            // data; an unsupported charset is rethrown as a RuntimeException.
            data = text.getBytes("MS932");

        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "MS932 not supported");
            throw new RuntimeException("", e);
        }

        // The bytes are only queued; they reach the printer on the next flush, for example from
        // lineFeed in line mode.
        _sendTelegram(data);
    }

    /**
     * 改行します。ラインモードの場合は送信も行います。
     */
    @Override
    public void lineFeed() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] data = {};
        _sendTelegram(data);

        // In line mode each line feed flushes, so the line goes out at once; in page mode, output
        // stays buffered until formFeed.
        if (mPrintMode == LINE_MODE) {
            _flush();
        }
    }

    /**
     * 改ページします。実行後はラインモードになります。
     */
    @Override
    public void formFeed() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] data = {};
        _sendTelegram(data);

        // formFeed always flushes, then resets the cached mode to line mode without asking the
        // printer.
        _flush();

        mPrintMode = LINE_MODE;
    }

    /**
     * マークを検出します。
     */
    @Override
    public void scanMark() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] data = {};
        _sendTelegram(data);

        // Flushed at once, so the request is not held in the buffer.
        _flush();
    }

    /**
     * オブジェクトの印字位置を指定します。
     *
     * @param posX X座標
     * @param posY Y座標 (1以上)
     */
    @Override
    public void setObjectPosition(int posX, int posY) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        int limitPosX;
        int limitPosY;

        // Limits follow the rotation: 0 or 2 gives x up to 576 and y up to 2720, while 1 or 3
        // gives x up to 2720 and y up to 576, both inclusive.
        if (mTurn == 0 || mTurn == 2) {
            limitPosX = 576;

        } else {
            limitPosX = 2720;
        }

        if (mTurn == 0 || mTurn == 2) {
            limitPosY = 2720;

        } else {
            limitPosY = 576;
        }

        // posY must be at least 1, while posX may be 0.
        if (posY < 1) {
            throw new IllegalArgumentException("posY");
        }

        if (posX < 0 || posX > limitPosX) {
            throw new IllegalArgumentException("posX");
        }

        if (posY < 0 || posY > limitPosY) {
            throw new IllegalArgumentException("posY");
        }

        // X goes out with ESC '$' and Y with GS '$', each as 16 bits with the low byte first; posX
        // 300 is sent as 2C 01.
        byte[] data0 = {0x1b,
                '$', // 0x24
                lb(posX),
                ub(posX)};
        _sendTelegram(data0);

        byte[] data1 = {0x1d,
                '$', // 0x24
                lb(posY),
                ub(posY)};
        _sendTelegram(data1);
    }

    /**
     * フォントを設定します。
     *
     * @param font 0=BW 1:CW 2:DW 3:EW
     * @param fontExtension 0, 4, 8, 12
     * @param ANKWidth 0:半角 1:全角
     */
    @Override
    public void setFont(int font, int fontExtension, int ANKWidth) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (font != 0 && font != 1 && font != 2 && font != 3) {
            throw new IllegalArgumentException("font");
        }

        if (fontExtension != 0 && fontExtension != 4 && fontExtension != 8
                && fontExtension != 12) {
            throw new IllegalArgumentException("fontExtention");
        }

        if (ANKWidth != 0 && ANKWidth != 1) {
            throw new IllegalArgumentException("ANKWidth");
        }

        // FS '!' takes font | fontExtension, with the font in bits 0-1 and the extension in bits
        // 2-3; for example, font 2 with extension 8 gives 0x0A.
        byte[] data0 = {0x1c,
                0x21,
                lb(font | fontExtension)};
        _sendTelegram(data0);

        // The ESC '!' byte uses another layout: fonts 0-3 map to 0, 1, 64 and 128, plus 2 for
        // full-width ANK, plus extension 0, 4, 8 or 12 scaled to 0, 16, 32 or 48. Example: font 2,
        // extension 8 and ANKWidth 1 give 66 + 32 = 98 (0x62).
        int fontIndex = 0;
        int extension = 0;

        switch (font) {
            case 0: {
                if (ANKWidth == 1) {
                    fontIndex = 2;
                } else {
                    fontIndex = 0;
                }

                break;
            }

            case 1: {
                if (ANKWidth == 1) {
                    fontIndex = 3;
                } else {
                    fontIndex = 1;
                }

                break;
            }

            case 2: {
                if (ANKWidth == 1) {
                    fontIndex = 64 + 2;
                } else {
                    fontIndex = 64;
                }

                break;
            }

            case 3: {
                if (ANKWidth == 1) {
                    fontIndex = 128 + 2;
                } else {
                    fontIndex = 128;
                }

                break;
            }
        }  // of switch

        switch (fontExtension) {
            case 0: {
                extension = 0;
                break;
            }

            case 4: {
                extension = 16;
                break;
            }

            case 8: {
                extension = 32;
                break;
            }

            case 12: {
                extension = 48;
                break;
            }
            default:
                extension = 0;
        } // of switch

        byte[] data1 = {0x1b,
                0x21,
                lb(fontIndex + extension)};
        _sendTelegram(data1);
    }

    /**
     * 文字の修飾を指定します。
     *
     * @param param1 5=反転 6=文字モード
     * @param param2 0 または 1
     */
    @Override
    public void setFontEffect(int param1, int param2) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (param1 < 5 || param1 > 6) {
            throw new IllegalArgumentException("param1");
        }

        if (param2 < 0 || param2 > 1) {
            throw new IllegalArgumentException("param2");
        }

        // param1 5 goes to the reverse-colour command and 6 to the character-mode command; param2
        // is already limited to 0 or 1.
        if (param1 == 5) {
            setReverseCharColor(param2);
        } else {
            setCharacterMode(param2);
        }
    }

    // ---------------------------------------------------------------------- キー・センサーコマンド

    /**
     * センサーの設定を行います。
     *
     * @param feedKey 0 または 1
     * @param battLow 0 または 4
     * @param openCover 0 または 8
     * @param battVeryLow 0 または 32
     * @param noPaper 0 または 64
     */
    @Override
    public void setSensor(int feedKey, int battLow, int openCover,
                          int battVeryLow, int noPaper) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (feedKey != 0 && feedKey != 1) {
            throw new IllegalArgumentException("feedKey");
        }

        // temp is fixed at 2, so bit 0x02 is always set in the sensor byte.
        int temp = 2;
        if (temp != 0 && temp != 2) {
            throw new IllegalArgumentException("temp");
        }

        if (openCover != 0 && openCover != 8) {
            throw new IllegalArgumentException("openCover");
        }

        if (noPaper != 0 && noPaper != 64) {
            throw new IllegalArgumentException("noPaper");
        }

        if (battLow != 0 && battLow != 4) {
            throw new IllegalArgumentException("");
        }

        if (battVeryLow != 0 && battVeryLow != 32) {
            throw new IllegalArgumentException("battVeryLow");
        }

        // Flushed before and after, so the sensor command is sent on its own.
        _flush();

        // FS '9' carries the OR of all flags, each of which is 0 or its own bit; for example,
        // feedKey 1, openCover 8 and noPaper 64 with temp 2 give 0x4B. setNoPaperError sends the
        // same command and changes only 0x40.
        byte[] data0 = {0x1c,
                '9',
                lb(feedKey |
                        temp |
                        battLow |
                        openCover |
                        battVeryLow |
                        noPaper)};
        _sendTelegram(data0);

        _flush();
    }

    // ---------------------------------------------------------------------- 電源コントロールコマンド

    /**
     * スリープおよび電源オフまでの時間を設定します。
     *
     * @param sleep 0-120
     * @param powerOff 0-120
     */
    @Override
    public void setPowerManagement(int sleep, int powerOff) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (sleep < 0 || sleep > 120) {
            throw new IllegalArgumentException("sleep");
        }

        if (powerOff < 0 || powerOff > 120) {
            throw new IllegalArgumentException("powerOff");
        }

        // ESC 'X' with one byte each for sleep and power-off time, queued without a flush.
        byte[] data0 = {0x1b,
                'X', // 0x58
                lb(sleep),
                lb(powerOff)};
        _sendTelegram(data0);
    }

    // ---------------------------------------------------------------------- リセットコマンド

    /**
     * プリンタをリセットし、プリンタの設定値を読み直します。
     */
    @Override
    public void reset() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Queued commands are flushed before the reset, and the reset is flushed before printer
        // information is read again, so mPrintMode and mTurn reflect the printer after the reset.
        _flush();

        if (D) Log.d(TAG, "reset");

        try {
            byte[] data = {};
            _sendTelegram(data);
            _flush();

            loadValuesFromPrinter();
        } catch (Exception e) {
            throw new RuntimeException("reset", e);
        }
    }

    /**
     * バッファをクリアします。
     */
    @Override
    public void clearBuffer() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] data = {};
        _sendTelegram(data);

        // Flushed at once; close relies on this to send the clear before disconnecting.
        _flush();
    }

    /**
     * マークセンスエラーをクリアします。
     */
    @Override
    public void clearMarkSenseError() {
        if (D) Log.d(TAG, "clearMarkSenseError");

        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Pending output is flushed first, so the status check below reacts only to this ESC '%' 0
        // command.
        byte[] data = {0x1b, '%', 0x00};
        _flush();
        try {
            _sendTelegram(data);
            _flush();
        } catch (PrinterException e) {
            if (D) Log.d(TAG, e.getMessage());

            // A PrinterException is rethrown only if its status has any bit in mask 0xec: status
            // 0x01 or 0x10 is swallowed, while 0x04 is rethrown. Any other exception is ignored.
            if ((e.getStatus() & 0xec) != 0) {
                throw e;
            }
        } catch (Exception e) {
            // ignore
        }

    }

    // ---------------------------------------------------------------------- バーコード印字コマンド

    /**
     * バーコードの印字を行います。
     *
     * @param code バーコードの種類。65 - 71 または 73
     * @param narrowBarSize 1 - 255
     * @param wideBarSize 1 - 255
     * @param height バーコードの高さ 1 - 255
     * @param codeDirection 0 または 1
     * @param gap code が 71 の場合は 2 - 7、それ以外は 0
     * @param string 印字するバーコードデータ
     */
    @Override
    public void printBarCode(int code, int narrowBarSize, int wideBarSize,
                             int height, int codeDirection, int gap, String string) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Codes 65-71 and 73 are accepted; 72 and everything else are rejected.
        if (code < 65 || code > 71) {
            if (code != 73) {
                throw new IllegalArgumentException("code");
            }
        }

        if (narrowBarSize < 1 || narrowBarSize > 255) {
            throw new IllegalArgumentException("narraoBarSize");
        }

        if (wideBarSize < 1 || wideBarSize > 255) {
            throw new IllegalArgumentException("wideBarSize");
        }

        if (height < 1 || height > 255) {
            throw new IllegalArgumentException("height");
        }

        if (codeDirection != 0 && codeDirection != 1) {
            throw new IllegalArgumentException("codeDirection");
        }

        // gap 2-7 is allowed only for code 71; every other code needs gap 0, which is still sent
        // in the GS 'w' command.
        if (code == 71) {
            if (gap < 2 || gap > 7) {
                throw new IllegalArgumentException("gap");
            }
        } else {
            if (gap != 0) {
                throw new IllegalArgumentException("gap");
            }
        }

        // A null string is rejected before any of the four setup commands is queued.
        if (string == null) {
            throw new RuntimeException("string is null");
        }

        // Four setup commands are queued in order: bar widths, height, direction and gap; the data
        // command follows.
        byte[] data0 = {0x1d,
                'e', // 0x65
                lb(narrowBarSize),
                lb(wideBarSize)};
        _sendTelegram(data0);

        byte[] data1 = {0x1d,
                'h', // 0x68
                lb(height)};
        _sendTelegram(data1);

        byte[] data2 = {0x1d,
                'B', // 0x42
                lb(codeDirection)};
        _sendTelegram(data2);

        byte[] data3 = {0x1d,
                'w', // 0x77
                lb(gap)};
        _sendTelegram(data3);

        byte[] data4;
        try {
            data4 = string.getBytes("MS932");

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("conversion", e);
        }

        // GS 'k' code, then the data length written with lb as one byte, then the MS932 data; for
        // example, "123" becomes 1d 6b code 03 31 32 33.
        byte[] data = new byte[4 + data4.length];
        data[0] = '\u001d';
        data[1] = 'k';
        data[2] = lb(code);
        data[3] = lb(data4.length);

        for (int i = 0; i < data4.length; i++) {
            data[4 + i] = data4[i];
        }

        _sendTelegram(data);
    }

    /**
     * QRコードの印字を行います。拡張版
     *
     * @param moduleSize モジュールサイズ。0 - 3
     * @param errorLevel エラー訂正レベル。0, 4, 8, 12
     * @param connectMode 連結モード。0 または 16
     * @param division 分割数。0 - 15
     * @param codeNumber 分割符号数。0 - 15
     * @param dataParity パリティ。0 - 255
     * @param masking マスキングパターン。0 - 8 または 15
     * @param charMode 文字モード。21, 22, 24
     * @param string 2次元コードを構成するデータ部
     */
    @Override
    public void printQRCodeEx(int moduleSize, int errorLevel,
                              int connectMode, int division, int codeNumber, int dataParity, int masking,
                              int charMode, String string) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (moduleSize != 0 && moduleSize != 1 && moduleSize != 2
                && moduleSize != 3) {
            throw new IllegalArgumentException("moduleSize");
        }

        if (errorLevel != 12 && errorLevel != 8 && errorLevel != 4
                && errorLevel != 0) {
            throw new IllegalArgumentException("errorLevel");
        }

        if (connectMode != 0 && connectMode != 16) {
            throw new IllegalArgumentException("connectMode");
        }

        if (division < 0 || division > 15) {
            throw new IllegalArgumentException("division");
        }

        if (codeNumber < 0 || codeNumber > 15) {
            throw new IllegalArgumentException("codeNumber");
        }

        if (dataParity < 0 || dataParity > 255) {
            throw new IllegalArgumentException("dataParity");
        }

        if (masking < 0 || masking > 8) {
            if (masking != 15) {
                throw new IllegalArgumentException("masking");
            }
        }

        if (charMode != 21 && charMode != 22 && charMode != 24) {
            throw new IllegalArgumentException("charMode");
        }

        if (string == null) {
            throw new NullPointerException("string");
        }

        byte[] b;
        try {
            b = string.getBytes("MS932");

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("", e);
        }

        // The command is an 8-byte header, then the MS932 data, then one trailing zero byte.
        byte[] data = new byte[8 + b.length + 1];
        data[0] = '\u001d';
        data[1] = 'k';
        data[2] = lb(0x80);
        // moduleSize fills bits 0-1, errorLevel bits 2-3 and connectMode bit 4, and 0x20 is always
        // added: moduleSize 2, errorLevel 8 and connectMode 16 give 0x3A.
        data[3] = lb(moduleSize | errorLevel | connectMode | 0x20);
        // codeNumber goes in the high nibble and division in the low nibble: codeNumber 2 with
        // division 3 gives 0x23.
        data[4] = lb((codeNumber << 4) | division);
        data[5] = lb(dataParity);
        data[6] = lb(masking);
        // charMode 21, 22 and 24 are sent as 16, 17 and 19.
        data[7] = lb(charMode - 5);
        for (int i = 0; i < b.length; i++) {
            data[8 + i] = b[i];
        }
        data[8 + b.length] = '\0';

        _sendTelegram(data);
    }

    // ---------------------------------------------------------------------- 特殊制御コマンド

    /**
     * ブザーを鳴らします。
     *
     * @param buzzer 0, 1, 3, 5, 7, 9, 17, 19, 21, 23, 25
     */
    @Override
    public void setBuzzer(int buzzer) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // The switch only checks the value; any accepted value is sent unchanged in ESC 0x07 n.
        switch (buzzer) {
            case 0: {
                break;
            }
            case 1:
            case 3:
            case 5:
            case 7:
            case 9: {
                break;
            }

            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
                break;

            default:
                throw new IllegalArgumentException("buzzer");
        }

        byte[] data2 = {0x1b,
                0x07,
                lb(buzzer)};
        _sendTelegram(data2);
    }

    // ---------------------------------------------------------------------- 情報参照コマンド

    /**
     * プリンタ情報を取得します。
     *
     * @param number 0 - 4
     * @return プリンタ情報
     */
    @Override
    public byte[] getPrinterInfo(int number) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (number < 0 || number > 4) {
            throw new IllegalArgumentException("number");
        }

        // The array length is not checked here, although open, registerExtChar,
        // setCoverCloseAction, setNoPaperError and getBatteryVoltage index it directly, up to byte
        // 25.
        return _getPrinterInfo(number);

    }

    /**
     * プリンタのステータスを取得します。
     *
     * @return ステータス
     */
    @Override
    public byte getPrinterStatus() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (D) Log.d(TAG, "getPrinterStatus()");

        // The status is read after a flush, so the printer has received every queued command.
        return _getPrinterStatus();
    }

    // ---------------------------------------------------------------------- 拡張コマンド

    /**
     * 外字を登録します。
     *
     * @param charSize 0 - 3
     * @param charNumberStart 登録開始文字コード
     * @param charNumberEnd 登録終了文字コード
     * @param fileName 外字データファイル。null の場合は 0xFF のデータで登録
     */
    @Override
    public void registerExtChar(int charSize, int charNumberStart,
                                int charNumberEnd, String fileName) {
        File theFile = null;
        FileInputStream readIn = null;

        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        // Both codes must lie in 0xF040-0xF9FC, and the low byte of each may not be 0x7F,
        // 0xFD-0xFF or 0x00-0x3F.
        if (charNumberStart < 61504 || charNumberStart > 63996) { // 0xF040 - 0xF9FC
            throw new IllegalArgumentException("charNumberStart");
        }

        if (charNumberEnd < 61504 || charNumberEnd > 63996) { // 0xF040 - 0xF9FC
            throw new IllegalArgumentException("charNumberEnd");
        }

        if (charNumberStart > charNumberEnd) {
            throw new IllegalArgumentException("charNumberStart > charNumberEnd");
        }

        if ((charNumberStart & 0xFF) == 0x7F) {
            throw new IllegalArgumentException("charNumberStart");
        }

        if ((charNumberStart & 0xFF) >= 0xFD
                && (charNumberStart & 0xFF) <= 0xFF) {
            throw new IllegalArgumentException("charNumberStart");
        }

        if ((charNumberStart & 0xFF) >= 0x00
                && (charNumberStart & 0xFF) <= 0x3F) {
            throw new IllegalArgumentException("charNumberStart");
        }

        if ((charNumberEnd & 0xFF) == 0x7F) {
            throw new IllegalArgumentException("charNumberEnd");
        }

        if ((charNumberEnd & 0xFF) >= 0xFD && (charNumberEnd & 0xFF) <= 0xFF) {
            throw new IllegalArgumentException("charNumberEnd");
        }

        if ((charNumberEnd & 0xFF) >= 0x00 && (charNumberEnd & 0xFF) <= 0x3F) {
            throw new IllegalArgumentException("charNumberEnd");
        }

        _flush();

        // 範囲内の登録できない文字コードの数
        int temp = 0;
        // Counts the codes in range that cannot be registered: those with a high byte outside
        // 0xF0-0xF9, or with a low byte outside both 0x40-0x7E and 0x80-0xFC. Example:
        // 0xF040-0xF0FC spans 189 codes; only 0xF07F is excluded, so extCharOver is 188.
        for (int i = charNumberStart; i <= charNumberEnd; i++) {
            if ((i >> 8 & 0xFF) >= 240 && (i >> 8 & 0xFF) <= 249) {
                if ((i & 0xFF) < 64 || (i & 0xFF) > 126) {
                    if ((i & 0xFF) < 128 || (i & 0xFF) > 252) {
                        temp++;
                    }
                }

            } else {
                temp++;
            }
        }

        int extCharOver = (charNumberEnd - charNumberStart) + 1 - temp;

        // プリンタの今の状態の取得
        int currentFontKind = 0;
        int currentANKWidth = 0;
        // Reads the current font from information block 1 so that it can be restored afterwards:
        // byte 25 bits 0-1 give the font, bits 2-3 the extension, and byte 22 bit 0x02 full-width
        // ANK.
        byte[] prt_info = getPrinterInfo(1);
        int prt_char = 0;
        int prt_char_extension = 0;

        if ((prt_info[25] & 0x03) == 0x00) {
            prt_char = 0; // BW
        } else if ((prt_info[25] & 0x03) == 0x01) {
            prt_char = 1; // CW
        } else if ((prt_info[25] & 0x03) == 0x02) {
            prt_char = 2; // DW
        } else if ((prt_info[25] & 0x03) == 0x03) {
            prt_char = 3; // EW
        }
        // 拡大の取得
        if ((prt_info[25] & 0x0C) == 0x00) {
            prt_char_extension = 0;
        } else if ((prt_info[25] & 0x0C) == 0x04) {
            prt_char_extension = 4;
        } else if ((prt_info[25] & 0x0C) == 0x08) {
            prt_char_extension = 8;
        } else if ((prt_info[25] & 0x0C) == 0x0C) {
            prt_char_extension = 12;
        }
        // 半角or全角
        if ((prt_info[22] & 0x02) != 0x00) { // 全角
            currentANKWidth = 1;
        } else {
            currentANKWidth = 0;
        }
        // 1文字あたりのデータバイト数
        int lComInpDataByteCnt = 32;
        switch (charSize) {
            case 0: // BW
                currentFontKind = 0;
                break;
            case 1: // CW
                currentFontKind = 2;
                lComInpDataByteCnt = 72;
                break;
            case 2: // DW
                currentFontKind = 3;
                lComInpDataByteCnt = 128;
                break;
            case 3: // EW
                currentFontKind = 1;
                lComInpDataByteCnt = 72;
                break;
            default:
                throw new IllegalArgumentException("charSize");
        }

        // Switches to the font that matches charSize, at normal size and half width, before any
        // glyph is sent.
        setFont(currentFontKind, 0, 0);
        _flush();

        // 読出し用バッファの生成
        int dataSize = 0;
        if (fileName != null) {
            theFile = new File(fileName);

            if (theFile.exists() == false) {
                throw new IllegalArgumentException("Not exist");
            }

            if (theFile.isFile() == false) {
                throw new IllegalArgumentException("Not a file");
            }

            // The file must hold one glyph for each code that can be registered; 188 codes of 72
            // bytes need at least 13536 bytes.
            if (lComInpDataByteCnt * extCharOver > theFile.length()) {
                throw new IllegalArgumentException("file size error");
            }

            try {
                readIn = new FileInputStream(theFile);
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
                throw new RuntimeException(e2.getMessage());
            }

            // The cache holds at most 100 glyphs; with no file, it holds a single glyph of 0xFF
            // bytes that is sent for every code.
            if (extCharOver >= 100) {
                dataSize = lComInpDataByteCnt * 100;

            } else {
                dataSize = lComInpDataByteCnt * extCharOver;
            }
        } else {
            dataSize = lComInpDataByteCnt;
        }

        byte[] theReadCache = new byte[dataSize];
        int rcByteCnt = 0; // キャッシュ内の文字位置

        if (theFile == null) {
            for (int i = 0; i < lComInpDataByteCnt; i++) {
                theReadCache[i] = (byte) 0xFF;
            }
        }

        int bytesRead; // 読込みバイト数

        for (int dwi = charNumberStart; dwi <= charNumberEnd; dwi++) {
            // Each time the glyph index is back at 0, the next block is read from the file into
            // the cache.
            if (theFile != null && rcByteCnt == 0) {
                try {
                    bytesRead = readIn.read(theReadCache);
                } catch (IOException e) {
                    throw new RuntimeException(e.getMessage());
                }

                if (D) Log.d(TAG, "bytesRead=" + bytesRead);
            }

            // Skips low byte 0x7F, and on low byte 0xFD jumps 67 to the next row's 0x40: 0xF0FD +
            // 67 = 0xF140.
            if ((dwi & 0xFF) == 0x7F) {
                dwi++;
            }

            if ((dwi & 0xFF) == 0xFD) {
                dwi = dwi + 67;
            }

            // FS '2' sends the code high byte first, unlike the other 16-bit values in this class,
            // followed by one glyph.
            byte[] data3 = new byte[lComInpDataByteCnt + 4];
            data3[0] = 0x1C;
            data3[1] = '2';
            data3[2] = ub(dwi);
            data3[3] = lb(dwi);

            // 読み出したものを配列へ格納
            if (theFile != null) {
                for (int i = 0; i < lComInpDataByteCnt; i++) {
                    data3[i + 4] = theReadCache[rcByteCnt
                            * lComInpDataByteCnt + i];
                }
            } else {
                for (int i = 0; i < lComInpDataByteCnt; i++) {
                    data3[i + 4] = theReadCache[i];
                }
            }

            // Each glyph is flushed on its own, followed by a REGEXTCHARINTERVAL pause of 100 ms.
            _sendTelegram(data3);
            _flush();

            xsleep(REGEXTCHARINTERVAL);

            rcByteCnt++;

            // After 100 glyphs the index wraps to 0, which triggers the next file read.
            if (rcByteCnt >= 100) {
                rcByteCnt = 0;
            }
            // Stops after 0xF9FC, the last valid code.
            if (dwi == 63996) {
                break;
            }
        }

        // An error on closing the stream is printed and ignored; the font read earlier is restored
        // after this.
        if (readIn != null) {
            try {
                readIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 文字の大きさを戻す...
        setFont(prt_char, prt_char_extension, currentANKWidth);

    }

    /**
     * Sleeps for ms milliseconds; an interruption is printed and swallowed, and Thread.sleep
     * clears the interrupt flag when it throws.
     */
    private void xsleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全外字を登録します。
     *
     * @param mode 1 または 2
     * @param charSize 0 - 3
     * @param fileName 外字データファイル。mode が 1 の場合は必須
     */
    @Override
    public void registerAllExtChar(int mode, int charSize, String fileName) {
        if (D)
            Log.d(TAG, String.format("registerAllExtChar(%d,%d,%s)", mode, charSize,
                    fileName));

        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        if (mode != 1 && mode != 2) {
            throw new IllegalArgumentException("mode");
        }

        // Mode 1 needs a file; mode 2 reads none.
        if (mode == 1) {
            if (fileName == null) {
                throw new IllegalArgumentException("fileName is null");
            }
        }

        _flush();

        byte[] data = null;
        if (mode == 2) {
            data = new byte[] {};
        } else {
            // Full table sizes are 60160, 135360, 240640 and 135360 bytes, each 1880 times the
            // glyph size used in registerExtChar (32, 72, 128, 72); the fontIndex mapping matches
            // as well.
            int bytes = 0;

            int fontIndex = 0;
            switch (charSize) {
                case 0:
                    fontIndex = 0;
                    bytes = 60160;
                    break;
                case 1:
                    fontIndex = 2;
                    bytes = 135360;
                    break;
                case 2:
                    fontIndex = 3;
                    bytes = 240640;
                    break;
                case 3:
                    fontIndex = 1;
                    bytes = 135360;
                    break;
                default:
                    throw new IllegalArgumentException("charSize");
            }

            File theFile = new File(fileName);

            if (!theFile.exists()) {
                throw new IllegalArgumentException("Not exist");
            }

            if (!theFile.isFile()) {
                throw new IllegalArgumentException("Not a file");
            }

            if (D)
                Log.d(TAG, String.format("size=%d, file length=%d", bytes, theFile.length()));

            // Shorter files are rejected, and a longer file is read only up to bytes.
            if (theFile.length() < bytes) {
                throw new RuntimeException("file size too small");
            }

            FileInputStream readin = null;
            try {
                readin = new FileInputStream(theFile);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }

            // An 8-byte header (ESC 'Y' 1, ESC 'x' 'a', FS fontIndex) precedes the whole table,
            // which goes out as a single telegram.
            data = new byte[8 + bytes];
            data[0] = 0x1B;
            data[1] = 'Y';
            data[2] = 0x01;
            data[3] = 0x1B;
            data[4] = 'x';
            data[5] = 'a';
            data[6] = 0x1C;
            data[7] = lb(fontIndex);

            try {
                // The finally block closes the stream whether or not read throws.
                readin.read(data, 8, bytes);
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage());
            } finally {
                try {
                    readin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        _sendTelegram(data);

        _flush();
    }

    /**
     * 用紙の自動ロード時の送り量を設定します。
     *
     * @param feedValue 0 - 255
     */
    @Override
    public void setAutoLoading(int feedValue) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        if (feedValue < 0 || feedValue > 255) {
            throw new IllegalArgumentException("feed value");
        }

        // ESC 0x19 n, queued without a flush.
        byte[] data0 = {0x1B, 0x19, lb(feedValue)};

        _sendTelegram(data0);

    }

    /**
     * カバーを閉じた時の動作を設定します。
     *
     * @param action 0 または 1
     */
    @Override
    public void setCoverCloseAction(int action) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        if (action != 1 && action != 0) {
            throw new IllegalArgumentException("action");
        }

        // Keeps bits 0-1 of information byte 24, the mark value that setPaper writes, then adds
        // 0x40, 0x04 and action in bit 5; byte 24 = 0x02 with action 1 gives 0x66.
        int fl = 0x03;

        // _getPrinterInfo flushes pending commands before the query.
        fl &= _getPrinterInfo(1)[24];

        byte[] data = {0x1B, 0x63, 0x31,
                lb(fl | 0x40 | 0x04 | (action << 5))};

        _sendTelegram(data);

    }

    /**
     * 用紙なしエラーの有効/無効を設定します。
     *
     * @param mode true で有効 / false で無効
     */
    @Override
    public void setNoPaperError(boolean mode) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        byte[] info = _getPrinterInfo(1);

        // Information byte 3 is taken as the current sensor byte; only bit 0x40 is changed, and
        // the other bits are sent back as they were.
        int setting = toInt(info[3]);

        // For example, 0x0B becomes 0x4B when mode is true, and 0x4B becomes 0x0B when mode is
        // false.
        if (mode) {
            byte[] data = {0x1C, '9', lb(setting | 0x40)};
            _sendTelegram(data);
        } else {
            byte[] data = {0x1C, '9', lb(setting & ~0x40)};
            _sendTelegram(data);
        }

        _flush();

    }

    /**
     * フィードキーによる紙送り速度を設定します。
     *
     * @param feedKeySpeed 15 - 50
     */
    @Override
    public void setFeedKeySpeed(int feedKeySpeed) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        if (feedKeySpeed < BP100_FEEDKEY_SPEED_MIN
                || feedKeySpeed > BP100_FEEDKEY_SPEED_MAX) {
            throw new IllegalArgumentException("feedKeySpeed");
        }

        // GS 's' n, queued without a flush.
        byte[] data = {0x1D, 0x73, lb(feedKeySpeed)};

        _sendTelegram(data);
    }

    /**
     * 最大印字速度を設定します。
     *
     * @param maxPrintSpeed 20 - 72
     */
    @Override
    public void setMaxPrintSpeed(int maxPrintSpeed) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        int cmpMaxPrintSpeed = 72;

        // Accepts 20-72 inclusive, sent as FS 's' n.
        if (maxPrintSpeed < 20 || maxPrintSpeed > cmpMaxPrintSpeed) {
            throw new IllegalArgumentException("maxPrintSpeed");
        }

        byte[] data = {0x1C, 0x73, lb(maxPrintSpeed)};

        _sendTelegram(data);
    }

    /*
     * 電圧取得
     */
    @Override
    public int getBatteryVoltage() {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("not opened");
        }

        byte[] info = _getPrinterInfo(0);

        // Byte 17 is read unsigned and scaled linearly, so 255 gives 15000 and 128 gives 7529
        // (7529.4 truncated).
        return (int) (15.0 * toInt(info[17]) * 1000.0 / 255.0);
    }

    // ====================================================================================================
    //
    // ファクトリ
    //
    // ====================================================================================================

    /**
     * {@link BP100Device}を取得します。
     *
     * @return 取得した{@link BP100Device}
     */
    public static BP100Device getBluetoothBP100Device() {
        // Each call builds a new, unopened device on a new BluetoothBP100Comm.
        return new BP100DeviceImpl(new BluetoothBP100Comm());
    }

    // ====================================================================================================
    //
    // プライベート
    //
    // ====================================================================================================

    private void setReverseCharColor(int characterColor) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        if (characterColor < 0 || characterColor > 1) {
            throw new IllegalArgumentException("characterColor");
        }

        // 0 sends ESC 0x1f and 1 sends ESC 0x1e, queued without a flush.
        if (characterColor == 0) {
            byte[] data0 = {0x1b,
                    0x1f};
            _sendTelegram(data0);

        } else {
            byte[] data1 = {0x1b,
                    0x1e};
            _sendTelegram(data1);
        }
    }

    /**
     * Reached from setFontEffect with param1 6; mode 1 queues FS 'C' 0.
     */
    private void setCharacterMode(int characterMode) {
        if (mState != STATE_OPENED) {
            throw new IllegalStateException("already opened");
        }

        if (characterMode < 0 || characterMode > 1) {
            throw new IllegalArgumentException("characterMode");
        }

        if (characterMode == 0) {
            byte[] data0 = {};
            _sendTelegram(data0);

            byte[] data1 = {};
            _sendTelegram(data1);

        } else {
            byte[] data2 = {0x1c,
                    'C', // 0x43
                    0x00};
            _sendTelegram(data2);

            byte[] data3 = {};
            _sendTelegram(data3);
        }
    }

    /**
     * Every command passes through here; it only writes into the buffered mOs, so nothing is sent
     * before _flush, and an IOException becomes a RuntimeException.
     */
    private void _sendTelegram(byte[] command) {
        if (D) {
            Log.d(TAG, String
                    .format("BP100DeviceImpl._sendTelegram: command=%s, len=%d",
                            toHexString(command), command.length));
        }

        try {
            mOs.write(command);
        } catch (IOException e) {
            throw new RuntimeException("send failure", e);
        }
    }

    /**
     * Pushes the buffered commands to the link; the query helpers call it first so the printer has
     * processed everything before it answers.
     */
    private void _flush() {
        try {
            mOs.flush();
        } catch (IOException e) {
            throw new RuntimeException("flush failed", e);
        }
    }

    /**
     * Used by reset; it decodes mode and rotation in the same way as open.
     */
    private void loadValuesFromPrinter() {
        byte[] info = _getPrinterInfo(1);

        if (D) Log.d(TAG, "loadValuesFromPrinter: info.length=" + info.length);

        mPrintMode = ((info[23] & 0x20) == 0) ? LINE_MODE : PAGE_MODE;
        mTurn = (info[24] & 0xc0) >> 7;
    }

    private byte[] _getPrinterInfo(int number) {
        _flush();

        return mBp100Comm.getPrinterInfo(number);
    }

    /**
     * Package-private and without a state check; the public getPrinterStatus adds that check.
     */
    byte _getPrinterStatus() {
        _flush();

        return mBp100Comm.getPrinterStatus();
    }

    private String toHexString(byte[] data) {
        return toHexString(data, data.length);
    }

    /**
     * Writes each byte as unsigned hex without padding, separated by spaces: {0x1b, 0x05} gives
     * "1b 5".
     */
    private String toHexString(byte[] data, int len) {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(" ");
            }

            sb.append(Integer.toHexString(data[i] & 0xff));
        }

        return sb.toString();

    }

    /**
     * Reads a byte as unsigned 0-255: (byte) 0xC8 gives 200.
     */
    private int toInt(byte b) {
        return b & 0xff;
    }

    /**
     * lb and ub split a 16-bit value into low and high bytes: lb(300) is 0x2C and ub(300) is 0x01,
     * which most commands here send in that order.
     */
    private byte lb(int val) {
        return (byte) (val & 0xff);
    }

    private byte ub(int val) {
        return (byte) ((val >> 8) & 0xff);
    }

    // ====================================================================================================
    //
    // 定数
    //
    // ====================================================================================================

    private static final boolean BUFFERING = true;

    /**
     * Pause in milliseconds after each glyph in registerExtChar.
     */
    private static final int REGEXTCHARINTERVAL = 100;

}
