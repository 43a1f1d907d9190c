/*
 * Declares one query returning the phrase_categories_dictionary rows whose category_id is in the
 * given list and whose lang matches one language, ordered by priority.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;

import java.util.List;

@Dao
public interface PhraseCategoriesDictionaryDao {

    @Query("SELECT * FROM phrase_categories_dictionary WHERE category_id in (:categoriesId) AND lang = :originLang ORDER BY priority")
    List<PhraseCategoriesDictionary> getPhraseCDList(List<Integer> categoriesId, String originLang);

}
