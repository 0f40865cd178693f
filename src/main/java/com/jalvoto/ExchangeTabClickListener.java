/*
 * Switches tabs on Jibenxinxi_JifenduihuanActivity. The selected tab is held only in the tabs'
 * text colors, which the pull and item-click listeners read back by comparing them with
 * selectedColor, so each case leaves at most one tab with that color. Every case resets page to 1
 * and calls one product loader. Tabs one to three also reset tab four's arrow to the down
 * drawable, and tab four toggles between selected and unselected and sets sortType.
 */
package com.jalvoto;

import android.graphics.drawable.Drawable;
import android.view.View;

class ExchangeTabClickListener implements View.OnClickListener {
    final Jibenxinxi_JifenduihuanActivity activity;

    ExchangeTabClickListener(Jibenxinxi_JifenduihuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tab one loads through loadProductsType2, tab two through loadProductsType1, tab three
        // through loadProductsType3 and tab four through loadProductsType0.
        switch (view.getId()) {
            case R.id.jibenxinxi_jifenduihuan_layout_tab_1: {
                // Page 1 makes the reply clear this tab's list instead of appending to it.
                activity.page = 1;
                // Here the loader is called before the colors change; in the tab four case the
                // colors change first and the load follows.
                activity.loadProductsType2();
                activity.tabOneView.setTextColor(activity.selectedColor);
                activity.tabTwoView.setTextColor(activity.normalColor);
                activity.tabThreeView.setTextColor(activity.normalColor);
                activity.tabFourView.setTextColor(activity.normalColor);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without that the arrow would have zero size.
                Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.jifen_tab_arrow_down);
                normalDrawable.setBounds(0, 0,
                        normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
                activity.tabFourView.setCompoundDrawables(null, null, normalDrawable, null);
                break;
            }
            case R.id.jibenxinxi_jifenduihuan_layout_tab_2: {
                activity.page = 1;
                activity.loadProductsType1();
                activity.tabOneView.setTextColor(activity.normalColor);
                activity.tabTwoView.setTextColor(activity.selectedColor);
                activity.tabThreeView.setTextColor(activity.normalColor);
                activity.tabFourView.setTextColor(activity.normalColor);
                Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.jifen_tab_arrow_down);
                normalDrawable.setBounds(0, 0,
                        normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
                activity.tabFourView.setCompoundDrawables(null, null, normalDrawable, null);
                break;
            }
            case R.id.jibenxinxi_jifenduihuan_layout_tab_3: {
                activity.page = 1;
                activity.loadProductsType3();
                activity.tabOneView.setTextColor(activity.normalColor);
                activity.tabTwoView.setTextColor(activity.normalColor);
                activity.tabThreeView.setTextColor(activity.selectedColor);
                activity.tabFourView.setTextColor(activity.normalColor);
                Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.jifen_tab_arrow_down);
                normalDrawable.setBounds(0, 0,
                        normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
                activity.tabFourView.setCompoundDrawables(null, null, normalDrawable, null);
                break;
            }
            case R.id.jibenxinxi_jifenduihuan_layout_tab_4: {
                activity.page = 1;

                // A second tap on a selected tab four deselects it. Example: the first tap gives
                // sortType 0, tab four in selectedColor and an up arrow; the next tap gives
                // sortType 1, every tab in normalColor and a down arrow.
                if (activity.tabFourView.getCurrentTextColor() == activity.selectedColor) {
                    activity.sortType = 1;
                    activity.tabOneView.setTextColor(activity.normalColor);
                    activity.tabTwoView.setTextColor(activity.normalColor);
                    activity.tabThreeView.setTextColor(activity.normalColor);
                    activity.tabFourView.setTextColor(activity.normalColor);
                    Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.jifen_tab_arrow_down);
                    normalDrawable.setBounds(0, 0,
                            normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
                    activity.tabFourView.setCompoundDrawables(null, null, normalDrawable, null);
                } else {
                    activity.sortType = 0;
                    activity.tabOneView.setTextColor(activity.normalColor);
                    activity.tabTwoView.setTextColor(activity.normalColor);
                    activity.tabThreeView.setTextColor(activity.normalColor);
                    activity.tabFourView.setTextColor(activity.selectedColor);
                    Drawable selectedDrawable = activity.getResources().getDrawable(R.drawable.jifen_tab_arrow_up);
                    selectedDrawable.setBounds(0, 0,
                            selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                    activity.tabFourView.setCompoundDrawables(null, null, selectedDrawable, null);
                }
                // Both toggle states load through loadProductsType0, with the sortType just set.
                activity.loadProductsType0();
                break;
            }
            default:
                break;
        }
    }
}
