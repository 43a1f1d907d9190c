/*
 * Maps one row of the Room table essentials: a single English sentence with its own primary key
 * and an int category_id that groups sentences by category, which EssentialActivity uses to pick
 * one category's sentences.
 */
package com.Telvovan.zabanenglishdarsafar.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "essentials")
public class Essentials {
    @PrimaryKey
    private int id; // کلید اصلی هر جمله
    private String essential; // جمله به انگلیسی
    private int category_id;  // کلیدی که نمایانگر دسته بندی عبارت هاست

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEssential() {
        return essential;
    }

    public void setEssential(String essential) {
        this.essential = essential;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
