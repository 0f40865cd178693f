/*
 * Shows a city list for inland (type 0) or foreign (type 1) regions, used either to pick the
 * location city or to start a search. loadCities uses the cached reply when there is one;
 * otherwise fetchCities either asks the server or rebuilds from the local table. saveCities writes
 * each region to CityLM rows tagged by region and hot flag. refreshList then rebuilds the list,
 * with hot cities as a header and the rest indexed by pinyin. The listener classes share the type,
 * adapter, list and intent fields with this view.
 */
package com.jalvoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.bean.CharacterParser;
import com.jalvoto.bean.PinyinComparator;
import com.jalvoto.bean.SortModel;
import com.jalvoto.cellview.Sousuo_hotCell;
import com.jalvoto.db.CityLM;
import com.jalvoto.db.CityScenario;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.TongYongDiQuRSM;
import com.jalvoto.servicemodel.TongYongDiQuSM;
import com.jalvoto.servicemodel.TongYongDiQu_CN_Hots_Result_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.view.SideBar;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SousuoView extends FrameLayout implements View.OnClickListener{
	
	/**
	 * Reply cache keyed "city_inland" and "city_foreign"; SousuoCityCallback writes to it and
	 * loadCities reads from it.
	 */
	CacheUtils cache;
	
	private TextView letterOverlay;
	private SideBar sideBar;
	private TextView cityText;
	ListView listView;
	
	private Sousuo_hotCell hotCell;
	
	/**
	 * Stays null until a non-empty city list has been shown; both listener classes do nothing
	 * while it is null.
	 */
	SortedContactAdapter cityAdapter;
	
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    
    /**
     * 0 means inland and 1 means foreign. It selects the cache key, the table tags and the branch
     * of the reply to save, and it is passed to the search screen as "type".
     */
    int type = 0;
    Intent intent = null;
    
    private ArrayList<Object> hotEntities = new ArrayList<Object>();
    private ArrayList<Object> cityEntities = new ArrayList<Object>();

    private List<SortModel> sortedCities = new ArrayList<SortModel>();
    private List<SortModel> hotModels = new ArrayList<SortModel>();
    
    private CityScenario cityScenario = new CityScenario();
    
    boolean locationPicker;
    
	/**
	 * The layout is inflated before bindViews looks up its children, and bindViews also wires the
	 * listeners, so loadCities can run right after construction.
	 */
	public SousuoView(Context context, boolean locationPicker) {
	
		super(context);
		
		this.locationPicker = locationPicker;
		
		ViewUtil.inflateInto(this, R.layout.sousuoview);
		initCache(context);
		bindViews(this);
	}
	
	/**
	 * Each element must be a CityLM. With sortByName, the section letter is the upper-cased first
	 * pinyin letter, or "#" when that letter is not A–Z; for example, a name whose pinyin starts
	 * with "shang" gets "S".
	 */
	private List<SortModel> toSortModels(ArrayList<Object> cities, boolean sortByName)
	{
		List<SortModel> sortedCities = new ArrayList<SortModel>();
		
		for (int i=0; i<cities.size(); i++)
		{
			CityLM city = (CityLM) cities.get(i);
			
			SortModel sortModel = new SortModel();
			sortModel.setName(city.name);
			sortModel.setId(city.id);
			
			// Hot cities get no section letter, since they go to the header rather than the
			// indexed list.
			if (sortByName)
			{
				//获取汉字的拼音
				String pinyin = characterParser.getSelling(city.name);
				String sortString = pinyin.substring(0, 1).toUpperCase();
				
				// 正则表达式，判断首字母是否是英文字母
				if(sortString.matches("[A-Z]")){
					sortModel.setSortLetters(sortString.toUpperCase());
				}else{
					sortModel.setSortLetters("#");
				}
				sortedCities.add(sortModel);
			}
			else
				sortedCities.add(sortModel); 
		}
		
		return sortedCities;
	}
	
	/**
	 * Rebuilds the list for the current type from the local table. The old hot header is removed
	 * so headers do not pile up, hot rows become a new Sousuo_hotCell header, and the other rows
	 * are sorted by pinyinComparator into a new adapter.
	 */
	private void refreshList(){
		
		hotEntities.clear();
		cityEntities.clear();
		
		hotModels.clear();
		sortedCities.clear();
	
		if(hotCell != null)
			listView.removeHeaderView(hotCell);
		listView.removeAllViewsInLayout();
		
		// The query argument pairs match the tags that saveCities writes: the first is "0" for
		// inland or "1" for foreign, and the second is "0" for hot or "1" for other.
		if(type == 0)
		{//国内
			hotEntities = cityScenario.queryEntityFromDB("0", "0");
			if(hotEntities != null && hotEntities.size() > 0)
			{
				hotModels = toSortModels(hotEntities, false);
			}
			
			cityEntities = cityScenario.queryEntityFromDB("0", "1");
			if(cityEntities != null && cityEntities.size() > 0){
				sortedCities = toSortModels(cityEntities, true);
			}
		}
			
		else if(type == 1)
		{
			hotEntities = cityScenario.queryEntityFromDB("1", "0");
			if(hotEntities != null && hotEntities.size() > 0)
				hotModels = toSortModels(hotEntities, false);
			
			cityEntities = cityScenario.queryEntityFromDB("1", "1");
			if(cityEntities != null && cityEntities.size() > 0)
				sortedCities = toSortModels(cityEntities, true);
		}
		
		
		
		if(hotModels != null && hotModels.size() > 0){
			hotCell = new Sousuo_hotCell(this.getContext(),hotModels, locationPicker);
			listView.addHeaderView(hotCell);
		}
		
		if (sortedCities !=null && sortedCities.size() > 0) {
			Collections.sort(sortedCities, pinyinComparator);
			cityAdapter = new SortedContactAdapter(this.getContext(), sortedCities);
			listView.setAdapter(cityAdapter);
		}
	}
	
	private void initCache(Context context)
	{
		cache = CacheUtils.getInstance(context);
	}
	
	/**
	 * The label shows the stored location city, or "北京" when none is saved.
	 */
	private void bindViews(View _view){
		
		cityText = (TextView)_view.findViewById(R.id.sousuo_top_dizhi_text);
		String city = AccountPreferences.getInstance(this.getContext()).getLocationCity();
		if(city == null)
			city = "北京";
		cityText.setText(city);
		
		//实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        
        sideBar = (SideBar)_view.findViewById(R.id.sidrbar);
        letterOverlay = (TextView) _view.findViewById(R.id.dialog);
        listView = (ListView) _view.findViewById(R.id.country_lvcountry);
        
        setListener();
	}
	
	// 供回调类调用私有的saveCities
	static void deliverCities(SousuoView view, boolean useCache, TongYongDiQuSM result)
	{
		view.saveCities(useCache, result);
	}
	
	/**
	 * Stores each region of the reply for the current type as a CityLM row, then rebuilds the
	 * list. When the code is not "0" or Result is null, a cached reply (useCache true) falls back
	 * to fetchCities. A server reply in that case only shows the failure message.
	 */
	private void saveCities(boolean useCache, TongYongDiQuSM result)
	{		
		if(result.code.equals("0")){//0表示无错误，执行正常
			if (result.Result != null)
			{
				if(type == 0)
				{
					if (result.Result.CN.hots != null && result.Result.CN.hots.size()>0){//热门地区
						for (TongYongDiQu_CN_Hots_Result_SM inlandHotCity : result.Result.CN.hots) {
							// Hot inland rows are tagged "0"/"0", and the next loop tags other
							// inland rows "0"/"1". The foreign branch uses "1" as the first tag.
							CityLM cityLM = new CityLM();
							cityLM.guoneiORguowai = "0";
							cityLM.isRenmen = "0";
							cityLM.id = inlandHotCity.id;
							cityLM.name = inlandHotCity.name;
							cityLM.pn = inlandHotCity.pn;
							cityLM.save();
						}
					}
					if (result.Result.CN.Citys != null && result.Result.CN.Citys.size()>0){//地区
						for (TongYongDiQu_CN_Hots_Result_SM inlandCity : result.Result.CN.Citys) {
							CityLM cityLM = new CityLM();
							cityLM.guoneiORguowai = "0";
							cityLM.isRenmen = "1";
							cityLM.id = inlandCity.id;
							cityLM.name = inlandCity.name;
							cityLM.pn = inlandCity.pn;
							cityLM.save();
						}
					}
				}
				else if(type == 1)
				{
					if (result.Result.Aboard.hots != null && result.Result.Aboard.hots.size()>0){//热门地区
						for (TongYongDiQu_CN_Hots_Result_SM abroadHotCity : result.Result.Aboard.hots) {
							CityLM cityLM = new CityLM();
							cityLM.guoneiORguowai = "1";
							cityLM.isRenmen = "0";
							cityLM.id = abroadHotCity.id;
							cityLM.name = abroadHotCity.name;
							cityLM.pn = abroadHotCity.pn;
							cityLM.save();
						}
					}
					if (result.Result.Aboard.Citys != null && result.Result.Aboard.Citys.size()>0){//地区
						for (TongYongDiQu_CN_Hots_Result_SM abroadCity : result.Result.Aboard.Citys) {
							CityLM cityLM = new CityLM();
							cityLM.guoneiORguowai = "1";
							cityLM.isRenmen = "1";
							cityLM.id = abroadCity.id;
							cityLM.name = abroadCity.name;
							cityLM.pn = abroadCity.pn;
							cityLM.save();
						}
					}
				}
				
				refreshList();
			}
			else
			{
				if(useCache)
				{
					fetchCities(type);
				}
				else
					UiHelper.showMessage("数据加载失败");
			}
		}
		else
		{
			if(useCache)
			{
				fetchCities(type);
			}
			else
				UiHelper.showMessage("数据加载失败");
		}
	}
	
	private void setListener()
	{	
		sideBar.setTextView(letterOverlay);
		
		cityText.setOnClickListener(this);
		
		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SousuoSideBarListener(this));
		
		//ListView的item点击
		listView.setOnItemClickListener(new SousuoItemClickListener(this));
	}
	
	/**
	 * Sets the type and prefers the cached reply for it. On a hit, deleteEntity is called with the
	 * type as text ("0" or "1"), and then the cached regions are written back. On a miss,
	 * fetchCities decides whether to ask the server.
	 */
	public void loadCities(int _type)
	{
		this.type = _type;
		
		TongYongDiQuSM result = null;
		
		if(_type == 0){
			result = (TongYongDiQuSM)cache.getAsObject("city_inland");
		}
		else if(_type == 1){
			result = (TongYongDiQuSM)cache.getAsObject("city_foreign");
		}
		
		if(result != null)				
		{
			cityScenario.deleteEntity(this.type+"");
			saveCities(true, result);
		}
		else
			fetchCities(_type);
	}
	
	/**
	 * Calls deleteEntity for the type first. It then either requests the region board or, when
	 * neither flag allows a request, rebuilds the list from the table.
	 */
	public void fetchCities(int _type)
	{
		type = _type;		
		cityScenario.deleteEntity(type+"");
		
		// Either flag allows a request. Type 0 then clears isFirstLaunch and any other type clears
		// isAutoRefresh, so a type 1 call with only isFirstLaunch set still sends a request but
		// leaves isFirstLaunch set.
		if(GlobalState.isFirstLaunch || GlobalState.isAutoRefresh)
		{
			if(type == 0)
				GlobalState.isFirstLaunch = false;
			else
				GlobalState.isAutoRefresh = false;
			
			TongYongDiQuRSM requestSM = new TongYongDiQuRSM();
			requestSM.Type = type;
			
			RequestApi.listRegions("common.citysboard", requestSM, new SousuoCityCallback(this, _type));
		}
		else
		{
			refreshList();
		}
	}
	
	/**
	 * Handles only the top city label. In picker mode, a non-empty label becomes the location
	 * city. Otherwise the category is chosen as for a list tap, and the label text is sent as
	 * "dizhi" with no id or type.
	 */
	@Override
	public void onClick(View v){
		
		switch (v.getId()){
			case R.id.sousuo_top_dizhi_text:
				if(locationPicker){
					String city = ((TextView)v).getText().toString();
					
					if(city != null && !city.equals(""))
					{
						GlobalState.selectedDate = city;
						AccountPreferences.getInstance(getContext()).setLocationCity(city == null ? "" : city);
						UiHelper.finishActivity();
					}
				}
				else
				{
					if(GlobalState.searchType == 2)
					{
						GlobalState.searchCategory = "当地参团";
						GlobalState.searchHint = "请输入城市或景点名称";
					}
					else{
						GlobalState.searchCategory = "跟团游";
						GlobalState.searchHint = "请输入城市或景点名称";
						GlobalState.searchType = 1;
					}
					intent = new Intent(SousuoView.this.getContext(),SousuoHouActivity.class);
					intent.putExtra("dizhi", ((TextView)v).getText().toString());
					SousuoView.this.getContext().startActivity(intent);
					((Activity)SousuoView.this.getContext()).finish();
				}
				break;
		
			
			default:
				break;
		}
		
	}
	
}
