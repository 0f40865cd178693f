package com.jalvoto.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class CallDialogClickListener implements DialogInterface.OnClickListener{

	final FenleiFragment fragment;
	
	CallDialogClickListener(FenleiFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL places the call directly, without opening the dialer, and needs the
		// CALL_PHONE permission; without it the dialer opens with the number.
		Intent callIntent = new Intent(fragment.getActivity().checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
				== PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
				Uri.parse("tel:400-555-0100"));              
		fragment.startActivity(callIntent);
		
		dialog.dismiss();
	}
	
}
