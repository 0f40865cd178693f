/*
 * Collects the old password, the new one and its repetition, checks them in that order, and sends
 * a change-password request only when all three are filled and the two new entries match.
 * setupViews must run after setContentView so the lookups find the inflated views. The title bar
 * gets its own listener, while the submit control is wired to this activity's onClick, and
 * PasswordUpdateResultCallback takes the reply.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Xiugaimima_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

public class Jibenxinxi_XiugaimimaActivity extends BaseActivity implements
		View.OnClickListener {

	private TitleBarUI titleBar;
	private EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;
	private TextView submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);

		setupViews();
	}

	private void setupViews() {
		initTitleBar();
		bindInputs();
		bindClick();
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.main_title_bar);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("修改密码");
		titleBar.setListener(new XiugaimimaCallback(this));
	}


	private void bindInputs() {
		oldPasswordInput = (EditText) findViewById(R.id.jibenxinxi_xiugaimima_op);
		newPasswordInput = (EditText) findViewById(R.id.jibenxinxi_xiugaimima_np);
		confirmPasswordInput = (EditText) findViewById(R.id.jibenxinxi_xiugaimima_cp);
		// The submit control is looked up by the app_custom_back id, which is why onClick switches
		// on that id.
		submitButton = (TextView) findViewById(R.id.app_custom_back);
	}

	private void bindClick() {
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_custom_back:
			// Checks stop at the first empty field and show one toast for it: with the old
			// password filled and the new one empty, only the new-password prompt appears.
			if (oldPasswordInput.getText().toString() == null
					|| oldPasswordInput.getText().toString().equals("")) {
				Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
			} else {
				if (newPasswordInput.getText().toString() == null
						|| newPasswordInput.getText().toString().equals("")) {
					Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
				} else {
					if (confirmPasswordInput.getText().toString() == null
							|| confirmPasswordInput.getText().toString()
									.equals("")) {
						Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT)
								.show();
					} else {
						Xiugaimima_RSM rsm = new Xiugaimima_RSM();
						rsm.UserId = AccountPreferences.getInstance(this)
								.getUserId();
						// Surrounding spaces are trimmed before the values are compared and sent,
						// so "abc " and "abc" count as matching.
						rsm.OldPwd = oldPasswordInput.getText().toString()
								.trim();
						rsm.NewPwd = newPasswordInput.getText().toString()
								.trim();
						// On a mismatch the break leaves the switch, so no request is sent and the
						// fields stay as typed.
						if (!rsm.NewPwd.equals(confirmPasswordInput.getText()
								.toString().trim())) {
							Toast.makeText(this, "两次输入的新密码不一致",
									Toast.LENGTH_SHORT).show();
							break;
						}
						// Each tap with all three fields filled and matching sends one request.
						// PasswordUpdateResultCallback handles the reply.
						RequestApi.changePassword("Updatepassword", rsm,
								new PasswordUpdateResultCallback(this));
					}
				}
			}
			break;
		}
	}

}
