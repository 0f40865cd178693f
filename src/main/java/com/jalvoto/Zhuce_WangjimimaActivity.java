/*
 * Drives one screen that serves both new-user registration and forgotten-password reset, chosen in
 * onCreate from the launching intent's "name" extra. Tapping the code button validates the phone
 * number and then sends a "pseronal.cheackuser" request whose reply goes to CheckUserCallback.
 * fasongyanzhengma restarts a 60-second countdown task on the handler and requests an SMS code.
 * Submitting runs isFormValid, which checks the fields in order and compares the typed code with
 * smsCode, then either registers or resets the password using the phone number and trimmed
 * password.
 */
package com.jalvoto;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.YanZhengMa_RSM;
import com.jalvoto.requstservicemodel.ZhaoHuiMiMa_RSM;
import com.jalvoto.requstservicemodel.ZhuCe_RSM;
import com.jalvoto.servicemodel.FaYanZhengMa_RSM;
import com.jalvoto.servicemodel.YanZhengMa_SM;
import com.jalvoto.tools.PhoneValidator;
import com.prilevex.facade.UiHelper;

/**
 * 注册或忘记的密码 
 */
public class Zhuce_WangjimimaActivity extends BaseActivity implements View.OnClickListener{
	
	EditText et_phone,et_mima;
	private EditText et_yanzhengma;
	private ImageView iv_fanhui;
	private TextView tv_fanhui,tv_bottom_tijiao,tv_mima;
	TextView tv_yanzhengma;
	private String type;
	boolean ishuyuanzhuce;
	/**
	 * Seconds left in the resend countdown; fasongyanzhengma resets it to 60, and canSendCode
	 * refuses a new request while it is above 0 and the button no longer shows its idle label.
	 */
	int secondsLeft = 60;
	/**
	 * Value the typed code must equal in isFormValid; it starts empty, so no six-digit entry can
	 * match until it is assigned.
	 */
	String smsCode="";//验证码
	Handler handler = new Handler();
	/**
	 * Countdown runnable built with this activity; fasongyanzhengma posts it to handler each time
	 * a code is requested.
	 */
	private Runnable task = new CountdownRunnable(this);
	
	/**
	 * 注册或者忘记密码发送验证码接口
	 */
	final void fasongzhuceyanzhengma(String smsType){
    	// Sends an SMS request of the given type to "common.sms" with SendSmsCallback; unlike
    	// fasongyanzhengma it sets no phone number and starts no countdown.
    	final FaYanZhengMa_RSM zhuce = new FaYanZhengMa_RSM();
    	zhuce.Type=smsType;
    	RequestApi.getInstance().send("common.sms", zhuce, new SendSmsCallback(this), YanZhengMa_SM.class);
    }
	
	/**
	 * 初始化用户名密码界面
	 */
	private void initview(){
		iv_fanhui = (ImageView) findViewById(R.id.iv_fanhui);
		tv_fanhui = (TextView) findViewById(R.id.tv_title_center);
		tv_bottom_tijiao = (TextView) findViewById(R.id.tv_fankui_tijiao);
		et_phone = (EditText) findViewById(R.id.login_phone_nuber);
		et_mima = (EditText) findViewById(R.id.login_passoword);
		et_yanzhengma = (EditText) findViewById(R.id.login_captcha);
		tv_mima = (TextView) findViewById(R.id.tv_setPasswordTitle);
		tv_yanzhengma = (TextView) findViewById(R.id.iv_numberMethod);
		// The same layout serves both modes, so only the title and the password label text change.
		if(ishuyuanzhuce){
			tv_fanhui.setText("注册");
			tv_mima.setText("密    码：");
		}else{
			tv_fanhui.setText("忘记密码");
			tv_mima.setText("新密码：");
		}
	}
	
	private void setlisenter(){
		 iv_fanhui.setOnClickListener(this);
		 tv_bottom_tijiao.setOnClickListener(this);
		 tv_yanzhengma.setOnClickListener(this);
		 
	}
	
