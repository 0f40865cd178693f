/*
 * Reports the outcome of removing a product from favorites. When the response is complete and a
 * model exists, a true result shows a success message. A false result shows a failure message and
 * sets the favorite checkbox back to checked. An incomplete response changes nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FavoriteDeleteCallback implements TypedResultCallback<XianLu_shoucang_deleteSM>
{
    final ChanPinDetailActivity activity;
    
    FavoriteDeleteCallback(ChanPinDetailActivity activity)
    {
        this.activity = activity;
    }
    
    public void onResult(ServiceResponse response,
                         XianLu_shoucang_deleteSM object)
    {
        if (response.isCompleted() && null != object)
        {
            if (object.result)
            {
                UiHelper.showMessage("取消收藏成功");
            }
            else
            {
                UiHelper.showMessage("取消收藏失败");
                this.activity.picSwitcher.setcheckBoxButton(true);
            }
        }
    }
}
