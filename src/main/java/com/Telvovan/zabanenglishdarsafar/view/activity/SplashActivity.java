/*
 * Launch screen that shows for three seconds and then opens MainActivity. onCreate sets the
 * full-screen flags before the content view and initializes the ad manager. It then reads the
 * language constants from string resources, seeds preferences, and applies the locale chosen from
 * the origin language. The first-install flag seeds the rating counter once, while the splash ad
 * counters are reset on every launch.
 */
package com.Telvovan.zabanenglishdarsafar.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.Telvovan.zabanenglishdarsafar.PTAManager;
import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.LocaleHelper;
import com.Telvovan.zabanenglishdarsafar.util.SPManager;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    public static final String TAG=SplashActivity.class.getSimpleName();
    private SplashActivity splashActivity;
    /**
     * Delay in milliseconds before MainActivity opens.
     */
    private static final int SPLASH_DURATION = 3000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since requestWindowFeature throws once content has been
        // added.
        hideStatusBar();
        PTAManager.getInstance(this).initializePandora();
        setContentView(R.layout.activity_splash);
        splashActivity = this;
        // Fills Constants.ORIGIN_LANG, which setupLanguage reads, so this call has to come first.
        checkSimCardType();
        SPManager spManager=new SPManager();
        // Runs only while FIRST_INSTALL is false, i.e. on the first launch. It seeds the rating
        // counter with RATE_COUNT and sets the flag, so later launches skip this block.
        if(!spManager.loadPreferencesBool(splashActivity,SPManager.FIRST_INSTALL)){
            spManager.savePreferencesInt(splashActivity,SPManager.RATE_DIALOG,Constants.RATE_COUNT);
            spManager.savePreferencesBool(splashActivity,SPManager.FIRST_INSTALL,true);
        }
        //splash setting
        spManager.savePreferencesInt(splashActivity,SPManager.SPLASH_AD_ACT,Constants.SPLASH_COUNT_ACT);
        // Along with the line above, resets the activity counter to SPLASH_COUNT_ACT and the sound
        // counter to 0 on every launch.
        spManager.savePreferencesInt(splashActivity,SPManager.SPLASH_AD_SOUND,0);
        setupLanguage();
        startMainActivity();
    }

    private void hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void startMainActivity() {
        // The no-argument Handler binds to the main looper here, so MainActivity starts on the UI
        // thread after SPLASH_DURATION. finish() removes the splash so that back from MainActivity
        // does not return to it.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mIntent = new Intent(splashActivity, MainActivity.class);
                splashActivity.startActivity(mIntent);
                splashActivity.finish();
            }
        }, SPLASH_DURATION);
    }

    private void checkSimCardType(){
        Constants.DESTINATION_LANG=getString(R.string.destination_lang);
        Constants.ORIGIN_LANG=getString(R.string.origin_lang);

    }

    /**
     * Maps the origin language name to its two-letter code, e.g. "persian" to "fa"; matching is
     * case-sensitive.
     */
    private String getCurrentLang(){
        String lang="";
        switch (Constants.ORIGIN_LANG){
            case "english":
                lang=  "en";
                break;
            case "persian":
                lang= "fa";
                break;
            case "french":
                lang= "fr";
                break;
            case "arabic":
                lang= "ar";
                break;
            case "german":
                lang= "de";
                break;
            case "spanish":
                lang= "es";
                break;
            case "italian":
                lang= "it";
                break;
            case "russian":
                lang= "ru";
                break;
            case  "turkish":
                lang= "tr";
                break;
        }
        return lang;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every base context this activity gets passes through LocaleHelper.onAttach first.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    // Language
    private void setupLanguage(){
        String lang = getCurrentLang();
        LocaleHelper.setLocale(splashActivity,lang);
        Configuration configuration = getResources().getConfiguration();
        // On API 17 and up the layout direction follows the locale, so "fa" or "ar" gives
        // right-to-left layouts. updateConfiguration then applies the changed configuration to
        // this activity's resources.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(new Locale(lang));
        }
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());


    }

    @Override
    public void onBackPressed() {
        // back is ignored while the splash is shown
    }
}
