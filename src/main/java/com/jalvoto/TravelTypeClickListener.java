/*
 * Click handler for a guarantee-type tag on the insurance detail screen: it marks the tapped tag,
 * records its type, and rebuilds the travel-type row from the price list. Only price rows whose
 * guaType matches contribute, and their travelType values are gathered into a set so each appears
 * once. Each new tag gets an OptionClickListener bound to this listener and its label.
 */
package com.jalvoto;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class TravelTypeClickListener implements View.OnClickListener {
    final BaoXianDetailCallback owner;
    final String guaType;

    TravelTypeClickListener(BaoXianDetailCallback owner, String guaType) {
        this.owner = owner;
        this.guaType = guaType;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.guaranteeSelected = true;
        // Every tag in peopleRow is reset to one background resource, then the tapped view gets
        // the other, so only the tapped tag differs.
        int count = this.owner.activity.peopleRow.getChildCount();
        for (int i = 0; i < count; i++) {
            this.owner.activity.peopleRow.getChildAt(i).setBackgroundResource(2130837625);
        }
        v.setBackgroundResource(2130837626);
        this.owner.activity.guaranteeType = this.guaType;
        // A HashSet keeps no order, so the rebuilt tags can appear in any order. For example, rows
        // {A,day}, {A,year}, {A,day}, {B,week} with guaType A yield two tags.
        Set<String> typeSet = new HashSet();
        for (int i = 0; i < this.owner.activity.pricelist.size(); i++) {
            Map<String, String> priceRow = (Map) this.owner.activity.pricelist.get(i);
            if (this.guaType.equals(priceRow.get("guaType").toString())) {
                typeSet.add(priceRow.get("travelType").toString());
            }
        }
        this.owner.activity.dateRow.removeAllViews();
        for (String option : typeSet) {
            TextView tagView = new TextView(this.owner.activity.getApplicationContext());
            tagView.setText(option);
            tagView.setTextSize(13.0f);
            tagView.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            tagView.setPadding(2, 2, 2, 2);
            tagView.setLayoutParams(lp);
            tagView.setBackgroundResource(2130837625);
            this.owner.activity.dateRow.addView(tagView);
            // travelSelected is cleared inside the loop, so it is reset only when at least one
            // travel type matches.
            this.owner.activity.travelSelected = false;
            tagView.setOnClickListener(new OptionClickListener(this, option));
        }
    }
}
