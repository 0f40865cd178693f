/*
 * Shows one cabin option for the return leg of a round-trip flight and lets the user book it. The
 * constructor inflates the layout, looks up the text views and registers this cell as the click
 * listener on the expand arrow and the book button. bind fills the text from a
 * Jipiao_xiangqing_jipiaoCellVM and keeps that model for later clicks. A tap on the arrow toggles
 * the refund text. A tap on the book button copies the return cabin's details into the view
 * model's ChaxunJipiao query and passes the query to TianxieJipiaoDingdanWangfanActivity.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.TianxieJipiaoDingdanWangfanActivity;
import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.cellviewmodel.Jipiao_xiangqing_jipiaoCellVM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jipiao_xiangqing_wangfan_jipiaoCell extends FrameLayout implements View.OnClickListener, Bindable
{
	private TextView cabinInfoText;
	private TextView adultPriceText;
	private TextView adultTaxText;
	private TextView childTaxText;
	private TextView refundInfoText;
	private TextView expandButton;
	private TextView bookReturnButton;

	/**
	 * Starts true, so the first tap on the arrow makes the refund text visible with the up arrow.
	 * Each tap flips the flag, so the next tap hides the text and shows the down arrow.
	 */
	private boolean expanded = true;

	private Jipiao_xiangqing_jipiaoCellVM viewModel;

	public Jipiao_xiangqing_wangfan_jipiaoCell(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.jipiao_xiangqing_wangfan_jipiao_cell);

		initViews();
		setListener();
	}

	private void initViews()
	{
		cabinInfoText = (TextView) findViewById(R.id.text_cangweixinxi);
		adultPriceText = (TextView) findViewById(R.id.text_jiage);
		adultTaxText = (TextView) findViewById(R.id.text_chengrenshui);
		childTaxText = (TextView) findViewById(R.id.text_ertongshui);
		expandButton = (TextView) findViewById(R.id.text_zhankaijiantou);
		refundInfoText = (TextView) findViewById(R.id.text_tuigaixinxi);
		bookReturnButton = (TextView) findViewById(R.id.text_dingwangjiao);
	}

	private void setListener()
	{
		bookReturnButton.setOnClickListener(this);
		expandButton.setOnClickListener(this);
	}

	@Override
	public void bind(Object viewModel)
	{
		// A null model leaves the views and the stored model unchanged, so later clicks act on
		// whatever was bound before.
		if (viewModel != null)
		{
			this.viewModel = (Jipiao_xiangqing_jipiaoCellVM) viewModel;

			cabinInfoText.setText(this.viewModel.cangweixinxi);
			adultPriceText.setText("¥" + this.viewModel.chengrenJiage);
			adultTaxText.setText("¥" + this.viewModel.chengrenshui);
			childTaxText.setText("¥" + this.viewModel.ertongshui);
			refundInfoText.setText(this.viewModel.tuigaixinxi);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Clicks that arrive before any model has been bound are ignored.
		if (viewModel != null)
			switch (v.getId())
			{
				case R.id.text_zhankaijiantou:
					if (expanded)
					{
						refundInfoText.setVisibility(VISIBLE);
						expandButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.jiantou_shang, 0);
					}
					else
					{
						refundInfoText.setVisibility(GONE);
						expandButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.jiantou_xia, 0);
					}
					expanded = !expanded;
					break;
				case R.id.text_dingwangjiao:
				{
					ChaxunJipiao chaxun = viewModel.chaxunJipiao;
					// When after() reports the query's departure date as later than its return
					// date, booking is refused with a toast saying the return date cannot be
					// before the departure date. Otherwise the query is filled in and sent.
					if (chaxun.getChufaDate().after(chaxun.getFanhuiDate()))
					{
						ToastUtils.showToast(getContext(), "返回日期不可在出发日期之前!");
					}
					else
					{
						Intent intent = new Intent(getContext(), TianxieJipiaoDingdanWangfanActivity.class);
						// These setters write the return cabin's name, code, and adult and child
						// fares and taxes onto the very query object the view model holds. They
						// run before that object is placed in the Intent under "CHAXUNJIPIAO".
						chaxun.setFanhuiCangwei(viewModel.CabinTypeName);
						chaxun.setFanhuiChengrenJiage(viewModel.chengrenJiage);
						chaxun.setFanhuiChengrenshui(viewModel.chengrenshui);
						chaxun.setFanhuiErtongJiage(viewModel.ertongJiage);
						chaxun.setFanhuiErtongshui(viewModel.ertongshui);
						chaxun.setRtnCabinCode(viewModel.CabinCode);
						intent.putExtra("CHAXUNJIPIAO", chaxun);
						getContext().startActivity(intent);
					}
				}
					break;
			}
	}
}
