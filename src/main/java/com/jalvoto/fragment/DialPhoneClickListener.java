package com.jalvoto.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialPhoneClickListener implements DialogInterface.OnClickListener {

    final RemenmudidiFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri u = Uri.parse("tel:400-555-0100");
        // ACTION_CALL places the call straight away with no dialer screen and needs the CALL_PHONE
        // permission.
        Intent intent = new Intent("android.intent.action.CALL", u);
        fragment.startActivity(intent);
        dialog.dismiss();
    }

    DialPhoneClickListener(RemenmudidiFragment fragment) {
        this.fragment = fragment;
    }
}
