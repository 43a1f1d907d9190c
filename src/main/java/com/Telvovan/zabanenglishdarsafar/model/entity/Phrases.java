/*
 * Room maps this class to the phrases table, holding one phrase's text and the category it belongs
 * to. Room reads and fills each row through the accessors.
 */
package com.Telvovan.zabanenglishdarsafar.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One phrase per row, grouped by category_id; its meanings live in phrase_dictionary.
 */
@Entity(tableName = "phrases")
public class Phrases {
    @PrimaryKey
    private int id;
    private String phrase;
    /**
     * NOT NULL in the table, so a phrase saved without a category gets 0.
     */
    private int category_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
