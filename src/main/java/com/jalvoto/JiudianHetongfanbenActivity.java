/*
 * Shows the contract template under a title bar. initPage finds the text view and then sends a
 * "common.property" request with Property "Contract", whose response goes to HetongFanbenCallback.
 * Unlike the other screens here, it extends Activity directly.
 */
package com.jalvoto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.TongYong_DianHua_HeTongFanBen_RSM;
import com.jalvoto.ui.TitleBarUI;

public class JiudianHetongfanbenActivity extends Activity {
	private TitleBarUI titleBar;
	/**
	 * Package-visible, and assigned in initViews before loadContract sends the request.
	 */
	TextView contractView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.jiudian_hetongfanben_layout);
		initPage();
	}

	private void initPage() {
		initViews();
		// Runs after initViews, so contractView is already assigned when the request goes out.
		loadContract();
	}

	private void initViews() {
		initTitleBar();
		contractView = (TextView) findViewById(R.id.hetong);
	}

	/**
	 * 获取合同信息
	 */
	private void loadContract() {
		TongYong_DianHua_HeTongFanBen_RSM contractRequest = new TongYong_DianHua_HeTongFanBen_RSM();
		contractRequest.Property = "Contract";
		RequestApi.getContractTemplate("common.property",
				contractRequest, new HetongFanbenCallback(this));
	}

	/**
	 * titlebar
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titulebar);
		titleBar.setZhongjianText("合同范本");
		titleBar.setLeftImageResources(R.drawable.titlebar_left_btn);
		titleBar.setListener(new HetongNavigationListener(this));
	}
}
