/*
 * Bean for one travel-steward entry: id, avatar, name, job level, area, working time and five
 * float scores. It can be built empty and filled through setters, or filled at once by the
 * all-fields constructor. Getters and setters read and write the fields with no checks or
 * conversions.
 */
package com.jalvoto.bean;

/**
 * 旅游管家
 */
public class ViewPager_guanjiaresult_valueEntity {
    /**
     * With the empty constructor this stays 0, so 0 cannot be told apart from an unset id.
     */
    private int Id;
    private String Avatar;
    private String Name;
    private String JobLevel;
    private String ResponsibleArea;
    /**
     * A plain int; no unit or range is enforced here.
     */
    private int WorkingTime;
    /**
     * Score fields default to 0.0f and accept any float, including negatives.
     */
    private float SumScore;
    private float TotalC;
    private float AttitudeScore;
    private float ProfessionScore;
    private float TalkScore;
    /**
     * Leaves the strings null and the numbers zero until setters run.
     */
    public ViewPager_guanjiaresult_valueEntity() {
    }
    /**
     * Arguments follow field order; the five float scores share one type, so swapping two of them,
     * such as attitude and profession, still compiles.
     */
    public ViewPager_guanjiaresult_valueEntity(int id, String avatar, String name,
                                               String jobLevel, String responsibleArea, int workingTime,
                                               float sumScore, float totalC, float attitudeScore,
                                               float professionScore, float talkScore) {
        super();
        Id = id;
        Avatar = avatar;
        Name = name;
        JobLevel = jobLevel;
        ResponsibleArea = responsibleArea;
        WorkingTime = workingTime;
        SumScore = sumScore;
        TotalC = totalC;
        AttitudeScore = attitudeScore;
        ProfessionScore = professionScore;
        TalkScore = talkScore;
    }
    public float getAttitudeScore() {
        return AttitudeScore;
    }
    public String getAvatar() {
        return Avatar;
    }
    public int getId() {
        return Id;
    }
    public String getJobLevel() {
        return JobLevel;
    }
    public String getName() {
        return Name;
    }
    public float getProfessionScore() {
        return ProfessionScore;
    }
    public String getResponsibleArea() {
        return ResponsibleArea;
    }
    /**
     * Returns the stored value; it is not computed from the three part scores.
     */
    public float getSumScore() {
        return SumScore;
    }
    public float getTalkScore() {
        return TalkScore;
    }
    public float getTotalC() {
        return TotalC;
    }
    public int getWorkingTime() {
        return WorkingTime;
    }
    public void setAttitudeScore(float attitudeScore) {
        AttitudeScore = attitudeScore;
    }
    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
    public void setId(int id) {
        Id = id;
    }
    public void setJobLevel(String jobLevel) {
        JobLevel = jobLevel;
    }
    public void setName(String name) {
        Name = name;
    }
    public void setProfessionScore(float professionScore) {
        ProfessionScore = professionScore;
    }
    public void setResponsibleArea(String responsibleArea) {
        ResponsibleArea = responsibleArea;
    }
    /**
     * Changing a part score never updates this value; callers must set it themselves.
     */
    public void setSumScore(float sumScore) {
        SumScore = sumScore;
    }
    public void setTalkScore(float talkScore) {
        TalkScore = talkScore;
    }
    public void setTotalC(float totalC) {
        TotalC = totalC;
    }
    public void setWorkingTime(int workingTime) {
        WorkingTime = workingTime;
    }
}
