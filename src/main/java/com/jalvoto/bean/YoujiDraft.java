/*
 * Serializable travel-note draft record whose fields, including the day count, are all plain
 * strings.
 */
package com.jalvoto.bean;

import com.prilevex.database.Record;

import java.io.Serializable;

public class YoujiDraft extends Record implements Serializable {

    public String fengmianUrl;// 封面图
    public String title;
    public String date;//旅游时间
    public String daysCount;//一共们几天
    public String daysArray;//每一天具体线路
    public String saveTime;

    @Override
    public String toString() {
        // autoID is inherited from Record, and the date field prints under the label editDate.
        return "YoujiDraft [autoID=" + autoID
                + ", fengmianUrl=" + fengmianUrl
                + ", title=" + title
                + ", editDate=" + date
                + ", daysCount=" + daysCount
                + ", daysArray=" + daysArray
                + ", saveTime=" + saveTime + "]";
    }
}
