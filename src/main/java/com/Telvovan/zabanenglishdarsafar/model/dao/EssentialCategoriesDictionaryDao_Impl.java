/*
 * Runs the category-dictionary query of EssentialCategoriesDictionaryDao and maps each row to an
 * EssentialCategoriesDictionary. The statement is built per call, since the IN list grows with the
 * id list. The ids are bound first and the language second. The cursor is then copied into a list
 * and closed, along with the statement, in a finally block.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EssentialCategoriesDictionaryDao_Impl implements EssentialCategoriesDictionaryDao {
  private final RoomDatabase __db;

  public EssentialCategoriesDictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<EssentialCategoriesDictionary> getEssentialCDList(List<Integer> categoriesId,
      String originLang) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM essential_categories_dictionary WHERE category_id in (");
    // Placeholder positions follow SQL order. For ids [3, 7] and language "en" the SQL is ...
    // category_id in (?,?) AND lang = ? ORDER BY priority. 3 and 7 go to positions 1 and 2 and
    // "en" to position 3, matching the argument count 1 + 2.
    final int _inputSize = categoriesId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY priority");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : categoriesId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Sets the index explicitly to the slot after the ids rather than relying on the value the
    // loop left behind.
    _argIndex = 1 + _inputSize;
    // A null language binds NULL, and lang = NULL is never true in SQL, so the call returns an
    // empty list.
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
      final List<EssentialCategoriesDictionary> _result = new ArrayList<EssentialCategoriesDictionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EssentialCategoriesDictionary _item_1;
        _item_1 = new EssentialCategoriesDictionary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpCategory_id;
        // NULL integer columns read as 0 here; a NULL lang or meaning stays null.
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
