/*
 * Shows a banner and a list of recommended routes. onCreate finds the views and starts a line
 * search whose reply is handled by XianLuSearchCallback. bindLines turns a list of search results
 * into items for the recommendation view.
 */
package com.jalvoto;

import android.os.Bundle;

import com.jalvoto.bean.ZhuTiYou_ReMen_Item;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM2;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.view.TuPianLunBoView;
import com.jalvoto.view.ZiYouXing_ReMenTuiJian_View;

import java.util.ArrayList;
import java.util.List;

public class SiXiangDingZhiActivity extends BaseActivity{
	private ZiYouXing_ReMenTuiJian_View recommendView;
	private List<ZhuTiYou_ReMen_Item> recommendItems;

	private void initViews() {
		bannerView = (TuPianLunBoView) findViewById(R.id.lunbotu_view);
		recommendView=(ZiYouXing_ReMenTuiJian_View)findViewById(R.id.fulubile_view);
		recommendItems = new ArrayList<>();
		initDefaults();
	}
	/**
	 * Each result becomes one ZhuTiYou_ReMen_Item, appended in order to recommendItems. The list
	 * is never cleared, so a second call adds after the first. For 4 results, 4 items are added
	 * and passed to addItems with 3. An empty result list with no earlier items skips addItems.
	 */
	final void bindLines(ArrayList<XianLu_SouSuo_Lines_Result_SM> linesResultLists) {

		for(int i=0;i<linesResultLists.size();i++)
		{
			ZhuTiYou_ReMen_Item item = new ZhuTiYou_ReMen_Item(linesResultLists.get(i).Picture,linesResultLists.get(i).Awtripprice,linesResultLists.get(i).Reservenum,linesResultLists.get(i).Satisfied,linesResultLists.get(i).Title,linesResultLists.get(i).Id);
			recommendItems.add(item);
		}
		if(recommendItems!=null && recommendItems.size()>0) {
			recommendView.addItems(recommendItems, 3, null);
		}
	}

	/**
	 * Asks for the first page of 10 lines, with Type taken from GlobalState.pageSize.
	 */
	private void loadLines()
	{
		XianLu_SouSuo_RSM2 request = new XianLu_SouSuo_RSM2();
		request.Type = GlobalState.pageSize;
		request.PageIndex = 1;
		request.PageSize = 10;

		RequestApi.searchRoutes("line.search",request,new XianLuSearchCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sixiang_zhidingyi_activity);
		initViews();

		loadLines();
	}

	private TuPianLunBoView bannerView;
	private void initDefaults()
	{
	}
}
