package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Comment input of two screens: on the merchant review screen the text becomes the content sent;
 * on the travel-guide screen an empty input makes the button open the replies and typed text makes
 * it post the comment.
 */
class CommentTextWatcher implements TextWatcher {
    final ShangjiaDianpingActivity dianpingActivity;
    final LvYouGongLve_DetialActivity gonglveActivity;

    CommentTextWatcher(ShangjiaDianpingActivity activity) {
        this.dianpingActivity = activity;
        this.gonglveActivity = null;
    }

    CommentTextWatcher(LvYouGongLve_DetialActivity activity) {
        this.dianpingActivity = null;
        this.gonglveActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dianpingActivity != null) {
            dianpingActivity.content = s.toString();
        } else {
            gonglveActivity.firstLoad = s.length() == 0;
        }
    }
}
