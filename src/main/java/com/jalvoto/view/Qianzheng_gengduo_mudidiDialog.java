/*
 * Shows six region labels from an inflated layout and, when one is tapped, passes that label's
 * fixed region string (不限, 亚洲, 欧洲, 美洲, 非洲 or 澳洲) to a StringValueCallback. The constructor finds
 * the labels and makes this view their shared click handler, and onClick turns the clicked view's
 * id into the string.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.StringValueCallback;
import com.prilevex.tools.ViewUtil;

public class Qianzheng_gengduo_mudidiDialog extends FrameLayout implements View.OnClickListener
{
    private TextView tvUnlimited;
    private TextView tvAsia;
    private TextView tvEurope;
    private TextView tvAmerica;
    private TextView tvAfrica;
    private TextView tvOceania;
    private StringValueCallback listener;

    public Qianzheng_gengduo_mudidiDialog(Context context)
    {
        super(context);
        // The layout is inflated into this view itself, so the findViewById calls below search
        // those inflated children.
        ViewUtil.inflateInto(this, R.layout.qianzheng_gengduo_mudidi_item);

        tvUnlimited = (TextView) findViewById(R.id.tvUnlimited);
        tvAsia = (TextView) findViewById(R.id.tvAsia);
        tvEurope = (TextView) findViewById(R.id.tvEurope);
        tvAmerica = (TextView) findViewById(R.id.tvAmerica);
        tvAfrica = (TextView) findViewById(R.id.tvAfrica);
        tvOceania = (TextView) findViewById(R.id.tvOceania);

        // All six labels share this one listener, and onClick tells them apart by view id.
        tvUnlimited.setOnClickListener(this);
        tvAsia.setOnClickListener(this);
        tvEurope.setOnClickListener(this);
        tvAmerica.setOnClickListener(this);
        tvAfrica.setOnClickListener(this);
        tvOceania.setOnClickListener(this);

    }

    /**
     * 不限/亚洲/欧洲/美洲/非洲/澳洲
     */
    @Override
    public void onClick(View v)
    {
        // listener is used here without a null check, so setListener must be called before any
        // label can be tapped. Clicks from any other view id fall through to default and are
        // ignored.
        switch (v.getId())
        {
        case R.id.tvUnlimited:
            listener.onValueReceived("不限");
            break;
        case R.id.tvAsia:
            listener.onValueReceived("亚洲");
            break;
        case R.id.tvEurope:
            listener.onValueReceived("欧洲");
            break;
        case R.id.tvAmerica:
            listener.onValueReceived("美洲");
            break;
        case R.id.tvAfrica:
            listener.onValueReceived("非洲");
            break;
        case R.id.tvOceania:
            listener.onValueReceived("澳洲");
            break;

        default:
            break;
        }
    }

    /**
     * Stores a single receiver, and a later call replaces the earlier one.
     */
    public void setListener(StringValueCallback listener)
    {
        this.listener = listener;
    }

}
