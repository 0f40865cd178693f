/*
 * Public-field record for one destination entry: title, picture, integer price, a count, five
 * float star values and a source id. Only the all-fields constructor exists, so every instance
 * must supply all ten values. Fields can be reached directly or through accessors, and both paths
 * touch the same field.
 */
package com.jalvoto.bean;

/**
 * 旅游目的地
 */
public class ViewPager_mudidiresult_valueEntity {
    public String title;
    public String picture;
    /**
     * Held as an int, so no fractional part can be stored.
     */
    public int price;
    public int num;
    /**
     * Five separate values rather than an array; the class computes no total or average from them.
     */
    public float star1;
    public float star2;
    public float star3;
    public float star4;
    public float star5;
    public int fromId;

    public ViewPager_mudidiresult_valueEntity(String title, String picture,
                                              int price, int num, float star1, float star2, float star3,
                                              float star4, float star5, int fromId) {
        super();
        this.title = title;
        this.picture = picture;
        this.price = price;
        this.num = num;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.fromId = fromId;
    }

    public int getFromId() {
        return fromId;
    }

    public int getNum() {
        return num;
    }

    public String getPicture() {
        return picture;
    }

    public int getPrice() {
        return price;
    }

    public float getStar1() {
        return star1;
    }

    public float getStar2() {
        return star2;
    }

    public float getStar3() {
        return star3;
    }

    public float getStar4() {
        return star4;
    }

    public float getStar5() {
        return star5;
    }

    public String getTitle() {
        return title;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Takes an int although the field is a float, so this path widens and stores whole numbers
     * only, while the constructor and direct field access accept fractions.
     */
    public void setStar1(int star1) {
        this.star1 = star1;
    }

    public void setStar2(int star2) {
        this.star2 = star2;
    }

    public void setStar3(int star3) {
        this.star3 = star3;
    }

    public void setStar4(int star4) {
        this.star4 = star4;
    }

    public void setStar5(int star5) {
        this.star5 = star5;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
