/*
 * Declares one query returning the essential_categories_dictionary rows for the given category ids
 * in a single language, sorted by priority.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;

import java.util.List;

@Dao
public interface EssentialCategoriesDictionaryDao {

    @Query("SELECT * FROM essential_categories_dictionary WHERE category_id in (:categoriesId) AND lang = :originLang ORDER BY priority")
    List<EssentialCategoriesDictionary> getEssentialCDList(List<Integer> categoriesId, String originLang);
}
