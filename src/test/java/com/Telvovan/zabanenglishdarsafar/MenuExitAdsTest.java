/*
 * Checks the overflow menu opened from mLayout_popup on all three screens. The rate entry opens
 * the store page and the privacy entry opens the privacy link, each closing the menu. The test
 * also covers the double back press that leaves the app and the rate dialog that replaces it every
 * third exit, and when ads are requested. Ad requests are counted from the messages logged under
 * the tag "PTAManager". The counters the app keeps in default SharedPreferences ("rate_dialog",
 * "splash_ad_act", "splash_ad_sound") are set and read directly.
 */
package com.Telvovan.zabanenglishdarsafar;

import static com.Telvovan.zabanenglishdarsafar.SoundTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.view.activity.MainActivity;
import com.Telvovan.zabanenglishdarsafar.view.activity.PhraseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The overflow menu, the double back press with its rate dialog, and the ad points (the PTAManager
 * stand-in logs each request).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuExitAdsTest {
    /**
     * The store URL for this package, in the first scheme of Utils.rateInMarket's switch.
     */
    private static final String STORE_PAGE = "bazaar://details?id=com.Telvovan.zabanenglishdarsafar";

    private static PopupWindow openMenu(Activity activity) {
        activity.findViewById(R.id.mLayout_popup).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /**
     * Counts the "PTAManager" log entries whose message equals the request exactly. The log
     * accumulates over the test, so the expected counts are running totals.
     */
    private static int adRequests(String request) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PTAManager")) {
            if (item.msg.equals(request)) {
                count++;
            }
        }
        return count;
    }

    /**
     * commit writes before returning, so the screen created next reads the new value.
     */
    private static void setCount(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(key, value).commit();
    }

    private static int count(String key) {
        // The default of -1 tells an unset key apart from a count of zero.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(key, -1);
    }

    @Test
    public void menuRatesInTheStoreAndOpensThePrivacyPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow popup = openMenu(main);
        popup.getContentView().findViewById(R.id.mLayout_rate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        // Choosing a menu entry dismisses the popup as well as starting the activity.
        assertFalse(popup.isShowing());

        popup = openMenu(main);
        popup.getContentView().findViewById(R.id.mLayout_privacy).performClick();
        assertEquals(main.getString(R.string.privacy_link), shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(popup.isShowing());

        // The same menu control exists on the phrase and essential screens; only opening it is
        // checked there.
        openMenu(PhraseScreenTest.openPhraseCategory(0));
        openMenu(EssentialScreenTest.openEssentialCategory(0));
    }

    @Test
    public void secondBackWithinTwoSecondsLeavesAndCountsTheExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A count of 0 keeps the rate dialog from replacing the exit flow.
        setCount("rate_dialog", 0);

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(main.getWindow().getDecorView(), main.getString(R.string.exit_app)));
        // Waiting 2.1 s moves past the two-second window, so the next press counts as a first
        // press again and the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // This press falls within two seconds of the one before, so the screen finishes, the exit
        // count rises to 1, and one "end splash" ad is requested.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(1, count("rate_dialog"));
        assertEquals(1, adRequests("end splash"));
    }

    @Test
    public void exitCountOfTwoShowsTheRateDialogInstead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At a count of 2, a back press shows the rate dialog instead of the exit message and
        // resets the count to 0.
        setCount("rate_dialog", 2);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals(0, count("rate_dialog"));
        // The neutral button only closes the dialog; no activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        setCount("rate_dialog", 2);
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        // The negative button opens the store page but does not leave the app and requests no exit
        // ad.
        assertFalse(main.isFinishing());
        assertEquals(0, adRequests("end splash"));
    }

    @Test
    public void interstitialOnAdControlsEveryThirdOpeningAndEveryFifthNewSound() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen asks for one banner. The two ad controls ask for one interstitial each,
        // giving a total of 2.
        assertEquals(1, adRequests("banner into mLayout_banner"));
        main.findViewById(R.id.mLayout_ad).performClick();
        main.findViewById(R.id.mLayout_ad1).performClick();
        assertEquals(2, adRequests("interstitial"));

        // SplashActivity leaves the opening count at 2, so the first opening shows one.
        setCount("splash_ad_act", 2);
        // With the opening count at 2, this first opening shows an interstitial, making 3 in
        // total. The next two openings show none, and the fourth brings the total to 4.
        PhraseActivity phrases = PhraseScreenTest.openPhraseCategory(0);
        assertEquals(3, adRequests("interstitial"));
        EssentialScreenTest.openEssentialCategory(0);
        PhraseScreenTest.openPhraseCategory(1);
        assertEquals(3, adRequests("interstitial"));
        EssentialScreenTest.openEssentialCategory(1);
        // After four openings the banner count is 9: one for the first main screen, plus two for
        // each opening, since each passes through a new main screen and then the opened screen.
        assertEquals(4, adRequests("interstitial"));
        // Each opening also passes through a new main screen: one banner request per screen.
        assertEquals(9, adRequests("banner into mLayout_banner"));

        // Offline, so a tap counts the sound and downloads nothing.
        shadowOf((ConnectivityManager) phrases.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, Utils.isConnection returns false. The sound counter starts at 0
        // so the count below depends only on these taps.
        setCount("splash_ad_sound", 0);
        RecyclerView rows = phrases.findViewById(R.id.mRecycler_phrases);
        int[][] taps = {{0, R.id.mLayout_destination_sound}, {0, R.id.mLayout_destination_sound},
                {0, R.id.mLayout_origin_sound}, {1, R.id.mLayout_destination_sound},
                {1, R.id.mLayout_destination_sound}, {1, R.id.mLayout_origin_sound}};
        // The six taps touch four different sounds, because the repeat taps on each destination
        // sound are not counted again. That leaves the counter at 4 and no new interstitial.
        for (int[] tap : taps) {
            rows.getChildAt(tap[0]).findViewById(tap[1]).performClick();
        }
        assertEquals(4, count("splash_ad_sound"));
        assertEquals(4, adRequests("interstitial"));
        // The fifth different sound shows an interstitial, making 5 in total, and sets the counter
        // back to 0.
        rows.getChildAt(2).findViewById(R.id.mLayout_origin_sound).performClick();
        assertEquals(5, adRequests("interstitial"));
        assertEquals(0, count("splash_ad_sound"));
        // The ad clears the counted sounds, so an earlier one counts again.
        rows.getChildAt(0).findViewById(R.id.mLayout_destination_sound).performClick();
        assertEquals(1, count("splash_ad_sound"));
    }
}
