/*
 * Forwards check-state changes from an add-on toggle to the booking activity's selectRoom, passing
 * the new state and the toggle's tag text, or an empty string when it has no tag.
 */
package com.jalvoto;

import android.widget.CompoundButton;

class AddonCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ZiYouXing_ChanPinYuDingActivity activity;
    AddonCheckChangeListener(ZiYouXing_ChanPinYuDingActivity a){activity=a;}
	        @Override
	        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
	            String tag=compoundButton.getTag()==null?"":compoundButton.getTag().toString();
				activity. selectRoom(b,tag);
	        }
	    }
