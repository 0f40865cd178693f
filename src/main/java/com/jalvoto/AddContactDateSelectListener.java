/*
 * Takes the text chosen in the popup picker and stores it as the activity's sex value. It shows
 * that text in the gender field, or empty when null, and then closes the popup.
 */
package com.jalvoto;

import com.geek.wjj.DatePickerView;

class AddContactDateSelectListener implements DatePickerView.onSelectListener
{
    final JibenxinxiAddContactActivity activity;
    
    AddContactDateSelectListener(JibenxinxiAddContactActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSelect(String text)
    {
        activity.sex = text;
        activity.genderText.setText(activity.sex == null ? "" : activity.sex);
        activity.genderPopup.dismiss();
    }
}
