/*
 * Reports a Jingdian_youkeListBoxCellVM cell's new checked state along with an untyped payload.
 */
package com.jalvoto.callback;

import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;

public interface CellCheckListener {
    void onCellChecked(Jingdian_youkeListBoxCellVM cell, boolean checked, Object payload);
}
