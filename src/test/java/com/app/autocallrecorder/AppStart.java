package com.app.autocallrecorder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.GravityCompat;

import com.app.dashboardnew.activity.DashBoardActivityNew;
import com.app.engine.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import call.filter.AppFeature;

/**
 * The app's start: Robolectric boots the manifest's Application and its launcher activity the way
 * Android does, taps Start, and follows each screen the app opens: the launch screen, the dashboard
 * with its tabs, each tool, the drawer and the billing screen from its upgrade item. A PNG of each screen goes to
 * target/screens/. Run it with {@code tools/build.sh start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        SplashActivity splash = (SplashActivity) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The user allows the permissions the splash screen asks for.
        shadowOf(app).grantPermissions(splash.requiredPermissions);
        splash.onRequestPermissionsResult(100, splash.requiredPermissions, new int[splash.requiredPermissions.length]);
        shot(splash, "01-splash");
        splash.findViewById(R.id.layoutStart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity launch = next(splash);
        shot(launch, "02-launch");
        DashBoardActivityNew dashboard = (DashBoardActivityNew) next(launch);

        String[] tabs = {"03-tab-recordings", "04-tab-tools", "05-tab-settings"};
        for (int i = 0; i < tabs.length; i++) {
            dashboard.viewPager.setCurrentItem(i);
            shot(dashboard, tabs[i]);
        }
        dashboard.viewPager.setCurrentItem(1);
        ListView tools = (ListView) dashboard.pagerAdapter.getItem(1).getView();
        for (AppFeature tool : AppFeature.values()) {
            tools.performItemClick(null, tool.ordinal(), tool.ordinal());
            Activity screen = next(dashboard);
            if (screen.isFinishing()) {
                screen = next(screen); // the call blocker has its own screen
            }
            shot(screen, String.format("%02d-tool-%s", 6 + tool.ordinal(), tool.name().toLowerCase()));
        }
        dashboard.drawerLayout.openDrawer(GravityCompat.START, false);
        shot(dashboard, "11-drawer");
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_upgrade_to_pro, 0);
        shot(next(dashboard), "12-billing");
    }

    /** Starts the screen the intent names, the way Android would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the screen that the activity asked for last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    static void shot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
