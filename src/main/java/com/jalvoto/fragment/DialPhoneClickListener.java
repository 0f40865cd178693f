package com.jalvoto.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class DialPhoneClickListener implements DialogInterface.OnClickListener {

    final RemenmudidiFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri u = Uri.parse("tel:400-555-0100");
        // ACTION_CALL places the call straight away with no dialer screen and needs the CALL_PHONE
        // permission; without it the dialer opens with the number.
        Intent intent = new Intent(fragment.getActivity().checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL, u);
        fragment.startActivity(intent);
        dialog.dismiss();
    }

    DialPhoneClickListener(RemenmudidiFragment fragment) {
        this.fragment = fragment;
    }
}
