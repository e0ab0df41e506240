/*
 * Starts a local school API server on a free port and sets the app's base URL to it. It then
 * launches whichever activity the manifest declares as launcher, through its whole startup under
 * Robolectric, and renders the window into a PNG under target/.
 */
package com.zs.xyxf_teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import schoolapi.SchoolApiServer;

/**
 * Starts the app as its host runs it here: the stand-in school server on 127.0.0.1, the app
 * pointed at it, the manifest's launcher activity, and a PNG of its screen in target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, which port() then reports. The base URL is
        // set before the activity is built so its first requests already go to this server.
        SchoolApiServer server = SchoolApiServer.start(0);
        UrlConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity, so the run
        // follows whatever activity the app declares instead of a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible, so the window is attached
        // and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks queued on the main looper during startup, so posted work is finished
        // before the screen is captured.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on visible() having given
        // the decor view its size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; FileOutputStream fails if
        // target/ does not exist there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + " against " + UrlConfig.baseUrl
                + "; screen saved to " + png.getAbsolutePath());
        server.stop();
    }
}
