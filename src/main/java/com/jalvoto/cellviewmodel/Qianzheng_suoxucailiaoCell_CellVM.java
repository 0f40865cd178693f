/*
 * One nested item holds a single heading string and a list of note strings, and getViewClass names
 * the view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Qianzheng_suoxucailiaoCell_Cell;
import com.prilevex.binding.ViewClassProvider;

import java.util.ArrayList;

public class Qianzheng_suoxucailiaoCell_CellVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return Qianzheng_suoxucailiaoCell_Cell.class;
    }

    public String hangban;
    /**
     * The list starts empty rather than null, so notes can be added without a null check.
     */
    public ArrayList<String> xiaotieshi = new ArrayList<String>();
}
