/*
 * Reads the phrases table in two ways: the ids of one category's phrases, and one random row whose
 * phrase text is 20 to 35 characters long, mapped into a Phrases object. Both use fixed SQL
 * strings, bind any argument by slot, and close the cursor and release the pooled statement in a
 * finally block.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.Telvovan.zabanenglishdarsafar.model.entity.Phrases;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhrasesDao_Impl implements PhrasesDao {
  private final RoomDatabase __db;

  public PhrasesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Integer> getPhrasesId(int categoryId) {
    final String _sql = "SELECT id FROM phrases WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column 0 is the only selected column, id. An unknown category gives an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id is kept as a null element rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ORDER BY RANDOM() LIMIT 1 picks one qualifying row on each call, so repeated calls can return
  // the same phrase.
  @Override
  public Phrases getPhrase() {
    final String _sql = "SELECT * FROM phrases WHERE LENGTH(phrase) BETWEEN 20 AND 35 ORDER BY RANDOM() LIMIT 1";
    // The query has no parameters, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPhrase = _cursor.getColumnIndexOrThrow("phrase");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final Phrases _result;
      if(_cursor.moveToFirst()) {
        _result = new Phrases();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPhrase;
        _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        _result.setPhrase(_tmpPhrase);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategory_id(_tmpCategory_id);
      } else {
        // Reached when no row has a phrase of 20 to 35 characters, so callers must handle a null
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
