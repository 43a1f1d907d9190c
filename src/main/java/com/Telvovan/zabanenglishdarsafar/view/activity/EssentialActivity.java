/*
 * Shows the sentences of one essential category in a one-column list and plays each sentence's
 * sound on tap, downloading it first when it is not yet stored in the app's files directory.
 * onCreate reads the category and title from the Intent, fetches the dictionary rows through
 * MyViewModel, then binds views, ads and the list, in that order. A tap reaches onItemClick, which
 * stores path, position and language in fields that setupDownload and its asynchronous callbacks
 * read later. Leaving the screen stops playback and cancels any running download.
 */
package com.Telvovan.zabanenglishdarsafar.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.PTAManager;
import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.DownloadSoundTask;
import com.Telvovan.zabanenglishdarsafar.util.SoundManager;
import com.Telvovan.zabanenglishdarsafar.view.adapter.EssentialAdapter;
import com.Telvovan.zabanenglishdarsafar.viewmodel.MyViewModel;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EssentialActivity extends MyActivity implements View.OnClickListener, EssentialAdapter.OnItemClickListener {
    /**
     * Reference to this activity, used as context, as click listener and as item listener.
     */
    private EssentialActivity essentialActivity;

    private static final String TAG = EssentialActivity.class.getSimpleName();
    private LinearLayout mLayout_ad;
    private LinearLayout mLayout_back;
    private LinearLayout mLayout_popup;
    private RelativeLayout mLayout_essential_act;
    private TextView mApp_bar_text, mToolbar_title;
    private RecyclerView mRecycler_essentials;
    private AdView mAdView;
    /**
     * Holds the latest download started; each new download replaces it, and it is cancelled on
     * back press and in onDestroy.
     */
    private DownloadSoundTask soundTask;
    private ImageView mEssential_image;
    private EssentialAdapter essentialAdapter;
    private MyViewModel myViewModel;
    private Toolbar mToolbar;
    /**
     * Set by onItemClick and read when the download callbacks run, so a callback acts on the item
     * tapped most recently, not necessarily the one that started its download.
     */
    private String mSoundPath, mSoundLang;
    private int mSoundPosition;
    private String mEssentialTitle;    //  نام دسته بندی اصلی عبارت ها یا ضروریات ارسال شده از طریق آداپتر
    private EssentialCategories mEssentialCatObj;   //  object نمایشگر دسته بندی اصلی عبارت ها یا ضروریات
    /**
     * With one column, the grid lays items out as a single vertical list.
     */
    public static final int ESSENTIAL_COLUMNS = 1;
    private List<EssentialDictionary> edList;

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essential);

        essentialActivity = this;

        // The starting Intent must carry the category under ESSENTIAL_CAT, because a missing extra
        // makes getId throw on the line below.
        mEssentialCatObj = (EssentialCategories) getIntent().getSerializableExtra(Constants.ESSENTIAL_CAT);
        mEssentialTitle = getIntent().getStringExtra(Constants.ESSENTIAL_TITLE);
        myViewModel = ViewModelProviders.of(essentialActivity).get(MyViewModel.class);
        // Looks up the ids of the essentials in this category, then their dictionary entries for
        // the language pair held in the static Constants fields at this moment. The list must
        // exist before setupEssentialRecycler hands it to the adapter.
        edList = myViewModel.getEssentialDictionaries(myViewModel.getEssentialsId(mEssentialCatObj.getId()), Constants.ORIGIN_LANG, Constants.DESTINATION_LANG);

        initView();
        // Integer.toHexString turns the ARGB color int into hex digits; for example, 0xFF2196F3
        // becomes ff2196f3, so the string passed is #ff2196f3.
        changeStatusBarColor("#" + Integer.toHexString(this.getResources().getColor(R.color.colorYellow)));

        // initView must run first, because setupValues and setupEssentialRecycler use the views it
        // looks up.
        setupValues();
        setupEssentialRecycler();

    }

    private void initView() {
        mApp_bar_text = findViewById(R.id.mApp_bar_text);
        mToolbar_title = findViewById(R.id.mToolbar_title);
        mEssential_image = findViewById(R.id.mEssential_image);
        mRecycler_essentials = findViewById(R.id.mRecycler_essentials);

        mLayout_essential_act = findViewById(R.id.mLayout_essential_act);
        mLayout_ad = findViewById(R.id.mLayout_ad);
        mLayout_back = findViewById(R.id.mLayout_back);
        mLayout_popup = findViewById(R.id.mLayout_popup);
        mToolbar = findViewById(R.id.mToolbar);
    }

    private void setupClickListener() {
        mLayout_back.setOnClickListener(essentialActivity);
        mLayout_ad.setOnClickListener(essentialActivity);
        mLayout_popup.setOnClickListener(essentialActivity);
    }

    private void setupValues() {
        checkSplashAct();
        setupBannerAd();
        setupClickListener();
        // The picture is loaded from the assets picture folder, using the file name in the
        // category's single_image.
        Picasso.with(essentialActivity).load(Constants.ASSET_PICTURE_DIR + mEssentialCatObj.getSingle_image()).into(mEssential_image);
        mToolbar.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(this.getResources().getColor(R.color.medium_theme_color))));
        mApp_bar_text.setText(mEssentialTitle);
        mToolbar_title.setText(mEssentialTitle);
    }

    private void setupEssentialRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(essentialActivity, ESSENTIAL_COLUMNS);
        mRecycler_essentials.setLayoutManager(gridLayoutManager);
        essentialAdapter = new EssentialAdapter(essentialActivity, edList);
        mRecycler_essentials.setAdapter(essentialAdapter);
        // Routes item taps to onItemClick below.
        essentialAdapter.setOnItemClickListener(essentialActivity);
    }

    private void setupDownload() {
        try {
            // The sound is cached in the files directory under its path with every slash removed,
            // while the download URL keeps the slashes. For example, the path en/12.mp3 is looked
            // for as en12.mp3 and fetched from url_sound + en/12.mp3.
            if (!utils.isFileExist(mSoundPath.replace("/",""), essentialActivity)) {
                if (utils.isConnection(essentialActivity)) {
                    List<String> data = new ArrayList<>();
                    // DownloadSoundTask receives the remote URL first, then the local file name.
                    data.add(getString(R.string.url_sound) + mSoundPath);
                    data.add(mSoundPath.replace("/",""));
                    soundTask = new DownloadSoundTask(new DownloadSoundTask.AsyncDLResponse() {
                        @Override
                        public void processFinish() {
                            // Runs after the download. The loading state of the tapped row ends
                            // before the file plays and the row starts its scale animation; a
                            // playback error is only logged.
                            essentialAdapter.endDlUI(mSoundPosition, mSoundLang);
                            try {
                                SoundManager.playSound(essentialActivity.getFilesDir() + "/" + mSoundPath.replace("/",""));
                                essentialAdapter.startScaleAnim(mSoundPosition, mSoundLang);
                            } catch (Exception e) {
                                Log.e(TAG, "" + e.getMessage());
                            }
                        }

                        @Override
                        public void processStart() {
                            // Shows the download state on the tapped row when the task begins.
                            essentialAdapter.startDlUI(mSoundPosition, mSoundLang);
                        }
                    }, essentialActivity);
                    // The thread-pool executor lets this download run alongside other AsyncTasks
                    // instead of waiting in the default serial queue.
                    soundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
                } else {
                    // With no stored file and no connection, nothing plays and the user sees only
                    // the connection error.
                    utils.showSnackBar(mLayout_essential_act, R.string.error_connection, essentialActivity);
                }
            } else {
               // A file that is already stored plays at once, without using the network.
               SoundManager.playSound(essentialActivity.getFilesDir() + "/" + mSoundPath.replace("/",""));
               essentialAdapter.startScaleAnim(mSoundPosition, mSoundLang);
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /* ############ Import Banner AdView ############# */
    private void setupBannerAd() {
        // PTAManager places the banner into the mLayout_banner container.
        PTAManager.getInstance(this).showPTAManagerBannerAd(findViewById(R.id.mLayout_banner));
    }

    /* ############ sdcard permission ############# */
    private void requestPermission() {
        ActivityCompat.requestPermissions(
                this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                Constants.REQUEST_PERMISSION_CODE);
    }

    /**
     * True only when both storage permissions are granted.
     */
    private boolean checkAllPermission() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permissions exist from Android M. Earlier versions grant them at install, so the
     * download starts directly.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkAllPermission()) {
                requestPermission();
            } else {
                setupDownload();
            }
        } else {
            setupDownload();
        }
    }

    /* ############ Button Click Listener ############# */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLayout_back:
                onBackPressed();
                break;
            case R.id.mLayout_ad:
                showSplashAd();
                break;
            case R.id.mLayout_popup:
                // The popup opens below the tapped view, moved 80 pixels up.
                popupDisplay().showAsDropDown(v, 0, -80);
                break;
        }
    }

    @Override
    public void onItemClick(String soundPath, int position, String lang) {
        mSoundPath = soundPath;
        mSoundPosition = position;
        mSoundLang = lang;

        // checkSplashSound runs before setupDownload, so it handles the tap before any sound is
        // fetched or played.
        checkSplashSound(position, -1, lang);
        setupDownload();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CODE:
                if (grantResults.length > 0) {
                    // Results follow the order of the request: index 0 is READ_EXTERNAL_STORAGE
                    // and index 1 is WRITE_EXTERNAL_STORAGE. The download goes ahead only when
                    // both are granted.
                    boolean ReadExternalStatePermission = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean ReadWriteStatePermission = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;

                    if (ReadExternalStatePermission && ReadWriteStatePermission) {
                        setupDownload();
                    } else {
                        utils.showSnackBar(mLayout_essential_act, R.string.dl_permission, essentialActivity);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sound stops and the download is cancelled on back press, and again in onDestroy when the
        // screen goes another way.
        super.onBackPressed();
        // Runs after super.onBackPressed, while the activity is already finishing.
        SoundManager.killMediaPlayer();

        if (soundTask != null) {
            soundTask.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundManager.killMediaPlayer();
        if (soundTask != null) {
            soundTask.cancel(true);
        }
    }
}
