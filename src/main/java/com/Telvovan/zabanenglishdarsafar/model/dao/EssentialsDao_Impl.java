/*
 * Fetches the ids of the essentials rows in one category by binding the category id to a pooled
 * statement and collecting the single result column.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EssentialsDao_Impl implements EssentialsDao {
  private final RoomDatabase __db;

  public EssentialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Integer> getEssentialsId(int categoryId) {
    final String _sql = "SELECT id FROM essentials WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Only the id column is selected, so it is read by position 0. A NULL id becomes a null
        // element rather than the 0 that getInt would give.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
