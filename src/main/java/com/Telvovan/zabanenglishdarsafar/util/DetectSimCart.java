/*
 * Decides whether the device is on a network whose operator code begins with 432 while a ready SIM
 * is present. One shared instance keeps the context it was first created with, and isFromIran asks
 * isSimAvailable before it compares the prefix.
 */
package com.Telvovan.zabanenglishdarsafar.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DetectSimCart {
    private Context context;

    private static DetectSimCart ourInstance = null;

    /**
     * Only the first context is stored; the context passed on any later call is ignored.
     */
    public static DetectSimCart getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new DetectSimCart(context);
        }
        return ourInstance;
    }

    private DetectSimCart(Context context) {
        this.context = context;
    }

    /**
     * Returns false for an empty operator string, a SIM that is not ready, a code shorter than
     * three characters, or any exception. For example, an operator code of 43211 gives the prefix
     * 432 and true, while 31026 gives false.
     */
    public boolean isFromIran() {
        boolean result = false;
        try {
            String carrierCode;
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE); //gets the current TelephonyManager
            carrierCode = manager.getNetworkOperator();
            if (!TextUtils.isEmpty(carrierCode) && isSimAvailable(context)) {
                if (carrierCode.length() >= 3) {
                    String iran = carrierCode.substring(0, 3);
                    result = iran.equals("432");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Only SIM_STATE_READY yields true; the listed states and any other value fall through to
     * false.
     */
    private boolean isSimAvailable(Context mContext) {
        boolean isAvailable = false;
        TelephonyManager telMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
            case TelephonyManager.SIM_STATE_UNKNOWN:
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                break;
            case TelephonyManager.SIM_STATE_READY:
                isAvailable = true;
                break;
        }
        return isAvailable;
    }
}
