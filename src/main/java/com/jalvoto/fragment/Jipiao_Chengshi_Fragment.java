/*
 * A FrameLayout that shows an alphabetically indexed list of flight cities, with a side letter bar
 * and a header for the located city. The constructor inflates its layout into itself and calls
 * initViews. initViews sets up the parser and comparator, finds the views, requests cities for
 * cityMode and attaches listeners. Requests go out through RequestApi, and their results arrive in
 * callback objects that are given this view. toSortModels turns result rows into SortModel entries
 * grouped by first letter.
 */
package com.jalvoto.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.bean.CharacterParser;
import com.jalvoto.bean.PinyinComparator;
import com.jalvoto.bean.SortModel;
import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.Jipiao_ChengshiSM;
import com.jalvoto.servicemodel.Jipiao_Chengshi_ResultSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.view.SideBar;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class Jipiao_Chengshi_Fragment extends FrameLayout {

    /**
     * 城市列表
     */
    ListView cityListView;

    /**
     * 右侧首字母侧边栏
     */
    private SideBar sideBar;

    /**
     * 首字母提示
     */
    private TextView letterHint;

    /**
     * 定位城市名称
     */
    private TextView cityNameText;

    /**
     * 拼音转换
     */
    private CharacterParser characterParser;

    /**
     * 排序拼音比较器
     */
    PinyinComparator pinyinComparator;

    /**
     * 机票类型
     * <p/>
     * 1 - 国内机票 2 - 国际机票
     */
    int flightType;

    /**
     * 城市结果集
     */
    List<Jipiao_Chengshi_ResultSM> cityResults = new ArrayList<Jipiao_Chengshi_ResultSM>();

    /**
     * 热门城市列表
     */
    List<SortModel> hotCities = new ArrayList<SortModel>();

    /**
     * 排序城市列表
     */
    List<SortModel> sortedCities = new ArrayList<SortModel>();

    /**
     * 排序城市视图适配器
     */
    SortedContactAdapter cityAdapter;

    /**
     * Context passed to the constructor, kept alongside the view's own getContext.
     */
    Context context;

    // 城市模式
    // 1 - 国内城市
    // 2 - 国际城市
    int cityMode;

    String cityCategory;

    /**
     * Fields are assigned before inflating and calling initViews because loadCityList reads
     * cityMode: 1 means domestic and 2 means international.
     */
    public Jipiao_Chengshi_Fragment(Context context, int cityMode, String cityCategory) {
        super(context);

        this.context = context;
        this.cityMode = cityMode;
        this.cityCategory = cityCategory;

        ViewUtil.inflateInto(this, 2130903296);

        initViews(this);
    }

    /**
     * 转换为带首字母的城市列表
     *
     * @param cityResultList 城市结果集
     * @return 带首字母的城市列表
     */
    List<SortModel> toSortModels(List<Jipiao_Chengshi_ResultSM> cityResultList) {
        List<SortModel> cities = new ArrayList<SortModel>();
        // Rows keep the input order; this method does no sorting.
        for (int i = 0; i < cityResultList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(cityResultList.get(i).CityName);
            sortModel.setCityCode(cityResultList.get(i).CityCode);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(cityResultList.get(i).CityName);
            // Only the first pinyin character, uppercased, is used. A name whose pinyin starts
            // with b is grouped under B, while one starting with a digit or another non-letter is
            // grouped under #.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 首字母为A-Z时作为分组字母，否则归入#
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            cities.add(sortModel);
        }
        return cities;
    }

    /**
     * 加载城市列表
     */
    private void loadCityList() {
        // Both lists are cleared before a request, so each load starts empty.
        cityResults.clear();
        sortedCities.clear();
        // Domestic mode requests inland.all and international mode requests inter.hot, each
        // setting flightType to match. Any other cityMode sends nothing and leaves flightType
        // unchanged.
        switch (cityMode) {
            case 1: // 国内城市
                flightType = 1;
                requestCities("flightcity.inland.all");
                break;
            case 2: // 国际城市
                flightType = 2;
                requestCities("flightcity.inter.hot");
                break;
        }
    }

    /**
     * 初始化
     *
     * @param view 界面视图
     */
    private void initViews(View view) {

        cityNameText = (TextView) view.findViewById(R.id.sort_listview_header_city);
        // The header shows the location city stored in AccountPreferences.
        cityNameText.setText(AccountPreferences.getInstance(getContext()).getLocationCity());

        // Created before loadCityList, since toSortModels needs characterParser once results
        // arrive.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) view.findViewById(R.id.jipiao_sidebar);
        letterHint = (TextView) view.findViewById(R.id.jipiao_dialog);
        cityListView = (ListView) view.findViewById(R.id.jipiao_country_lvcountry);

        // 加载城市列表
        loadCityList();

        // 设置事件监听
        setListener();
    }

    /**
     * 请求城市列表
     *
     * @param api 接口名称
     */
    private void requestCities(String api) {
        // Sends an empty parameter string; the response is parsed as Jipiao_ChengshiSM and passed
        // to JipiaoCityLoadCallback with this view.
        RequestApi.getInstance().send(api, "", new JipiaoCityLoadCallback(this), Jipiao_ChengshiSM.class);
    }

    /**
     * 设置事件监听器
     */
    private void setListener() {
        // 设置右侧触击监听
        sideBar.setTextView(letterHint);
        // The hint TextView is handed to the side bar first so letter touches can show it; letter
        // changes then go to JipiaoSideBarListener.
        sideBar.setOnTouchingLetterChangedListener(new JipiaoSideBarListener(this));

        // ListView的点击事件
        cityListView.setOnItemClickListener(new JipiaoCityItemClickListener(this));
    }

    /**
     * 获取城市适配器
     *
     * @return 城市视图适配器
     */
    public SortedContactAdapter getAdapter() {
        // Returns the field as it stands; no method in this class assigns it, so it is null until
        // something sets it.
        return cityAdapter;
    }

    /**
     * 获取国内热门城市
     */
    public void getGuoneiremenChengshi() {

        // 初始化
        hotCities.clear();

        // hotCities is cleared first so this request starts from an empty list; its results go to
        // JipiaoCityCallback, not the load callback.
        RequestApi.getInstance().send("flightcity.inland.hot", "", new JipiaoCityCallback(this), Jipiao_ChengshiSM.class);
    }


    /**
     * 获取城市ListView
     *
     * @return 城市ListView
     */
    public ListView getSortListView() {
        return cityListView;
    }

}
