/*
 * A category row inflated from a layout with an icon, a title, a subtitle and an arrow text whose
 * right-hand drawable can be toggled. The constructor inflates the layout and keeps the
 * fenleitiaomu attributes, and onFinishInflate finds the children, applies the attributes and
 * recycles them. After setValueOfListener, a click on the arrow text reports this view's id to an
 * OnPageSelectListener. setYouBianTuBiao swaps the arrow drawable between main_left_img and the
 * attribute drawable, with arrowState recording which one is shown.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.R;

public class FenLeiTiaoMu_View extends RelativeLayout implements View.OnClickListener {

    /**
     * 0 while the attribute drawable is shown and 1 while main_left_img is shown. It is public, so
     * callers can read or change it.
     */
    public int arrowState = 0;// 箭头状态
    /**
     * Kept so that setYouBianTuBiao can restore it. If attribute 4 is absent it stays null, and
     * restoring it then removes the right drawable.
     */
    private Drawable arrowDrawable;
    private ImageView icon;
    private TypedArray attributes;
    private TextView arrowText;
    private TextView titleText;
    private TextView subtitleText;
    private OnPageSelectListener listener;


    public FenLeiTiaoMu_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.shangpin_tiaomu_view, this, true);
        attributes = context.obtainStyledAttributes(attrs, R.styleable.fenleitiaomu);
    }

    private void initViews() {
        icon = (ImageView) findViewById(R.id.shangpin_tiaomu_view_background);
        titleText = (TextView) findViewById(R.id.shangpin_tiaomu_view_titletxt);
        subtitleText = (TextView) findViewById(R.id.shangpin_tiaomu_view_subtitletxt);
        arrowText = (TextView) findViewById(R.id.shangpin_tiaomu_view_arrowtxt);
    }

    private void setValueInit() {
        icon.setImageDrawable(attributes.getDrawable(0));
        titleText.setText(attributes.getString(1));
        arrowText.setText(attributes.getString(2));
        if (attributes.getDrawable(4) != null) {
            arrowDrawable = attributes.getDrawable(4);
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            arrowText.setCompoundDrawables(null, null, arrowDrawable, null);
        }
        // A colour of 0 is treated as "not set", so a fully transparent colour from the attribute
        // is never applied.
        if (attributes.getColor(3, 0) != 0) {
            arrowText.setTextColor(attributes.getColor(3, 0));
        }
        subtitleText.setText(attributes.getString(6));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shangpin_tiaomu_view_arrowtxt:
                // Reports this row's id, not the clicked child's id, so a listener shared by
                // several rows can tell which row fired.
                listener.onPageChosen(getId());
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        setValueInit();
        // Must come after setValueInit, the last reader of the array.
        attributes.recycle();
    }

    public void setValueOfListener(OnPageSelectListener listener){
        this.listener=listener;
        // The arrow text only gets its click listener here, so before this call clicks on it do
        // nothing.
        this.arrowText.setOnClickListener(this);
    }

    public void setYouBianTuBiao() {
        // Starting at 0, one call shows main_left_img and sets 1, and the next call restores
        // arrowDrawable and sets 0 again. Each drawable needs bounds before setCompoundDrawables.
        if (this.arrowState == 0) {
            Drawable leftDrawableState = getContext().getResources().getDrawable(
                    R.drawable.main_left_img);
            leftDrawableState.setBounds(0, 0,
                    leftDrawableState.getMinimumWidth(), leftDrawableState.getMinimumHeight());
            arrowText.setCompoundDrawables(null, null, leftDrawableState, null);
            this.arrowState = 1;
        } else {
            arrowText.setCompoundDrawables(null, null, arrowDrawable, null);
            arrowState = 0;
        }
    }

    public FenLeiTiaoMu_View(Context context) {
        super(context);
    }

    public FenLeiTiaoMu_View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
