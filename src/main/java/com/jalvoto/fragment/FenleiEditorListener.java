package com.jalvoto.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvoto.SousuoHouActivity;
import com.jalvoto.state.GlobalState;

class FenleiEditorListener implements TextView.OnEditorActionListener{

	final FenleiFragment fragment;
	
	FenleiEditorListener(FenleiFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	    
	    // Runs the search on the search action or on an Enter key down (not the up, which would
	    // start it twice). The input is trimmed. Returning true consumes the event; false lets
	    // default handling go on.
	    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
	                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
	                		&& event.getAction() == KeyEvent.ACTION_DOWN)){
	    	
			GlobalState.searchCategory = "跟团游";
			GlobalState.searchHint = "请输入城市或景点名称";
			GlobalState.searchType = 1;
			
			fragment.navIntent = new Intent(fragment.getActivity(),SousuoHouActivity.class);                			
			fragment.navIntent.putExtra("dizhi", fragment.searchInput.getText().toString().trim());	                			                			
			fragment.startActivity(fragment.navIntent);
			
			return true;
	    }
	   
		return false;
	}
	
}
