/*
 * Applies a currency picked from the popup list to whichever side is being edited. It then resets
 * the amount to zero, requests a fresh conversion and closes the popup.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

class HuobiCurrencyItemClickListener implements AdapterView.OnItemClickListener
{
    final HuoBiDuiHuanActivity activity;
    
    HuobiCurrencyItemClickListener(HuoBiDuiHuanActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The three arrays are indexed in parallel by list position, so they must share order and
        // length; position 2 takes the third code, name and flag together. responseData, amount
        // and currencyIndex then hold that code, name and flag resource.
        activity.responseData = activity.currencyCodes[position];
        activity.amount = activity.currencyNames[position];
        activity.currencyIndex = activity.flagResIds[position];
        // A selectedSide of 0 updates the source currency; any other value updates the target
        // currency.
        if (activity.selectedSide == 0)
        {
            activity.fromCurrencyCode = activity.responseData;
            activity.fromCurrencyNameText.setText(activity.amount);
            activity.fromCurrencyText.setText(activity.amount);
            activity.amountInput.setText("");
            activity.amountInput.setHint("0");
            activity.convertedAmountText.setText("0");
            activity.fromFlagView.setImageResource(activity.currencyIndex);
        }
        else
        {
            activity.toCurrencyCode = activity.responseData;
            activity.toCurrencyNameText.setText(activity.amount);
            activity.toCurrencyText.setText(activity.amount);
            activity.convertedAmountText.setText("0");
            activity.amountInput.setText("");
            activity.amountInput.setHint("0");
            activity.toFlagView.setImageResource(activity.currencyIndex);
        }
        // Both branches end here, so the amount is reset to "0" before the conversion restarts.
        activity.amountValue = "0";
        activity.requestConversion();
        activity.currencyPopup.dismiss();
    }
}
