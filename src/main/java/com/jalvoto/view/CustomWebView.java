/*
 * A WebView that measures its height against an AT_MOST limit far larger than any screen, so it
 * can report the full height of its content. If that measurement throws, it measures again with
 * the spec its parent passed.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE>>2 is 536870911, which fits in the 30-bit size field of a MeasureSpec
        // whose top two bits hold the mode.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);

        try {
            super.onMeasure(widthMeasureSpec, measureSpec);
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
