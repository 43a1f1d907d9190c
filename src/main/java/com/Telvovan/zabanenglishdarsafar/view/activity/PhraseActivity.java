/*
 * Shows the phrases of one phrase category passed in the launching Intent, plays each phrase's
 * sound on tap, and offers shortcut buttons to related essential categories. onCreate reads the
 * category and loads its phrase entries through MyViewModel. It then binds the views, and
 * setupValues builds the header, ads and floating buttons before the list is attached. A tapped
 * item stores its sound path, position and language in fields. setupDownload then plays the local
 * file, or downloads it first and drives the adapter's download and animation UI through the task
 * callbacks.
 */
package com.Telvovan.zabanenglishdarsafar.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.PTAManager;
import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.DownloadSoundTask;
import com.Telvovan.zabanenglishdarsafar.util.SoundManager;
import com.Telvovan.zabanenglishdarsafar.view.adapter.PhraseAdapter;
import com.Telvovan.zabanenglishdarsafar.viewmodel.MyViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PhraseActivity extends MyActivity implements View.OnClickListener , PhraseAdapter.OnItemClickListener {

    public static final String TAG=PhraseActivity.class.getSimpleName();
    private PhraseActivity phraseActivity;
    //******************************************************************************************
    private List<PhraseDictionary> pdList;
    /**
     * addFabs reads entry i here together with entry i of ecList, so both lists have to keep the
     * same order: ecList gives the icon and target category, this list the label and title.
     */
    private List<EssentialCategoriesDictionary> ecdList;
    private List<EssentialCategories> ecList;
    private MyViewModel myViewModel;
    private AppBarLayout mAppBarLayout;
    private CoordinatorLayout mLayout_phrase_act;
    private RelativeLayout mLayout_app_bar_,mLayout_fabs;
    private LinearLayout mLayout_ad,mLayout_ad1,mLayout_back,mLayout_popup;
    private ImageView mBack_image,mPhrase_image;
    private TextView mApp_bar_text,mPhrase_title;
    private RecyclerView mRecycler_phrases;
    //******************************************************************************************
    private Toolbar mToolbar;
    private FloatingActionMenu mFab_menu;
    private FloatingActionButton[] mFabs;
    private PhraseAdapter phraseAdapter;
    private PhraseCategories mPhraseCatObj;
    private String mPhraseTitle;
    //******************************************************************************************
    private String mSoundPath,mSoundLang;
    /**
     * Set by onItemClick together with mSoundPath and mSoundLang. setupDownload and the download
     * callbacks read these fields when they run, not when the task was created.
     */
    private int mSoundPosition;
    /**
     * Only the most recently started download is held here, and onStop cancels that one.
     */
    private DownloadSoundTask soundTask;
    /**
     * Count of essential category ids parsed in setFabSize; while it stays 0 the button area is
     * hidden and mFabs is never allocated.
     */
    private int mNumberOfFabs=0;
    //******************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrase);
        phraseActivity=this;
        ecList=new ArrayList<>();
        myViewModel= ViewModelProviders.of(phraseActivity).get(MyViewModel.class);
        mPhraseTitle=getIntent().getStringExtra(Constants.PHRASE_TITLE);
        // Every later step reads this category object, so the Intent has to carry it.
        mPhraseCatObj=(PhraseCategories) getIntent().getSerializableExtra(Constants.PHRASE_CAT);
        // The category's phrase ids are looked up first, then their entries are fetched in the
        // origin and destination languages; this list feeds the adapter in setupPhraseRecycler.
        pdList=myViewModel.getPhraseDictionaries(myViewModel.getPhrasesId(mPhraseCatObj.getId()),Constants.ORIGIN_LANG,Constants.DESTINATION_LANG);
        // initView has to run before changeToolbarState and setupValues, which use the views it
        // looks up.
        initView();
        changeToolbarState();
        // getColor returns an ARGB int, and toHexString turns 0xFF2196F3 into "ff2196f3", so the
        // method receives "#ff2196f3".
        changeStatusBarColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_statusbar)));
        setupValues();
        setupPhraseRecycler();
    }

    private void initView() {
        mPhrase_title=findViewById(R.id.mPhrase_title);
        mApp_bar_text=findViewById(R.id.mApp_bar_text);
        mPhrase_image=findViewById(R.id.mPhrase_image);
        mBack_image=findViewById(R.id.mBack_image);
        mRecycler_phrases=findViewById(R.id.mRecycler_phrases);
        mAppBarLayout=findViewById(R.id.mAppBarLayout);
        mToolbar=findViewById(R.id.mToolbar);
        mLayout_app_bar_=findViewById(R.id.mLayout_app_bar_);
        mLayout_fabs=findViewById(R.id.mLayout_fabs);
        mLayout_phrase_act=findViewById(R.id.mLayout_phrase_act);
        mFab_menu=findViewById(R.id.mFab_menu);
        // Turns off the menu icon's open and close animation.
        mFab_menu.setIconAnimated(false);
        mLayout_ad=findViewById(R.id.mLayout_ad);
        mLayout_ad1=findViewById(R.id.mLayout_ad1);
        mLayout_back=findViewById(R.id.mLayout_back);
        mLayout_popup=findViewById(R.id.mLayout_popup);
    }
    //******************************************************************************************
    private void setupClickListener() {
        mLayout_back.setOnClickListener(phraseActivity);
        mLayout_ad.setOnClickListener(phraseActivity);
        mLayout_ad1.setOnClickListener(phraseActivity);
        mLayout_popup.setOnClickListener(phraseActivity);
    }

    private void setupValues() {
        checkSplashAct();
        setupBannerAd();
        setupClickListener();
        // setFabSize fills mNumberOfFabs, ecList and ecdList, which addFabs reads, so this order
        // has to hold.
        setFabSize();
        addFabs();
        // The header image loads from the asset picture directory by the category's fade image
        // name.
        Picasso.with(phraseActivity).load(Constants.ASSET_PICTURE_DIR+mPhraseCatObj.getFade_image()).into(mPhrase_image);
        mApp_bar_text.setText(mPhraseTitle);
        mPhrase_title.setText(mPhraseTitle);
        //setColor
        mToolbar.setBackgroundColor(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_theme_color))));
        mBack_image.getBackground().setColorFilter(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_theme_color))), PorterDuff.Mode.SRC_ATOP);
        mLayout_app_bar_.getBackground().setColorFilter(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_theme_color))), PorterDuff.Mode.SRC_ATOP);
    }

    private void setupPhraseRecycler() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(phraseActivity);
        mRecycler_phrases.setLayoutManager(linearLayoutManager);
        // The adapter receives the status-bar color as a bare hex string such as "ff2196f3",
        // without a leading '#'.
        phraseAdapter=new PhraseAdapter(phraseActivity,
                pdList,
                Integer.toHexString(getResources().getColor(R.color.medium_statusbar)));
        mRecycler_phrases.setAdapter(phraseAdapter);
        phraseAdapter.setOnItemClickListener(phraseActivity);
    }

    private void setupDownload() {
        try{
            // The local name is mSoundPath with every '/' removed, so "/en/hello.mp3" is stored as
            // "enhello.mp3" in the app's files directory. That name is checked here and used again
            // for playback.
            if (!utils.isFileExist(mSoundPath.replace("/",""),phraseActivity)) {
                if (utils.isConnection(phraseActivity)) {
                    // The download arguments go in this order: the full URL (the sound base URL
                    // string plus mSoundPath) first, then the local file name.
                    List<String> data=new ArrayList<>();
                    data.add(getString(R.string.url_sound)+mSoundPath);
                    data.add(mSoundPath.replace("/",""));
                    soundTask =new DownloadSoundTask(new DownloadSoundTask.AsyncDLResponse() {
                        @Override
                        public void processFinish() {
                            // Clears the item's download indicator before playback; a playback
                            // exception is only logged, and the item then gets no scale animation.
                            phraseAdapter.endDlUI(mSoundPosition,mSoundLang);
                            try{
                                SoundManager.playSound(phraseActivity.getFilesDir()+"/"+mSoundPath.replace("/",""));
                                phraseAdapter.startScaleAnim(mSoundPosition,mSoundLang);
                            }catch (Exception e){
                                Log.e(TAG,""+e.getMessage());
                            }
                        }
                        @Override
                        public void processStart() {
                            // Fires when the task starts and marks the item at mSoundPosition for
                            // mSoundLang as downloading.
                            phraseAdapter.startDlUI(mSoundPosition,mSoundLang);
                        }
                    },phraseActivity);
                    // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
                    // of queuing on the default serial executor.
                    soundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,data);
                } else {
                    // With no local file and no connection, only a snackbar appears and nothing
                    // plays.
                    utils.showSnackBar(mLayout_phrase_act,R.string.error_connection,phraseActivity);
                }
            } else {
                // When the file is already present it plays at once, with no download UI.
                SoundManager.playSound(phraseActivity.getFilesDir()+"/"+mSoundPath.replace("/",""));
                phraseAdapter.startScaleAnim(mSoundPosition,mSoundLang);
            }
        }catch (Exception e){
            // Exceptions from the file check, from starting the download or from playback are
            // logged and swallowed.
            Log.e(TAG,""+e.getMessage());
        }
    }
    //******************************************************************************************
    private void setupBannerAd() {
        // Places the banner ad into mLayout_banner.
        PTAManager.getInstance(this).showPTAManagerBannerAd(findViewById(R.id.mLayout_banner));
    }
    //******************************************************************************************
    private void openEssentialActivity(EssentialCategories essentialCategories,String essentialTitle){
        // Passes the chosen essential category and its title to EssentialActivity as extras.
        startActivity(
                new Intent(phraseActivity, EssentialActivity.class)
                        .putExtra(Constants.ESSENTIAL_CAT,essentialCategories)
                        .putExtra(Constants.ESSENTIAL_TITLE,essentialTitle));
    }
    //******************************************************************************************
    private void changeToolbarState(){
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With a scroll range of 300, an offset of -300 counts as collapsed,
                // and the compact toolbar replaces the large header. Every other offset, including
                // 0, shows the header.
                if(Math.abs(verticalOffset)==appBarLayout.getTotalScrollRange()){
                    mLayout_app_bar_.setVisibility(View.GONE);
                    mToolbar.setVisibility(View.VISIBLE);
                }else if(verticalOffset==0){
                    mLayout_app_bar_.setVisibility(View.VISIBLE);
                    mToolbar.setVisibility(View.GONE);
                }else {
                    mLayout_app_bar_.setVisibility(View.VISIBLE);
                    mToolbar.setVisibility(View.GONE);
                }
            }
        });
    }
    //******************************************************************************************
    private void setFabSize(){
        // The ids arrive as comma-separated text: "3,7" gives two buttons and the array [3, 7].
        // Each piece has to be a bare integer, since "3, 7" makes Integer.parseInt throw
        // NumberFormatException. A null or empty string leaves mNumberOfFabs at 0.
        String ids=mPhraseCatObj.getEssential_cat_ids();
        if(ids!=null && ids.length()!=0){
            String [] strArray=ids.split(",");
            mNumberOfFabs=strArray.length;
            Integer [] intArray=new Integer[strArray.length];
            for(int i=0;i<mNumberOfFabs;i++){
                intArray[i]=Integer.parseInt(strArray[i]);
            }
            // ecList is cleared before it is refilled, so a repeated call does not pile up
            // categories.
            ecList.clear();
            ecList.addAll(myViewModel.getEssentialCategories(intArray));
            List<Integer> idList=new ArrayList<>();
            for(int i=0;i<mNumberOfFabs;i++){
                // Reads ecList by the parsed count, which expects the view model to return one
                // category per id.
                idList.add(ecList.get(i).getId());
            }
            // Fetches the dictionary entries for these category ids in the origin language only;
            // addFabs uses them as button labels.
            ecdList= myViewModel.getEssentialCD(idList,Constants.ORIGIN_LANG);
        }
    }

    private void addFabs() {
        if(mNumberOfFabs==0){
            // INVISIBLE, unlike GONE, keeps the space this area takes in the layout.
            mLayout_fabs.setVisibility(View.INVISIBLE);
        }else {
            mLayout_fabs.setVisibility(View.VISIBLE);
            mFabs=new FloatingActionButton[mNumberOfFabs];
            // Each button gets its label from ecdList, its icon from ecList, the theme colors and
            // the mini size, then joins the menu.
            for(int i=0;i<mNumberOfFabs;i++){
                mFabs[i] =new FloatingActionButton(phraseActivity);
                mFabs[i].setLabelText(ecdList.get(i).getMeaning());
                setFabIcon(i);
                mFabs[i].setColorNormal(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_theme_color))));
                mFabs[i].setColorPressed(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_statusbar))));
                mFab_menu.setMenuButtonColorNormal(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_theme_color))));
                mFab_menu.setMenuButtonColorPressed(Color.parseColor("#"+Integer.toHexString(getResources().getColor(R.color.medium_statusbar))));
                mFabs[i].setButtonSize(FloatingActionButton.SIZE_MINI);
                mFab_menu.addMenuButton(mFabs[i]);
                // finalI copies i because the anonymous listener can capture only effectively
                // final locals. A click opens the category at that index, with its label as the
                // title.
                final int finalI = i;
                mFabs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openEssentialActivity(ecList.get(finalI),ecdList.get(finalI).getMeaning());
                    }
                });
            }

        }
    }

    /**
     * Asks for read and write storage together under REQUEST_PERMISSION_CODE; the answer arrives
     * in onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(PhraseActivity.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERMISSION_CODE);
    }

    /**
     * True only when both storage permissions are granted.
     */
    private boolean checkAllPermission() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permission requests exist from API 23 (M). Below that, permissions are granted at
     * install time and setupDownload runs directly.
     */
    private void checkPermissions(){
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
    /**
     * Loads the icon from the assets at "picture/" plus the fade image of the ecList entry at this
     * position. An IOException on open is only logged, and the stream is closed after decoding
     * because the drawable no longer needs it.
     */
    private void setFabIcon(int position){
        InputStream ims = null;
        try {
            ims = getAssets().open("picture/"+ecList.get(position).getFade_image());
        }
        catch(IOException e) {
            Log.e(TAG,""+e.getMessage());
        }
        Drawable drawable = Drawable.createFromStream(ims, null);
        mFabs[position].setImageDrawable(drawable);
        if (ims != null) {
            try {
                ims.close();
            } catch (IOException e) {
                Log.e(TAG,""+e.getMessage());
            }
        }
    }
    //******************************************************************************************
    @Override
    public void onClick(View v) {
        // Both ad layouts open the same splash ad.
        switch (v.getId()) {
            case R.id.mLayout_back:
                onBackPressed();
                break;
            case R.id.mLayout_ad:
                showSplashAd();
                break;
            case R.id.mLayout_popup:
                // The popup is anchored below the tapped view and shifted 80 pixels upward.
                popupDisplay().showAsDropDown(v,0,-80);
                break;
            case R.id.mLayout_ad1:
                showSplashAd();
                break;
        }
    }

    @Override
    public void onItemClick(String soundPath,int position,String lang) {
        // The selection goes into fields because setupDownload takes no arguments, and the
        // callbacks and the permission path read it later.
        mSoundPath=soundPath;
        mSoundPosition=position;
        mSoundLang =lang;
        checkSplashSound(-1,position,lang);
        setupDownload();
    }
    //******************************************************************************************
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code matches the one used in requestPermission. grantResults follows the order
        // of that request: read storage first, then write storage.
        if (requestCode == Constants.REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                boolean ReadExternalStatePermission = grantResults[0]
                        == PackageManager.PERMISSION_GRANTED;
                boolean ReadWriteStatePermission = grantResults[1]
                        == PackageManager.PERMISSION_GRANTED;
                // Both permissions have to be granted to retry setupDownload with the sound stored
                // by the last onItemClick; otherwise a snackbar shows the dl_permission message.
                if (ReadExternalStatePermission&&ReadWriteStatePermission) {
                    setupDownload();
                } else {
                    utils.showSnackBar(mLayout_phrase_act,R.string.dl_permission,phraseActivity);
                }
            }
        }
    }
    //******************************************************************************************
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops current playback, and cancel(true) allows the running download
        // thread to be interrupted.
        SoundManager.killMediaPlayer();
        if(soundTask !=null){
            soundTask.cancel(true);
        }
    }
}
