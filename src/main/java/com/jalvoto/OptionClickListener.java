package com.jalvoto;

import android.view.View;

/**
 * Resets every child of dateRow to the normal background, then highlights the clicked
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
        holder.owner.activity.travelType = option;

        int childCount = holder.owner.activity.dateRow.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = holder.owner.activity.dateRow.getChildAt(i);
            view.setBackgroundResource(R.drawable.jindian_chuxing_xingshi_btn_bg);
        }
        v.setBackgroundResource(R.drawable.jindian_chuxing_xingshi_btn_bg_xuanzhong);
        // The prices of the chosen pair are looked up before the total is recomputed.
        holder.owner.activity.updatePrices();
        holder.owner.activity.travelSelected = true;
        holder.owner.activity.updateTotal();
    }
}
