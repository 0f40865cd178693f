/*
 * A compound control inflated from a layout, with a label and two images, one for the normal
 * drawable and one for the checked drawable, configured from the CustomRadioButton styleable. The
 * constructor copies every attribute into a field, recycles the array, then finds the children and
 * applies the values. Two setters later change the normal image and the label colour.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.R;

public class CustomRadioButton extends RelativeLayout {
    private String text;
    private int textColor;
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private float textSize;
    private ImageView normalImage;
    private ImageView checkedImage;
    private TextView labelText;

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);


        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a root and no attach flag, inflate attaches the layout to this view, so the
        // findViewById calls below resolve against it.
        inflater.inflate(R.layout.zidingyi_yonghu_textradiobutton_view, this);


        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        text = attributes.getString(4);

        // An absent colour gives 0, which is fully transparent.
        textColor = attributes.getColor(2, 0);
        normalDrawable = attributes.getDrawable(0);
        checkedDrawable = attributes.getDrawable(1);
        // getDimension gives pixels; the size defaults to 14sp when the attribute is absent.
        textSize = attributes.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        attributes.recycle();
        setGravity(Gravity.CENTER);

        labelText = (TextView) findViewById(R.id.modifyLoginPager_setLogin_txttuijianren);
        normalImage = (ImageView) findViewById(R.id.Zidingyi_yonhu_rdoradiobtn_imgmoren);
        checkedImage = (ImageView) findViewById(R.id.Zidingyi_yonhu_rdoradiobtn_imgxuanzhong);
        labelText.setText(text);
        // textSize is already in pixels, so it is not scaled again; for example, the 14sp default
        // at a scaledDensity of 2.0 arrives here as 28px.
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        labelText.setTextColor(textColor);
        normalImage.setImageDrawable(normalDrawable);
        checkedImage.setImageDrawable(checkedDrawable);
    }

    /**
     * Only the normal image changes; the checked image keeps its attribute drawable.
     */
    public void setImageDrawable(Drawable normalDrawable) {
        normalImage.setImageDrawable(normalDrawable);
    }


    public void setTextColor(int color) {
        labelText.setTextColor(color);
    }

}
