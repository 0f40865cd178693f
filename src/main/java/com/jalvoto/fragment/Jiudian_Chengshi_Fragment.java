/*
 * Builds a city picker view: the constructor inflates the layout, initViews looks up the title,
 * side index bar, letter hint and list, then reloadCities empties the four city lists and asks
 * RequestApi.listRegions for the regions of cityType, passing a HotCityLoadCallback bound to this
 * view. toSortModels turns region results into SortModel rows keyed by the first letter of the
 * spelling CharacterParser.getSelling returns. Listeners are attached only after the request is
 * sent; side-bar touches and list taps go to SectionIndexListener and CityItemClickListener.
 */
package com.jalvoto.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.bean.CharacterParser;
import com.jalvoto.bean.PinyinComparator;
import com.jalvoto.bean.SortModel;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.TongYongDiQuRSM;
import com.jalvoto.servicemodel.TongYongDiQu_CN_Hots_Result_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.view.SideBar;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class Jiudian_Chengshi_Fragment extends FrameLayout 
{
	
	private SideBar sideBar;
	private TextView letterHint;
	ListView sortListView;
	private TextView titleView;
	SortedContactAdapter adapter;
	private CharacterParser characterParser;
	PinyinComparator pinyinComparator;
	/**
	 * Region type sent as rsm.Type on every load; fixed at construction.
	 */
	int  cityType=0;
	List<TongYongDiQu_CN_Hots_Result_SM> hotResults=new ArrayList<TongYongDiQu_CN_Hots_Result_SM>();
	List<TongYongDiQu_CN_Hots_Result_SM> allResults=new ArrayList<TongYongDiQu_CN_Hots_Result_SM>();
	List<SortModel>sortModels=new ArrayList<SortModel>();
	List<SortModel> filteredModels=new ArrayList<SortModel>();
	Context context;
	

	public Jiudian_Chengshi_Fragment(Context context,int cityType) 
	{
		super(context);
		this.context=context;
		this.cityType=cityType;
		// The layout must be inflated before initViews, which looks up its child views.
		ViewUtil.inflateInto(this,R.layout.jiudian_chengshi_fragment);
		initViews(this);
	}

	
	
	
	/**
	 * Keeps input order; each row copies name and id, and takes as sort letter the upper-cased
	 * first character of getSelling(name) if it is A–Z, else "#". For example, a spelling
	 * "shanghai" gives "S", and one starting with a digit gives "#". getSelling must return a
	 * non-empty string, since substring(0, 1) throws on an empty one.
	 */
	List<SortModel> toSortModels(List<TongYongDiQu_CN_Hots_Result_SM>cities)
	{
		List<SortModel>result=new ArrayList<SortModel>();
		for(int i=0;i<cities.size();i++)
		{
			SortModel sortModel=new SortModel();
			sortModel.setName(cities.get(i).name);
			sortModel.setId(cities.get(i).id);
			String pinyin = characterParser.getSelling(cities.get(i).name);
			String sortString = pinyin.substring(0, 1).toUpperCase();
			if (sortString.matches("[A-Z]"))
			{
				sortModel.setSortLetters(sortString.toUpperCase());
			}
			else
			{
				sortModel.setSortLetters("#");
			}
			result.add(sortModel);
		}
		return result;
	}
	
	/**
	 * Empties all four lists before requesting, so a reload does not append to the previous
	 * results.
	 */
	private void reloadCities()
	{
		allResults.clear();
		hotResults.clear();
		filteredModels.clear();
	    sortModels.clear();
		loadCities(cityType);
	}

	
	private void initViews(View view) 
	{
		 
		titleView=(TextView)view.findViewById(R.id.top_title);
		titleView.setText(GlobalState.styleConfig.hintText);
		characterParser=CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		sideBar = (SideBar)view.findViewById(R.id.sidrbar);
		letterHint=(TextView)view.findViewById(R.id.dialog);
		sortListView=(ListView)view.findViewById(R.id.listview);
		reloadCities();
		setListener();
	}
	
	
	private void setListener() 
	{
		// The side bar shows the touched letter in letterHint.
		sideBar.setTextView(letterHint);
		sideBar.setOnTouchingLetterChangedListener(new SectionIndexListener(this));
		sortListView.setOnItemClickListener(new CityItemClickListener(this));
	}
	
	
	public void loadCities(int type)
	{
		TongYongDiQuRSM rsm=new TongYongDiQuRSM();
		rsm.Type=type;
		rsm.Source=0;
		// The callback receives this view; the request key and the Source value are sent unchanged
		// on every load.
		RequestApi.listRegions("common.citysboard", rsm, new HotCityLoadCallback(this));
	}
	
	
	public SortedContactAdapter getAdapter() {
		return adapter;
	}


	public ListView getSortListView() {
		return sortListView;
	}
	
}
