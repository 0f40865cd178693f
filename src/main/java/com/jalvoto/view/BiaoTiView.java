/*
 * Builds a title bar in code: a left image, a centred column holding a title over a subtitle, and
 * a right-hand text, all styled from the "top" styleable read by index. The constructor creates
 * the child views, reads each attribute, gives each child its RelativeLayout rules, adds the
 * children, recycles the attributes and then sets a click listener on the image. The image field
 * is public, so other code can reach it directly.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.R;

public class BiaoTiView extends RelativeLayout {

    public ImageView imageView;
    private LinearLayout textContainer;
    private TextView titleText;
    private TextView subtitleText;
    private TextView rightText;

    public BiaoTiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews must run first because every child field is null until it does.
        initViews();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.top);
        titleText.setText(attributes.getString(0));
        // getDimension returns pixels, so sizes are applied with COMPLEX_UNIT_PX to avoid scaling
        // them a second time; an absent size gives 0.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(2, 0));
        titleText.setTextColor(attributes.getColor(1, 0));

        subtitleText.setText(attributes.getString(3));
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(5, 0));
        subtitleText.setTextColor(attributes.getColor(4, 0));

        RelativeLayout.LayoutParams lpTitle = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleText.setLayoutParams(lpTitle);

        RelativeLayout.LayoutParams lpsub = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleText.setLayoutParams(lpsub);

        // The middle column fills the bar's height and is centred, and its CENTER gravity keeps
        // the title and subtitle in the vertical middle of that height.
        RelativeLayout.LayoutParams lpMiddle = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpMiddle.addRule(RelativeLayout.CENTER_IN_PARENT);
        textContainer.setLayoutParams(lpMiddle);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.CENTER);
        textContainer.addView(titleText);
        textContainer.addView(subtitleText);

        imageView.setImageDrawable(attributes.getDrawable(6));
        RelativeLayout.LayoutParams lpLeft = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lpLeft.addRule(RelativeLayout.CENTER_VERTICAL);
        // The integer at index 9 serves as both the image's left margin and the right text's right
        // margin (see the right text's params), so both edges get the same inset in pixels.
        lpLeft.setMargins(attributes.getInteger(9, 0), 0, 0, 0);
        imageView.setLayoutParams(lpLeft);

        rightText.setText(attributes.getString(10));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(12, 0));
        rightText.setTextColor(attributes.getColor(11, 0));

        RelativeLayout.LayoutParams lpRight = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpRight.addRule(RelativeLayout.CENTER_VERTICAL);
        lpRight.setMargins(0, 0, attributes.getInteger(9, 0), 0);
        rightText.setLayoutParams(lpRight);


        // Children added later are drawn above earlier ones, so the right text is drawn over the
        // middle column if they overlap.
        addView(imageView);
        addView(textContainer);
        addView(rightText);
        // Recycled only after the last read, because a TypedArray must not be used after recycle.
        attributes.recycle();
        setListener();
    }

    private void initViews() {
        imageView = new ImageView(getContext());
        titleText = new TextView(getContext());
        subtitleText = new TextView(getContext());
        rightText = new TextView(getContext());
        textContainer = new LinearLayout(getContext());
    }

    private void setListener() {
        imageView.setOnClickListener(new BackButtonListener(this));
    }
}
