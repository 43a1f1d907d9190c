/*
 * Declares two queries on phrase_categories: all rows ordered by priority, and the single row with
 * a given id, or null when there is none.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;

import java.util.List;

@Dao
public interface PhraseCategoriesDao {

    @Query("SELECT * FROM phrase_categories ORDER BY priority")
    List<PhraseCategories> getPhraseCategories();

    @Query("SELECT * FROM phrase_categories WHERE id = :id")
    PhraseCategories getSinglePhraseCategories(int id);

}
