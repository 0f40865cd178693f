package com.jalvoto.fragment;

import com.jalvoto.view.SectionListener;

class SectionIndexListener implements SectionListener {

    final Jiudian_Chengshi_Fragment fragment;

    @Override
    public void onSectionChanged(String str) {
        // adapter stays null until the city list has loaded. Only the first character of the
        // section name is looked up; -1 means no row starts that section, so the list stays where
        // it is.
        if (fragment.adapter == null) {
            return;
        }
        int position = fragment.adapter.getPositionForSection(str.charAt(0));
        if (position != -1)
            fragment.sortListView.setSelection(position);
    }

    SectionIndexListener(Jiudian_Chengshi_Fragment fragment) {
        this.fragment = fragment;
    }
}
