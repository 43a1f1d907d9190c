/*
 * Builds the SQLite open helper behind MyDatabase and supplies the hooks RoomOpenHelper calls
 * while opening: creating the eight entity tables for a new file, dropping them for a destructive
 * migration, and checking their layouts against expected TableInfo values. onOpen then starts the
 * invalidation tracker, which watches the same eight tables. The eight DAO fields are shared
 * across threads and each is filled once under this instance's lock. clearAllTables empties every
 * table in one transaction and must run off the main thread.
 */
package com.Telvovan.zabanenglishdarsafar.model.sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialCategoriesDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialCategoriesDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialCategoriesDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialCategoriesDictionaryDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialDictionaryDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialsDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.EssentialsDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseCategoriesDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseCategoriesDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseCategoriesDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseCategoriesDictionaryDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseDictionaryDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhraseDictionaryDao_Impl;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhrasesDao;
import com.Telvovan.zabanenglishdarsafar.model.dao.PhrasesDao_Impl;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room.databaseBuilder loads for MyDatabase: written by Room 2.2.5's annotation processor from
 * the entities. It creates and checks the tables and hands out the project's own *Dao_Impl classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Each DAO cache starts null and is set at most once by its accessor below. volatile lets the
  // unlocked first read see a DAO that another thread fully built, which the double-checked
  // locking in those accessors relies on.
  private volatile PhrasesDao _phrasesDao;

  private volatile PhraseDictionaryDao _phraseDictionaryDao;

  private volatile PhraseCategoriesDao _phraseCategoriesDao;

  private volatile EssentialsDao _essentialsDao;

  private volatile EssentialDictionaryDao _essentialDictionaryDao;

  private volatile EssentialCategoriesDao _essentialCategoriesDao;

  private volatile EssentialCategoriesDictionaryDao _essentialCategoriesDictionaryDao;

  private volatile PhraseCategoriesDictionaryDao _phraseCategoriesDictionaryDao;

  // Room calls this once while building the database. The returned helper does not open the file
  // yet; when it does, the RoomOpenHelper callback inside it creates, migrates, checks and opens
  // the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2. The two strings after the delegate are the identity
    // hash, which must equal the value createAllTables writes into room_master_table, and a legacy
    // hash. RoomOpenHelper compares the stored hash with them on open, so a file built from
    // another schema is refused rather than read with wrong columns.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs for a new file and after dropAllTables. The column types and NOT NULL flags here must
      // stay identical to what onValidateSchema expects, or validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every entity int maps to INTEGER NOT NULL and every String to nullable TEXT. id is the
        // primary key without AUTOINCREMENT, so ids come from the inserted data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`id` INTEGER NOT NULL, `phrase` TEXT, `category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phrase_dictionary` (`id` INTEGER NOT NULL, `meaning` TEXT, `lang` TEXT, `sound` TEXT, `phrase_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phrase_categories` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `essential_cat_ids` TEXT, `color` TEXT, `fade_image` TEXT, `priority` INTEGER NOT NULL, `status_color` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `essentials` (`id` INTEGER NOT NULL, `essential` TEXT, `category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `essential_dictionary` (`id` INTEGER NOT NULL, `meaning` TEXT, `lang` TEXT, `sound` TEXT, `essential_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column order here (fade_image, priority, single_image, id, name) differs from the
        // other tables. Validation compares columns by name through a map, so order alone never
        // causes a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `essential_categories` (`fade_image` TEXT, `priority` INTEGER NOT NULL, `single_image` TEXT, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `essential_categories_dictionary` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `lang` TEXT, `meaning` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phrase_categories_dictionary` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `lang` TEXT, `meaning` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with the identity hash. INSERT OR REPLACE on the
        // fixed id keeps it to one row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35543d7bf4894e39b664653fb17486be')");
      }

      // Used when Room falls back to destructive migration. All eight entity tables are dropped
      // but room_master_table is kept, and createAllTables then rebuilds them and rewrites the
      // hash. Registered callbacks hear of it through onDestructiveMigration only after the drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `phrases`");
        _db.execSQL("DROP TABLE IF EXISTS `phrase_dictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `phrase_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `essentials`");
        _db.execSQL("DROP TABLE IF EXISTS `essential_dictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `essential_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `essential_categories_dictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `phrase_categories_dictionary`");
        // mCallbacks can be null when no callbacks were added on the builder, hence the check
        // before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file, so each registered callback's onCreate sees
      // every table already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, which prepares the tracker
      // on this connection. User onOpen callbacks run last, once both are ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, Room's full-text sync triggers are removed. No table here is
      // full-text, so this only acts if such triggers exist in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing is recreated once migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the eight tables in a fixed order and returns at the first one whose expected
      // TableInfo differs from what TableInfo.read finds in the file. A report therefore names
      // only one table even if several are off, and an invalid result stops RoomOpenHelper with
      // this message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPhrases = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, SQL type, not-null, primary-key position and default
        // value. id gets position 1 as the sole key column and all other columns get 0. phrase is
        // nullable because the field is a String; category_id is not-null because it is an int.
        _columnsPhrases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("phrase", new TableInfo.Column("phrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: the expected table has neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhrases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhrases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhrases = new TableInfo("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases);
        final TableInfo _existingPhrases = TableInfo.read(_db, "phrases");
        // The failure text names the entity class and prints both layouts. For example, if the
        // file's phrases table let category_id be NULL, the Found part shows notNull=false for
        // that column.
        if (! _infoPhrases.equals(_existingPhrases)) {
          return new RoomOpenHelper.ValidationResult(false, "phrases(com.Telvovan.zabanenglishdarsafar.model.entity.Phrases).\n"
                  + " Expected:\n" + _infoPhrases + "\n"
                  + " Found:\n" + _existingPhrases);
        }
        // phrase_dictionary has the id key, nullable meaning, lang and sound, and a not-null
        // phrase_id. phrase_id links to phrases by value only, since no foreign key is declared.
        final HashMap<String, TableInfo.Column> _columnsPhraseDictionary = new HashMap<String, TableInfo.Column>(5);
        _columnsPhraseDictionary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseDictionary.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseDictionary.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseDictionary.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseDictionary.put("phrase_id", new TableInfo.Column("phrase_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhraseDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhraseDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhraseDictionary = new TableInfo("phrase_dictionary", _columnsPhraseDictionary, _foreignKeysPhraseDictionary, _indicesPhraseDictionary);
        final TableInfo _existingPhraseDictionary = TableInfo.read(_db, "phrase_dictionary");
        if (! _infoPhraseDictionary.equals(_existingPhraseDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "phrase_dictionary(com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary).\n"
                  + " Expected:\n" + _infoPhraseDictionary + "\n"
                  + " Found:\n" + _existingPhraseDictionary);
        }
        // Of the eight phrase_categories columns, only id and priority are not-null. A row with no
        // colour or image still validates and reads back with null strings.
        final HashMap<String, TableInfo.Column> _columnsPhraseCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsPhraseCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("essential_cat_ids", new TableInfo.Column("essential_cat_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("fade_image", new TableInfo.Column("fade_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategories.put("status_color", new TableInfo.Column("status_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhraseCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhraseCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhraseCategories = new TableInfo("phrase_categories", _columnsPhraseCategories, _foreignKeysPhraseCategories, _indicesPhraseCategories);
        final TableInfo _existingPhraseCategories = TableInfo.read(_db, "phrase_categories");
        if (! _infoPhraseCategories.equals(_existingPhraseCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "phrase_categories(com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories).\n"
                  + " Expected:\n" + _infoPhraseCategories + "\n"
                  + " Found:\n" + _existingPhraseCategories);
        }
        // essentials has the same layout as phrases, with essential holding the text.
        final HashMap<String, TableInfo.Column> _columnsEssentials = new HashMap<String, TableInfo.Column>(3);
        _columnsEssentials.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentials.put("essential", new TableInfo.Column("essential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentials.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEssentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEssentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEssentials = new TableInfo("essentials", _columnsEssentials, _foreignKeysEssentials, _indicesEssentials);
        final TableInfo _existingEssentials = TableInfo.read(_db, "essentials");
        if (! _infoEssentials.equals(_existingEssentials)) {
          return new RoomOpenHelper.ValidationResult(false, "essentials(com.Telvovan.zabanenglishdarsafar.model.entity.Essentials).\n"
                  + " Expected:\n" + _infoEssentials + "\n"
                  + " Found:\n" + _existingEssentials);
        }
        // essential_dictionary has the same layout as phrase_dictionary, tied to essentials
        // through essential_id.
        final HashMap<String, TableInfo.Column> _columnsEssentialDictionary = new HashMap<String, TableInfo.Column>(5);
        _columnsEssentialDictionary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialDictionary.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialDictionary.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialDictionary.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialDictionary.put("essential_id", new TableInfo.Column("essential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEssentialDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEssentialDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEssentialDictionary = new TableInfo("essential_dictionary", _columnsEssentialDictionary, _foreignKeysEssentialDictionary, _indicesEssentialDictionary);
        final TableInfo _existingEssentialDictionary = TableInfo.read(_db, "essential_dictionary");
        if (! _infoEssentialDictionary.equals(_existingEssentialDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "essential_dictionary(com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary).\n"
                  + " Expected:\n" + _infoEssentialDictionary + "\n"
                  + " Found:\n" + _existingEssentialDictionary);
        }
        // Unlike phrase_categories, essential_categories has single_image and no colour columns or
        // essential_cat_ids.
        final HashMap<String, TableInfo.Column> _columnsEssentialCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsEssentialCategories.put("fade_image", new TableInfo.Column("fade_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategories.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategories.put("single_image", new TableInfo.Column("single_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEssentialCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEssentialCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEssentialCategories = new TableInfo("essential_categories", _columnsEssentialCategories, _foreignKeysEssentialCategories, _indicesEssentialCategories);
        final TableInfo _existingEssentialCategories = TableInfo.read(_db, "essential_categories");
        if (! _infoEssentialCategories.equals(_existingEssentialCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "essential_categories(com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories).\n"
                  + " Expected:\n" + _infoEssentialCategories + "\n"
                  + " Found:\n" + _existingEssentialCategories);
        }
        // The two category dictionary tables share one layout but are checked separately, so a
        // change to one entity does not carry over to the other.
        final HashMap<String, TableInfo.Column> _columnsEssentialCategoriesDictionary = new HashMap<String, TableInfo.Column>(5);
        _columnsEssentialCategoriesDictionary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategoriesDictionary.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategoriesDictionary.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategoriesDictionary.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEssentialCategoriesDictionary.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEssentialCategoriesDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEssentialCategoriesDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEssentialCategoriesDictionary = new TableInfo("essential_categories_dictionary", _columnsEssentialCategoriesDictionary, _foreignKeysEssentialCategoriesDictionary, _indicesEssentialCategoriesDictionary);
        final TableInfo _existingEssentialCategoriesDictionary = TableInfo.read(_db, "essential_categories_dictionary");
        if (! _infoEssentialCategoriesDictionary.equals(_existingEssentialCategoriesDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "essential_categories_dictionary(com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary).\n"
                  + " Expected:\n" + _infoEssentialCategoriesDictionary + "\n"
                  + " Found:\n" + _existingEssentialCategoriesDictionary);
        }
        final HashMap<String, TableInfo.Column> _columnsPhraseCategoriesDictionary = new HashMap<String, TableInfo.Column>(5);
        _columnsPhraseCategoriesDictionary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategoriesDictionary.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategoriesDictionary.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategoriesDictionary.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhraseCategoriesDictionary.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhraseCategoriesDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhraseCategoriesDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhraseCategoriesDictionary = new TableInfo("phrase_categories_dictionary", _columnsPhraseCategoriesDictionary, _foreignKeysPhraseCategoriesDictionary, _indicesPhraseCategoriesDictionary);
        final TableInfo _existingPhraseCategoriesDictionary = TableInfo.read(_db, "phrase_categories_dictionary");
        if (! _infoPhraseCategoriesDictionary.equals(_existingPhraseCategoriesDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "phrase_categories_dictionary(com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary).\n"
                  + " Expected:\n" + _infoPhraseCategoriesDictionary + "\n"
                  + " Found:\n" + _existingPhraseCategoriesDictionary);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35543d7bf4894e39b664653fb17486be", "ddb58a9faec7140480feecb4241df19b");
    // The helper is configured with the builder's context and file name; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is whichever one the builder configured; the file is only opened once a database
    // is first requested from the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can watch. There are no full-text shadow tables or
  // views, so both maps are empty. A new entity table left out of this list would not notify
  // observers when its rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "phrases","phrase_dictionary","phrase_categories","essentials","essential_dictionary","essential_categories","essential_categories_dictionary","phrase_categories_dictionary");
  }

  // Deletes the rows of all eight tables in one transaction, so if one DELETE fails the others
  // roll back. The exception still propagates once the finally block has run.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `phrases`");
      _db.execSQL("DELETE FROM `phrase_dictionary`");
      _db.execSQL("DELETE FROM `phrase_categories`");
      _db.execSQL("DELETE FROM `essentials`");
      _db.execSQL("DELETE FROM `essential_dictionary`");
      _db.execSQL("DELETE FROM `essential_categories`");
      _db.execSQL("DELETE FROM `essential_categories_dictionary`");
      _db.execSQL("DELETE FROM `phrase_categories_dictionary`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded; if setTransactionSuccessful was never
      // reached, this rolls back.
      super.endTransaction();
      // The full WAL checkpoint writes the deletions into the main file before VACUUM shrinks it,
      // and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped while an outer transaction is still
      // open, for example when clearAllTables was called inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns a cached DAO cheaply. When it is null, the
  // check is repeated under the lock so two threads arriving together create only one
  // PhrasesDao_Impl. For example, thread A builds it while B waits on the lock, then B finds it
  // non-null and returns the same instance.
  @Override
  public PhrasesDao phrasesDao() {
    if (_phrasesDao != null) {
      return _phrasesDao;
    } else {
      synchronized(this) {
        if(_phrasesDao == null) {
          _phrasesDao = new PhrasesDao_Impl(this);
        }
        return _phrasesDao;
      }
    }
  }

  // Same lazy single-instance pattern as phrasesDao(), here for phrase_dictionary.
  @Override
  public PhraseDictionaryDao phraseDictionaryDao() {
    if (_phraseDictionaryDao != null) {
      return _phraseDictionaryDao;
    } else {
      synchronized(this) {
        if(_phraseDictionaryDao == null) {
          _phraseDictionaryDao = new PhraseDictionaryDao_Impl(this);
        }
        return _phraseDictionaryDao;
      }
    }
  }

  // Creates the phrase_categories DAO once and returns that same instance on every later call.
  @Override
  public PhraseCategoriesDao phraseCategoriesDao() {
    if (_phraseCategoriesDao != null) {
      return _phraseCategoriesDao;
    } else {
      synchronized(this) {
        if(_phraseCategoriesDao == null) {
          _phraseCategoriesDao = new PhraseCategoriesDao_Impl(this);
        }
        return _phraseCategoriesDao;
      }
    }
  }

  // Every accessor locks on this database object, so the first creation of any two DAOs is also
  // serialized.
  @Override
  public EssentialsDao essentialsDao() {
    if (_essentialsDao != null) {
      return _essentialsDao;
    } else {
      synchronized(this) {
        if(_essentialsDao == null) {
          _essentialsDao = new EssentialsDao_Impl(this);
        }
        return _essentialsDao;
      }
    }
  }

  // Lazily builds the essential_dictionary DAO, bound to this database.
  @Override
  public EssentialDictionaryDao essentialDictionaryDao() {
    if (_essentialDictionaryDao != null) {
      return _essentialDictionaryDao;
    } else {
      synchronized(this) {
        if(_essentialDictionaryDao == null) {
          _essentialDictionaryDao = new EssentialDictionaryDao_Impl(this);
        }
        return _essentialDictionaryDao;
      }
    }
  }

  // Lazily builds the essential_categories DAO; the null check outside the lock keeps later calls
  // lock-free.
  @Override
  public EssentialCategoriesDao essentialCategoriesDao() {
    if (_essentialCategoriesDao != null) {
      return _essentialCategoriesDao;
    } else {
      synchronized(this) {
        if(_essentialCategoriesDao == null) {
          _essentialCategoriesDao = new EssentialCategoriesDao_Impl(this);
        }
        return _essentialCategoriesDao;
      }
    }
  }

  // Lazily builds the essential_categories_dictionary DAO, once per database instance.
  @Override
  public EssentialCategoriesDictionaryDao essentialCategoriesDictionaryDao() {
    if (_essentialCategoriesDictionaryDao != null) {
      return _essentialCategoriesDictionaryDao;
    } else {
      synchronized(this) {
        if(_essentialCategoriesDictionaryDao == null) {
          _essentialCategoriesDictionaryDao = new EssentialCategoriesDictionaryDao_Impl(this);
        }
        return _essentialCategoriesDictionaryDao;
      }
    }
  }

  // Last of the eight accessors. Each DAO receives this database and is reused for as long as this
  // instance lives.
  @Override
  public PhraseCategoriesDictionaryDao phraseCategoriesDictionaryDao() {
    if (_phraseCategoriesDictionaryDao != null) {
      return _phraseCategoriesDictionaryDao;
    } else {
      synchronized(this) {
        if(_phraseCategoriesDictionaryDao == null) {
          _phraseCategoriesDictionaryDao = new PhraseCategoriesDictionaryDao_Impl(this);
        }
        return _phraseCategoriesDictionaryDao;
      }
    }
  }
}
