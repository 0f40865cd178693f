/*
 * Keeps application-wide runtime values in public static fields that any code can read or write;
 * nothing here synchronizes or resets them. Some fields start with defaults: empty strings, zero
 * counts, true for showLoading, isFirstLaunch and isAutoRefresh, and new DefaultStrings,
 * SearchParams and StyleConfig instances. The rest start as null, zero or false. FenleiFragment
 * writes searchType, searchCategory and searchHint before starting a search screen.
 */
package com.jalvoto.state;

import com.jalvoto.bean.ShouCang_Type_entity;

/**
 * 全局状态 - 存储应用运行时共享的静态数据
 */
public class GlobalState {

    public static Coupon userSession;

    public static TitleHolder titleHolder;

    public static CityCache cityCache;

    public static int pageIndex = 0;

    public static int pageSize = 0;

    public static int pageNumber = 0;

    public static String cityName;

    public static DefaultStrings defaultStrings = new DefaultStrings();

    /**
     * SelectedCityInfo's fields are static, so its values are shared through the class whatever
     * this field holds.
     */
    public static SelectedCityInfo selectedCityInfo;

    public static int orderType;

    public static String searchText = "";

    public static boolean showLoading = true;

    /**
     * Starts at ShouCang_Type_entity.Default.
     */
    public static int favoriteType = ShouCang_Type_entity.Default;

    public static String searchHistory = "";

    public static int sortOrder;

    public static int tabIndex;

    public static String lastQuery = "";

    public static String lastResult = "";

    public static String selectedDate;

    public static String selectedCityName;

    public static int dayCount;

    public static String startCity;

    public static String destCity;

    public static String endDate;

    public static String departDate;

    public static String returnDate;

    public static String payChannel;

    public static String payUrl;

    public static int adultCount;

    public static int childCount;

    public static String userId;

    public static int totalCount;

    public static boolean isLoggedIn;

    public static String token;

    public static int refreshCount = 0;

    public static String phoneNumber;

    public static boolean isFirstLaunch = true;

    public static boolean isAutoRefresh = true;

    /**
     * A single shared instance whose fields are instance fields, so every caller going through
     * GlobalState sees one set of search details.
     */
    public static SearchParams searchParams = new SearchParams();

    public static String currentTag = "";

    // 当前的页面搜索类型
    public static int searchType = 0;

    // 当前搜索信息类别
    public static String searchCategory = "";

    // 当前搜索提示信息
    public static String searchHint = "";

    /**
     * StyleConfig's fields are static, so this instance shares them with every other StyleConfig
     * reference.
     */
    public static StyleConfig styleConfig = new StyleConfig();

    public static String keyword = "";
}
