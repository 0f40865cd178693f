/*
 * Runs the login screen: it checks the phone-number and password fields, then sends a login
 * request through RequestApi with a callback that holds this activity. The register and
 * forgot-password links both open Zhuce_WangjimimaActivity, and a "name" extra tells it which mode
 * to use. The "conflict" launch extra is read once in onCreate. It decides whether leaving this
 * screen goes to the home screen or simply finishes. loadUserInfo and loginChat each build a
 * request around a callback that is given this activity. Neither is called inside this class.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.DengLu_RSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_JibenxinxiRSM;
import com.jalvoto.tools.PhoneValidator;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.controls.ImageFrame;
import com.easemob.chat.EMChatManager;

public class DengLuActivity extends BaseActivity implements View.OnClickListener {

	EditText usernameInput;
	EditText passwordInput;
	private TextView registerText;
	private TextView forgotPasswordText;
	private TextView loginBtn;
	private ImageView backButton;
	private ImageFrame imagePreview;

	/**
	 * False unless the launching intent sets "conflict" to true. Both the hardware back key and
	 * the on-screen back icon read it.
	 */
	private boolean conflictFlag = false;

	private void loadConflictFlag() {
		Intent ifromintent = getIntent();
		if (ifromintent != null) {
			conflictFlag = ifromintent.getBooleanExtra("conflict", false);
		}
	}
	
	
	final void loadUserInfo(String userId)
	{
		Gerenzhongxin_JibenxinxiRSM Jibenxinxi = new Gerenzhongxin_JibenxinxiRSM() ;
		// A null id is sent as an empty string, so the request model never carries null.
		Jibenxinxi.UserId = userId ==null?"":userId;
		RequestApi.getPersonalBasicInfo("personal.userinfo", Jibenxinxi, new UserInfoCallback(this));
	}
	
	
	final void loginChat(String username,String  password)
	{
		// The callback gets the same username and password as the login call, along with this
		// activity.
		EMChatManager.getInstance().login(username, password, new LoginCallback(this,username,password));
	}
	
	private void bindViews()
	{
		backButton = (ImageView) findViewById(R.id.iv_back);
		usernameInput = (EditText) findViewById(R.id.et_login_username);
		passwordInput = (EditText) findViewById(R.id.et_login_password);
		registerText = (TextView) findViewById(R.id.tv_zhuce);
		forgotPasswordText = (TextView) findViewById(R.id.tv_wangjimima);
		loginBtn = (TextView) findViewById(R.id.tv_login);
		imagePreview = (ImageFrame) findViewById(R.id.dthead_avatar);
		// The oval shape is set here, right after the lookup, so the logo that setListeners loads
		// is drawn inside it.
		imagePreview.setShape(ImageFrame.Shape.Oval);
	}
	
	private void setListeners()
	{
		imagePreview.getSource().setImageResourceID(R.drawable.agnetlogo);
		backButton.setOnClickListener(this);
		registerText.setOnClickListener(this);
		forgotPasswordText.setOnClickListener(this);
		loginBtn.setOnClickListener(this);	
	}
	
	
	private void submitLogin()
	{
		DengLu_RSM dengluXinxi = new DengLu_RSM();
		// Both values are trimmed, matching the trimmed text that onClick checked before calling
		// this.
		dengluXinxi.Username = usernameInput.getText().toString().trim();
		dengluXinxi.Password = passwordInput.getText().toString().trim();
		RequestApi.login("login", dengluXinxi,new LoginCallback2(this) );
	}
	
	// Brings the home screen to the front and closes this screen
	private void returnHome()
	{
		Intent ihomeintent = new Intent("android.intent.action.MAIN");
		ihomeintent.addCategory("android.intent.category.HOME");
		ihomeintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		startActivity(ihomeintent);
		finish();
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		// Only the key-down event of the back key is handled here, so the matching key-up never
		// reaches super. Other keys pass through unchanged.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			if (conflictFlag)
			{
				returnHome();
			} else
			{
				finish();
			}
			return false;
		} else
		{
			return super.dispatchKeyEvent(event);
		}

	}
	
	

	@Override
	public void onClick(View view)
	{
		switch (view.getId()) 
		{
			case R.id.iv_back:
				// Uses the same rule as the hardware back key, so both ways of leaving this screen
				// behave alike.
				if (conflictFlag)
				{
					returnHome();
				} else
				{
					finish();
				}
				
				break;
			case R.id.tv_zhuce:
				Intent igoregisterintent = new Intent(this, Zhuce_WangjimimaActivity.class);
				// Register ("zhuce") and reset password ("mima") open the same activity, and this
				// extra selects the mode.
				igoregisterintent.putExtra("name", "zhuce");
				startActivity(igoregisterintent);
				
				break;

			case R.id.tv_wangjimima:
				Intent igoresetpwintent = new Intent(this, Zhuce_WangjimimaActivity.class);
				igoresetpwintent.putExtra("name", "mima");
				startActivity(igoresetpwintent);
				
				break;

			case R.id.tv_login:
				// The checks run in order: empty username, then empty password, then number
				// format, and each failure shows its own toast. The empty checks use the raw text,
				// but the format check uses trimmed text. For example, "  138..." passes the empty
				// check and is validated without its spaces.
				if (usernameInput.getText().toString() != null && !usernameInput.getText().toString().equals(""))  
				{
					if (passwordInput.getText().toString() != null
							&& !passwordInput.getText().toString().equals("")) 
					{
						boolean validPhone = PhoneValidator.isPhoneNumber(usernameInput.getText().toString()
								.trim());
						boolean validMobile = PhoneValidator.isMobileNumber(usernameInput.getText()
								.toString().trim());
						// Passing either validator is enough to submit.
						if (validPhone || validMobile) 
						{
							submitLogin();
						} else {
							ToastUtils.showToast(this, "请输入正确的手机号！");
						}
					} else {
						ToastUtils.showToast(this, "请输入密码");
					}
				} else {
					ToastUtils.showToast(this, "请输入手机号");
				}
				break;

			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.denglu);
		// The flag is read before any view is bound. bindViews must run before setListeners,
		// because setListeners uses the views that bindViews assigns.
		loadConflictFlag();
		bindViews();
		setListeners();	
	}

}
