package ua.com.brivemex.drawerdesk;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: Robolectric stands in for the device. It builds MainActivity, performs
 * the steps of -Dinput in order and writes the screen to a PNG. A step is a view id name or number
 * (a click, in the dialog on top if one shows), "back", "wait" (30 s pass) or x1:y1-x2:y2 (a
 * finger drag on the window, in px).
 */
public class Launcher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        start();
        for (String step : System.getProperty("input", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.equals("wait")) {
                settle(Duration.ofSeconds(30));
            } else if (step.matches("\\d+:\\d+-\\d+:\\d+")) {
                String[] p = step.split("[:-]");
                drag(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]));
            } else {
                click(step);
            }
            settle(Duration.ofSeconds(1));
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println("step " + step + " done" + (started != null ? "; opened " + started.getData() : "")
                    + (activity.isFinishing() ? "; the app closed" : ""));
        }
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }

    private void click(String name) {
        int id = name.matches("\\d+") ? Integer.parseInt(name)
                : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("No view " + name + " on the screen");
        view.performClick();
    }

    /** The activity's window, with the dialog on top drawn over its middle. */
    private Bitmap screen() {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        return bitmap;
    }
}
