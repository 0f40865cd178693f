/*
 * Shows the category menu: a header with the located city, service and locate buttons and a search
 * box, above a list of thirteen service categories. onCreateView inflates the layout, binds views
 * and fills the list, then attaches listeners. onStart refreshes the city label each time the
 * fragment starts. Tapping a category writes the search category, hint and type into GlobalState
 * before starting the next screen. Icons, titles and onItemClick cases are matched by index, so a
 * category must be added in all three places.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.Dianping_ShouyeActivity;
import com.jalvoto.JiudianYudingActivity;
import com.jalvoto.LvYouGongLueActivity;
import com.jalvoto.R;
import com.jalvoto.SousuoActivity;
import com.jalvoto.SousuoQianActivity;
import com.jalvoto.ZiYouXing_ZiYouDingZhiActivity;
import com.jalvoto.ZixunActivity;
import com.jalvoto.adapter.ServiceListAdapter;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DialogUtils;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

/**
 * 分类列表界面Fragment
 */
public class FenleiFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 头部 - 定位按钮
     */
    private ImageView locateButton;

    /**
     * 头部 - 客服按钮
     */
    private ImageView serviceButton;

    /**
     * 头部 - 定位城市文本
     */
    private TextView cityText;

    /**
     * 头部 - 搜索文本框
     */
    EditText searchInput;

    /**
     * 列表 - 服务分类图标
     */
    private int[] iconResIds = new int[]{
            2130837888, 2130837884,
            2130837900, 2130837899,
            2130837892,
            2130837897, 2130837896,
            2130837889, 2130837891,
            2130837890, 2130837895,
            2130837886, 2130837898};

    /**
     * 列表 - 服务分类图标列表
     */
    private ArrayList<Integer> iconIds = new ArrayList<>();

    // 分类题目
    private String[] categoryTitles = new String[]{
            "跟团游","当地参团", "自由行", "自由定制", "私享定制",
            "主题游", "邮轮", "酒店", "签证", "门票", "游记攻略", "点评空间", "咨询"};

    /**
     * 列表 - 服务分类标题列表
     */
    private ArrayList<String> categoryTitleList = new ArrayList<>();

    // 分类列表
    private ListView categoryList;

    /**
     * Inflated layout kept so bindViews can find its children; replaced on each onCreateView.
     */
    private View rootView;

    /**
     * Reused by onItemClick for each explicit navigation and holds the last intent built.
     */
    Intent navIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(2130903291, container, false);

        // bindViews must run first, because bindListeners attaches to the views it finds.
        bindViews();
        bindListeners();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a city changed in preferences appears when the user comes back.
        showCurrentCity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void bindViews() {

        cityText = (TextView) rootView.findViewById(R.id.city);
        locateButton = (ImageView) rootView.findViewById(R.id.location);
        serviceButton = (ImageView) rootView.findViewById(R.id.service);
        searchInput = (EditText) rootView.findViewById(R.id.search_et_input);

        categoryList = (ListView) rootView.findViewById(R.id.categoryList);
        categoryList.setSelector(2130838059); // 列表item选中色

        // 填充分类数据
        populateCategories();
    }

    private void bindListeners() {
        locateButton.setOnClickListener(this);
        serviceButton.setOnClickListener(this);
        categoryList.setOnItemClickListener(this);
        // Editor actions from the search box go to FenleiEditorListener, which is given this
        // fragment.
        searchInput.setOnEditorActionListener(new FenleiEditorListener(this));

    }

    /**
     * 显示当前定位的城市
     */
    private void showCurrentCity() {
        String currCity = AccountPreferences.getInstance(getActivity()).getLocationCity();
        // Skips the update if views are not bound yet; a null stored city shows 北京 instead.
        if (cityText != null) {
            cityText.setText(currCity == null ? "北京" : currCity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service: // 点击客服按钮
                // The dialog shows cancel and call labels, and its click handling goes to
                // CallDialogClickListener with this fragment.
                DialogUtils.showConfirmDialog(getActivity(), "", "\n\t拨打客服电话 400-000-0000？\n", "取消", "拨打", null, new CallDialogClickListener(this));
                break;
            case R.id.location: // 点击定位按钮
                Intent intent = new Intent(getActivity(), SousuoActivity.class);
                intent.putExtra("isLocation", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is the list index, which is also the index into categoryTitles and iconResIds.
        // searchType runs from 1 to 9: positions 0 to 6 give 1 to 7, then positions 8 and 9 give 8
        // and 9. Tapping 签证 at position 8, for example, sets searchType 8.
        switch (position) {
            case 0: // 跟团游
                GlobalState.searchCategory = "跟团游";
                GlobalState.searchHint = "请输入城市或景点名称";
                GlobalState.searchType = 1;
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 1: // 当地参团
                GlobalState.searchCategory = "当地参团";
                GlobalState.searchHint = "请输入城市或景点名称";
                // The only category that opens SousuoActivity instead of SousuoQianActivity.
                GlobalState.searchType = 2;
                navIntent = new Intent(getActivity(), SousuoActivity.class);
                startActivity(navIntent);
                break;
            case 2: // 自由行
                GlobalState.searchType = 3;
                GlobalState.searchCategory = "自由行";
                GlobalState.searchHint = "请输入目的地或关键字";
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 3: // 自由定制
                GlobalState.searchCategory = "自由定制";
                GlobalState.searchHint = "请输入目的地或关键字";
                GlobalState.searchType = 4;
                // State is set here as well, but this screen is started through UiHelper, not
                // navIntent.
                UiHelper.startActivity(ZiYouXing_ZiYouDingZhiActivity.class);
                break;
            case 4: // 私享定制
                GlobalState.searchType = 5;
                GlobalState.searchCategory = "私享定制";
                GlobalState.searchHint = "请输入目的地或关键字";
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 5: // 主题游
                GlobalState.searchCategory = "主题游";
                GlobalState.searchHint = "请输入城市或景点名称";
                GlobalState.searchType = 6;
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 6: // 邮轮
                GlobalState.searchCategory = "邮轮";
                GlobalState.searchHint = "请输入目的地或关键字";
                GlobalState.searchType = 7;
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 7: // 酒店
                // Hotel booking changes no GlobalState, so searchType, category and hint keep
                // whatever the last category set.
                navIntent = new Intent(getActivity(), JiudianYudingActivity.class);
                startActivity(navIntent);
                break;
            case 8: // 签证
                GlobalState.searchCategory = "签证";
                GlobalState.searchHint = "请输入签证国家/地区";
                GlobalState.searchType = 8;
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 9: // 门票
                // The list title is 门票, but the stored category is 景点.
                GlobalState.searchCategory = "景点";
                GlobalState.searchHint = "请输入目的地或关键字";
                GlobalState.searchType = 9;
                navIntent = new Intent(getActivity(), SousuoQianActivity.class);
                startActivity(navIntent);
                break;
            case 10: // 游记攻略
                // Positions 10 to 12 set no search state and start their screens through UiHelper.
                UiHelper.startActivity(LvYouGongLueActivity.class);
                break;
            case 11: // 点评空间
                UiHelper.startActivity(Dianping_ShouyeActivity.class);
                break;
            case 12: // 咨询
                UiHelper.startActivity(ZixunActivity.class);
                break;
        }
    }

    /**
     * 填充分类数据.
     */
    private void populateCategories() {

        // Clearing first stops the lists from doubling when the view is recreated and this runs
        // again.
        iconIds.clear();
        categoryTitleList.clear();

        // 列表初始化
        for (int i = 0; i < iconResIds.length; i++) {
            iconIds.add(iconResIds[i]);
        }

        // Titles are copied in the same order as the icons, so the adapter pairs entry i of each;
        // both arrays hold thirteen entries.
        for (int j = 0; j < categoryTitles.length; j++) {
            categoryTitleList.add(categoryTitles[j]);
        }

        ServiceListAdapter adapter = new ServiceListAdapter(getActivity(), iconIds, categoryTitleList);
        categoryList.setAdapter(adapter);
    }

}
