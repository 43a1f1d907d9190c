/*
 * Gives the screens the app's database content through one MyDatabase taken at construction. Each
 * method forwards its arguments to one DAO query and returns that result unchanged, with no
 * caching. Phrases and essentials follow the same shape: the category rows, the item ids of one
 * category, and then dictionary rows for those ids in an origin and a destination language. So the
 * ids from getPhrasesId or getEssentialsId are what the list-taking dictionary methods expect.
 */
package com.Telvovan.zabanenglishdarsafar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.model.entity.Phrases;
import com.Telvovan.zabanenglishdarsafar.model.sqlite.MyDatabase;

import java.util.List;

/**
 * Hands the screens the results of the DAO queries; each call runs synchronously on the caller's
 * thread.
 */
public class MyViewModel extends AndroidViewModel {
    /**
     * Obtained with the Application rather than an Activity, so the view model keeps no reference
     * to any screen.
     */
    private MyDatabase myDatabase;

    public MyViewModel(@NonNull Application application) {
        super(application);
        myDatabase = MyDatabase.getInstance(application);
    }

    /**
     * Takes no arguments, so which single Phrases row comes back is decided entirely by the DAO
     * query.
     */
    public Phrases getPhrase() {
        return myDatabase.phrasesDao().getPhrase();
    }

    /**
     * Returns the ids of the phrases in one category. Pass these ids to getPhraseDictionaries to
     * get their text in both languages.
     */
    public List<Integer> getPhrasesId(int categoryId) {
        return myDatabase.phrasesDao().getPhrasesId(categoryId);
    }

    public List<PhraseDictionary> getPhraseDictionary(int phraseId, String originLang, String destinationLang) {
        return myDatabase.phraseDictionaryDao().getPhraseDictionary(phraseId, originLang, destinationLang);
    }

    public List<PhraseDictionary> getPhraseDictionaries(List<Integer> phrasesId, String originLang, String destinationLang) {
        return myDatabase.phraseDictionaryDao().getPhraseDictionaries(phrasesId, originLang, destinationLang);
    }

    public List<PhraseCategories> getPhraseCategories() {
        return myDatabase.phraseCategoriesDao().getPhraseCategories();
    }

    public PhraseCategories getSinglePhraseCategories(int id) {
        return myDatabase.phraseCategoriesDao().getSinglePhraseCategories(id);
    }

    /**
     * Takes only the origin language, because category titles are shown in a single language,
     * unlike the paired item rows.
     */
    public List<PhraseCategoriesDictionary> getPhraseCD(List<Integer> categoriesId, String originLang) {
        return myDatabase.phraseCategoriesDictionaryDao().getPhraseCDList(categoriesId, originLang);
    }

    public List<Integer> getEssentialsId(int categoryId) {
        return myDatabase.essentialsDao().getEssentialsId(categoryId);
    }

    public List<EssentialDictionary> getEssentialDictionaries(List<Integer> essentialsId, String originLang, String destinationLang) {
        return myDatabase.essentialDictionaryDao().getEssentialDictionaries(essentialsId, originLang, destinationLang);
    }

    public List<EssentialCategories> getEssentialCategories() {
        return myDatabase.essentialCategoriesDao().getEssentialCategories();
    }

    /**
     * This overload limits the result to the given category ids; the no-argument form above
     * returns every essential category.
     */
    public List<EssentialCategories> getEssentialCategories(Integer[] categoriesId) {
        return myDatabase.essentialCategoriesDao().getEssentialCategories(categoriesId);
    }

    public List<EssentialCategoriesDictionary> getEssentialCD(List<Integer> categoriesId, String originLang) {
        return myDatabase.essentialCategoriesDictionaryDao().getEssentialCDList(categoriesId, originLang);
    }
}
