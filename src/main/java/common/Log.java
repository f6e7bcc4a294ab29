/*
 * Static wrappers that pass a tag and message to android.util.Log at verbose, warning or error
 * level, running every message through String.valueOf first.
 */
package common;

/**
 * アプリ共通のログ出力（android.util.Logへ委譲）
 */
public class Log {
    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so callers may pass
        // getMessage() of an exception, which can be null.
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
