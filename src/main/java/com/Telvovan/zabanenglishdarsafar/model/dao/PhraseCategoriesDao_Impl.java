/*
 * Maps phrase_categories rows to PhraseCategories objects for PhraseCategoriesDao. Both methods
 * follow the same sequence: acquire a pooled statement, bind any id, query the shared
 * RoomDatabase, and resolve the eight column positions once. They then copy each row through the
 * setters and close the cursor and release the statement in finally. getPhraseCategories collects
 * every row in priority order, while getSinglePhraseCategories reads at most the first row.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseCategoriesDao_Impl implements PhraseCategoriesDao {
  // Database used by both queries; fixed at construction.
  private final RoomDatabase __db;

  public PhraseCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PhraseCategories> getPhraseCategories() {
    final String _sql = "SELECT * FROM phrase_categories ORDER BY priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the mapping survives a reordering of the table's
      // columns. It throws IllegalArgumentException if any of the eight columns is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfEssentialCatIds = _cursor.getColumnIndexOrThrow("essential_cat_ids");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfFadeImage = _cursor.getColumnIndexOrThrow("fade_image");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfStatusColor = _cursor.getColumnIndexOrThrow("status_color");
      // Capacity is preset from the row count to avoid resizing; an empty table yields an empty
      // list, not null.
      final List<PhraseCategories> _result = new ArrayList<PhraseCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhraseCategories _item;
        _item = new PhraseCategories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpEssential_cat_ids;
        // essential_cat_ids is copied as raw text; nothing here splits or checks it.
        _tmpEssential_cat_ids = _cursor.getString(_cursorIndexOfEssentialCatIds);
        _item.setEssential_cat_ids(_tmpEssential_cat_ids);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpFade_image;
        _tmpFade_image = _cursor.getString(_cursorIndexOfFadeImage);
        _item.setFade_image(_tmpFade_image);
        final int _tmpPriority;
        // A NULL priority reads as 0 here, even though SQLite's ORDER BY placed it before every
        // number.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpStatus_color;
        _tmpStatus_color = _cursor.getString(_cursorIndexOfStatusColor);
        _item.setStatus_color(_tmpStatus_color);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, whether or not mapping succeeded.
      // After release, the statement may be reused by another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PhraseCategories getSinglePhraseCategories(int id) {
    final String _sql = "SELECT * FROM phrase_categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at position 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfEssentialCatIds = _cursor.getColumnIndexOrThrow("essential_cat_ids");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfFadeImage = _cursor.getColumnIndexOrThrow("fade_image");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfStatusColor = _cursor.getColumnIndexOrThrow("status_color");
      final PhraseCategories _result;
      // moveToFirst is false when no row has this id, which gives null. If several rows shared the
      // id, only the first would be read, with no ORDER BY deciding which one.
      if(_cursor.moveToFirst()) {
        _result = new PhraseCategories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpEssential_cat_ids;
        _tmpEssential_cat_ids = _cursor.getString(_cursorIndexOfEssentialCatIds);
        _result.setEssential_cat_ids(_tmpEssential_cat_ids);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final String _tmpFade_image;
        _tmpFade_image = _cursor.getString(_cursorIndexOfFadeImage);
        _result.setFade_image(_tmpFade_image);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpStatus_color;
        _tmpStatus_color = _cursor.getString(_cursorIndexOfStatusColor);
        _result.setStatus_color(_tmpStatus_color);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as the list query, so a null result still releases the statement.
      _cursor.close();
      _statement.release();
    }
  }
}
