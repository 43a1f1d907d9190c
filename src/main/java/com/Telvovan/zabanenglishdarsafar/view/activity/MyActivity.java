/*
 * Base activity for the app's screens: in onCreate it fills the shared language codes in Constants
 * when they are unset, then creates the utils and spManager helpers that subclasses use. It also
 * supplies shared UI helpers, such as status bar colouring and the overflow popup with rate and
 * privacy actions. Two counters kept in preferences decide when showSplashAd shows an
 * interstitial: one for screen openings and one for newly played items, the latter remembered per
 * position in two in-memory maps.
 */
package com.Telvovan.zabanenglishdarsafar.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.Telvovan.zabanenglishdarsafar.PTAManager;
import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.DetectSimCart;
import com.Telvovan.zabanenglishdarsafar.util.SPManager;
import com.Telvovan.zabanenglishdarsafar.util.Utils;

import java.util.HashMap;
import java.util.List;

public class MyActivity extends AppCompatActivity {

    public static final String TAG = MyActivity.class.getSimpleName();
    public static boolean isLoaded;
    /**
     * Reference to this instance, used as context inside the popup's anonymous listeners.
     */
    private MyActivity myActivity;
    public static int adCountInterstitial = 0, adCountBanner = 0, adCountPandoraInterstitial = 0;
    public Utils utils;
    public SPManager spManager;
    /**
     * Maps a list position to the types already counted for it; both maps are emptied whenever the
     * sound counter shows an ad.
     */
    private HashMap<Integer, List<String>> essential_map = new HashMap<>();
    private HashMap<Integer, List<String>> phrase_map = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myActivity = MyActivity.this;
        checkConstantsValues();
        utils = new Utils();
        spManager = new SPManager();
    }

    /**
     * Takes effect only on API 21 and above; the translucent flag must be cleared and the
     * bar-background flag added, or the colour is not drawn. The string must be something
     * parseColor accepts, such as "#ff3f51b5".
     */
    public void changeStatusBarColor(String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    public PopupWindow popupDisplay() {
        // A new popup is built on every call; the caller positions and shows it.
        final PopupWindow popupWindow = new PopupWindow(myActivity);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup, null);

        LinearLayout mLayout_rate = view.findViewById(R.id.mLayout_rate);
        LinearLayout mLayout_privacy = view.findViewById(R.id.mLayout_privacy);

        mLayout_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.rateInMarket(getString(R.string.market_type), myActivity);
                popupWindow.dismiss();
            }
        });

        mLayout_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyURL(getString(R.string.privacy_link));
                popupWindow.dismiss();
            }
        });

        // Focusable and outside-touchable together with a background drawable let a tap outside
        // the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(10);
        }
        return popupWindow;
    }

    private void openPrivacyURL(String url) {
        Uri p_url = Uri.parse(url);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, p_url);
        startActivity(browserIntent);
    }

    /**
     * The codes live in static fields, so they are filled once per process and only while still
     * null; later activities keep the first values.
     */
    private void checkConstantsValues() {
        if (Constants.ORIGIN_LANG == null) {
            if (!DetectSimCart.getInstance(myActivity).isFromIran()) {
                Constants.ORIGIN_LANG = getString(R.string.origin_lang);
            } else {
                Constants.ORIGIN_LANG = getString(R.string.origin_lang);
            }
        }
        if (Constants.DESTINATION_LANG == null) {
            Constants.DESTINATION_LANG = getString(R.string.destination_lang);
        }
    }

    /**
     * Pass -1 for a position that should be skipped; if both positions are given, one call can
     * advance the counter twice. A type already listed under its position never counts again until
     * the maps are cleared.
     */
    public void checkSplashSound(int position_essential, int position_phrase, String type) {
        if (position_essential != -1) {
            if (!essential_map.containsKey(position_essential)) {
                updateSplashAdCount();
                utils.addToMap(position_essential, type, essential_map);
            } else {
                if (!essential_map.get(position_essential).contains(type)) {
                    updateSplashAdCount();
                    utils.addToMap(position_essential, type, essential_map);
                }
            }
        }
        if (position_phrase != -1) {
            if (!phrase_map.containsKey(position_phrase)) {
                updateSplashAdCount();
                utils.addToMap(position_phrase, type, phrase_map);
            } else {
                if (!phrase_map.get(position_phrase).contains(type)) {
                    updateSplashAdCount();
                    utils.addToMap(position_phrase, type, phrase_map);
                }
            }
        }
    }

    /**
     * With a stored value of 0 the calls save 1, then 2, and the third call finds 2, shows the ad
     * and saves 0, so every third call shows an ad.
     */
    public void checkSplashAct() {
        int splash_ad_count = spManager.loadPreferencesInt(myActivity, SPManager.SPLASH_AD_ACT);
        if (splash_ad_count == Constants.SPLASH_COUNT_ACT) {
            splash_ad_count = 0;
            showSplashAd();
        } else {
            splash_ad_count += 1;
        }
        spManager.savePreferencesInt(myActivity, SPManager.SPLASH_AD_ACT, splash_ad_count);
    }

    /**
     * The stored count climbs from 0 to 4; the fifth new item after a reset finds 4, shows the ad,
     * saves 0 and clears both maps, so earlier items can count again.
     */
    private void updateSplashAdCount() {
        int splash_ad_count = spManager.loadPreferencesInt(myActivity, SPManager.SPLASH_AD_SOUND);
        if (splash_ad_count == Constants.SPLASH_COUNT_SOUND) {
            splash_ad_count = 0;
            showSplashAd();
            essential_map.clear();
            phrase_map.clear();
        } else {
            splash_ad_count += 1;
        }
        spManager.savePreferencesInt(myActivity, SPManager.SPLASH_AD_SOUND, splash_ad_count);
    }

    public void showSplashAd() {
        PTAManager.getInstance(this).showPTAManagerInterstitialAd();
    }
}
