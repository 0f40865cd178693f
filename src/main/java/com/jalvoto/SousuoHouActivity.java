/*
 * Shows search results for a place or keyword passed in by the launching screen, and lets the user
 * refine them in place. readIntent copies the launch extras into address, category, searchType and
 * wanjiaRecommend. initViews then binds the title bar and search views, builds the mode popup and
 * asks ContentSwitcher to fill resultList. Typed text, a picked item or a new mode from the popup
 * either re-runs showSearch or opens another screen. GlobalState supplies the category, hint and
 * search type, and is read again on every refresh.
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

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.StringFlagListener;
import com.jalvoto.callback.StringResultListener;
import com.jalvoto.callback.TextInputListener;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ContentSwitcher;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.ShouYe_ReMenSouSuoUI;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Jingdian_fangshiView;
import com.prilevex.facade.UiHelper;

public class SousuoHouActivity extends BaseActivity implements StringResultListener,
		TextInputListener, StringFlagListener, LifecycleListener {

	private TitleBarUI titleBar;
	private LinearLayout resultList;
	private ShouYe_ReMenSouSuoUI searchView;
	private PopupWindow popupWindow;

	/**
	 * Stays "" unless the intent carries a non-blank "dizhi"; onResult resets it to "" when the
	 * search mode changes.
	 */
	private String address = "";
	private String category = "";
	private String searchType = "";
	private boolean wanjiaRecommend;
	/**
	 * Mode number last acted on; -1 until initViews copies GlobalState.searchType, then compared
	 * in onResult.
	 */
	private int currentMode = -1;

	private ContentSwitcher searchHelper;

	/**
	 * Writes the shared category and hint plus this screen's address into the title bar filter;
	 * runs at start and after each mode change in onResult.
	 */
	private void applyFilter() {
		titleBar.setShaixuan(GlobalState.searchCategory, address, GlobalState.searchHint);
	}

	/**
	 * Blank "dizhi" or "qianzhengfenlei" extras leave the "" defaults in place; "type" is copied
	 * as given, and a missing recommendation flag reads as false.
	 */
	private void readIntent() {
		Intent intent = getIntent();
		wanjiaRecommend = intent.getBooleanExtra("isWanjiaTuijian", false);
		searchType = intent.getStringExtra("type");
		String address = intent.getStringExtra("dizhi");
		String category = intent.getStringExtra("qianzhengfenlei");
		if (!UriPathUtil.isBlank(address)) {
			this.address = address;
		}
		if (!UriPathUtil.isBlank(category)) {
			this.category = category;
		}
	}

	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.titlebar);
		titleBar.setLeftImageResources(R.drawable.title_backbutton);
		titleBar.setListener(this);
		titleBar.setShaixuanListener(this);
		resultList = (LinearLayout) findViewById(R.id.linearlayout_result_list);

		// 设置搜索View
		searchView = (ShouYe_ReMenSouSuoUI) findViewById(R.id.shouyeredianguanjianzi_edittext);
		searchView.setListener(this);

		// Snapshot taken before the popup exists, so onResult reacts only to a real
		// change of GlobalState.searchType.
		currentMode = GlobalState.searchType;
		applyFilter();

		initPopup();

		searchHelper = new ContentSwitcher(this, resultList);
		// The first load uses the launch values, so readIntent must already have run.
		searchHelper
				.showSearch(GlobalState.searchCategory, address, wanjiaRecommend, category, searchType);
	}

	private void initPopup() {
		Jingdian_fangshiView fangshi = new Jingdian_fangshiView(this);
		fangshi.setListener(this);
		// The popup wraps its content; with a background set and outside touch enabled, a tap
		// outside it or back closes it.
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

	/**
	 * Used by onClear: the search input replaces the result list until text is entered or back is
	 * pressed.
	 */
	private void showSearchView() {
		searchView.setVisibility(View.VISIBLE);
		resultList.setVisibility(View.GONE);
	}

	/**
	 * Closes the keyboard first, so every path back to the results also hides it.
	 */
	private void showResultView() {
		hideKeyBoard();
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
		// Cleared so that the typed text is not narrowed by the type or the recommended list the
		// screen was opened with. The address field is left unchanged.
		searchType = "";
		wanjiaRecommend = false;
		// The typed text is passed as the address argument of this search only.
		searchHelper.showSearch(GlobalState.searchCategory, inputText, wanjiaRecommend, category,
				searchType);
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
				// Horizontal offset example: getX() of 0 or less gives 100 px; getX() of 24.7
				// gives 24, since the cast truncates.
				popupWindow.showAsDropDown(titleBar,
						(int) titleBar.getX() <= 0 ? 100 : (int) titleBar.getX(), 0);
			}
		}
	}

	@Override
	public void onTextViewChanged(TextView button, String id) {
		// Any title bar text tap toggles the popup; button and id are not used.
		togglePopup();
	}

	@Override
	public void onResult(String name) {
		dismissPopup();
		// A popup pick of the mode already shown only closes the popup.
		if (currentMode != GlobalState.searchType) {
			showResultView();
			// Types 2 and 4 open other screens without updating currentMode, so picking the same
			// type again opens that screen again.
			if (GlobalState.searchType == 2) {
				Intent intent = new Intent(this, SousuoActivity.class);
				startActivity(intent);
			} else if (GlobalState.searchType == 4) {
				UiHelper.startActivity(ZiYouXing_ZiYouDingZhiActivity.class);
			} else {
				// Other modes redraw here with an empty address and no recommended list; category
				// and searchType keep their current values.
				currentMode = GlobalState.searchType;
				address = "";
				wanjiaRecommend = false;
				applyFilter();
				searchHelper.showSearch(GlobalState.searchCategory, address, wanjiaRecommend,
						category, searchType);
			}
		}
	}

	@Override
	public void onStringFlag(String id, boolean isWanjiaTuijian) {
		showResultView();// 重置搜索UI为搜索结果UI
		searchType = "";
		wanjiaRecommend = false;
		if (isWanjiaTuijian) {
			Intent intent = new Intent(this, SousuoActivity.class);
			startActivity(intent);
			return;
		}
		// The "全部" entry, like a recommended pick, opens SousuoActivity. Any other id is shown in
		// the filter with an empty hint and searched, without being stored in address.
		if ("全部".equals(id)) {
			Intent intent = new Intent(this, SousuoActivity.class);
			startActivity(intent);
			return;
		} else {
			titleBar.setShaixuan(GlobalState.searchCategory, id, "");
			searchHelper.showSearch(GlobalState.searchCategory, id, wanjiaRecommend, category,
					searchType);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_queryresults);
		// readIntent comes first because initViews runs the first search with the fields it fills.
		readIntent();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideKeyBoard();
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		popupWindow = null;
		// Clears the shared search text so the next search screen does not start with it.
		GlobalState.searchText = "";
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. The first back leaves the search view, and a second back
		// finishes the screen; other keys go to the base class.
		boolean result = true;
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
