/*
 * Passes conversion results to the activity on this handler's thread. A message whose what is 1
 * has its obj cast to String and given to showConversionResult; any other code is ignored.
 */
package com.jalvoto;

import android.os.Handler;
import android.os.Message;

/**
 * Handler 负责从子线程中接收请求结果并交给 UI 线程
 */
class HuobiExchangeHandler extends Handler
{
    final HuoBiDuiHuanActivity activity;
    
    HuobiExchangeHandler(HuoBiDuiHuanActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 1:
            activity.showConversionResult((String)message.obj);
            break;
        }
    }
}
