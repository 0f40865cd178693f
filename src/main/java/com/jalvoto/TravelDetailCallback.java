/*
 * Fills the package detail screen from a reply and then asks the activity to load its group list.
 * Code "0" with a combo whose ComboId is non-zero fills the texts and shows the content. A zero id
 * or a missing combo shows an empty error, Code "1" shows the server message, and other cases do
 * nothing.
 */
package com.jalvoto;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.jalvoto.servicemodel.Ziyouxing_xiangqingSM;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class TravelDetailCallback implements TypedResultCallback<Ziyouxing_xiangqingSM> {


    final ZiYouXingDetailActivity activity;


    TravelDetailCallback(ZiYouXingDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, Ziyouxing_xiangqingSM result) {

        if (response.isCompleted() && result != null) {
            if ("0".equals(result.code) && result.result != null) {
                // 轮播图展示
                if (result.result.imgs != null && result.result.imgs.size() > 0) {
                    activity.showImages(result.result.imgs);
                }

                if (result.result.combo != null) {
                    // ComboId 0 becomes "0" and any other id becomes its decimal text; for
                    // example, 1024 becomes "1024". The next check treats "0" as no package.
                    activity.fromId = result.result.combo.ComboId == 0 ? "0" : result.result.combo.ComboId + "";
                    if (!UriPathUtil.isBlank(activity.fromId) && !"0".equals(activity.fromId)) {
                        // These fields are all set before loadGroupList() at the end of this
                        // branch, so that call sees them.
                        activity.feeContent = result.result.combo.FeesInfo;
                        activity.bookingNotice = result.result.combo.BookNotice;
                        activity.nameText.setText("产品编码：" + result.result.combo.ComboId);
                        activity.comboId = result.result.combo.ComboId;
                        // Missing place names become empty strings, so these fields are never null
                        // after this branch.
                        activity.departureCity = result.result.combo.StrPlaceFrom == null ? "" : result.result.combo.StrPlaceFrom;
                        activity.destinationCity = result.result.combo.StrPlaceTo == null ? "" : result.result.combo.StrPlaceTo;
                        activity.basePrice = result.result.combo.MinPrice + "";
                        activity.productNameText.setText(result.result.combo.Title);
                        activity.infoText.setText(Html.fromHtml("¥" + result.result.combo.MinPrice
                                + "<font size='12' color='#4a4a4a'>(预估价)</font>"));
                        activity.infoText.setVisibility(View.VISIBLE);

                        // The strikethrough starts at index 3 to skip the three-character label;
                        // for example, for price 1999 only "1999" is struck.
                        activity.priceSpan = new SpannableString("原价：" + result.result.combo.Price);
                        activity.priceSpan.setSpan(new StrikethroughSpan(), 3, activity.priceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        activity.detailText.setText(activity.priceSpan);

                        // Index 3 again skips the three-character prefix, so only the ¥ and the
                        // amount turn orange.
                        activity.priceSpan = new SpannableString("抵用券¥" + result.result.combo.Subtract);
                        activity.priceSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.action_orange)), 3, activity.priceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        activity.priceText.setText(activity.priceSpan);


                        // priceSpan is reused for three texts, and each setText gets its own new
                        // SpannableString.
                        activity.priceSpan = new SpannableString(result.result.combo.Bonus + "积分");
                        // Only the bonus number before the first 积 is coloured; for example, 200积分
                        // colours "200".
                        activity.priceSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.action_orange)), 0, activity.priceSpan.toString().indexOf("积"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        activity.durationText.setText(activity.priceSpan);
                        activity.priceHintText.setText(result.result.combo.FeesInfo);

                        // Both containers are made visible only after every text above has been
                        // set.
                        activity.scrollView.setVisibility(View.VISIBLE);
                        activity.contentLayout.setVisibility(View.VISIBLE);

                        activity.loadGroupList();
                    } else {
                        activity.showError("");
                    }
                } else {
                    activity.showError("");
                }
            } else if ("1".equals(result.code)) {
                activity.showError(result.Message);
            }
        }

    }
}
