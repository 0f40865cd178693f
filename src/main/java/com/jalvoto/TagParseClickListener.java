/*
 * Sets the activity's currentDay from the first character of the tapped view's tag. Nothing else
 * on the activity changes.
 */
package com.jalvoto;

import android.view.View;

/**
 * 标签解析点击处理器。
 * 从tag中解析天数和标签序号。
 */
class TagParseClickListener implements View.OnClickListener {

    private final YouJiXinJianActivity tagActivity;

    TagParseClickListener(YouJiXinJianActivity activity) {
        this.tagActivity = activity;
    }

    @Override
    public void onClick(View v) {

        String name = "" + v.getTag();
        // The tag must start and end with a digit, or Integer.valueOf throws
        // NumberFormatException.
        tagActivity.currentDay = Integer.valueOf(name.substring(0, 1));

        // 序号被解析但未被使用
        Integer.valueOf(name.substring(name.length() - 1, name.length()));
    }

}
