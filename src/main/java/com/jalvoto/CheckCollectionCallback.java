/*
 * Sets the favorite checkbox on the picture switcher from the collection check. It is checked when
 * Code is "1" or Result is the already-collected text, and unchecked otherwise. An incomplete
 * response or a null model leaves it unchanged.
 */
package com.jalvoto;

import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class CheckCollectionCallback implements TypedResultCallback<CheckcollectionRM>
{
    final ChanPinDetailActivity activity;
    
    CheckCollectionCallback(ChanPinDetailActivity activity)
    {
        this.activity = activity;
    }
    
    public void onResult(ServiceResponse response, CheckcollectionRM object)
    {
        if (response.isCompleted() && null != object)
        {
            if ("1".equals(object.Code) || "已收藏".equals(object.Result))
            {
                this.activity.picSwitcher.setcheckBoxButton(true);
            }
            else
            {
                this.activity.picSwitcher.setcheckBoxButton(false);
            }
        }
    }
}
