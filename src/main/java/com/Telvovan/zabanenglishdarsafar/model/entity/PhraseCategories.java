/*
 * Room maps this class to the phrase_categories table: one category's name, image paths, colours,
 * display priority and its link to essential categories. Room reads and fills every column through
 * the getters and setters. Because the object is serialized whole, any field type added later must
 * also be serializable, or writing it into an Intent fails.
 */
package com.Telvovan.zabanenglishdarsafar.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room row for one phrase category. Serializable so the whole object can travel in an Intent
 * extra under Constants.PHRASE_CAT, which PhraseActivity reads back.
 */
@Entity(tableName = "phrase_categories")
public class PhraseCategories implements Serializable {
    @PrimaryKey
    private int id;
    private String name;
    private String image;
    /**
     * Kept as plain TEXT, so any reader must split it itself. The column allows NULL, so the value
     * can be null.
     */
    private String essential_cat_ids; // ids of the linked essential categories, comma-separated, e.g. "1,2"
    private String color;
    private String fade_image;
    /**
     * Together with id, the only NOT NULL column, so an unset value reads as 0.
     */
    private int priority;
    private String status_color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEssential_cat_ids() {
        return essential_cat_ids;
    }

    public void setEssential_cat_ids(String essential_cat_ids) {
        this.essential_cat_ids = essential_cat_ids;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFade_image() {
        return fade_image;
    }

    public void setFade_image(String fade_image) {
        this.fade_image = fade_image;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }
}
