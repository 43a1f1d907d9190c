/*
 * Looks up category-name rows in the phrase_categories_dictionary table for a set of category ids
 * in one language, ordered by priority, and maps each row into a PhraseCategoriesDictionary. The
 * SQL is built at call time because the IN list needs one placeholder per id. The ids are bound
 * first and the language last, and the cursor and pooled statement are freed in a finally block.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseCategoriesDictionaryDao_Impl implements PhraseCategoriesDictionaryDao {
  // Database the query runs on; set once in the constructor and shared by every call.
  private final RoomDatabase __db;

  public PhraseCategoriesDictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds the ids to slots 1..n and the language to slot n+1. For example, ids [4, 7] give
  // "category_id in (?,?) AND lang = ?", with 4 in slot 1, 7 in slot 2 and the language in slot 3.
  @Override
  public List<PhraseCategoriesDictionary> getPhraseCDList(List<Integer> categoriesId, String originLang) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM phrase_categories_dictionary WHERE category_id in (");
    final int _inputSize = categoriesId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY priority");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for the language; the statement must be acquired with exactly as
    // many slots as there are placeholders in the SQL.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : categoriesId) {
      // A null id is bound as SQL NULL, which an IN test never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // A null language binds NULL, and lang = NULL is never true, so the list comes back empty.
    if (originLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originLang);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      // Presized to the row count, with one entity per row, kept in the priority order the query
      // set.
      final List<PhraseCategoriesDictionary> _result = new ArrayList<PhraseCategoriesDictionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhraseCategoriesDictionary _item_1;
        _item_1 = new PhraseCategoriesDictionary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item_1.setCategory_id(_tmpCategory_id);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _item_1.setLang(_tmpLang);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item_1.setMeaning(_tmpMeaning);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item_1.setPriority(_tmpPriority);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
