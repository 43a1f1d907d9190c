/*
 * Holds one row of the Room table essential_categories, keyed by id. It is Serializable so a whole
 * row can travel as an Intent extra, and EssentialActivity reads it back under
 * Constants.ESSENTIAL_CAT to load the category's picture and sentences.
 */
package com.Telvovan.zabanenglishdarsafar.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "essential_categories")
public class EssentialCategories implements Serializable {
    private String fade_image;
    private int priority;
    /**
     * File name appended to Constants.ASSET_PICTURE_DIR when EssentialActivity shows the category
     * picture.
     */
    private String single_image;
    @PrimaryKey
    private int id;
    private String name;    // اسم موضوع

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getFade_image() {
        return fade_image;
    }

    public void setFade_image(String fade_image) {
        this.fade_image = fade_image;
    }

    public String getSingle_image() {
        return single_image;
    }

    public void setSingle_image(String single_image) {
        this.single_image = single_image;
    }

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
}
