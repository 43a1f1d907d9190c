/*
 * Stand-in for the app's ad layer (the Pandora/Tapsell/AdMob manager), which is not available
 * here. It shows no ads: it only logs each request it gets under the tag "PTAManager", so the
 * screens' ad points can be seen in the log.
 */
package com.Telvovan.zabanenglishdarsafar;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class PTAManager {
    private static final String TAG = "PTAManager";
    private static PTAManager instance;

    public static PTAManager getInstance(Context context) {
        if (instance == null) {
            instance = new PTAManager();
        }
        return instance;
    }

    public void initializePandora() {
        Log.i(TAG, "initializePandora");
    }

    public void initializePTAAds() {
        Log.i(TAG, "initializePTAAds");
    }

    public void showPTAManagerBannerAd(ViewGroup container) {
        Log.i(TAG, "banner into " + container.getResources().getResourceEntryName(container.getId()));
    }

    public void showPTAManagerInterstitialAd() {
        Log.i(TAG, "interstitial");
    }

    public void showPandoraEndSplash() {
        Log.i(TAG, "end splash");
    }
}
