/*
 * Shows the current user's travel notes and opens the detail screen for a tapped one.
 * onActivityCreated reads the user id from AccountPreferences and attaches the click listener;
 * onStart, which runs after it, requests the notes through RequestApi with a MyYoujiLoadCallback
 * bound to this fragment, but only when the user-visible hint is set. This class itself never
 * assigns adapter and only clears and reads notes.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvoto.LvYouGongLve_DetialActivity;
import com.jalvoto.R;
import com.jalvoto.adapter.TravelNoteAdapter;
import com.jalvoto.listmodel.TravelNote;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_WodeyoujiRSM;
import com.jalvoto.servicemodel.Gerenzhongxin_Wodeyouji_SM;
import com.jalvoto.tools.AccountPreferences;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

public class MyYoujiFragment extends Fragment implements AdapterView.OnItemClickListener
{
    ListView listView;
    TravelNoteAdapter adapter;
	/**
	 * Set to true once onStart has started a load.
	 */
	boolean loaded;
    ArrayList<TravelNote> notes=new ArrayList<TravelNote>();
    private String userId="";
    Handler handler=new MyYoujiHandler(this);
    
    private void loadUserId()
    {
       AccountPreferences preferences=AccountPreferences.getInstance(getActivity());
       userId=preferences.getUserId();
    }

	public void loadNotes(String userId)
	{
		// Emptying notes and notifying first makes the list show nothing until a new response
		// arrives.
		if(notes!=null){
			notes.clear();
			if(adapter!=null){
				adapter.notifyDataSetChanged();
			}
		}
		// The parameter shadows the field; the caller chooses which user's notes to fetch.
		Gerenzhongxin_WodeyoujiRSM rsm=new Gerenzhongxin_WodeyoujiRSM(userId);
		RequestApi.getInstance().send("travel.mynotes", rsm, new MyYoujiLoadCallback(this),Gerenzhongxin_Wodeyouji_SM.class);
	}
 
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		// userId must be read here, before onStart passes it to loadNotes.
		loadUserId();
	    // listView exists here because onCreateView runs before onActivityCreated.
	    listView.setOnItemClickListener(this);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		UiHelper.setCurrentActivity(getActivity());
		View contentView = inflater.inflate(R.layout.activity_shouyouji_mulu, container, false);
		listView=(ListView)contentView.findViewById(R.id.listView);
	   
	    return contentView;
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		UiHelper.finishActivity();
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 
	{
		    Intent intent=new Intent(getActivity(),LvYouGongLve_DetialActivity.class);
	    	// Position indexes notes directly, so notes must stay in the adapter's row order.
	    	intent.putExtra("Title", notes.get(position).title);
 	    	intent.putExtra("Intro", notes.get(position).intro);
 	    	intent.putExtra("Picture", notes.get(position).picture);
 	    	intent.putExtra("TravelID", notes.get(position).travelId);
 	    	intent.putExtra("FromType", 1);
	    	startActivity(intent);
	}


	@Override
	public void onResume() {
		UiHelper.setCurrentActivity(getActivity());
		super.onResume();
	}

	
	@Override
	public void onStart() 
	{
		super.onStart();
		// Loads only when the fragment is marked user-visible; otherwise nothing is requested on
		// start.
		if(this.getUserVisibleHint())
		{
			loaded=true;
			loadNotes(userId);
		}
	}

}
