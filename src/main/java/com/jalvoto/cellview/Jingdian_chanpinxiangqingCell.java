/*
 * Displays a title with current and original prices from a Jingdian_chanpinxiangqingCellVM. When
 * the book view is tapped, it copies the ticket id, current price and title into
 * GlobalState.searchParams and opens Jingdian_riqiActivity. The values are handed on through
 * shared state, not intent extras, and they are written before the activity is started.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.Jingdian_riqiActivity;
import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Jingdian_chanpinxiangqingCellVM;
import com.jalvoto.state.GlobalState;
import com.prilevex.binding.Bindable;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;

public class Jingdian_chanpinxiangqingCell extends FrameLayout implements
		View.OnClickListener, Bindable {

	private Jingdian_chanpinxiangqingCellVM	VM;
	private TextView						titleView;
	private TextView						priceView;
	private TextView						originalPriceView;
	private TextView						bookButton;

	public Jingdian_chanpinxiangqingCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_chanpinxiangqing);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		priceView = (TextView) findViewById(R.id.current_price);
		originalPriceView = (TextView) findViewById(R.id.original_price);
		bookButton = (TextView) findViewById(R.id.book);
		bookButton.setOnClickListener(this);
	}

	@Override
	public void bind(Object viemModel) {
		VM = (Jingdian_chanpinxiangqingCellVM) viemModel;
		titleView.setText(VM.biaoti);
		// Both prices are prefixed with "¥"; through string concatenation, a null value shows as
		// "¥null".
		priceView.setText("¥" + VM.xianjia);
		originalPriceView.setText("¥" + VM.yuanjia);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.book: {
			// These values come from the model stored by the latest bind.
			GlobalState.searchParams.ticketId = VM.menpiaoID;
			GlobalState.searchParams.price = VM.xianjia;
			GlobalState.searchParams.ticketName = VM.biaoti;
			UiHelper.startActivity(Jingdian_riqiActivity.class);
			break;
		}
		}
	}
}
