/*
 * Opens the app's Room database, first copying a prebuilt database file out of the app assets when
 * none exists yet on the device. getInstance is the only entry point: it runs checkDb, which asks
 * dbExists and, if the file is absent, streams the asset through copyDb to the database path, then
 * builds one shared MyDatabase. All eight entities belong to schema version 2, and Room supplies
 * the DAO returned by each abstract accessor.
 */
package com.Telvovan.zabanenglishdarsafar.model.sqlite;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialCategoriesDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialCategoriesDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialsDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseCategoriesDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseCategoriesDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhrasesDao;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.Essentials;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.Phrases;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Database(entities = {Phrases.class, PhraseDictionary.class, PhraseCategories.class,
        Essentials.class, EssentialDictionary.class, EssentialCategories.class,
        EssentialCategoriesDictionary.class, PhraseCategoriesDictionary.class},version = 2)
public abstract class MyDatabase extends RoomDatabase {
    // Process-wide singleton that stays null until the first getInstance call; every later call
    // returns this same object.
    private static MyDatabase instance;
    private static final String TAG = MyDatabase.class.getSimpleName();

    private static final String DB_NAME = "englishnew.db";

    // Synchronized so two first calls cannot both copy the asset and build separate databases.
    // checkDb runs first because the copy must be finished before Room opens the file.
    public static synchronized MyDatabase getInstance(final Context context) {
        if (instance == null) {
            checkDb(context);
            // No migrations are registered, so when the stored schema version differs from 2,
            // Room's destructive fallback drops and recreates the tables empty instead of
            // upgrading them. allowMainThreadQueries lets DAO calls run on the UI thread without
            // Room's check throwing. The application context is used so the singleton does not
            // keep the caller's activity.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    MyDatabase.class,
                    DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .addMigrations()
                    .build();
        }
        return instance;
    }

    // Room generates the implementations of these accessors at build time.
    public abstract PhrasesDao phrasesDao();

    public abstract PhraseDictionaryDao phraseDictionaryDao();

    public abstract PhraseCategoriesDao phraseCategoriesDao();

    public abstract EssentialsDao essentialsDao();

    public abstract EssentialDictionaryDao essentialDictionaryDao();

    public abstract EssentialCategoriesDao essentialCategoriesDao();

    public abstract EssentialCategoriesDictionaryDao essentialCategoriesDictionaryDao();

    public abstract PhraseCategoriesDictionaryDao phraseCategoriesDictionaryDao();



    // Checks only that the file is present, not what it contains. Any exception counts as absent,
    // which makes checkDb attempt a fresh copy.
    private static boolean dbExists(Context context) {
        try {
            File dbFile = context.getDatabasePath(DB_NAME);
            return dbFile.exists();

        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
            return false;
        }
    }

    // Copies in 1024-byte chunks until read returns zero or -1. Both streams are closed either
    // way, and an error goes to checkDb, which removes the partial file.
    private static void copyDb(InputStream inputStream, OutputStream outputStream) throws IOException {
        try {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } finally {
            outputStream.close();
            inputStream.close();
        }
    }

    // Runs only inside the first getInstance call of a process. On a failed copy the file is
    // deleted, so no partial copy is left at the path Room opens.
    private static void checkDb(Context context) {
        if (!dbExists(context)) {
            InputStream myInput;
            OutputStream myOutput;
            try {
                // The copy goes where Room opens the file: context.getDatabasePath(DB_NAME).
                File destDir = context.getDatabasePath(DB_NAME).getParentFile();
                // mkdir creates only the last directory level, so this relies on its parent
                // already existing.
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                // Reads the asset database/englishnew.db; the asset name must match DB_NAME.
                myInput = context.getAssets().open("database/" + DB_NAME);

                myOutput = new FileOutputStream(context.getDatabasePath(DB_NAME));
                copyDb(myInput, myOutput);
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
                context.getDatabasePath(DB_NAME).delete();
            }
        }
    }


}
