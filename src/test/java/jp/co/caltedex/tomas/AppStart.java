package jp.co.caltedex.tomas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import jp.co.caltedex.tomas.an_ts_cm_00.s00.AN_TS_CM_00_S00;

/**
 * Starts the app as Android does (its launcher activity, with Robolectric as the host), pointed at
 * the stand-in server, prints the visible texts of the screen it opens and writes a screenshot to
 * target/screen.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        AN_TS_CM_00_S00 activity = Robolectric.buildActivity(AN_TS_CM_00_S00.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.VersionCheckInfoArea).getVisibility() == View.GONE);
        waitUntil(() -> ((android.widget.Spinner) activity.findById(R.id.ts_cm_00_s00_sp_shain_spinner)).getCount() > 1);
        show(activity.getWindow().getDecorView(), "target/screen.png");
    }

    /** Prints the visible texts of a screen and writes its screenshot. */
    public static void show(View root, String png) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
