/*
 * Loads the user's profile into JibenxinxiEditActivity. A completed reply with a result copies
 * each field onto the activity, with null mapped to "", adjusts the avatar address and saves the
 * fields to the session. An incomplete reply, a null body or a null result instead restores the
 * fields from the session. In every case showInfo runs last, so the screen shows whichever source
 * was used.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Gerenzhongxin_JibenxinxiSM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 加载用户信息
class UserInfoLoadCallback implements TypedResultCallback<Gerenzhongxin_JibenxinxiSM> {
    private final JibenxinxiEditActivity activity;

    UserInfoLoadCallback(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response,
                         Gerenzhongxin_JibenxinxiSM responseBody) {

        if (response.isCompleted()) {

            if (responseBody != null) {
                if (responseBody.result != null) {
                    // 设置头像地址:
                    activity.avatar = responseBody.result.avatar == null ? ""
                            : responseBody.result.avatar;
                    // 设置姓名:
                    activity.name = responseBody.result.name == null ? ""
                            : responseBody.result.name;
                    // 设置性别:
                    activity.gender = responseBody.result.gender == null ? ""
                            : responseBody.result.gender;
                    // 设置地址:
                    activity.address = responseBody.result.address == null ? ""
                            : responseBody.result.address;
                    // 设置生日:
                    activity.birthday = responseBody.result.birthday == null ? ""
                            : responseBody.result.birthday;
                    // 设置电子邮箱:
                    activity.email = responseBody.result.email == null ? ""
                            : responseBody.result.email;
                    // 设置手机号码:
                    activity.cellPhone = responseBody.result.cellPhone == null ? ""
                            : responseBody.result.cellPhone;
                    // 设置办公电话:
                    activity.telephone = responseBody.result.telephone == null ? ""
                            : responseBody.result.telephone;
                    // 设置邮编:
                    activity.postcode = responseBody.result.postcode == null ? ""
                            : responseBody.result.postcode;

                    // toImageUrl runs before the trim below, so the check works on the address it
                    // returns; avatar is already non-null at this point.
                    activity.avatar = ImageUrlHelper.toImageUrl(activity.avatar);

                    // 截取最后一个图片域名开始的地址:
                    if (activity.avatar.contains(com.jalvoto.tools.HttpUtils.SERVER + "/")) {
                        // Keeps everything from the last occurrence of SERVER + "/" to the end:
                        // with S standing for SERVER, "S/a/S/b.png" becomes "S/b.png", and an
                        // address without it stays whole.
                        activity.avatar = activity.avatar.substring(
                                activity.avatar.lastIndexOf(com.jalvoto.tools.HttpUtils.SERVER + "/"),
                                activity.avatar.length());
                    }

                    // Saving happens only on this branch, so the session is refreshed from a real
                    // server result and never from the session fallback.
                    activity.saveFieldsToSession();
                } else {
                    // 从Session中取值:
                    activity.loadFieldsFromSession();
                }
            } else {
                // 从Session中取值:
                activity.loadFieldsFromSession();
            }

        } else {
            // 从Session中取值:
            activity.loadFieldsFromSession();
        }

        activity.showInfo();
    }
}
