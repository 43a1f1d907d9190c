/*
 * Room maps this class to the phrase_categories_dictionary table. Each row gives a phrase
 * category's title (meaning) in one lang, so one category can have several rows. Room fills the
 * fields through the setters.
 */
package com.Telvovan.zabanenglishdarsafar.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Title of a phrase category in one language.
 */
@Entity(tableName = "phrase_categories_dictionary")
public class PhraseCategoriesDictionary {
    @PrimaryKey
    private int id;
    /**
     * Points at a phrase_categories row by value only. No foreign key is declared, so a missing
     * category goes unnoticed by the database.
     */
    private int category_id;
    private String lang; // language name, e.g. "persian" or "english"
    private String meaning;
    private int priority;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