	/**
	 * 判断手机格式是否不完整
	 * @return falg Boolean 返回  true正常   false有错误
	 */
	private boolean canSendCode(){
		// Returns true only for a non-empty number that PhoneValidator accepts while no countdown
		// is running, and each failure shows its own toast; for example, a countdown label with
		// secondsLeft at 30 gives the "already sent" toast and false.
		boolean flag = false;
		if((et_phone.getText().toString()!=null)&&(!et_phone.getText().toString().equals(""))){
			String phoneString = et_phone.getText().toString();
			boolean isCrrentPhone = PhoneValidator.isMobileNumber(phoneString);
			if(!isCrrentPhone){
				Toast.makeText(this, "请输入正确的手机号!", Toast.LENGTH_SHORT).show();
			}else if(!tv_yanzhengma.getText().equals("获取验证码")&&secondsLeft>0){
        		Toast.makeText(this, "验证码已发送到您的手机！", Toast.LENGTH_SHORT).show();
        	}else{
        		flag = true;
        	}
		}else{
			Toast.makeText(this, "请输入您的手机号！", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}
	/**
	 * 判断注册用户的是否正确
	 * @return flag boolean 返回 true 为正常 false 有错误 
	 */
	private boolean isFormValid(){
		// Checks in order: phone present, code present, code exactly 6 characters, password
		// present, trimmed password 6 to 12 characters, then code equal to smsCode; the first
		// failure shows a toast and returns false.
		boolean flag = false;
		if((et_phone.getText().toString()!=null)&&(!et_phone.getText().toString().equals(""))){
			if((et_yanzhengma.getText().toString()!=null)&&(!et_yanzhengma.getText().toString().equals(""))){
				if(et_yanzhengma.getText().toString().length()!=6){
					Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
				}else if((et_mima.getText().toString()!=null)&&(!et_mima.getText().toString().equals(""))){
					String s = et_mima.getText().toString();
					// Length is measured after trimming, so "  abcdef  " counts as 6 and passes,
					// matching the trimmed password that the submit methods send.
					int length = s.trim().length();
					if(length<6||length>12){
				   		 UiHelper.showToast("请输入6-8位的正确密码！");
				   	 }else{
				   		 
				   		 if(!this.smsCode.equals(et_yanzhengma.getText().toString())){
				   			Toast.makeText(this, "请输入正确的验证码！", Toast.LENGTH_SHORT).show();
				   		 }else{
				   			flag = true;
				   		 }
				   	 }
				}else{
					Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}
	
	/**
	 *验证手机用户名是否存在
	 */
	private void isPhoneNumberExist(){
		final YanZhengMa_RSM yanzhengma = new YanZhengMa_RSM();
    	yanzhengma.mobile=et_phone.getText().toString();
    	RequestApi.sendVerificationCode("pseronal.cheackuser", yanzhengma, new CheckUserCallback(this));
	}
	/**
	 * 直接注冊
	 */
	private void zhuceButton(){
		final ZhuCe_RSM zhuce = new ZhuCe_RSM();
    	zhuce.Username = et_phone.getText().toString().trim();
    	zhuce.Password = et_mima.getText().toString().trim();
    	RequestApi.register("Register", zhuce, new RegisterCallback(this));
		
	}
	/**
	 * 重置密码
	 */
	private void zhaohuimima(){
		final ZhaoHuiMiMa_RSM request = new ZhaoHuiMiMa_RSM();
     	request.NewPwd = et_mima.getText().toString().trim();
     	request.PhoneNo = et_phone.getText().toString().trim();	
     	RequestApi.resetPassword("personal.findpwd", request, new ResetPasswordCallback(this));
	}
	/**
	 * 发送手机验证码
	 */
	public void fasongyanzhengma(){
		// Reset before the task is posted so that the countdown starts again from 60 on every new
		// request.
		secondsLeft=60;
		final FaYanZhengMa_RSM zhuce = new FaYanZhengMa_RSM();
		zhuce.Type="1";
		handler.post(task);
		zhuce.PhoneNo=et_phone.getText().toString();
		RequestApi.getInstance().send("common.sms", zhuce, new CountdownSmsCallback(this), YanZhengMa_SM.class);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_password_items);
		Bundle zhuceBundle = getIntent().getExtras();
		// The launching intent must carry extras; any value other than "zhuce", a missing key
		// included, selects forgot-password mode.
		type = zhuceBundle.getString("name");
		if("zhuce".equals(type)){
			ishuyuanzhuce=true;
		}else{
			ishuyuanzhuce=false;
		}
			initview();
			setlisenter();
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_fanhui:
			finish();
			break;
		case R.id.iv_numberMethod://获取验证码
			// Only a valid phone with no countdown running triggers the user-existence check.
			if(canSendCode()){//判断手机号是否为空和手机号不正确
				isPhoneNumberExist();
			}
			break;
		case R.id.tv_fankui_tijiao://点击提交按钮
			// isFormValid must pass before either request is sent; ishuyuanzhuce then picks
			// register or reset.
			if(isFormValid()){//判断填写的信息是否完整  
				if(ishuyuanzhuce){//区分注册还是忘记密码
					zhuceButton();//判断后直接注册
				}else{
					zhaohuimima();//忘记密码
				}
			}
			break;
		default:
			break;
		}
		
	}
}
