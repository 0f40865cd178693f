/*
 * A ListView that measures itself tall enough to show every row, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollView_Item_ListView extends ListView
{
    public ScrollView_Item_ListView(Context context)
    {
        super(context);
    }

    public ScrollView_Item_ListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ScrollView_Item_ListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 以最大高度测量，使列表在ScrollView中完整展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec. With AT_MOST, ListView
        // adds up all its row heights. If that measure throws, the parent's own spec is used
        // instead.
        try
        {
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
        catch (Exception e)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
