package com.privevik.itrdc.clouddesk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The README's start command (mvn -q test-compile exec:exec@run-app): starts the stand-in server, points
 * the app at it and starts the app from the manifest's launcher; walks the splash as a user does (grants
 * the permissions, pages through the guide, puts off the optional update the server offers) up to the
 * login screen. Prints each screen that waits for the user (activity and visible texts) and writes it as
 * target/screenshots/&lt;activity&gt;.png. Not a surefire test (no *Test name); main() runs it under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppRunner.class, "run"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        try (AppFlow flow = AppFlow.start()) {
            System.out.println("stand-in server: " + flow.server.url());
            Activity screen = flow.walkSplash();
            if (screen instanceof UpdateActivity) {
                show(screen);
                flow.click(R.id.tv_cancel);
            }
            show(flow.until(LoginActivity.class));
        }
    }

    private static void show(Activity activity) throws IOException {
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Path png = Paths.get("target", "screenshots", activity.getClass().getSimpleName() + ".png");
        Files.createDirectories(png.getParent());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.toAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean hint = text.getText().length() == 0 && text instanceof EditText;
            CharSequence shown = hint ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + (hint ? "[" + shown + "]" : shown.toString().replace("\n", "\n  ")));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
