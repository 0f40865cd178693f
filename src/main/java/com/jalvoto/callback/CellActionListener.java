/*
 * Reports an action on a Jingdian_youkeListBoxCellVM cell, with an expanded-state flag and an
 * untyped payload.
 */
package com.jalvoto.callback;

import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;

public interface CellActionListener {
    void onCellAction(Jingdian_youkeListBoxCellVM cell, boolean expandedChanged, Object payload);
}
