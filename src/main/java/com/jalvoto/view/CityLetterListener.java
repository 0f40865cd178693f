/*
 * Jumps the owner's city list to the first entry for the chosen index letter.
 */
package com.jalvoto.view;

class CityLetterListener implements LetterChangeListener {

	final Dianping_Gengduo_SousuoChengshiView owner;
	
	CityLetterListener(Dianping_Gengduo_SousuoChengshiView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onLetterChanged(String startChar) {
		// startChar must be non-empty; only its first character is looked up.
		int position = owner.adapter.getPositionForSection(startChar
				.charAt(0));
		// -1 means no section for that letter, so the list stays where it is.
		if (position != -1) {
			owner.cityListView.setSelection(position);
		}
	}
}
