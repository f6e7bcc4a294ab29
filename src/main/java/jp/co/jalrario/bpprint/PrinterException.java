/*
 * Unchecked exception that carries the printer's numeric status beside the message, so callers
 * need not declare it and can read the status back.
 */
package jp.co.jalrario.bpprint;

/**
 * プリンタがエラー応答を返した場合の例外
 */
public class PrinterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /** プリンタのステータス */
    private final int status;

    public PrinterException(String message, int status) {
        super(message);
        this.status = status;
    }

    /**
     * プリンタのステータスを返します。
     */
    public int getStatus() {
        return status;
    }
}
