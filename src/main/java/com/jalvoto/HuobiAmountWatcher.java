/*
 * Watches the amount field on the currency screen. After each edit it stores the entered amount on
 * the activity and asks it to recompute the conversion through requestConversion.
 */
package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;

class HuobiAmountWatcher implements TextWatcher
{
    final HuoBiDuiHuanActivity activity;
    
    HuobiAmountWatcher(HuoBiDuiHuanActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }
    
    @Override
    public void afterTextChanged(Editable input)
    {
        if (!input.equals(""))
        {
            // Reads the amount from the activity's own field rather than from the callback
            // argument.
            String amountText = activity.amountInput.getText().toString();
            if (!amountText.equals(""))
            {
                activity.amountValue = amountText;
                activity.requestConversion();
            }
            else
            {
                // An emptied field is treated as zero: the amount value, hint and converted text
                // all become "0" before the conversion is recomputed.
                activity.amountValue = "0";
                activity.amountInput.setHint("0");
                activity.convertedAmountText.setText("0");
                activity.requestConversion();
            }
        }
    }
}
