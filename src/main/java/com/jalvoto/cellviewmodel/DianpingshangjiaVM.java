/*
 * Holds a click count, a picture string and Commpany text for one cell, and getViewClass pairs the
 * model with DianpingshangjiaCell.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.DianpingshangjiaCell;
import com.prilevex.binding.ViewClassProvider;

/**
 * 点评的参数
 *
 */
public class DianpingshangjiaVM implements ViewClassProvider {

    public int Clicks;
    public String Picture;
    public String Commpany;

    @Override
    public Class<?> getViewClass()
    {
        return DianpingshangjiaCell.class;
    }
}
