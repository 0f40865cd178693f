/*
 * Message handler bound to a base activity; handleMessage ignores every message it receives.
 */
package com.jalvoto;

import android.os.Handler;
import android.os.Message;

class BaseActivityHandler extends Handler {
    final BaseActivity activity;
    BaseActivityHandler(BaseActivity a){activity=a;}
    @Override
    public void handleMessage(Message msg){
    }
}
