/*
 * Bean for one travel-note entry: picture, user name, title, date as text, view, comment and love
 * counts, id, source type and intro. It can be built empty and filled by setters, or filled in one
 * call by the all-fields constructor. Accessors do no checks or conversion.
 */
package com.jalvoto.bean;

/**
 * 旅游游记
 */
public class ViewPager_lvyouresult_valueEntity {
    private String Picture;
    private String UserName;
    private String Title;
    /**
     * Kept as a String, so no date parsing or validation happens here, and comparing two values
     * compares text.
     */
    private String AddDate;
    /**
     * Counts are ints with no lower bound, so negative values are stored as given.
     */
    private int ViewCount;
    private int CommentCount;
    private int LoveCount;
    /**
     * The id is a String while the source type is an int, so the two cannot be mixed up by type.
     */
    private String TravelID;
    private int FromType;
    private String Intro;

    /**
     * Leaves the strings null and the counts 0 until setters run.
     */
    public ViewPager_lvyouresult_valueEntity() {
    }

    /**
     * Parameters follow field order; the int counts share a type, so swapping viewCount and
     * loveCount still compiles.
     */
    public ViewPager_lvyouresult_valueEntity(String picture, String userName,
                                             String title, String addDate, int viewCount,
                                             int commentCount, int loveCount, String travelID,
                                             int fromType, String intro) {
        super();
        Picture = picture;
        UserName = userName;
        Title = title;
        AddDate = addDate;
        ViewCount = viewCount;
        CommentCount = commentCount;
        LoveCount = loveCount;
        TravelID = travelID;
        FromType = fromType;
        Intro = intro;
    }

    public String getAddDate() {
        return AddDate;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getFromType() {
        return FromType;
    }

    public String getIntro() {
        return Intro;
    }

    public int getLoveCount() {
        return LoveCount;
    }

    public String getPicture() {
        return Picture;
    }

    public String getTitle() {
        return Title;
    }

    public String getTravelID() {
        return TravelID;
    }

    public String getUserName() {
        return UserName;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    /**
     * Each count setter overwrites the stored value; there is no increment, so callers read, add
     * and set.
     */
    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setFromType(int fromType) {
        FromType = fromType;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setLoveCount(int loveCount) {
        LoveCount = loveCount;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTravelID(String travelID) {
        TravelID = travelID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

}
