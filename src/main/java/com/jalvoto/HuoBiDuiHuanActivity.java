/*
 * Runs a currency conversion screen that sends the source currency code, target currency code and
 * amount to a remote service and shows the returned rate, converted amount and update time.
 * `onCreate` builds the views and immediately requests a conversion with the defaults CNY to USD
 * and amount "0". `requestConversion` assembles the query string and hands it to a
 * `HuobiExchangeTask` on a new thread, and `postRequest` performs the HTTP exchange.
 * `showConversionResult` parses the JSON reply into the text views. Each flag image opens one
 * shared bottom popup listing the currencies, and `selectedSide` records which flag opened it.
 */
package com.jalvoto;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvoto.adapter.KeyValueAdapter;
import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.ui.TitleBarUI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货币兑换
 */
public class HuoBiDuiHuanActivity extends BaseActivity implements
		View.OnClickListener {

	private TitleBarUI titleBar;
	private View popupView;
	private ListView currencyListView;

	ImageView fromFlagView;
	ImageView toFlagView;
	EditText amountInput;
	TextView fromCurrencyText;
	TextView convertedAmountText;
	TextView toCurrencyText;

	private TextView rateText;
	private TextView updateTimeText;
	TextView fromCurrencyNameText;
	TextView toCurrencyNameText;

	/**
	 * The endpoint path is appended to the shared `HttpUtils.SERVER` base.
	 */
	String apiUrl = HttpUtils.SERVER + "/apistore/currencyservice/currency";

	/**
	 * The three query fragments are joined in from, to, amount order by `requestConversion`. Only
	 * the first has no leading "&", so the defaults give
	 * "fromCurrency=CNY&toCurrency=USD&amount=0".
	 */
	private String fromParam = "fromCurrency=";
	String fromCurrencyCode = "CNY";
	private String toParam = "&toCurrency=";
	String toCurrencyCode = "USD";
	private String amountParam = "&amount=";
	String amountValue = "0";

	int currencyIndex;
	String amount;
	PopupWindow currencyPopup = null;

	/**
	 * `currencyNames`, `currencyCodes` and `flagResIds` are parallel arrays of 19 entries each,
	 * where index i is the same currency in all three. For example, index 1 is 美元, USD and
	 * `meiyuan`. Adding or reordering a currency must touch all three arrays identically.
	 */
	String[] currencyNames = new String[] { "人民币", "美元", "欧元", "港币", "英镑",
			"日元", "韩元", "加元", "澳元", "瑞郎", "新加坡元", "马来西亚币", "印尼", "新西兰",
			"越南", "泰铢", "菲律宾", "台币", "埃及" };

	String[] currencyCodes = new String[] { "CNY", "USD", "EUR", "HKD", "GBP",
			"JPY", "KRW", "CAD", "AUD", "CHF", "SGD", "MYR", "IDR", "NZD",
			"VND", "THB", "PHP", "TWD", "EGP" };

	private KeyValueAdapter currencyAdapter = null;

	int[] flagResIds = new int[] { R.drawable.renminbi, R.drawable.meiyuan,
			R.drawable.oyuan, R.drawable.gangbi, R.drawable.yingbang,
			R.drawable.riyuan, R.drawable.hanyuan, R.drawable.jiayuan,
			R.drawable.aoyuan, R.drawable.ruilang, R.drawable.xinjiapo,
			R.drawable.malaixiyabi, R.drawable.yinni, R.drawable.xinxilan,
			R.drawable.yuenan, R.drawable.taiguo, R.drawable.feilvbin,
			R.drawable.taibi, R.drawable.aiji, };

	String responseData = null;
	Handler resultHandler =   new HuobiExchangeHandler(this);

	/**
	 * Set by `onClick` just before the popup opens: 0 when the source flag was tapped, 1 for the
	 * target flag.
	 */
	int selectedSide = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huobiduihuan);

		// `initViews` must run first, since the reply of this initial request is written into the
		// views it looks up.
		initViews();
		requestConversion();
	}

	private void initViews() {
		fromFlagView = (ImageView) findViewById(R.id.id_scenic_country_img);
		toFlagView = (ImageView) findViewById(R.id.id_aim_country_img);
		amountInput = (EditText) findViewById(R.id.huobi_amount);
		fromCurrencyText = (TextView) findViewById(R.id.from_cur);
		toCurrencyText = (TextView) findViewById(R.id.to_cur);
		convertedAmountText = (TextView) findViewById(R.id.cur_count_result);
		rateText = (TextView) findViewById(R.id.cur_exchage_rate);

		updateTimeText = (TextView) findViewById(R.id.id_update_time);
		fromCurrencyNameText = (TextView) findViewById(R.id.id_tab_bar_scenery_text);
		toCurrencyNameText = (TextView) findViewById(R.id.id_scenic_country_text);
		titleBar = (TitleBarUI) findViewById(R.id.id_titlebar);

		initTitleBar();

		popupView = getLayoutInflater().inflate(R.layout.popup_view, null);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;

		// Width fills the screen and height is half the display height in pixels, so 1920 gives
		// 960. The final `true` makes the popup focusable.
		currencyPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				height / 2, true);
		// A non-null background is what lets a `PopupWindow` close on outside touches and the back
		// key on older platform versions.
		currencyPopup.setBackgroundDrawable(new BitmapDrawable());

		currencyListView = (ListView) popupView
				.findViewById(R.id.popup_listview);

		toFlagView.setOnClickListener(this);
		fromFlagView.setOnClickListener(this);

		// The adapter is built once and reused if the views are initialised again; it reads names
		// and codes from the parallel arrays.
		if (currencyAdapter == null) {
			currencyAdapter = new KeyValueAdapter(currencyNames, currencyCodes,
					this);
		}
		currencyListView.setAdapter(currencyAdapter);
		amountInput.addTextChangedListener(new HuobiAmountWatcher(this));
	}

	private void initTitleBar() {
		titleBar.setLeftImageResources(R.drawable.ic_return_image);
		titleBar.setZhongjianText("货币兑换");

		titleBar.setListener(new HuobiActionListener(this));
	}

	private void showCurrencyPopup() {
		currencyPopup.setAnimationStyle(R.style.popwin_anim_style);
		// Shown at the bottom of the screen with zero offsets; the item click listener is
		// reattached on every opening.
		currencyPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

		currencyListView
				.setOnItemClickListener(new HuobiCurrencyItemClickListener(this));
	}

	/**
	 * Appends the parameters to the URL after "?" and sends a POST with no body written. It reads
	 * the whole reply as UTF-8, adding "\r\n" after every line, so a non-null result always ends
	 * with a line break. Any exception, including the `IOException` that `getInputStream` raises
	 * for error status codes, makes it return null.
	 */
	public static String postRequest(String urlStr, String parameters) {
		BufferedReader reader = null;
		String result = null;
		StringBuffer sbf = new StringBuffer();

		String httpUrl = urlStr + "?" + parameters;
		HttpURLConnection connection = null;

		try {
			URL url = new URL(httpUrl);
			connection = (HttpURLConnection) url
					.openConnection();
			// Every request carries this key in an "apikey" header.
			connection.setRequestProperty("apikey",
					"YOUR_API_KEY");

			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod("POST");
			connection.connect();

			InputStream is = connection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String strRead = null;
			while ((strRead = reader.readLine()) != null) {
				sbf.append(strRead);
				sbf.append("\r\n");
			}
			reader.close();
			result = sbf.toString();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		return result;
	}

	final void requestConversion() {
		String requestParams = this.fromParam + this.fromCurrencyCode
				+ this.toParam + this.toCurrencyCode + this.amountParam
				+ this.amountValue;

		// The network call goes to a separate thread because Android rejects network access on the
		// main thread.
		new Thread(new HuobiExchangeTask(this, requestParams)).start();
	}

	/**
	 * A null reply or an `errMsg` other than "success" leaves the screen unchanged. Only a success
	 * reply updates the time, rate and amount.
	 */
	final void showConversionResult(String responseData) {
		LogUtil.info("tag", "======data===" + responseData);
		JSONObject jsonObject = null;
		if (responseData != null) {
			try {
				jsonObject = new JSONObject(responseData);
				// 判断是否请求成功
				if (jsonObject.optString("errMsg").equals("success")) {

					JSONObject retData = jsonObject.optJSONObject("retData");
					String date = retData.optString("date");
					String time = retData.optString("time");
					String rate = retData.optString("currency");
					double amount = retData.optDouble("convertedamount");

					this.updateTimeText.setText("更新于：" + date + " " + time);
					// Rounds the rate text to three decimals, so "0.15432" is shown as "0.154".
					DecimalFormat format = new DecimalFormat("0.000");
					rate = format.format(Double.parseDouble(rate));

					rateText.setText(rate);
					// "%20.3f" right-aligns in a 20-character field, so 15.4321 becomes 14 spaces
					// followed by "15.432".
					convertedAmountText.setText(String.format("%20.3f", amount));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both branches hide the keyboard and record the side before showing the popup, so the
		// side is already known when an item is picked.
		switch (v.getId()) {
		case R.id.id_scenic_country_img:
			hideKeyBoard();
			selectedSide = 0;
			showCurrencyPopup();
			break;

		case R.id.id_aim_country_img:
			hideKeyBoard();
			selectedSide = 1;
			showCurrencyPopup();
			break;
		}

	}

}
