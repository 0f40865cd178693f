/*
 * The starting search screen shows ContentSwitcher's default content for the current GlobalState
 * category. It forwards each concrete choice to SousuoHouActivity, or to SousuoActivity for the
 * "全部" entry and the recommended list. initViews binds the views, registers this screen with
 * ContentSwitcher, sets a filter with an empty address and builds the mode popup before loading
 * content with an empty query. The chosen place travels in the "dizhi" extra and the
 * recommendation choice in "isWanjiaTuijian", the same keys SousuoHouActivity reads.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvoto.callback.BooleanListener;
import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.StringFlagListener;
import com.jalvoto.callback.StringResultListener;
import com.jalvoto.callback.TextInputListener;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ContentSwitcher;
import com.jalvoto.ui.ShouYe_ReMenSouSuoUI;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Jingdian_fangshiView;
import com.prilevex.facade.UiHelper;

public class SousuoQianActivity extends BaseActivity implements
		BooleanListener, StringResultListener, TextInputListener,
		StringFlagListener, LifecycleListener {

	private TitleBarUI titleBar;
	private LinearLayout resultList;
	private ShouYe_ReMenSouSuoUI searchView;
	private PopupWindow popupWindow;

	/**
	 * -1 until initViews copies GlobalState.searchType; onResult compares against it.
	 */
	private int currentMode = -1;

	private ContentSwitcher searchHelper;

	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.titlebar);
		titleBar.setLeftImageResources(R.drawable.title_backbutton);
		titleBar.setListener(this);
		titleBar.setShaixuanListener(this);
		resultList = (LinearLayout) findViewById(R.id.linearlayout_result_list);

		// 设置搜索View
		searchView = (ShouYe_ReMenSouSuoUI) findViewById(R.id.shouyeredianguanjianzi_edittext);
		searchView.setListener(this);

		currentMode = GlobalState.searchType;

		searchHelper = new ContentSwitcher(this, resultList);
		// Registered before showContent, so choices in the loaded content can reach this
		// activity's callbacks.
		searchHelper.setListener(this);

		applyFilter();
		initPopup();

		// The empty second argument means no place filter yet.
		searchHelper.showContent(GlobalState.searchCategory, "");
	}

	private void applyFilter() {
		// The address slot is always empty here; only the shared category and hint are shown.
		titleBar.setShaixuan(GlobalState.searchCategory, "",
				GlobalState.searchHint);
	}

	private void initPopup() {
		Jingdian_fangshiView fangshi = new Jingdian_fangshiView(this);
		fangshi.setListener(this);
		popupWindow = new PopupWindow(fangshi, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		// set background and animation
		Drawable bg = getResources().getDrawable(R.drawable.bgz);
		popupWindow.setBackgroundDrawable(bg);
		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		// set interact flags
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.update();
	}

	private void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	private void showSearchView() {
		searchView.setVisibility(View.VISIBLE);
		resultList.setVisibility(View.GONE);
	}

	/**
	 * Unlike the result screen, this does not hide the keyboard; callers that need that call
	 * hideKeyBoard themselves.
	 */
	private void showResultView() {
		resultList.setVisibility(View.VISIBLE);
		searchView.setVisibility(View.GONE);
	}

	@Override
	public void onStart2() {
	}

	/**
	 * 返回：正在显示searchView时切回结果界面，否则关闭页面
	 * */
	@Override
	public void onStop2() {
		// 判断是否显示的是searchView
		if (searchView.getVisibility() == View.VISIBLE) {
			showResultView();
			hideKeyBoard();
		} else {
			UiHelper.finishActivity();
		}
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onClear() {
		showSearchView();
	}

	@Override
	public void onEditTextChanged(EditText editText, String inputText) {
		showResultView();
		// Typed text is not searched here; SousuoHouActivity receives it as "dizhi" and keeps it
		// as its address when non-blank.
		Intent intent = new Intent(this, SousuoHouActivity.class);
		intent.putExtra("dizhi", inputText);
		startActivity(intent);
	}

	/**
	 * 显示/关闭 弹出窗口
	 * */
	public void togglePopup() {
		hideKeyBoard();
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				// Same offset rule as the result screen: getX() of 0 or less gives 100 px,
				// otherwise the truncated x.
				popupWindow.showAsDropDown(titleBar, (int) titleBar.getX() <= 0 ? 100 : (int) titleBar.getX(), 0);
			}
		}
	}

	@Override
	public void onTextViewChanged(TextView button, String id) {
		togglePopup();
	}

	@Override
	public void onResult(String name) {
		dismissPopup();
		if (currentMode != GlobalState.searchType) {
			// The snapshot is updated before branching, so types 2 and 4 open their screen only
			// once per mode change.
			currentMode = GlobalState.searchType;
			showResultView();
			if (GlobalState.searchType == 2) {
				Intent intent = new Intent(this, SousuoActivity.class);
				startActivity(intent);
			} else if (GlobalState.searchType == 4) {
				UiHelper.startActivity(ZiYouXing_ZiYouDingZhiActivity.class);
			} else {
				// Other modes redraw the default content for the new category, still with an empty
				// query.
				applyFilter();
				searchHelper.showContent(GlobalState.searchCategory, "");
			}
		}
	}

	@Override
	public void onStringFlag(String id, boolean isWanjiaTuijian) {
		showResultView();
		if (isWanjiaTuijian) {
			Intent intent = new Intent(this, SousuoActivity.class);
			startActivity(intent);
		} else {
			Intent intent = null;
			// id must be non-null here. "全部" opens SousuoActivity; any other id opens the result
			// screen with that id as its address.
			if (id.equals("全部")) {
				intent = new Intent(this, SousuoActivity.class);
			} else {
				intent = new Intent(this, SousuoHouActivity.class);
				intent.putExtra("dizhi", id);
			}
			startActivity(intent);

		}
	}

	@Override
	public void onToggle(boolean isWanjiaTuijian) {
		showResultView();
		// The text currently typed in the title bar is sent with the flag, so the result screen
		// opens on that text.
		String address = titleBar.searchEditText.getText().toString();
		Intent intent = new Intent(this, SousuoHouActivity.class);
		intent.putExtra("dizhi", address);
		intent.putExtra("isWanjiaTuijian", isWanjiaTuijian);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_queryresults);
		// No intent extras are read; this screen always starts from GlobalState alone.
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideKeyBoard();
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		// With the field nulled, later togglePopup or dismissPopup calls skip the popup.
		popupWindow = null;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is always consumed. It leaves the search view first, or finishes the screen when
		// results are showing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (searchView.getVisibility() == View.VISIBLE) {
				showResultView();
				hideKeyBoard();
			} else {
				hideKeyBoard();
				finish();
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
