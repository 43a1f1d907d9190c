package com.Telvovan.zabanenglishdarsafar.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One meaning of an essential sentence in one language, with the server path of its sound.
 */
@Entity(tableName = "essential_dictionary")
public class EssentialDictionary {
    @PrimaryKey
    private int id;
    private String meaning;
    private String lang; // language name, e.g. "persian" or "english"
    private String sound;
    private int essential_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getEssential_id() {
        return essential_id;
    }

    public void setEssential_id(int essential_id) {
        this.essential_id = essential_id;
    }
}
