/*
 * Renders a destination tab: a location label, a service-phone icon, a group-tour entry, up to
 * seven hot-city labels in two rows, a search box and a list of up to seven cover destinations.
 * onCreateView inflates and wires the views; onActivityCreated shows the cached "mudidi_obj"
 * response if there is one, otherwise requests hot cities with a RemenDestLoadCallback bound to
 * this fragment, and showData fills both sections from a response. Taps on labels, cover rows and
 * the group-tour entry write search settings into GlobalState before starting a search activity.
 * onStart refreshes the location label from AccountPreferences.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.SousuoActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.adapter.ImageTextAdapter;
import com.jalvoto.listmodel.HotDestination;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.ShouyelunboRSM;
import com.jalvoto.servicemodel.ShouyeremenmudidiSM;
import com.jalvoto.servicemodel.Shouyeremenmudidi_hotSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DialogUtils;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;

/**
 * 目的地
 */
public class RemenmudidiFragment extends Fragment implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	
	private View rootView;
	EditText searchInput;
	private TextView cityNameView, groupTourView, hotCity1, hotCity2, hotCity3,
			hotCity4, hotCity5, hotCity6, hotCity7;
	private ListView coverListView;
	private ImageView locationIcon,serviceIcon;
	private ImageTextAdapter coverAdapter;
	/**
	 * Reused by most click handlers; the city-icon case builds its own local intent.
	 */
	Intent intent;
	private LinearLayout hotRow1,hotRow2;
	CacheUtils cache;
	/**
	 * Indexes 0 to 6 hold hot_city_1 to hot_city_7 in order; showData and openSearch rely on that
	 * mapping.
	 */
	private ArrayList<TextView>hotCityViews=new ArrayList<TextView>();
	private ArrayList<HotDestination>coverItems=new ArrayList<HotDestination>();
	


	 /**
	  * Does nothing for a null response or null result; each section is updated only when its list
	  * is non-empty, so an empty section keeps what it showed before.
	  */
	 void showData(ShouyeremenmudidiSM data) 
	 {

		if (data != null && data.result != null
				) {
			
			if (data.result.hot != null 
					&& data.result.hot.size() > 0) 
			{
				
				int hotcount=data.result.hot.size();
				// Up to three hot cities show only the first row, more show both; for example,
				// five cities show both rows and labels 1 to 5.
				if(hotcount<=3)
				{
					hotRow1.setVisibility(View.VISIBLE);
				}
				else if(hotcount>3)
				{
					hotRow1.setVisibility(View.VISIBLE);
					hotRow2.setVisibility(View.VISIBLE);
				}
				for(int i=0;i<hotcount;i++)
				{
					Shouyeremenmudidi_hotSM hotitem=data.result.hot.get(i);
					// Only seven labels exist, so entries past the seventh are skipped; labels
					// beyond hotcount are not hidden here.
					if(i<7)
					{
					  hotCityViews.get(i).setText(hotitem.city);
					  hotCityViews.get(i).setVisibility(View.VISIBLE);
					}
					
				}
			}
			
			if (data.result.cover!=null
					&& data.result.cover.size()> 0) 
			{
			    if(coverItems==null)
			    {
			    	coverItems=new ArrayList<HotDestination>();
			    }
			    else 
			    {
					coverItems.clear();
				}
			   // Copies at most seven cover entries, each wrapped in a HotDestination.
			   for(int i=0;i<7 && i<data.result.cover.size();i++)
			   {
				  Shouyeremenmudidi_hotSM hotitem=data.result.cover.get(i);
				  HotDestination item=new HotDestination(hotitem);
				  coverItems.add(item);
			   }
			   // The adapter holds coverItems itself. Later calls refill that list and notify (or
			   // set the adapter on a recreated list view), so coverItems must not be replaced once
			   // the adapter exists.
			   if (coverAdapter == null) 
			   {
					coverAdapter= new ImageTextAdapter(getActivity(), coverItems);
					coverListView.setAdapter(coverAdapter);
				} 
				else if (coverListView.getAdapter() != coverAdapter)
				{
					// A rebuilt view has a new list view without this adapter, so the existing one
					// is attached again.
					coverListView.setAdapter(coverAdapter);
				}
				else
				{
					coverAdapter.notifyDataSetChanged();
				}
			}
		}
	}
		
	
	private void initCache()
	{
		cache=CacheUtils.getInstance(getActivity());
	}

	/**
	 * 设置城市显示，没有时显示北京
	 */
	private void showLocation()
	{
		String location=AccountPreferences.getInstance(getActivity()).getLocationCity();
		// Guards against a call made before findViews has assigned the label.
		if(cityNameView!=null)
		{
		    cityNameView.setText(location==null?"北京":location);
		}
	}
	
	
	/**
	 * Must run after findViews; every hot label and both icons route to onClick, and editor
	 * actions in the search box go to SearchEditorActionListener.
	 */
	private void bindListeners() 
	{
		locationIcon.setOnClickListener(this);
		serviceIcon.setOnClickListener(this);
		groupTourView.setOnClickListener(this);
		hotCity1.setOnClickListener(this);
		hotCity2.setOnClickListener(this);
		hotCity3.setOnClickListener(this);
		hotCity5.setOnClickListener(this);
		hotCity4.setOnClickListener(this);
		hotCity6.setOnClickListener(this);
		hotCity7.setOnClickListener(this);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this)); 
	}


	private void findViews()
	{
		hotRow1=(LinearLayout)rootView.findViewById(R.id.hot_cities_row_1);
		hotRow2=(LinearLayout)rootView.findViewById(R.id.hot_cities_row_2);
		cityNameView = (TextView) rootView.findViewById(R.id.content_city_textview);
		locationIcon = (ImageView) rootView.findViewById(R.id.content_city_icon);
		serviceIcon=(ImageView)rootView.findViewById(R.id.content_service_tel);
		groupTourView = (TextView) rootView.findViewById(R.id.frag_b_group_tour);
		hotCity1 = (TextView) rootView.findViewById(R.id.hot_city_1);
		hotCity2 = (TextView) rootView.findViewById(R.id.hot_city_2);
		hotCity3 = (TextView) rootView.findViewById(R.id.hot_city_3);
		hotCity4 = (TextView) rootView.findViewById(R.id.hot_city_4);
		hotCity5 = (TextView) rootView.findViewById(R.id.hot_city_5);
		hotCity6 = (TextView) rootView.findViewById(R.id.hot_city_6);
		hotCity7 = (TextView) rootView.findViewById(R.id.hot_city_7);
		searchInput = (EditText) rootView.findViewById(R.id.content_search_input);
		// Cleared first so a rebuilt view replaces, rather than appends to, the seven label
		// references.
		hotCityViews.clear();
		hotCityViews.add(hotCity1);
		hotCityViews.add(hotCity2);
		hotCityViews.add(hotCity3);
		hotCityViews.add(hotCity4);
		hotCityViews.add(hotCity5);
		hotCityViews.add(hotCity6);
		hotCityViews.add(hotCity7);
		coverListView = (ListView)rootView.findViewById(R.id.coverListView);
		coverListView.setOnItemClickListener(this);
	}

	public void loadHotCities()
	{
		ShouyelunboRSM rsm=new ShouyelunboRSM("Index");
		RequestApi.listHomeBanners("cities.hot.list",rsm, new RemenDestLoadCallback(this));
	}
			
	/**
	 * Position is the label index 0 to 6; that label's trimmed text is sent as the "dizhi" extra,
	 * so openSearch(2) uses the third label. The three GlobalState fields are set before the
	 * activity starts.
	 */
	public void openSearch(int position)
	{
		GlobalState.searchCategory="跟团游";
		GlobalState.searchHint="请输入城市或景点名称";
		GlobalState.searchType=1;
		intent=new Intent(getActivity(), SousuoHouActivity.class);
		intent.putExtra("dizhi", hotCityViews.get(position).getText().toString().trim());
		startActivity(intent);
	}
	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		initCache();
		// A cached response is shown without a network request; only a cache miss calls
		// loadHotCities.
		ShouyeremenmudidiSM data=(ShouyeremenmudidiSM)cache.getAsObject("mudidi_obj");
		if(data!=null)
		{
		    showData(data);
		}
		else
		{
			loadHotCities();
		}
	}
	

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			// Location picking reuses SousuoActivity with isLocation set to true.
			case R.id.content_city_icon:
			{
				Intent intent=new Intent(getActivity(), SousuoActivity.class);
			    intent.putExtra("isLocation", true);
			    startActivity(intent);
				break;
			}
			case R.id.content_service_tel:
				// The confirm button runs DialPhoneClickListener; the cancel button has a null
				// listener.
				DialogUtils.showConfirmDialog(getActivity(),"","\n\t拨打客服电话 400-000-0000？\n", "取消", "拨打", null, new DialPhoneClickListener(this));
				break;
			// Same GlobalState search setup as openSearch, but opens SousuoActivity without a
			// destination.
			case R.id.frag_b_group_tour:
				GlobalState.searchCategory="跟团游";
				GlobalState.searchHint="请输入城市或景点名称";
				GlobalState.searchType=1;
				intent=new Intent(getActivity(), SousuoActivity.class);
				startActivity(intent);
				break;
			// Each label maps to its zero-based index in hotCityViews.
			case R.id.hot_city_1:
				openSearch(0);
				break;
			case R.id.hot_city_2:
				openSearch(1);
				break;
			case R.id.hot_city_3:
				openSearch(2);
				break;
			case R.id.hot_city_4:
				openSearch(3);
				break;
			case R.id.hot_city_5:
				openSearch(4);
				break;
			case R.id.hot_city_6:
				openSearch(5);
				break;
			case R.id.hot_city_7:
				openSearch(6);
				break;
		    default:
			break;
		}
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		rootView=inflater.inflate(R.layout.activity_shouye_mudidi, container, false);
		// findViews must come before bindListeners, which dereferences the views it looks up.
		findViews();
		bindListeners();
		return rootView;
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
	   // A cover row searches with its own destination, set up as openSearch does for the labels.
	   GlobalState.searchCategory="跟团游";
	   GlobalState.searchHint="请输入城市或景点名称";
	   GlobalState.searchType=1;
	   intent=new Intent(getActivity(), SousuoHouActivity.class);
	   // Position indexes coverItems, the list the cover adapter shows.
	   intent.putExtra("dizhi", coverItems.get(position).city);
	   startActivity(intent);
	   
	}
	

	@Override
	public void onStart() 
	{
      super.onStart();
      // Runs on every start, so a changed saved city is shown when the fragment restarts.
      showLocation();
	}
}
