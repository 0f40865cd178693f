/*
 * Saves a day's description text when its input loses focus. The day and the slot position are
 * read from the view's tag string.
 */
package com.jalvoto;

import android.view.View;
import android.widget.EditText;

import com.jalvoto.tools.LogUtil;

/**
 * 描述输入焦点监听器。
 * 失焦时保存输入的描述。
 */
class DescriptionFocusListener implements View.OnFocusChangeListener {

    private final YouJiXinJianActivity activity;
    private final EditText descInput;

    DescriptionFocusListener(YouJiXinJianActivity activity, EditText descInput) {
        this.activity = activity;
        this.descInput = descInput;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {

            // The tag's first character is the day and its last character the position, each a
            // single digit. For example, tag "21" gives day 2 and position 1, which is saved
            // through setDescription at index 0. A non-digit character makes Integer.valueOf throw
            // NumberFormatException.
            String tag = "" + v.getTag();
            activity.currentDay = Integer.valueOf(tag.substring(0, 1));
            int position = Integer.valueOf(tag.substring(tag.length() - 1, tag.length()));
            if (position < 0) {

                position = 0;
            }
            String desc = descInput.getText().toString();
            LogUtil.info(YouJiXinJianActivity.TAG, "desc:::" + desc);
            activity.setDescription(position - 1, desc);
        }

    }

}
