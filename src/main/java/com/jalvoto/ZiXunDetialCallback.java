/*
 * Shows a news detail reply. The HTML body goes into the web view, the title and other fields go
 * into text views, and the scroll view is made visible. The date is reformatted through
 * activity.sdf, a null Result shows a no-data message, and an incomplete reply does nothing.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.servicemodel.ZiXunDetialRM;
import com.jalvoto.servicemodel.ZiXunDetialResultContent;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.text.ParseException;

class ZiXunDetialCallback implements TypedResultCallback<ZiXunDetialRM>{


    final ZiXunDetialActivity activity;


    ZiXunDetialCallback(ZiXunDetialActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, ZiXunDetialRM result) {

        if (result != null && response.isCompleted()) {
            if(result.Result != null){


                ZiXunDetialResultContent data = result.Result;
                String adddate = data.adddate;
                // The "T" date/time separator is replaced with a space so that activity.sdf
                // can parse the value.
                if(adddate != null && adddate.contains("T")){
                    adddate = adddate.replace("T"," ");
                }
                if (adddate != null) {
                    try {
                        // Parsing and formatting with the same sdf brings the date into that
                        // pattern. An unparsable value becomes an empty string instead of stopping
                        // the whole display.
                        adddate = activity.sdf.format(activity.sdf.parse(adddate));
                    } catch (ParseException e) {
                        adddate = "";
                        e.printStackTrace();
                    }
                }
                String content = data.content;
                String relativePlace = data.relativePlace;
                String source =data.source;
                String title = data.title;



                // The body is loaded only when present, with no base URL, so null content leaves
                // the web view as it was.
                if(content != null)
                    activity.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                activity.tvTitle.setText(title);
                // Values go to the views as written here; for example, source goes to tvTime and
                // the formatted date goes to tvContent.
                activity.tvFrom.setText(relativePlace);
                activity.tvTime.setText(source);
                activity.tvContent.setText(adddate);

                activity.mScrollView.setVisibility(View.VISIBLE);

            }else{
                UiHelper.showMessage("暂时没有数据");
            }
        }

    }
}
