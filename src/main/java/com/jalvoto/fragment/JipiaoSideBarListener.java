package com.jalvoto.fragment;

import com.jalvoto.view.SectionListener;

class JipiaoSideBarListener implements SectionListener{

	final Jipiao_Chengshi_Fragment fragment;
	
	JipiaoSideBarListener(Jipiao_Chengshi_Fragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLetterChanged(String s) {
		// cityAdapter stays null until the city list has loaded. A position of -1 means no city is under that letter.
		if (fragment.cityAdapter == null) {
			return;
		}
		int position = fragment.cityAdapter.getPositionForSection(s.charAt(0));
		if (position != -1) {
			fragment.cityListView.setSelection(position);
		}
	}

}
