/*
 * Dialog content for editing a phone number, with an input, a confirm button and a cancel button.
 * loadPhone requests the "Tel" property through the "common.property" contract template and hands
 * this view to the callback. setDianhuaTextView fills the input. Either button reports to the
 * TextActionListener and then dismisses the current dialog through AppServices.dialogs.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.TextActionListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.TongYong_DianHua_HeTongFanBen_RSM;
import com.prilevex.facade.AppServices;
import com.prilevex.tools.ViewUtil;

public class DianhuaDialogView extends FrameLayout implements View.OnClickListener {

	private TextView confirmButton;
	private TextView cancelButton;
	TextView phoneText;
	private TextActionListener listener;

	public DianhuaDialogView(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.shezhi_dianhu_xiugai_dialog);
		phoneText = (TextView) findViewById(R.id.shezhi_dianhua_xiugai_edt);
		confirmButton = (TextView) findViewById(R.id.shezhi_dianhua_xiugai_btnqueding);
		cancelButton = (TextView) findViewById(R.id.shezhi_dianhua_xiugai_btnquxiao);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	public void loadPhone(){
		TongYong_DianHua_HeTongFanBen_RSM requestSM = new TongYong_DianHua_HeTongFanBen_RSM();
		requestSM.Property="Tel";
		RequestApi.getContractTemplate("common.property", requestSM, new PhoneContractCallback(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shezhi_dianhua_xiugai_btnquxiao:
			// setListener must have been called before any button click, because listener is used
			// without a null check.
			listener.onCancel();
			break;
		case R.id.shezhi_dianhua_xiugai_btnqueding:
			// The entered text is trimmed first, so " 123 " is reported as "123".
			listener.onTextChanged(phoneText.getText().toString().trim());
			break;
		default:
			break;
		}
		// Runs after every click routed here, including the default case.
		AppServices.dialogs.dismiss();
	}

	public void setDianhuaTextView(String text) {
		phoneText.setText(text);
	}

	public void setListener(TextActionListener listener) {
		this.listener = listener;
	}
}
