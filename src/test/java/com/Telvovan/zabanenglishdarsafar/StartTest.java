/*
 * Starts the app as the launcher would: the launch intent comes from the package manager, so the
 * test follows whichever activity the manifest declares as launcher instead of naming it. After
 * setup it checks the effects of that start: the language constants, two preferences and a persian
 * right-to-left configuration. It then advances the main looper's clock to check that the main
 * screen starts at 3000 ms and not before.
 */
package com.Telvovan.zabanenglishdarsafar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: the manifest's launcher activity comes up, sets the languages, the first-install
 * preferences and the persian locale, and after 3 s opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsSplashThenMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(Constants.PERSIAN, Constants.ORIGIN_LANG);
        assertEquals(Constants.ENGLISH, Constants.DESTINATION_LANG);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertTrue(prefs.getBoolean("first_install", false));
        // The default of 0 makes a missing rate_dialog key fail, not pass.
        assertEquals(2, prefs.getInt("rate_dialog", 0));
        assertEquals("fa", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getResources().getConfiguration().getLayoutDirection());

        // 2900 ms and then 100 more ms bracket the delay: nothing has started at 2900,
        // MainActivity has started by 3000, and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash's own intent, so MainActivity gets whatever extras the splash
        // sent; isShown also needs every ancestor to be visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.mRecycler_phrases_cat).isShown());
    }
}
