/*
 * Shows a fixed set of popular destinations as tappable labels. Each destination opens
 * SousuoHouActivity with its name in the dizhi extra. The search box and the hot-search header
 * open SousuoActivity, and only the search box passes an empty dizhi. After any of these launches
 * the screen finishes itself, so going back does not return here.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.ui.TitleBarUI;

public class RemensousuoActivity extends BaseActivity implements
		View.OnClickListener {

	private TitleBarUI titleBar;
	private TextView hotSearchAllView;
	private TextView japanView;
	private TextView maldivesView;
	private TextView franceView;
	private TextView sanyaView;
	private TextView koreaView;
	private TextView jiuzhaigouView;
	private TextView europeView;
	private TextView searchBox;

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setVisibility(View.VISIBLE);
		titleBar.setLeftImageResources(R.drawable.back2);
		titleBar.setZhongjianText("热门搜索");
		// Title bar events go to a separate listener object that is given this activity.
		titleBar.setListener(new RemenSousuoTitleListener(this));
	}

	private void initViews() {
		hotSearchAllView = (TextView) findViewById(R.id.redizong);
		japanView = (TextView) findViewById(R.id.riben2);
		maldivesView = (TextView) findViewById(R.id.madaifu2);
		franceView = (TextView) findViewById(R.id.faguo2);
		sanyaView = (TextView) findViewById(R.id.sanya2);
		koreaView = (TextView) findViewById(R.id.hanguo2);
		jiuzhaigouView = (TextView) findViewById(R.id.jiuzhaigou2);
		europeView = (TextView) findViewById(R.id.ouzhou2);
		searchBox = (TextView) findViewById(R.id.souruziti);

		// Listeners are attached only after every view has been looked up.
		bindClickListeners();
	}

	private void bindClickListeners() {
		hotSearchAllView.setOnClickListener(this);
		japanView.setOnClickListener(this);
		maldivesView.setOnClickListener(this);
		franceView.setOnClickListener(this);
		sanyaView.setOnClickListener(this);
		koreaView.setOnClickListener(this);
		jiuzhaigouView.setOnClickListener(this);
		europeView.setOnClickListener(this);
		searchBox.setOnClickListener(this);
	}

	@Override
	public void onClick(View clickedView) {
		// Stays null for unmatched ids, so such a click starts nothing and leaves the screen open.
		Intent navigationIntent = null;
		switch (clickedView.getId()) {
		case R.id.riben2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "日本");
			break;
		case R.id.madaifu2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "马尔代夫");
			break;
		case R.id.faguo2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "法国");
			break;
		case R.id.sanya2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "三亚");
			break;
		case R.id.hanguo2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "韩国");
			break;
		case R.id.jiuzhaigou2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "九寨沟");
			break;
		case R.id.ouzhou2:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoHouActivity.class);
			navigationIntent.putExtra("dizhi", "欧洲");
			break;
		case R.id.souruziti:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoActivity.class);
			// Unlike redizong below, which sends no extra, this passes an empty dizhi.
			navigationIntent.putExtra("dizhi", "");
			break;
		case R.id.redizong:
			navigationIntent = new Intent(RemensousuoActivity.this,
					SousuoActivity.class);
			break;
		default:
			break;
		}
		// Finishing right after the start removes this screen from the back stack.
		if (navigationIntent != null) {
			startActivity(navigationIntent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remensousuo);
		// initViews and initTitleBar work on separate views, so their order does not matter.
		initViews();
		initTitleBar();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (this != null) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
