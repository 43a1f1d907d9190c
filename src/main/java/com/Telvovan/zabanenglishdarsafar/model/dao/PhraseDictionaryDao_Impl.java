/*
 * Runs the two phrase_dictionary lookups, each returning the rows of a phrase whose lang equals
 * either the origin or the destination language, mapped into PhraseDictionary objects. The
 * single-id query uses a fixed SQL string with three slots. The list query builds its SQL at call
 * time so the IN clause gets one placeholder per id. Both bind parameters in slot order, read
 * columns by name, and free the cursor and pooled statement in a finally block.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDictionaryDao_Impl implements PhraseDictionaryDao {
  // Database both queries run on, set once in the constructor.
  private final RoomDatabase __db;

  public PhraseDictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The ids take slots 1..n, then the origin language takes n+1 and the destination language n+2.
  // For example, ids [10, 11, 12] give "phrase_id in (?,?,?) AND (lang = ? OR lang = ?)" with five
  // slots.
  @Override
  public List<PhraseDictionary> getPhraseDictionaries(List<Integer> phrasesId, String originLang,
      String destinationLang) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM phrase_dictionary WHERE phrase_id in (");
    final int _inputSize = phrasesId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two language slots plus one per id; this must match the number of placeholders appended
    // above.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : phrasesId) {
      // A null id binds SQL NULL, which the IN test never matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from the input size rather than from the loop counter, so the language slots always
    // follow the last id.
    _argIndex = 1 + _inputSize;
    // A null language binds NULL, which matches no row, so only rows in the other language are
    // returned.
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfSound = _cursor.getColumnIndexOrThrow("sound");
      final int _cursorIndexOfPhraseId = _cursor.getColumnIndexOrThrow("phrase_id");
      // Presized to the row count. With no ORDER BY, the origin and destination rows of a phrase
      // can come back in either order, so callers should tell them apart by lang.
      final List<PhraseDictionary> _result = new ArrayList<PhraseDictionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhraseDictionary _item_1;
        _item_1 = new PhraseDictionary();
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
        final int _tmpPhrase_id;
        _tmpPhrase_id = _cursor.getInt(_cursorIndexOfPhraseId);
        _item_1.setPhrase_id(_tmpPhrase_id);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same column mapping as the list query, but with a fixed three-slot statement: phrase id in
  // slot 1, origin in slot 2, destination in slot 3.
  @Override
  public List<PhraseDictionary> getPhraseDictionary(int phraseId, String originLang,
      String destinationLang) {
    final String _sql = "SELECT * FROM phrase_dictionary WHERE phrase_id = ? AND (lang = ? OR lang = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phraseId);
    _argIndex = 2;
    // Null languages bind NULL and so match nothing; if both are null, the list is empty.
    if (originLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originLang);
    }
    _argIndex = 3;
    if (destinationLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destinationLang);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfSound = _cursor.getColumnIndexOrThrow("sound");
      final int _cursorIndexOfPhraseId = _cursor.getColumnIndexOrThrow("phrase_id");
      // An empty cursor yields an empty list, never null.
      final List<PhraseDictionary> _result = new ArrayList<PhraseDictionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhraseDictionary _item;
        _item = new PhraseDictionary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _item.setLang(_tmpLang);
        final String _tmpSound;
        _tmpSound = _cursor.getString(_cursorIndexOfSound);
        _item.setSound(_tmpSound);
        final int _tmpPhrase_id;
        _tmpPhrase_id = _cursor.getInt(_cursorIndexOfPhraseId);
        _item.setPhrase_id(_tmpPhrase_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the pooled statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
