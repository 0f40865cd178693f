/*
 * Shows cabin text, adult price, adult tax, child price and refund text from a
 * Jipiao_xiangqing_jipiaoCellVM, and it has two tappable views. The expand view toggles the refund
 * text between visible and gone and swaps its right-hand icon. The book view checks the login
 * state through AccountPreferences. If the user is logged in, it copies the model's cabin and
 * price fields into the model's ChaxunJipiao object, picks the next activity from that object's
 * trip mode and passes the object as an intent extra. Otherwise it shows a toast and opens
 * DengLuActivity.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.DengLuActivity;
import com.jalvoto.JipiaoFanchengActivity;
import com.jalvoto.R;
import com.jalvoto.TianxieJipiaoDingdanActivity;
import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.cellviewmodel.Jipiao_xiangqing_jipiaoCellVM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.binding.Bindable;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;

public class Jipiao_xiangqing_jipiaoCell extends FrameLayout implements
		View.OnClickListener, Bindable {

	private TextView						cabinInfoView;
	private TextView						adultPriceView;
	private TextView						adultTaxView;
	private TextView						childPriceView;
	private TextView						expandButton;
	private TextView						refundInfoView;
	private TextView						bookButton;

	private Jipiao_xiangqing_jipiaoCellVM	viewModel;
	/**
	 * Starts as true, so the next expand tap shows the refund text; the flag flips after each tap.
	 */
	private boolean							expanded	= true;

	public Jipiao_xiangqing_jipiaoCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jipiaoxiangqingcell);
		initViews();
		setListener();
	}

	private void initViews() {
		cabinInfoView = (TextView) findViewById(R.id.cabin_info);
		adultPriceView = (TextView) findViewById(R.id.adult_price);
		adultTaxView = (TextView) findViewById(R.id.adult_tax);
		childPriceView = (TextView) findViewById(R.id.child_price);
		expandButton = (TextView) findViewById(R.id.expand);
		refundInfoView = (TextView) findViewById(R.id.refund_info);
		bookButton = (TextView) findViewById(R.id.book_flight);
	}

	private void setListener() {
		bookButton.setOnClickListener(this);
		expandButton.setOnClickListener(this);
	}

	@Override
	public void bind(Object viewModel) {
		// A null model leaves both the views and the stored model as they were.
		if (viewModel != null) {
			this.viewModel = (Jipiao_xiangqing_jipiaoCellVM) viewModel;
			cabinInfoView.setText(this.viewModel.cangweixinxi);
			adultPriceView.setText("¥" + this.viewModel.chengrenJiage);
			adultTaxView.setText("¥" + this.viewModel.chengrenshui);
			childPriceView.setText("¥" + this.viewModel.ertongJiage);
			refundInfoView.setText(this.viewModel.tuigaixinxi);
		}
	}

	@Override
	public void onClick(View v) {
		// Taps before the first non-null bind do nothing.
		if (this.viewModel != null) {
			switch (v.getId()) {
			case R.id.book_flight:
				if (AccountPreferences.getInstance(getContext()).isLoggedIn()) {
					Intent intent = null;
					ChaxunJipiao chaxunJipiao = viewModel.chaxunJipiao;
					
					// Only dancheng and wangfan are handled: dancheng opens
					// TianxieJipiaoDingdanActivity and wangfan opens JipiaoFanchengActivity.
					if (chaxunJipiao.getXingchengfangshi() == ChaxunJipiao.XingchengfangshiEnum.dancheng) {
						// 单程
						intent = new Intent(getContext(),
								TianxieJipiaoDingdanActivity.class);
					} else if (chaxunJipiao.getXingchengfangshi() == ChaxunJipiao.XingchengfangshiEnum.wangfan) {
						// 往返
						intent = new Intent(getContext(),
								JipiaoFanchengActivity.class);
					}
					// The departure fields are written into the model's own ChaxunJipiao object
					// before it goes into the intent, so the model keeps these values too.
					chaxunJipiao.setChufaCangwei(this.viewModel.CabinTypeName);
					chaxunJipiao
							.setChufaChengrenJiage(this.viewModel.chengrenJiage);
					chaxunJipiao.setChufaChengrenshui(this.viewModel.chengrenshui);
					chaxunJipiao.setChufaErtongJiage(this.viewModel.ertongJiage);
					chaxunJipiao.setChufaErtongshui(this.viewModel.ertongshui);
					chaxunJipiao.setDepCabinCode(this.viewModel.CabinCode);
					chaxunJipiao.setDepCabinType(this.viewModel.CabinTypeName);
					
					// The object is stored under the key "CHAXUNJIPIAO"; putExtra needs it to be
					// Serializable or Parcelable.
					intent.putExtra("CHAXUNJIPIAO", chaxunJipiao);
					getContext().startActivity(intent);
				} else {
					ToastUtils.showToast(getContext(), "请您先登录");
					UiHelper.startActivity(DengLuActivity.class);
				}
				break;
			case R.id.expand:
				// When expanded is true, the refund text becomes visible with the open icon;
				// otherwise it is hidden with the fold icon. For example, the first tap shows it
				// and the second hides it.
				if (expanded) {
					refundInfoView.setVisibility(View.VISIBLE);
					expandButton
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flight_detail_flightdetail_topiclist_openicon, 0);
				} else {
					refundInfoView.setVisibility(View.GONE);
					expandButton
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flight_detail_flightdetail_topiclist_foldicon, 0);
				}
				expanded = !expanded;
				break;
			}

		}
	}
}
