package com.jalvoto;

import android.view.View;

/**
 * Resets every child of optionContainer to the normal background, then highlights the clicked
 * view, so exactly one option looks selected.
 */
class OptionClickListener implements View.OnClickListener {
    final TravelTypeClickListener holder;
    final String option;

    OptionClickListener(TravelTypeClickListener holder, String option) {
        this.holder = holder;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        holder.owner.activity.selectedOption = option;

        int childCount = holder.owner.activity.optionContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = holder.owner.activity.optionContainer.getChildAt(i);
            view.setBackgroundResource(R.drawable.jindian_chuxing_xingshi_btn_bg);
        }
        v.setBackgroundResource(R.drawable.jindian_chuxing_xingshi_btn_bg_xuanzhong);
        // optionChanged is set before reload, so the reload sees that the option changed.
        holder.owner.activity.onOptionSelected();
        holder.owner.activity.optionChanged = true;
        holder.owner.activity.reload();
    }
}
