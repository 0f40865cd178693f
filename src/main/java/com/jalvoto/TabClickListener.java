/*
 * Switches the room tab, using the tapped view's id as the tab index. updateSelection runs only
 * when that id differs from roomIndex.
 */
package com.jalvoto;

import android.view.View;

/**
 * 标签点击监听器。
 * 点击未选中的标签时切换选中项。
 */
class TabClickListener implements View.OnClickListener {

    private final YouLunChooseRoomActivity tabActivity;

    TabClickListener(YouLunChooseRoomActivity activity) {
        this.tabActivity = activity;
    }

    @Override
    public void onClick(View v) {
        int newIndex = v.getId();
        if (newIndex != tabActivity.roomIndex) {
            tabActivity.updateSelection(newIndex);
            // roomIndex changes after updateSelection, so updateSelection still sees the old index
            // while it runs.
            tabActivity.roomIndex = newIndex;
        }
    }
}
