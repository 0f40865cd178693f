/*
 * Toggles the home screen's tools panel: each click flips toolsExpanded, then shows either the
 * menu items with the expanded arrow or the footer with the collapsed arrow.
 */
package com.jalvoto;

import android.view.View;

class ShouyeToggleClickListener implements View.OnClickListener {
    final ShouyeActivity activity;

    ShouyeToggleClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first, so the branch below reflects the new state; the early return
        // keeps the collapsed branch from overwriting it.
        this.activity.toolsExpanded = !this.activity.toolsExpanded;
        if (this.activity.toolsExpanded) {
            this.activity.menuButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expanded, 0);
            this.activity.menuItemView.setVisibility(View.VISIBLE);
            this.activity.menuFooterView.setVisibility(View.GONE);
            return;
        }
        this.activity.menuButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unexpanded, 0);
        this.activity.menuItemView.setVisibility(View.GONE);
        this.activity.menuFooterView.setVisibility(View.VISIBLE);
    }
}
