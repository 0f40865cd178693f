/*
 * Pairs a picture URL with a list of nested item models for one cell, and getViewClass names the
 * view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Qianzheng_suoxucailiaoCell;
import com.prilevex.binding.ViewClassProvider;

import java.util.ArrayList;

public class Qianzheng_suoxucailiaoCellVM implements ViewClassProvider {

    @Override
    public Class<?> getViewClass() {
        return Qianzheng_suoxucailiaoCell.class;
    }

    public String tupianURL;

    /**
     * The list starts empty rather than null, so callers can add items straight away.
     */
    public ArrayList<Qianzheng_suoxucailiaoCell_CellVM> luxian = new ArrayList<Qianzheng_suoxucailiaoCell_CellVM>();
}
