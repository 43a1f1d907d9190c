/*
 * Reads essential_categories rows into EssentialCategories objects for the two queries of
 * EssentialCategoriesDao. Each method acquires a pooled RoomSQLiteQuery, binds any arguments, and
 * runs the query through the shared RoomDatabase. It then copies each cursor row field by field
 * into a new object and, in a finally block, closes the cursor and releases the statement. The
 * returned list is fully built before the cursor closes, so callers hold no database resources.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EssentialCategoriesDao_Impl implements EssentialCategoriesDao {
  // Database that both queries run against; it is supplied by the constructor and cannot be
  // reassigned.
  private final RoomDatabase __db;

  public EssentialCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<EssentialCategories> getEssentialCategories() {
    final String _sql = "SELECT * FROM essential_categories ORDER BY priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the row loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a renamed column fails here
      // rather than reading the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFadeImage = _cursor.getColumnIndexOrThrow("fade_image");
      final int _cursorIndexOfSingleImage = _cursor.getColumnIndexOrThrow("single_image");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final List<EssentialCategories> _result = new ArrayList<EssentialCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EssentialCategories _item;
        _item = new EssentialCategories();
        final int _tmpId;
        // A NULL id or priority reads as 0 from getInt, while NULL text columns stay null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFade_image;
        _tmpFade_image = _cursor.getString(_cursorIndexOfFadeImage);
        _item.setFade_image(_tmpFade_image);
        final String _tmpSingle_image;
        _tmpSingle_image = _cursor.getString(_cursorIndexOfSingleImage);
        _item.setSingle_image(_tmpSingle_image);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EssentialCategories> getEssentialCategories(Integer[] categoriesId) {
    // The IN list is built at call time because its length depends on the array. For {3, 7} the
    // SQL becomes ... id in (?,?), and arguments 1 and 2 bind 3 and 7. An empty array gives id in
    // (), which SQLite accepts and which matches nothing, so the result is empty. A null array
    // throws NullPointerException on length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM essential_categories WHERE id in (");
    final int _inputSize = categoriesId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : categoriesId) {
      if (_item == null) {
        // A null element binds SQL NULL, and id in (NULL) matches no row, so such elements are
        // simply not found.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFadeImage = _cursor.getColumnIndexOrThrow("fade_image");
      final int _cursorIndexOfSingleImage = _cursor.getColumnIndexOrThrow("single_image");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final List<EssentialCategories> _result = new ArrayList<EssentialCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EssentialCategories _item_1;
        _item_1 = new EssentialCategories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpFade_image;
        _tmpFade_image = _cursor.getString(_cursorIndexOfFadeImage);
        _item_1.setFade_image(_tmpFade_image);
        final String _tmpSingle_image;
        _tmpSingle_image = _cursor.getString(_cursorIndexOfSingleImage);
        _item_1.setSingle_image(_tmpSingle_image);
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
