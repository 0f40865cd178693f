/*
 * Fills the product detail screen from the route detail service result. A completed response with
 * a non-null result writes the detail fields into the activity's views. It also copies name,
 * price, date list and property texts into static ChanPinXiangQing_Value fields, hands pictures
 * and dates to the activity's loaders, and finally reveals the container and scroll view. A
 * completed response with a null model or null result shows a load failure message. An incomplete
 * response does nothing at all.
 */
package com.jalvoto;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvoto.bean.ChanPinXiangQing_Value;
import com.jalvoto.servicemodel.XianLu_XiangQing_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ChanPinDetailCallback implements TypedResultCallback<XianLu_XiangQing_SM>
{
    final ChanPinDetailActivity activity;
    
    ChanPinDetailCallback(ChanPinDetailActivity activity)
    {
        this.activity = activity;
    }
    
    public void onResult(ServiceResponse response, XianLu_XiangQing_SM object)
    {
        // When the response did not complete, nothing runs, not even the failure message.
        if (response.isCompleted())
        {
            if (object != null)
            {
                if (object.result != null)
                {
                    this.activity.tourNumber.setText("产品编号：" + object.result.detail.Id);
                    this.activity.tourName.setText(object.result.detail.Title);
                    // The price is kept on the activity as well as shown with a yuan sign in
                    // front.
                    this.activity.price = object.result.detail.Price;
                    this.activity.startPrice.setText("¥" + this.activity.price);
                    
                    this.activity.pictureTitle = object.result.detail.Type;
                    
                    if (object.result.property != null)
                    {
                        // The journey feature HTML is loaded as UTF-8 with no base URL, and the
                        // WebView is made visible only when property exists.
                        this.activity.webView.loadDataWithBaseURL(null,
                                object.result.property.Journeyfeature, "text/html",
                                "utf-8", null);
                        this.activity.webView.setVisibility(View.VISIBLE);
                    }
                    
                    ChanPinXiangQing_Value.chanpin_name = object.result.detail.Title;
                    ChanPinXiangQing_Value.chanpin_jiage = object.result.detail.Price;
                    
                    // A missing original price leaves whatever text the view already had.
                    if (object.result.detail.Orgprice != null)
                    {
                        this.activity.tourPrice.setText("¥"
                                + object.result.detail.Orgprice);
                    }
                    
                    // A missing Attachedprice or Comment hides the whole parent row; the cast
                    // requires the TextView's direct parent to be a LinearLayout.
                    if (object.result.detail.Attachedprice != null)
                    {
                        this.activity.tourTime.setText(object.result.detail.Attachedprice);
                    }
                    else
                    {
                        ((LinearLayout)this.activity.tourTime.getParent()).setVisibility(View.GONE);
                    }
                    
                    if (object.result.detail.Comment != null)
                    {
                        this.activity.tourFrom.setText(object.result.detail.Comment);
                    }
                    else
                    {
                        ((LinearLayout)this.activity.tourFrom.getParent()).setVisibility(View.GONE);
                    }
                    
                    // Any non-null list, even an empty one, is passed to loadPicture.
                    if (object.result.detail.Picture != null && object.result.detail.Picture.size() > -1)
                    {
                        this.activity.loadPicture(object.result.detail.Picture);
                    }
                    
                    // date_list is cleared first, so a product with no dates does not keep the
                    // previous product's list.
                    ChanPinXiangQing_Value.date_list = null;
                    // With no dates, or an empty list, loadTuanqi is skipped and the bt view is
                    // hidden.
                    if (object.result.dataprice != null
                            && object.result.dataprice.size() > 0)
                    {
                        ChanPinXiangQing_Value.date_list =
                                object.result.dataprice;
                        this.activity.loadTuanqi(object.result.dataprice);
                    }
                    else
                    {
                        this.activity.bt.setVisibility(View.GONE);
                    }
                    
                    // When property is null, the three static texts keep the values they held
                    // before.
                    if (object.result.property != null)
                    {
                        ChanPinXiangQing_Value.feiyongxiangqing =
                                object.result.property.Feedescription;
                        ChanPinXiangQing_Value.yudingxuzhi =
                                object.result.property.Reminder;
                        ChanPinXiangQing_Value.qianzheng =
                                object.result.property.Visanotice;
                    }
                    
                    // Container and scroll view are shown only after every field above has been
                    // set.
                    this.activity.container.setVisibility(View.VISIBLE);
                    this.activity.scrollView.setVisibility(View.VISIBLE);
                }
                else
                {
                    UiHelper.showMessage("数据加载失败");
                }
            }
            else
            {
                UiHelper.showMessage("数据加载失败");
            }
        }
    }
}
