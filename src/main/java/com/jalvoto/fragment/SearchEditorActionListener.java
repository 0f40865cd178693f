package com.jalvoto.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvoto.SousuoHouActivity;
import com.jalvoto.state.GlobalState;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final RemenmudidiFragment fragment;

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Fires on the IME search action or an Enter key down (not the up, which would start it
		// twice); any other action returns false so the default handling runs.
		if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null
				&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
            // Global search settings are set before the search screen starts; the trimmed input
            // goes along as "dizhi".
            GlobalState.searchCategory = "跟团游";
            GlobalState.searchHint = "请输入城市或景点名称";
            GlobalState.searchType = 1;
            fragment.intent = new Intent(fragment.getActivity(), SousuoHouActivity.class);
            fragment.intent.putExtra("dizhi", fragment.searchInput.getText().toString().trim());
            fragment.startActivity(fragment.intent);
            return true;
        } else {
            return false;
        }
    }

    SearchEditorActionListener(RemenmudidiFragment fragment) {
    	this.fragment = fragment;
    }
}
