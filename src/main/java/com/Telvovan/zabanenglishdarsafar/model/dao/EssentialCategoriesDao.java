/*
 * Declares two read-only queries on essential_categories: every row sorted by priority, or the
 * rows whose id is in a given array, with no order imposed on the latter.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;

import java.util.List;

@Dao
public interface EssentialCategoriesDao {

    @Query("SELECT * FROM essential_categories ORDER BY priority")
    List<EssentialCategories> getEssentialCategories();

    @Query("SELECT * FROM essential_categories WHERE id in (:categoriesId)")
    List<EssentialCategories> getEssentialCategories(Integer[] categoriesId);

}
