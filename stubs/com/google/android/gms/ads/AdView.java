/*
 * Stand-in for Google Mobile Ads' banner view (Play services are not served here). EssentialActivity
 * only declares a field of this type and never creates one, so the class is empty.
 */
package com.google.android.gms.ads;

public class AdView {
}
