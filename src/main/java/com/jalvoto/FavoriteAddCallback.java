/*
 * Reports the outcome of adding a product to favorites. Result "1" shows a success message, "2"
 * shows an already-added message, and any other value, including null, shows nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_addSM;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FavoriteAddCallback implements TypedResultCallback<XianLu_shoucang_addSM>
{
    final ChanPinDetailActivity activity;
    
    FavoriteAddCallback(ChanPinDetailActivity activity)
    {
        this.activity = activity;
    }
    
    public void onResult(ServiceResponse response,
                         XianLu_shoucang_addSM object)
    {
        if (response.isCompleted() && null != object)
        {
            if (null != object.result)
            {
                // The whole model is logged as JSON only when result is present.
                LogUtil.error("", "" + BeanJson.toJson(object));
            }
            
            // Calling equals on the literal keeps a null result from throwing; a null simply
            // matches neither case.
            if ("1".equals(object.result))
            {
                UiHelper.showMessage("收藏成功");
            }
            else if ("2".equals(object.result))
            {
                UiHelper.showMessage("您已经收藏成功");
            }
        }
    }
}
