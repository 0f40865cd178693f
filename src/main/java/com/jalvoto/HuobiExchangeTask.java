/*
 * Runnable that sends the given text to the activity's apiUrl using postRequest. It wraps the
 * reply in a message with what set to 1, the code HuobiExchangeHandler handles, and sends it to
 * resultHandler.
 */
package com.jalvoto;

import android.os.Message;

/**
 * 在子线程中发起请求
 */
class HuobiExchangeTask implements Runnable
{
    final HuoBiDuiHuanActivity activity;
    final String text;
    
    HuobiExchangeTask(HuoBiDuiHuanActivity activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public void run()
    {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = HuoBiDuiHuanActivity.postRequest(activity.apiUrl, text);
        activity.resultHandler.sendMessage(message);
    }
}
