/*
 * Builds dialog requests ready for DialogQueue, copying each argument into the request's setters;
 * nothing is shown here.
 */
package com.prilevex.dialog;

public class DialogFactory {
	
	public static DialogRequest createViewDialog(Object content, int width, int height, int gravity,
			DialogCallback callback)
	{
		ViewDialogRequest req = new ViewDialogRequest();
		req.setWidth(width);
		req.setHeight(height);
		req.setGravity(gravity);
		req.setCallback(callback);
		req.setContent(content);
		return req;
	}
	
	// buttonMode: 2 = OK, 3 = OK/Cancel, 4 = Yes/No
	public static DialogRequest createAlertDialog(String title, Object content, int buttonMode, DialogCallback callback)
	{
		// Any buttonMode other than 2, 3 or 4 leaves both labels null, so the alert gets no
		// buttons.
		String posText = null, negText = null;
		if (buttonMode == 2 || buttonMode == 3)
			posText = "确定";
		if (buttonMode == 3)
			negText = "取消";
		if (buttonMode == 4)
		{
			posText = "是";
			// Mode 4 overwrites nothing set above, because the earlier checks only match 2 and 3.
			negText = "否";
		}
		AlertDialogRequest req = new AlertDialogRequest();
		req.setTitle(title);
		req.setContent(content);
		req.setPositiveText(posText);
		req.setNegativeText(negText);
		req.setCallback(callback);
		return req;		
	}
	
}
