/*
 * Shows the details of the outbound flight chosen in the search, taking the query from the
 * CHAXUNJIPIAO extra. initViews binds the title bar and views, shows the one-way tag for one-way
 * trips and then starts a flight.detail request built from the query's departure city,
 * destination, departure date, outbound flight number and flight category. The reply is handled by
 * a callback that receives this activity.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.cellview.Jipiao_xiangqing_jipiaoCell;
import com.jalvoto.cellviewmodel.Jipiao_xiangqing_jipiaoCellVM;
import com.jalvoto.requstservicemodel.Jipiao_XiangqingRSM;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ListBox;

import java.util.ArrayList;
import java.util.List;

public class JipiaoXiangqingActivity extends BaseActivity {
	
	TitleBarUI titleBar;
	ListBox cellList;
	View emptyView;
	
	private  TextView oneWayLabel;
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
     * Cleared before each request so a repeated load starts from an empty list.
     */
    List<Jipiao_xiangqing_jipiaoCellVM> cellViewModels=new ArrayList<Jipiao_xiangqing_jipiaoCellVM>();
	
	private void initViews(){
		initTitleBar();
		
		emptyView = findViewById(R.id.jipiao_xiangqing_empty_view);
		emptyView.setVisibility(View.GONE);
		cellList = (ListBox) findViewById(R.id.jipiao_xiangqing_list);
		// Registers the cell class the list uses to render its rows.
		cellList.setCellViewTypes(Jipiao_xiangqing_jipiaoCell.class);
		oneWayLabel = (TextView)findViewById(R.id.jipiao_xiangqing_wangfan);
		departureCityView = (TextView)findViewById(R.id.jipiao_xiangqing_chufa_chengshi);
		destinationCityView = (TextView)findViewById(R.id.jipiao_xiangqing_daoda_chengshi);
		departureDateView =(TextView)findViewById(R.id.jipiao_xiangqing_chufa_date);
		flightNumberView =(TextView)findViewById(R.id.jipiao_xiangqing_info_hangbanhao);
		cabinView =(TextView)findViewById(R.id.jipiao_xiangqing_info_cangwen);
		durationView =(TextView)findViewById(R.id.jipiao_xiangqing_info_shichang);
		stopsView =(TextView)findViewById(R.id.jipiao_xiangqing_info_jingting);
		priceView =(TextView)findViewById(R.id.jipiao_xiangqing_info_shuliang_jiage);
		timeView =(TextView)findViewById(R.id.jipiao_xiangqing_time);
		// The query must be present, as its trip type is read on the next line and loadDetail
		// reads its route.
		query=(ChaxunJipiao)getIntent().getSerializableExtra("CHAXUNJIPIAO");
		// Only a one-way trip shows the tag; otherwise it keeps the visibility set in the layout.
		if(query.getXingchengfangshi()==ChaxunJipiao.XingchengfangshiEnum.dancheng){
			 oneWayLabel.setVisibility(View.VISIBLE);
		}
		
		loadDetail();
	}
	private void initTitleBar(){
		titleBar= (TitleBarUI) findViewById(R.id.common_title_bar);
		titleBar.setLeftImageResources(R.drawable.btn_topbar_back);
		titleBar.setListener(new JipiaoXiangqingNavListener(this));
	}
	private void loadDetail(){
		cellViewModels.clear();
		Jipiao_XiangqingRSM requstServiceModel=new Jipiao_XiangqingRSM();
		requstServiceModel.OrgCityCode=query.getChufaChengshiDaima();
		requstServiceModel.DstCityCode=query.getDaodaChengshiDaima();
		requstServiceModel.DepDate=query.getChufaDateStr();
		requstServiceModel.FlightNo=query.getChufaHangbanhao();
		requstServiceModel.FlightCat=query.getHangbanleixing();
		// The cabin is always Y here, whatever cabin the query names.
		requstServiceModel.CabinType="Y";
		com.jalvoto.network.RequestApi.getFlightDetail("flight.detail", requstServiceModel, new JipiaoXiangqingDataCallback(this));
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jipiao_xiangqing);
		initViews();
	}

}
