/*
 * Declares one query returning the essential_dictionary rows for the given essential ids whose
 * language is either the origin or the destination language.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;

import java.util.List;

@Dao
public interface EssentialDictionaryDao {

    @Query("SELECT * FROM essential_dictionary WHERE essential_id in (:essentialsId) AND (lang = :originLang OR lang = :destinationLang)")
    List<EssentialDictionary> getEssentialDictionaries(List<Integer> essentialsId, String originLang, String destinationLang);

}
