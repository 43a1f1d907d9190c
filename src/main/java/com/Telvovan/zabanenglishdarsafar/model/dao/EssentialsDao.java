/*
 * Declares a query returning the ids of all essentials rows in a given category.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EssentialsDao {

    @Query("SELECT id FROM essentials WHERE category_id = :categoryId")
    List<Integer> getEssentialsId(int categoryId);
}
