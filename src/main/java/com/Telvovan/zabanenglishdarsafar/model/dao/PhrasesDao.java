/*
 * Declares the phrases queries: one random phrase whose text is 20 to 35 characters long, and the
 * ids of every phrase in a category.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.Phrases;

import java.util.List;

@Dao
public interface PhrasesDao {
    @Query("SELECT * FROM phrases WHERE LENGTH(phrase) BETWEEN 20 AND 35 ORDER BY RANDOM() LIMIT 1")
    Phrases getPhrase();
    @Query("SELECT id FROM phrases WHERE category_id = :categoryId")
    List<Integer> getPhrasesId(int categoryId);
}
