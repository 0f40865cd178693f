/*
 * Shows one room plan in an international hotel's room list, with a booking button. bind fills the
 * room type, description, per-night price, total price and promotion text from the view model. The
 * prices are rendered as HTML so the amounts appear in orange. A tap on the book button sends a
 * user who is not logged in to DengLuActivity with a toast asking them to log in first. A
 * logged-in user goes to JiudianDingdanActivity, with the stay dates, hotel, room and plan ids,
 * names and total price as extras.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.DengLuActivity;
import com.jalvoto.JiudianDingdanActivity;
import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jiudian_Xiangqing_Guoji_FangxingliebiaoCell extends FrameLayout implements View.OnClickListener, Bindable
{
	private TextView roomTypeText;
	private TextView descriptionText;
	private TextView maxNightlyRateText;
	private TextView totalPriceText;
	private TextView promoText;
	private TextView bookButton;

	/**
	 * Kept from the constructor for the AccountPreferences lookup in onClick. It is the same
	 * Context passed to super, so getContext() returns it too.
	 */
	private Context context;
	private Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM viewModel;

	public Jiudian_Xiangqing_Guoji_FangxingliebiaoCell(Context context)
	{
		super(context);
		this.context = context;
		ViewUtil.inflateInto(this, R.layout.jiudian_xiangqing_guoji_fangxingliebiao_cell);

		initViews();
		setListener();
	}

	private void initViews()
	{
		roomTypeText = (TextView) findViewById(R.id.text_fangxing);
		descriptionText = (TextView) findViewById(R.id.text_guoji_miaoshu);
		maxNightlyRateText = (TextView) findViewById(R.id.text_jiage);
		totalPriceText = (TextView) findViewById(R.id.text_zongjiage);
		promoText = (TextView) findViewById(R.id.text_youhuizhengce);
		bookButton = (TextView) findViewById(R.id.text_dingfang);
	}

	private void setListener()
	{
		bookButton.setOnClickListener(this);
	}

	@Override
	public void bind(Object viewModel)
	{
		if (viewModel != null)
		{
			this.viewModel = (Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM) viewModel;

			roomTypeText.setText(this.viewModel.roomTypeDescription);
			descriptionText.setText(this.viewModel.description);

			// A maxNightlyRate of 500 renders "¥500" in orange followed by "/每间每晚" (per room per
			// night).
			String maxNightly = "<font color = '#FFA31E' >¥" + this.viewModel.maxNightlyRate + "</font>/每间每晚";
			maxNightlyRateText.setText(Html.fromHtml(maxNightly));

			// A total of 1200 with days of 3 renders "¥1200/3晚  每间", with the price and the night
			// count in orange.
			String total = "<font color = '#FFA31E' >¥" + this.viewModel.total + "</font>/<font color = '#FFA31E' >" + this.viewModel.days + "晚</font>  每间";
			totalPriceText.setText(Html.fromHtml(total));

			promoText.setText(this.viewModel.promoDescription);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.text_dingfang:
			{
				AccountPreferences preferences  = AccountPreferences.getInstance(context);
				if (!preferences.isLoggedIn()) {

					Intent intent = new Intent(getContext(), DengLuActivity.class);
					ToastUtils.showToast(getContext(), "请先登录！");
					getContext().startActivity(intent);
				} else {
					Intent intent = new Intent(getContext(), JiudianDingdanActivity.class);
					// OrderType 1 marks the order as international. The domestic room cell sends
					// no OrderType extra.
					intent.putExtra("OrderType", 1); // 国际订单
					intent.putExtra("arrivalDate", viewModel.arrivalDate);
					intent.putExtra("departureDate", viewModel.departureDate);
					intent.putExtra("RoomName", viewModel.roomTypeDescription);
					intent.putExtra("HotelId", viewModel.HotelId);
					intent.putExtra("RoomId", viewModel.RoomId);
					intent.putExtra("PlanId", viewModel.PlanId);
					// The total for the whole stay, not the nightly rate, is sent as the price
					// extra "jiage".
					intent.putExtra("jiage", viewModel.total);
					intent.putExtra("HotelName", viewModel.HotelName);
					getContext().startActivity(intent);
				}
			}
				break;
		}
	}
}
