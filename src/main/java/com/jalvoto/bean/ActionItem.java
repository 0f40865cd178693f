/*
 * Holds a title plus an optional flag, key and attached object for one entry; each constructor
 * fills a different subset of these fields, and setmBool changes the flag later.
 */
package com.jalvoto.bean;

import android.content.Context;

// ActionItem类，动作条目类
public class ActionItem {
    public CharSequence mTitle;
    public boolean mBool;
    public String key;
    public Object obj;

    public void setmBool(boolean mBool) {
        this.mBool = mBool;
    }

    public ActionItem(Context context, CharSequence title) {
        // 设置动作条目标题
        this.mTitle = title;

    }
    public ActionItem(String key,Context context, CharSequence title,Boolean mBool) {
        // 设置动作条目标题
        this.mTitle = title;
        // Unboxing the Boolean argument throws NullPointerException if null is passed.
        this.mBool = mBool;
        this.key = key;

    }

    public ActionItem(Context context, int titleid, int imageid2) {
        // Reads the title from a string resource id, so context must not be null.
        this.mTitle = context.getResources().getText(titleid);
    }
}
