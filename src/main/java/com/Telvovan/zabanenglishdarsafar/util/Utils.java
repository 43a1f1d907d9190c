package com.Telvovan.zabanenglishdarsafar.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Helpers shared by the screens and adapters: screen width, network and file checks, the
 * snackbar, the store page and the per-position sound map.
 */
public class Utils {

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The name is a file name inside getFilesDir(), the same folder DownloadSoundTask writes to.
     */
    public boolean isFileExist(String fileName, Context context) {
        return new File(context.getFilesDir(), fileName).exists();
    }

    public void showSnackBar(View view, int messageId, Context context) {
        Snackbar.make(view, context.getString(messageId), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Opens this app's page in the store that the market code names (Constants CAFFE_BAZAAR,
     * MYKET or GOOGLE); any other code opens Google Play's page.
     */
    public void rateInMarket(String marketType, Context context) {
        String packageName = context.getPackageName();
        String url;
        switch (marketType) {
            case Constants.CAFFE_BAZAAR:
                url = "bazaar://details?id=" + packageName;
                break;
            case Constants.MYKET:
                url = "myket://details?id=" + packageName;
                break;
            default:
                url = "market://details?id=" + packageName;
                break;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Adds type to the list kept under position, creating the list on first use.
     */
    public void addToMap(int position, String type, HashMap<Integer, List<String>> map) {
        if (!map.containsKey(position)) {
            map.put(position, new ArrayList<String>());
        }
        map.get(position).add(type);
    }
}
