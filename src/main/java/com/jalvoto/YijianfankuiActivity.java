/*
 * Feedback screen. onCreate sets up a title bar with a submit label and its listener, then binds
 * the input field. submitFeedback packs the stored user id and the field's trimmed text into a
 * request and sends it, passing the result handling to FeedbackSubmitCallback.
 */
package com.jalvoto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Shezhi_YijianfankuiRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

public class YijianfankuiActivity extends Activity{
    EditText feedbackEdit;
	private TitleBarUI titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yijian_fankui);
		initTitleBar();
		initInput();
		
	}
	
	 private void initInput(){
		  feedbackEdit=(EditText) findViewById(R.id.fankui);
	        
	    }

	 /**
	  * Sends the trimmed input with the stored user id under "suggestion.insert". initInput must
	  * already have set feedbackEdit. An empty message is not rejected here.
	  */
	 final void submitFeedback(String feedback) {
			Shezhi_YijianfankuiRSM request=new Shezhi_YijianfankuiRSM();
		    request.UserId=AccountPreferences.getInstance(YijianfankuiActivity.this).getUserId();
			request.Msg=feedbackEdit.getText().toString().trim();
			RequestApi.submitFeedback("suggestion.insert", request, new FeedbackSubmitCallback(this));
	    }  
	    
	private void initTitleBar() {
		// initTitleBar looks up titleBar itself, so it does not depend on initInput having run
		// first.
		titleBar=(TitleBarUI) findViewById(R.id.titlebar);
		titleBar.setZhongjianText("意见反馈");
		titleBar.setLeftImageResources(R.drawable.ic_back_32);
		titleBar.setRightText("提交");
		titleBar.setListener(new FeedbackTopBarListener(this));
    }
    
    
}
