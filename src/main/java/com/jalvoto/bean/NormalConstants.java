package com.jalvoto.bean;

import com.jalvoto.tools.HttpUtils;

/**
 * API_KEY_WEATHER and KEY_CITY are compile-time constants, so code using them must be rebuilt after a change.
 */
public class NormalConstants {
    //天气api,百度
    public final static String WEATHRE_FORERECAST_URL = HttpUtils.SERVER + "/heweather/weather/free";
    public final static String API_KEY_WEATHER = "YOUR_WEATHER_API_KEY";
    public static final String KEY_CITY = "city";
}
