/*
 * Shows one room plan in a hotel's room list, with a booking button. It works like the
 * international room cell but shows a single price and sends no order type. bind fills the room
 * name, description and an HTML price line, and keeps the model for onClick. On a booking tap,
 * login is checked through AccountPreferences. A user who is not logged in gets a toast and is
 * sent to DengLuActivity; otherwise JiudianDingdanActivity opens with the stay dates, hotel and
 * room identifiers, names and price.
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
import com.jalvoto.cellviewmodel.Jiudian_xiangqing_FangxingliebiaoCellVM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jiudian_xiangqing_FangxingliebiaoCell extends FrameLayout implements View.OnClickListener, Bindable
{
	private TextView roomTypeText;
	private TextView priceText;
	private TextView bookButton;
	private TextView descriptionText;
	private Jiudian_xiangqing_FangxingliebiaoCellVM viewModel;
	private Context context;

	public Jiudian_xiangqing_FangxingliebiaoCell(Context context)
	{
		super(context);
		this.context = context;
		ViewUtil.inflateInto(this, R.layout.jiudian_xiangqing_fangxingliebiao_cell);

		initViews();
		setListener();
	}

	private void initViews()
	{
		roomTypeText = (TextView) findViewById(R.id.text_fang);
		priceText = (TextView) findViewById(R.id.text_jiage);
		bookButton = (TextView) findViewById(R.id.text_dingfang);
		descriptionText = (TextView) findViewById(R.id.text_miaoshu);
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
			this.viewModel = (Jiudian_xiangqing_FangxingliebiaoCellVM) viewModel;
			roomTypeText.setText(this.viewModel.fangxing);

			// A jiage of 388 renders the label "价格：" followed by "¥388", enlarged and in orange.
			String html = "价格：<font color = '#FFA31E' ><big>¥" + this.viewModel.jiage + "</big></font>";
			priceText.setText(Html.fromHtml(html));
			descriptionText.setText(this.viewModel.miaoshu);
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
					// Uses the same extra keys as the international room cell, without OrderType.
					Intent intent = new Intent(getContext(), JiudianDingdanActivity.class);
					intent.putExtra("arrivalDate", viewModel.arrivalDate);
					intent.putExtra("departureDate", viewModel.departureDate);
					intent.putExtra("RoomName", viewModel.fangxing);
					intent.putExtra("HotelId", viewModel.HotelId);
					intent.putExtra("RoomId", viewModel.RoomId);
					intent.putExtra("PlanId", viewModel.PlanId);
					intent.putExtra("jiage", viewModel.jiage);
					intent.putExtra("HotelName", viewModel.HotelName);
					getContext().startActivity(intent);
				}
			}
				break;
		}
	}
}
