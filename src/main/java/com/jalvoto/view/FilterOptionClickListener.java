/*
 * Makes the option buttons behave as one radio group and turns the tapped option's label into a
 * range string stored on the popup.
 */
package com.jalvoto.view;

import android.view.View;
import android.widget.TextView;

class FilterOptionClickListener implements View.OnClickListener{

	final DataFilterPopup popup;
	
	FilterOptionClickListener(DataFilterPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// Checks the button whose id matches the clicked view and unchecks every other one.
		for(int i=0;i<popup.radioButtons.size();i++){
			if(v.getId() == popup.radioButtons.get(i).getId()){
				popup.radioButtons.get(i).setChecked(true);
				popup.filterValue=((TextView) v).getText().toString();
				// The two fixed labels map to fixed ranges.
				if (popup.filterValue.equals("15天及以上")) {
					popup.filterValue= "15-1000";
				}else if(!popup.filterValue.equals("全部")){
					// Other labels drop their last character, e.g. "10天" becomes "10".
					popup.filterValue = popup.filterValue.substring(0, popup.filterValue.length() -1);
				}else {
					popup.filterValue= "1-10000";
				}
			} else {
				popup.radioButtons.get(i).setChecked(false);
			}
		}
	}
}
