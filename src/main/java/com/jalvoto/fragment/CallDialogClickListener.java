package com.jalvoto.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallDialogClickListener implements DialogInterface.OnClickListener{

	final FenleiFragment fragment;
	
	CallDialogClickListener(FenleiFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL places the call directly, without opening the dialer, and needs the
		// CALL_PHONE permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL, 
				Uri.parse("tel:400-555-0100"));              
		fragment.startActivity(callIntent);
		
		dialog.dismiss();
	}
	
}
