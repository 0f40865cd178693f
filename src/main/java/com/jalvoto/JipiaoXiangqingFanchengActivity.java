/*
 * Shows the details of the return flight of a round trip, following the outbound detail screen but
 * with its own layout, row cell and callbacks. The query comes from the CHAXUNJIPIAO extra, and
 * loadDetail marks the tag as the return leg and requests flight.detail for the reversed route on
 * the return date with the return flight number. The reply goes to a callback that receives this
 * activity.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.cellview.Jipiao_xiangqing_wangfan_jipiaoCell;
import com.jalvoto.cellviewmodel.Jipiao_xiangqing_jipiaoCellVM;
import com.jalvoto.requstservicemodel.Jipiao_XiangqingRSM;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ListBox;

import java.util.ArrayList;
import java.util.List;

public class JipiaoXiangqingFanchengActivity extends BaseActivity {

	TitleBarUI titleBar;
	ListBox cellList;
	View emptyView;

	private TextView roundTripLabel;
	TextView departureCityView;
	TextView destinationCityView;
	TextView departureDateView;
	TextView flightNumberView;
	TextView cabinView;
	TextView durationView;
	TextView stopsView;
	TextView priceView;
	TextView timeView;
	ChaxunJipiao query;
	/**
	 * Emptied at the start of every load.
	 */
	List<Jipiao_xiangqing_jipiaoCellVM> cellViewModels = new ArrayList<Jipiao_xiangqing_jipiaoCellVM>();

	private void initViews() {
		initTitleBar();

		emptyView = findViewById(R.id.jipiao_xiangqing_fancheng_empty_view);
		emptyView.setVisibility(View.GONE);
		cellList = (ListBox) findViewById(R.id.jipiao_xiangqing_list);
		// Rows render with the round-trip cell class rather than the one-way one.
		cellList.setCellViewTypes(Jipiao_xiangqing_wangfan_jipiaoCell.class);
		roundTripLabel = (TextView) findViewById(R.id.jipiao_xiangqing_wangfan);
		departureCityView = (TextView) findViewById(R.id.jipiao_xiangqing_chufa_chengshi);
		destinationCityView = (TextView) findViewById(R.id.jipiao_xiangqing_daoda_chengshi);
		departureDateView = (TextView) findViewById(R.id.jipiao_xiangqing_chufa_date);
		flightNumberView = (TextView) findViewById(R.id.jipiao_xiangqing_info_hangbanhao);
		cabinView = (TextView) findViewById(R.id.jipiao_xiangqing_info_cangwen);
		durationView = (TextView) findViewById(R.id.jipiao_xiangqing_info_shichang);
		stopsView = (TextView) findViewById(R.id.jipiao_xiangqing_info_jingting);
		priceView = (TextView) findViewById(R.id.jipiao_xiangqing_info_shuliang_jiage);
		timeView = (TextView) findViewById(R.id.jipiao_xiangqing_time);
		// The query must be present, since loadDetail reads it right away.
		query = (ChaxunJipiao) getIntent().getSerializableExtra("CHAXUNJIPIAO");

		loadDetail();
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.common_title_bar);
		titleBar.setLeftImageResources(R.drawable.btn_topbar_back);
		titleBar.setListener(new JipiaoXiangqingFanchengNavListener(this));
	}

	private void loadDetail() {
		cellViewModels.clear();
		Jipiao_XiangqingRSM requstServiceModel = new Jipiao_XiangqingRSM();
		// The same tag view is reused; this background marks it as the return leg.
		roundTripLabel.setBackgroundResource(R.drawable.biaoqian_fancheng);
		// 注意此处返航航班的信息
		requstServiceModel.OrgCityCode = query.getDaodaChengshiDaima();
		requstServiceModel.DstCityCode = query.getChufaChengshiDaima();
		// The return date is held as a Date and formatted here, whereas the outbound screen uses
		// the query's ready-made date string.
		requstServiceModel.DepDate = DateUtils.formatDate(query.getFanhuiDate());
		requstServiceModel.FlightNo = query.getFanhuiHangbanhao();
		requstServiceModel.FlightCat = query.getHangbanleixing();
		// Always requests the Y cabin, whatever cabin the query names.
		requstServiceModel.CabinType = "Y";
		com.jalvoto.network.RequestApi.getFlightDetail("flight.detail", requstServiceModel,
				new JipiaoXiangqingFanchengDataCallback(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jipiao_xiangqing_fancheng);
		initViews();
	}

}
