/*
 * Stores the shopping choice in requestModel.ShoppingCost: "安排" for the true button and "不安排" for
 * the false button. Any other checked id keeps the previous value.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiShoppingCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiShoppingCostListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_shoppingCostTrueButton:
                owner.requestModel.ShoppingCost = "安排";
                break;

            case R.id.siRenDingZhi_shoppingCostFalseButton:
                owner.requestModel.ShoppingCost = "不安排";
                break;
        }
    }
}
