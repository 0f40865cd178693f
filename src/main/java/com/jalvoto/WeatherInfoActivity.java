/*
 * Shows current weather and a daily forecast for one city. onCreate binds the views, sets up the
 * title bar, POSTs the current city to the weather endpoint and posts a delayed message to
 * handler. parseWeatherJson takes a response body. A blank body triggers a limited retry.
 * Otherwise the JSON fills the city, update time, condition, temperature and forecast lists, and
 * updateViews copies these fields into the text views. onDestroy drops the handler's pending
 * messages.
 */
package com.jalvoto;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.baidu.apistore.sdk.ApiStoreSDK;
import com.baidu.apistore.sdk.network.Parameters;
import com.prilevex.controls.HorizontalScroller;
import com.prilevex.controls.OnScrollerScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherInfoActivity extends BaseActivity implements View.OnClickListener{
	final static String TAG=LogUtil.tagFor(WeatherInfoActivity.class);
	private String city = "beijing";
	private TextView cityText,temperatureText, rangeText, weatherText, weekText;
	TextView badgeText;
	private HorizontalScroller dateScroller, tempScroller;
	private TitleBarUI titleBar;
	String localTime = "";
	private String temperature, tempRange;
	private String weather;
	private String week;
	int badgeCount = 0;
	/**
	 * Counts re-requests after blank responses. It is only incremented, so one activity instance
	 * retries at most twice before it falls back to a toast.
	 */
	private int retryCount=0;
	/**
	 * These three forecast lists are appended to on every successful parse and are not cleared
	 * here. A condition is added only when a day has a cond object, and a temperature only when it
	 * has tmp, so the lists can differ in length.
	 */
	private List<String> dates = new ArrayList<String>();
	private List<String> conditions = new ArrayList<String>();
	private List<String> temperatures = new ArrayList<String>();
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    // Absolute difference between the two dates in the given unit ("s", "m", "h" or "d")
    public static long getTimeDiff(String timeType, Date d1, Date d2 )
    {
    	long time = 0;
    	try{
    		long l = 0;
    		// Takes the absolute difference in milliseconds, so the order of the two dates does
    		// not matter.
    		if( ( d1.getTime() - d2.getTime() ) < 0 ) l = d2.getTime() - d1.getTime(); else l= ( d1.getTime() - d2.getTime() );

    		// Integer division truncates: 90,000 ms with "m" gives 1. An unknown unit leaves 0,
    		// and a null date or unit throws inside the try, which also yields 0.
    		if( timeType.equals( "s" ) )
    			time = l/1000;
    		else if( timeType.equals( "m" ) )
    			time = l/60000;
    		else if( timeType.equals( "h" ) )
    			time = l/3600000;
    		else if( timeType.equals( "d" ) )
    			time = l/86400000;
    	}catch(Exception e){}
    	return time;
    }
    
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_info);
        // initViews must run before initTitleBar, because initTitleBar uses the titleBar field
        // that initViews assigns.
        initViews();
        initTitleBar();
        requestWeather();
        scheduleRefresh();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending message and callback, including the delayed one from
        // scheduleRefresh, before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Handler handler = new WeatherTimerHandler(this);
 
    
    final void parseWeatherJson(String resp) {
        if (UriPathUtil.isBlank(resp) ) {
           // A blank body retries with the same city up to two times. The third blank body shows a
           // toast and nothing is re-requested.
           if(retryCount<2){
        	   retryCount++;
        	   requestWeather();
           }else{
          	 ToastUtils.showToast(this, "request error, please try again later!");           	 
           }
        } else {
			try {
				JSONObject base = new JSONObject(resp);
				// Results sit in an array under this exact key. Entries that are null or whose
				// status is not "ok" are skipped, and when several entries are ok, the last one's
				// scalar values win.
				JSONArray data = base.optJSONArray("HeWeather data service 3.0");
				if (data != null) {
					for (int i = 0; i < data.length(); i++) {
						JSONObject temp = data.optJSONObject(i);
						if (temp == null)
							continue;
						String status = temp.optString("status");
						if ("ok".equals(status)) {
							JSONObject basic = temp.optJSONObject("basic");
							if (basic != null) {
	                            // The response's city replaces the requested one, so a later
	                            // requestWeather sends this value.
	                            city = basic.optString("city");
	                            JSONObject update  = basic.optJSONObject("update");
	                            if(update != null) {
	                            	 localTime = update.optString("loc");
	                            }                           
							}
							JSONObject now  = temp.optJSONObject("now");
							if(now != null)
							{
								JSONObject cond = now.optJSONObject("cond");
								if(cond != null) {
									weather = cond.optString("txt");
								}
								temperature = now.optString("tmp");
							}
							temp.optJSONObject("aqi");
							JSONArray forecast = temp.optJSONArray("daily_forecast");
							if (forecast != null) {
								for (int j = 0; j < forecast.length(); j++) {
									JSONObject info = forecast.optJSONObject(j);
									if (info == null) {
										continue;
									}
									String date = info.optString("date");
									dates.add(date == null ? "" : date);

									JSONObject cond = info.optJSONObject("cond");
									if (cond != null) {
										String txt_d = cond.optString("txt_d");
										conditions.add(txt_d == null ? "" : txt_d);
									}

									JSONObject tmp = info.optJSONObject("tmp");
									if (tmp != null) {
										String max = tmp.optString("max");
										String min = tmp.optString("min");
										String temp1 = max == null ? "" : max;
										String temp2 = min == null ? "" : min;
										// Formats as max/min with a Celsius sign: max 30 and min
										// 20 give "30/20℃". The first day's string also becomes
										// tempRange.
										temperatures.add(temp1 + "/" + temp2 + "℃");
	                                    if(j == 0){
	                                        tempRange = temp1 + "/" + temp2 + "℃";
	                                    }
									}
								}
							}
						}
					}
				}
				// Runs even when the array is missing or no entry is ok. In that case the views
				// keep the values from before this parse.
				updateViews();
			} catch (JSONException e) {
				// On malformed JSON the error is logged and updateViews is skipped.
				LogUtil.error(TAG, UriPathUtil.getStackTraceString(e));
				e.printStackTrace();
			}
		}
    }
    
    final void scheduleRefresh() {
        handler.sendEmptyMessageDelayed(1, 6000L);
    }
    
    private void initViews() {
    	titleBar = (TitleBarUI) findViewById(R.id.titlebar);
    	cityText = (TextView) findViewById(R.id.cityname);
        temperatureText = (TextView) findViewById(R.id.temperature);
    	badgeText = (TextView) findViewById(R.id.only_badge);
    	rangeText = (TextView) findViewById(R.id.temprange);
    	weatherText = (TextView) findViewById(R.id.weather);
    	weekText = (TextView) findViewById(R.id.week);    	
    	dateScroller = (HorizontalScroller) findViewById(R.id.date_scroller);
    	tempScroller = (HorizontalScroller) findViewById(R.id.temperature_scroller);
    	cityText.setOnClickListener(this);
    	dateScroller.setOnScrollListener(dateScrollListener);
    	tempScroller.setOnScrollListener(tempScrollListener); 
    }
    
    
    private void initTitleBar() {
    	titleBar.setZhongjianText("天气查询");
    	titleBar.setLeftImageResources(R.drawable.ic_back_32);
    	titleBar.setRightText("切换");
    	titleBar.setListener(new WeatherTopBarListener(this));
    }
 
    private void requestWeather() {
    	Parameters params = new Parameters();
    	params.put("city", city);    
    	ApiStoreSDK.execute(HttpUtils.SERVER + "/heweather/weather/free", "POST" ,params, new WeatherApiCallback(this));
    }
 
    private void updateViews() {
    	if(badgeCount > 0) {
    		badgeText.setText(badgeCount);
    		badgeText.setVisibility(View.VISIBLE);
    	} else {
    		badgeText.setVisibility(View.GONE);
    	}
    	cityText.setText("" + city);
    	temperatureText.setText(temperature);
        rangeText.setText(tempRange);
    	weatherText.setText(weather);
    	// week is private and never assigned in this class, so the fixed fallback label is shown.
    	weekText.setText(week == null ? "周一" : week);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {            
        }
    }
    
    OnScrollerScrollListener dateScrollListener = new WeatherScrollListener(this);
    
    OnScrollerScrollListener tempScrollListener = new WeatherSecondScrollListener(this);
}
