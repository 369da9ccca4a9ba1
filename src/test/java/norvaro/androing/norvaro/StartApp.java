/*
 * Finds the launcher activity by asking the package manager rather than by naming a class, so the
 * test follows whatever the manifest declares. The activity is driven through a full Robolectric
 * setup. Its decor view is then drawn into a bitmap with native graphics and written out as a PNG.
 */
package norvaro.androing.norvaro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches the activity that the manifest names as launcher, through the manifest's
 * Application, and saves what the screen shows to target/start.png. Run with
 * mvn -B test -Dtest=StartApp (the plain test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when no activity answers the launcher intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start, postCreate and resume and makes the window visible, so the
        // decor view has been measured and laid out.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();

        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this depends on the laid-out size that
        // setup produced.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist. The quality of 100 has no
        // effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + type.getName() + " in " + activity.getApplication().getClass().getName()
                + "; screen saved to target/start.png");
    }
}
