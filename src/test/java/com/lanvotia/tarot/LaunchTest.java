/*
 * Robolectric test that finds the package's launcher activity through the manifest, starts it, and
 * checks the first screen. That screen must show the Daily header, four visible menu items, a fan
 * adapter of 78 items and a view adapter of one. The test then draws the window's decor view into
 * a bitmap and saves it as a PNG, which needs the native graphics mode set on the class.
 */
package com.lanvotia.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotia.tarot.view.ItemMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The launcher that the manifest declares opens the main screen. Also writes the first
 * screen to target/screenshot-start.png (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherOpensDailyDrawWithHeaderAndFooter() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lanvotia.tarot");
        // Gets the shared BackendServer from TestSupport before the activity starts, so the
        // requests made at start reach it.
        TestSupport.server();
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one activity of this package may answer the launcher intent; with none or
        // several, the pick below would fail or be arbitrary.
        assertEquals(1, found.size());
        assertTrue(RuntimeEnvironment.getApplication() instanceof TarotApplication);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        // Runs the work posted to the main looper, such as adapter updates, before any view is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Daily", ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());
        for (int id : new int[]{R.id.ll_daily_card, R.id.ll_reading, R.id.ll_meaning, R.id.ll_settings}) {
            assertTrue(activity.findViewById(id) instanceof ItemMenuView);
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(78, ((RecyclerView) activity.findViewById(R.id.rv_fan)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter().getItemCount());

        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // mkdirs returns false when the folder already exists, and that is harmless here; the
        // write below replaces any earlier screenshot.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshot-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
