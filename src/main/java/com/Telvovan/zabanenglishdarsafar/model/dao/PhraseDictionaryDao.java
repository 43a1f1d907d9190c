/*
 * Declares two queries on phrase_dictionary that return a phrase's rows in either of two
 * languages: one takes a single phrase id and one takes a list of ids.
 */
package com.Telvovan.zabanenglishdarsafar.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;

import java.util.List;

@Dao
public interface PhraseDictionaryDao {
    @Query("SELECT * FROM phrase_dictionary WHERE phrase_id = :phraseId AND (lang = :originLang OR lang = :destinationLang)")
    List<PhraseDictionary> getPhraseDictionary(int phraseId, String originLang, String destinationLang);
    /**
     * Returns the rows of all the listed ids, in no set order.
     */
    @Query("SELECT * FROM phrase_dictionary WHERE phrase_id in (:phrasesId) AND (lang = :originLang OR lang = :destinationLang)")
    List<PhraseDictionary> getPhraseDictionaries(List<Integer> phrasesId, String originLang, String destinationLang);
}
