/*
 * Broadcast receiver that hands every received Intent to the shared message pool, which runs its
 * filters.
 */
package com.prilevex.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessagePoolReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MessagePool.getInstance().dispatch(intent);
    }

}
