/*
 * Fills the member profile screen from the server's reply. On a zero error code, the datas object
 * becomes the activity's MemberInfoBean. The avatar is loaded from its URL through bitmapUtils,
 * the photo background is chosen by gender, and the name, phone, email, address and school texts
 * are set. Parse failures are only logged, and network errors are ignored.
 */
package com.et.tabframe.ui;

import com.et.tabframe.R;
import com.et.tabframe.bean.MemberInfoBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class MemberInfoCallback extends ActionCallback<String> {

    final MemberInfoActivity activity;

    MemberInfoCallback(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            if (json.get("error").getAsInt() == 0) {
                com.google.gson.JsonObject datas = json.get("datas").getAsJsonObject();
                // The datas object is turned back into a string because this fromJson call takes
                // JSON text.
                activity.memberInfo = JsonUtils.fromJson(true, datas.toString(), MemberInfoBean.class);
                activity.bitmapUtils.display(activity.avatarImage, activity.memberInfo.getAvatarUrl());
                int gender = activity.memberInfo.getGender();
                // Gender 1 picks the male background and 2 the female one; any other value leaves
                // the current background as it is.
                if (gender == 1) {
                    activity.photoImage.setBackgroundResource(R.drawable.profile_photo_full_male);
                } else if (gender == 2) {
                    activity.photoImage.setBackgroundResource(R.drawable.profile_photo_full_female);
                }
                // Concatenating with an empty string means a null name is shown as the text null.
                activity.nameText.setText(activity.memberInfo.getName() + "");
                activity.phoneText.setText(activity.memberInfo.getPhone());
                activity.emailText.setText(activity.memberInfo.getEmail());
                activity.addressText.setText(activity.memberInfo.getAddress());
                // If an exception is thrown partway through, the fields already set keep their new
                // values.
                activity.schoolText.setText(activity.memberInfo.getSchool());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure leaves the screen as it was and shows no message.
     */
    @Override
    public void onError(Throwable ex, String msg) {
    }
}
