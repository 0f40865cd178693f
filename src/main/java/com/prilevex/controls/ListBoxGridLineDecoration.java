/*
 * Draws grid lines behind a list: a one-pixel horizontal line at the top of each visible row, and
 * vertical column separators with optional column fills. Columns are added in order with
 * addColumn, and each column's percent is added to a running total, so the boundaries accumulate
 * from the left edge. Below the list view, the columns either span the full height or are broken
 * around section header cells, depending on drawOnSectionHeader. Below the list box, they can also
 * cover the area down to the bottom of the top view.
 */
package com.prilevex.controls;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

public class ListBoxGridLineDecoration extends  ListBoxDecoration{
    /**
     * One column of the grid, where percent is a fraction of the total width added to the
     * preceding columns' share, and fill is an optional background that is skipped when null.
     */
    static class Column
    {
        public float percent;
        public Drawable fill;
    }

    private ArrayList<Column> columns = new ArrayList<Column>();
    private boolean drawOnTopView;
    private Drawable horizontalLineDrawable = new ColorDrawable(Color.LTGRAY);
    private Drawable verticalLineDrawable = new ColorDrawable(Color.LTGRAY);
    private boolean drawOnSectionHeader;
    /**
     * Draws column bands between section header cells, so the headers themselves stay free of
     * column lines. Top starts at 0 and moves to the bottom of each section cell. The last band
     * runs from the last header's bottom to the list height, or covers the whole list when no
     * header is visible.
     */
    private void drawColumnsOnCells(ListView listview,Canvas canvas)
    {
        int top = 0;
        for(int i = 0; i <= listview.getChildCount()-1;i++)
        {
            View view = listview.getChildAt(i);
            if(view instanceof ListViewSectionCell)
            {
                drawColumns(canvas,listview.getWidth(),top,view.getTop());
                top = view.getBottom();
            }
        }
        drawColumns(canvas,listview.getWidth(),top,listview.getHeight());
    }
    public void addColumn(float percent)
    {
        // Adds a column that draws only its separator line, with no fill.
        addColumn(percent,(Drawable)null);
    }
    public void addColumn(float percent,int fillColor)
    {
        addColumn(percent,new ColorDrawable(fillColor));
    }
    public void addColumn(float percent,Drawable fill)
    {
        Column c = new Column();
        c.percent = percent;
        c.fill = fill;
        columns.add(c);
    }
    /**
     * Walks the columns and accumulates their percents into an x position. For example, with a
     * width of 400 and columns of 0.25 and 0.5, the first separator is at 100, fill 0 to 100, and
     * the next column's left is 101. The second separator is at 300 with fill 101 to 300. A fill's
     * right bound ends where the one-pixel separator starts, so the two never overlap.
     */
    private void drawColumns(Canvas canvas, int totalWidth, int top, int bottom)
    {
        int left = 0;
        float leftPercent = 0.0f;
        for(int i = 0; i <= columns.size()-1;i++)
        {
            Column c = columns.get(i);

            leftPercent += c.percent;
            int right = (int)(totalWidth*(leftPercent));
            if(verticalLineDrawable != null)
            {
                verticalLineDrawable.setBounds(right,top,right+1,bottom);
                verticalLineDrawable.draw(canvas);
            }
            if(c.fill != null)
            {
                c.fill .setBounds(left,top,right,bottom);
                c.fill .draw(canvas);
            }
            // Moves the next fill one pixel right to leave room for the separator, but only when
            // separators are drawn at all.
            left = verticalLineDrawable != null ? right + 1 : right;
        }
    }

    private void drawColumsOnListView(ListView listview,Canvas canvas)
    {
        drawColumns(canvas,listview.getWidth(),0,listview.getHeight());
    }

    @Override
    public void drawDecorationAboveListView(ListView listview, Canvas canvas) {

    }

    @Override
    public void drawDecorationAboveListBox(ListBox listbox, Canvas canvas){

    }

    /**
     * Horizontal lines are drawn first, one pixel high at each child's top, and the columns are
     * drawn after them. A null horizontalLineDrawable turns the row lines off.
     */
    @Override
    public void  drawDecorationBelowListView(ListView listview,Canvas canvas)
    {
        if(horizontalLineDrawable != null)
        {
            for(int i =0;i <= listview.getChildCount()-1;i++)
            {
                View view = listview.getChildAt(i);
                horizontalLineDrawable.setBounds(0,view.getTop(),listview.getWidth(),view.getTop()+1);
                horizontalLineDrawable.draw(canvas);
            }
        }
        if(drawOnSectionHeader)
            drawColumsOnListView(listview,canvas);
        else
            drawColumnsOnCells(listview,canvas);
    }

    @Override
    public void drawDecorationBelowListBox(ListBox listBox, Canvas canvas) {
        // The columns cover the area from the list box's top edge down to the bottom of its top
        // view.
        if(drawOnTopView)
        {
            drawColumns(canvas, listBox.getWidth(),0,listBox.getTopView().getBottom());
        }
    }

    public void setDrawOnSectionHeader(boolean drawOnSectionHeader) {
        this.drawOnSectionHeader = drawOnSectionHeader;
    }
    public void setDrawOnTopView(boolean drawOnTopView) {
        this.drawOnTopView = drawOnTopView;
    }
    public void setHorizontalLineDrawable(Drawable horizontalLineDrawable) {
        this.horizontalLineDrawable = horizontalLineDrawable;
    }

    public void setVerticalLineDrawable(Drawable verticalLineDrawable) {
        this.verticalLineDrawable = verticalLineDrawable;
    }
}
