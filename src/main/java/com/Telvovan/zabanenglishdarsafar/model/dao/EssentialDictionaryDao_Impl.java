/*
 * Runs the EssentialDictionaryDao query and turns each essential_dictionary row into an
 * EssentialDictionary. The SQL is assembled per call around a variable-length IN list, and the ids
 * are bound before the two language arguments. Once the list is built, the cursor and the pooled
 * statement are released in a finally block. Rows for both languages come back in one list with no
 * ORDER BY, so an essential with entries in both languages yields two rows in no fixed order.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EssentialDictionaryDao_Impl implements EssentialDictionaryDao {
  private final RoomDatabase __db;

  public EssentialDictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<EssentialDictionary> getEssentialDictionaries(List<Integer> essentialsId,
      String originLang, String destinationLang) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM essential_dictionary WHERE essential_id in (");
    final int _inputSize = essentialsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments follow the ids. For ids [4, 5, 6], origin "de" and destination "en" the
    // count is 5: the ids take positions 1 to 3, "de" position 4 and "en" position 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : essentialsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    // A null language binds NULL, which matches nothing, so only the other language's rows are
    // returned; if both are null the result is empty. If both languages are equal, each row still
    // appears once because the condition is an OR.
    if (originLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originLang);
    }
    _argIndex = 2 + _inputSize;
    if (destinationLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destinationLang);
    }
    // An empty id list gives essential_id in (), which SQLite treats as matching nothing, so the
    // list comes back empty.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfSound = _cursor.getColumnIndexOrThrow("sound");
      final int _cursorIndexOfEssentialId = _cursor.getColumnIndexOrThrow("essential_id");
      final List<EssentialDictionary> _result = new ArrayList<EssentialDictionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EssentialDictionary _item_1;
        _item_1 = new EssentialDictionary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item_1.setMeaning(_tmpMeaning);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _item_1.setLang(_tmpLang);
        final String _tmpSound;
        _tmpSound = _cursor.getString(_cursorIndexOfSound);
        _item_1.setSound(_tmpSound);
        final int _tmpEssential_id;
        _tmpEssential_id = _cursor.getInt(_cursorIndexOfEssentialId);
        _item_1.setEssential_id(_tmpEssential_id);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
