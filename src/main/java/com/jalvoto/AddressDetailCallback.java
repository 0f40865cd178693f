/*
 * Populates the address form from an address-detail response. It acts only once the call completed
 * and both bean and result are present; nothing happens otherwise.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyongdizhi_XiangxiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class AddressDetailCallback implements TypedResultCallback<Changyongdizhi_XiangxiSM>
{
    final JibenxinxiAddressActivity activity;
    
    AddressDetailCallback(JibenxinxiAddressActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ServiceResponse response, Changyongdizhi_XiangxiSM resultBean)
    {
        if (response.isCompleted() && resultBean != null && resultBean.result != null)
        {
            // Unlike the contact form, server values go straight into the fields with no
            // empty-string substitution, so a null value is handed to setText as is.
            activity.consigneeInput.setText(resultBean.result.Consignee);
            activity.mobileInput.setText(resultBean.result.Mobile);
            activity.postcodeInput.setText(resultBean.result.Postcode);
            activity.addressInput.setText(resultBean.result.Address);
            activity.emailInput.setText(resultBean.result.Email);
            activity.telephoneInput.setText(resultBean.result.Telphone);
        }
    }
}
