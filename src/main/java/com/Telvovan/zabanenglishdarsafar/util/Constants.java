package com.Telvovan.zabanenglishdarsafar.util;

public class Constants {
    /**
     * Filled at runtime and shared by every screen; null until something sets it, and
     * EssentialActivity passes it straight to the view model query.
     */
    public static String ORIGIN_LANG;  // زبان اصلی جملات دسته بندی اصلی ( عبارت اصلی است و مفهوم گفت و گو که اگر مخالف زبان مبدا باشد معنا می شود )
    public static String DESTINATION_LANG; // زبان اصلی جملات دسته بندی فرعی ( جمله ای که ترجمه می شود )
    /**
     * Short store codes; their meaning rests on how callers compare them, not on the letters.
     */
    public static final String PANDORA = "p";
    public static final String CAFFE_BAZAAR = "c";
    public static final String MYKET = "m";
    public static final String GOOGLE = "g";
    public static final String TAPSELL = "t";
    public static final String TAPSELL_PANDORA = "tp";
    /**
     * Counters compared with values saved through SPManager; changing them changes how often the
     * rate dialog or splash prompts appear.
     */
    public static final int RATE_COUNT = 2;
    public static final int SPLASH_COUNT_SOUND = 4;
    public static final int SPLASH_COUNT_ACT = 2;
    public static final int REQUEST_PERMISSION_CODE = 1;

    /**
     * Prefix for Picasso; an image name from the database is appended directly, so stored names
     * must not begin with a slash.
     */
    public static final String ASSET_PICTURE_DIR = "file:///android_asset/picture/";

    public static final String TURKISH = "turkish";
    public static final String ENGLISH = "english";
    public static final String GERMAN = "german";
    public static final String PERSIAN = "persian";
    public static final String RUSSIAN = "russian";
    public static final String SPANISH = "spanish";
    public static final String FRENCH = "french";
    public static final String ITALIAN = "italian";
    public static final String ARABIC = "arabic";
    /**
     * Intent extra keys; sender and EssentialActivity must use the same strings.
     */
    public static final String PHRASE_CAT = "PHRASE_CAT";
    public static final String PHRASE_TITLE = "PHRASE_TITLE";
    public static final String ESSENTIAL_CAT = "ESSENTIAL_CAT";
    public static final String ESSENTIAL_TITLE = "ESSENTIAL_TITLE";

}
