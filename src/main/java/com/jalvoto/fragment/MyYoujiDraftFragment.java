/*
 * Lists locally saved YoujiDraft records and opens one in YouJiXinJianActivity when tapped.
 * onStart calls loadDrafts, which reads every draft record into drafts in reverse of query order
 * and binds or refreshes one YoujiDraftAdapter over that same list. onCreateView runs before
 * onStart, so listView exists when loadDrafts first sets the adapter, and a rebuilt view gets the
 * existing adapter reattached. A tap passes the draft and its autoID to the started activity.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvoto.R;
import com.jalvoto.YouJiXinJianActivity;
import com.jalvoto.bean.YoujiDraft;
import com.jalvoto.tools.LogUtil;
import com.prilevex.database.DataManager;
import com.prilevex.database.Record;
import com.prilevex.database.TableRegistry;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class MyYoujiDraftFragment extends Fragment implements AdapterView.OnItemClickListener
{
    private ListView listView;
    private ArrayList<YoujiDraft> drafts=new ArrayList<YoujiDraft>();
    private YoujiDraftAdapter adapter;
  
  
    public void loadDrafts()
    {
    	// Registers and creates the draft table on first use, when the registry has no entry for
    	// YoujiDraft, so queryAll has a table to read.
    	if(TableRegistry.getTable(YoujiDraft.class)==null){
    		TableRegistry.register(new Class[]{YoujiDraft.class});
    		DataManager.createTable(YoujiDraft.class, false);
    	}
    	List<Record> records=DataManager.getDataAccess().queryAll(YoujiDraft.class);
    	// On a null result the list and adapter keep their previous contents.
    	if(records!=null)
    	{
    		drafts.clear();
    		for(Record record:records)
    		{
    		   YoujiDraft draft=(YoujiDraft)record;
    		   // Inserting at index 0 reverses query order: records A, B, C become C, B, A.
    		   drafts.add(0, draft);
    		}
    		// The adapter keeps a reference to drafts, so later loads refill that same list and
    		// only notify.
    		if(adapter==null)
    		{
    			adapter=new YoujiDraftAdapter(this,getActivity(), drafts);
    			listView.setAdapter(adapter);
    		}
    		else
    		{
    			adapter.notifyDataSetChanged();
    		}
    		LogUtil.error("游记草稿---","list:::"+drafts);
    	}
    }
 
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		UiHelper.setCurrentActivity(getActivity());
		View contentView = inflater.inflate(R.layout.activity_shouyouji_mulu, container, false);
		listView=(ListView)contentView.findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		// When the view is rebuilt, the existing adapter is reattached to the new list view.
		if(adapter!=null)
		{
			listView.setAdapter(adapter);
		}
	    return contentView;
	}
	
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		UiHelper.finishActivity();
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		    Intent intent=new Intent(getActivity(),YouJiXinJianActivity.class);
	    	Bundle bundle=new Bundle();
			// The position indexes drafts directly, which matches the adapter's row order.
			bundle.putSerializable("youjiDraft", drafts.get(position));
			bundle.putInt("id", drafts.get(position).autoID);
			intent.putExtras(bundle);
			startActivity(intent);
	}


	@Override
	public void onResume() {
		UiHelper.setCurrentActivity(getActivity());
		super.onResume();
	}

	
	@Override
	public void onStart() {
		super.onStart();
		loadDrafts();
	}

}
