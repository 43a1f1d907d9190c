/*
 * Main screen that shows one phrase with its meanings in the origin and destination languages,
 * plus two lists of categories to browse. onCreate loads all data from MyViewModel first, then
 * finds the views, wires the collapsing header, fills the views and attaches one adapter to each
 * RecyclerView. Category taps come back through the adapters' listener interfaces and open
 * PhraseActivity or EssentialActivity with the chosen category. The back button is routed through
 * setupBack, which counts exits in preferences and can show a rate dialog instead of leaving.
 */
package com.Telvovan.zabanenglishdarsafar.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.PTAManager;
import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.Phrases;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.LocaleHelper;
import com.Telvovan.zabanenglishdarsafar.util.SPManager;
import com.Telvovan.zabanenglishdarsafar.view.adapter.EssentialCategoryAdapter;
import com.Telvovan.zabanenglishdarsafar.view.adapter.PhraseCategoryAdapter;
import com.Telvovan.zabanenglishdarsafar.viewmodel.MyViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MyActivity implements View.OnClickListener, PhraseCategoryAdapter.OnItemClickListener,
        EssentialCategoryAdapter.OnItemClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Column counts for the two GridLayoutManagers: phrase categories form a single-column list,
     * essential categories sit two per row.
     */
    public static final int PHRASE_COLUMNS = 1;
    public static final int ESSENTIAL_COLUMNS = 2;

    private LinearLayout mLayout_popup, mLayout_ad, mLayout_ad1;
    private RelativeLayout mLayout_app_bar;
    private CoordinatorLayout mLayout_main_act;
    private TextView mOrigin_txt, mDestination_txt;
    private ImageView mPhrase_image, mBack_image;

    private RecyclerView mRecycler_phrases_cat, mRecycler_essentials_cat;
    /**
     * Reference to this activity, used as context and listener inside anonymous classes and helper
     * calls.
     */
    private MainActivity mainActivity;

    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;

    private MyViewModel myViewModel;
    private List<PhraseCategories> pcList;
    private List<EssentialCategories> ecList;
    private List<PhraseCategoriesDictionary> pcdList;
    private List<EssentialCategoriesDictionary> ecdList;
    private List<PhraseDictionary> pdList;
    private Phrases mPhrases;
    private PhraseCategories mPhraseCategories;

    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is true
     * leaves the app.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The MyActivity setup runs here, so Constants.ORIGIN_LANG and DESTINATION_LANG and the
        // utils and spManager helpers exist before the queries below use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PTAManager.getInstance(this).initializePTAAds();
        mainActivity = MainActivity.this;

        myViewModel = ViewModelProviders.of(mainActivity).get(MyViewModel.class);
        mPhrases = myViewModel.getPhrase();
        // pdList holds every stored meaning of the current phrase for the two language codes;
        // setupValues later sorts them into the two TextViews.
        pdList = myViewModel.getPhraseDictionary(mPhrases.getId(), Constants.ORIGIN_LANG, Constants.DESTINATION_LANG);
        mPhraseCategories = myViewModel.getSinglePhraseCategories(mPhrases.getCategory_id());
        pcList = myViewModel.getPhraseCategories();
        ecList = myViewModel.getEssentialCategories();
        // The id lists are built from pcList and ecList, so those two must be loaded on the lines
        // above first; the dictionaries come back in the origin language only.
        pcdList = myViewModel.getPhraseCD(getPhraseCatIds(), Constants.ORIGIN_LANG);
        ecdList = myViewModel.getEssentialCD(getEssentialCatIds(), Constants.ORIGIN_LANG);

        // Views must be found before the setup calls below, since each of them writes into these
        // fields.
        initView();
        changeToolbarState();
        changeStatusBarColor(
                "#" + Integer.toHexString(getResources().getColor(R.color.medium_statusbar)));
        setupValues();
        setupPhraseCatRecycler();
        setupEssentialCatRecycler();
    }

    private void initView() {
        mLayout_main_act = findViewById(R.id.mLayout_main_act);

        mOrigin_txt = findViewById(R.id.mOrigin_txt);
        mDestination_txt = findViewById(R.id.mDestination_txt);

        mPhrase_image = findViewById(R.id.mPhrase_image);
        mBack_image = findViewById(R.id.mBack_image);

        mLayout_ad1 = findViewById(R.id.mLayout_ad1);
        mLayout_ad = findViewById(R.id.mLayout_ad);
        mLayout_popup = findViewById(R.id.mLayout_popup);
        mLayout_app_bar = findViewById(R.id.mLayout_app_bar);

        mRecycler_phrases_cat = findViewById(R.id.mRecycler_phrases_cat);
        mRecycler_essentials_cat = findViewById(R.id.mRecycler_essentials_cat);

        mAppBarLayout = findViewById(R.id.mAppBarLayout);
        mToolbar = findViewById(R.id.mToolbar);
    }

    private void setupClickListener() {

        mLayout_popup.setOnClickListener(mainActivity);
        mLayout_ad.setOnClickListener(mainActivity);
        mLayout_ad1.setOnClickListener(mainActivity);
    }

    private void setupValues() {
        setupBannerAd();
        setupClickListener();
        // The header picture is the current phrase's category fade image, read from the app's
        // asset picture folder by file name.
        Picasso.with(mainActivity).load(Constants.ASSET_PICTURE_DIR + mPhraseCategories.getFade_image()).into(mPhrase_image);
        // Entries whose language equals ORIGIN_LANG go to the origin text and every other entry
        // goes to the destination text; if several match, the last one wins.
        for (PhraseDictionary pd : pdList) {
            if (pd.getLang().equals(Constants.ORIGIN_LANG)) {
                mOrigin_txt.setText(pd.getMeaning());
            } else {
                mDestination_txt.setText(pd.getMeaning());
            }
        }

        // The resource colour is an ARGB int turned back into a colour string, e.g. 0xFF3F51B5
        // becomes "#ff3f51b5", which parseColor reads back to the same int.
        mToolbar.setBackgroundColor(Color.parseColor(
                "#" + Integer.toHexString(getResources().getColor(R.color.medium_theme_color))));

        // SRC_ATOP paints the theme colour only where the drawable is opaque, so the drawable's
        // shape stays but its colour is replaced.
        mBack_image.getBackground().setColorFilter(Color.parseColor(
                        "#" + Integer.toHexString(getResources().getColor(R.color.medium_statusbar))),
                PorterDuff.Mode.SRC_ATOP);
        mLayout_app_bar.getBackground().setColorFilter(Color.parseColor(
                        "#" + Integer.toHexString(getResources().getColor(R.color.medium_theme_color))),
                PorterDuff.Mode.SRC_ATOP);

    }

    private void setupPhraseCatRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, PHRASE_COLUMNS);
        mRecycler_phrases_cat.setLayoutManager(gridLayoutManager);
        PhraseCategoryAdapter phraseCategoryAdapter = new PhraseCategoryAdapter(mainActivity, pcList, pcdList);
        mRecycler_phrases_cat.setAdapter(phraseCategoryAdapter);
        // The adapter reports a tapped category back through onPhraseItemClick, which opens
        // PhraseActivity.
        phraseCategoryAdapter.setOnItemClickListener(mainActivity);

    }

    private void setupEssentialCatRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, ESSENTIAL_COLUMNS);
        mRecycler_essentials_cat.setLayoutManager(gridLayoutManager);
        EssentialCategoryAdapter essentialCategoryAdapter = new EssentialCategoryAdapter(mainActivity, ecList, ecdList);
        mRecycler_essentials_cat.setAdapter(essentialCategoryAdapter);
        essentialCategoryAdapter.setOnItemClickListener(mainActivity);

    }

    private void setupBannerAd() {
        PTAManager.getInstance(this).showPTAManagerBannerAd(findViewById(R.id.mLayout_banner));
    }

    private void setupBack() {
        // every third confirmed exit shows the rate dialog instead of leaving
        int rate_count = spManager.loadPreferencesInt(mainActivity, SPManager.RATE_DIALOG);
        // When the stored count reaches 2, it is reset and saved before the dialog shows, and the
        // activity stays open.
        if (rate_count == Constants.RATE_COUNT) {
            rate_count = 0;
            spManager.savePreferencesInt(mainActivity, SPManager.RATE_DIALOG, rate_count);
            showRateDialog();
        } else {
            // Only a second press inside the 2000 ms window counts as a confirmed exit: the count
            // goes up by one, the end splash is shown, and the normal back handling finishes the
            // activity.
            if (doubleBackToExitPressedOnce) {
                rate_count += 1;
                spManager.savePreferencesInt(this, SPManager.RATE_DIALOG, rate_count);
                PTAManager.getInstance(this).showPandoraEndSplash();
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            utils.showSnackBar(mLayout_main_act, R.string.exit_app, mainActivity);
            // Clears the flag after 2000 ms, so a later single press starts the two-press check
            // over.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }

    }

    private void openEssentialActivity(EssentialCategories essentialCategories, String essentialTitle) {
        // The category travels as an Intent extra, so its type must be Serializable or Parcelable
        // for putExtra to accept it.
        startActivity(
                new Intent(mainActivity, EssentialActivity.class)
                        .putExtra(Constants.ESSENTIAL_CAT, essentialCategories)
                        .putExtra(Constants.ESSENTIAL_TITLE, essentialTitle)
        );
    }

    private void openPhraseActivity(PhraseCategories phraseCategories, String phraseTitle) {
        startActivity(
                new Intent(mainActivity, PhraseActivity.class)
                        .putExtra(Constants.PHRASE_CAT, phraseCategories)
                        .putExtra(Constants.PHRASE_TITLE, phraseTitle)
        );
    }

    private void changeToolbarState() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A vertical offset of 0 means fully expanded and minus the total scroll range
                // means fully collapsed; only when fully collapsed is the custom header hidden and
                // the plain toolbar shown.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    mLayout_app_bar.setVisibility(View.GONE);
                    mToolbar.setVisibility(View.VISIBLE);

                } else if (verticalOffset == 0) {
                    mLayout_app_bar.setVisibility(View.VISIBLE);
                    mToolbar.setVisibility(View.GONE);
                } else {
                    mLayout_app_bar.setVisibility(View.VISIBLE);
                    mToolbar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showRateDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_exit, null);
        // Rate is the negative button and opens the store listing through utils.rateInMarket; the
        // neutral button has no listener and only closes the dialog.
        AlertDialog rate_dialog = new AlertDialog.Builder(this)
                .setMessage(this.getString(R.string.hint_desc))
                .setNegativeButton(this.getString(R.string.rate_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        utils.rateInMarket(getString(R.string.market_type), mainActivity);
                    }
                })
                .setNeutralButton(this.getString(R.string.no), null)
                .setView(view)
                .show();

        // Styling comes after show() because the message view and the buttons exist only once the
        // dialog has been shown, so getButton would return null before that.
        Typeface face_bold = ResourcesCompat.getFont(this, R.font.extrabold);
        Typeface face_regular = ResourcesCompat.getFont(this, R.font.black);

        ViewGroup standardBanner = view.findViewById(R.id.standardBanner);
        ProgressBar mProgress = view.findViewById(R.id.mProgress);
        TextView textMessage = rate_dialog.findViewById(android.R.id.message);
        Button rate_btn = rate_dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button no_btn = rate_dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        if (textMessage != null)
            textMessage.setTypeface(face_bold);
        rate_btn.setTypeface(face_bold);
        no_btn.setTypeface(face_regular);

        rate_btn.setTextColor(getResources().getColor(R.color.colorYellow));
        no_btn.setTextColor(getResources().getColor(R.color.medium_transparent_font));

        if (textMessage != null)
            textMessage.setTextColor(getResources().getColor(R.color.colorYellow));

        // Both buttons share one set of params: full width, equal weight and centred, so they
        // stack evenly.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 8;
        params.gravity = Gravity.CENTER;
        rate_btn.setLayoutParams(params);
        no_btn.setLayoutParams(params);
    }

    /**
     * Ids are taken in pcList order; they are the keys for the dictionary query in onCreate.
     */
    private List<Integer> getPhraseCatIds() {
        List<Integer> integerList = new ArrayList<>();
        for (PhraseCategories phraseCategories : pcList) {
            integerList.add(phraseCategories.getId());
        }
        return integerList;
    }

    private List<Integer> getEssentialCatIds() {
        List<Integer> integerList = new ArrayList<>();
        for (EssentialCategories essentialCategories : ecList) {
            integerList.add(essentialCategories.getId());
        }
        return integerList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLayout_ad1:
                showSplashAd();
                break;
            case R.id.mLayout_ad:
                showSplashAd();
                break;
            case R.id.mLayout_popup:
                // The overflow popup opens below the tapped view, shifted 80 pixels up.
                popupDisplay().showAsDropDown(v, 0, -80);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // All back handling, including the actual exit, goes through setupBack.
        setupBack();
    }

    @Override
    public void onPhraseItemClick(PhraseCategories phraseCategories, String phraseTitle) {
        openPhraseActivity(phraseCategories, phraseTitle);
    }

    @Override
    public void onEssentialItemClick(EssentialCategories essentialCategories, String essentialTitle) {
        openEssentialActivity(essentialCategories, essentialTitle);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

}
