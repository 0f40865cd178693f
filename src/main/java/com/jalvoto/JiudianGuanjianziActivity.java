/*
 * Lets the user pick a hotel keyword from the brand, star-level or zone options of a city, and
 * shows recent search history for the keyword box. The city id comes from the launching intent.
 * The checked radio button decides which options are requested into items, and each such list
 * starts with an unrestricted entry. Tapping a grid item stores its position in GlobalState,
 * returns that option's name, ids and query type with result code 1001, and finishes. History is
 * read once at start from the record preferences, listed in a drop-down when the keyword box is
 * tapped, and can be wiped from the drop-down's footer.
 */
package com.jalvoto;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.SingleChoiceAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jiudian_ShaixuanRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JiudianGuanjianziActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    private TitleBarUI titleBar;
    private RadioGroup radioGroup;
    private RadioButton rbBrand;
    private RadioButton rbLevel;
    private RadioButton rbZone;
    EditText keywordInput;

    // #region 变量定义

    String[] history;

    private GridView gridView;

    private LinearLayout historyContainer;

    private View popupView;
    private View footerView;
    private ListView popupList;

    /**
     * Drop-down under keywordInput that lists history and has a clear-history footer; its width is
     * set each time it opens.
     */
    PopupWindow historyPopup;

    /** 清空历史记录 */
    private TextView clearHistoryView;

    /**
     * Single-choice adapter over items; onItemClick compares against its selected index to ignore
     * repeated taps on the same option.
     */
    SingleChoiceAdapter gridAdapter;

    private String cityId;
    /**
     * Options for the current tab; each loader clears it and puts the unrestricted entry at index
     * 0 before requesting the rest.
     */
    List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiudian_guanjianzi);
        initTitleBar();
        initViews();
        bindListeners();
    }

    /**
     * 绑定监听器。
     */
    private void bindListeners() {
        radioGroup.setOnCheckedChangeListener(this);
        // The keyboard action key in the keyword box is handled by KeywordSearchEditorListener,
        // which receives this activity.
        keywordInput.setOnEditorActionListener(new KeywordSearchEditorListener(this));
        keywordInput.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        clearHistoryView.setOnClickListener(this);
    }

    /**
     * 初始化标题栏。
     */
    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar_main);
        titleBar.setZhongjianText("关键字");
        titleBar.setLeftImageResources(R.drawable.ic_arrow_back_white_24dp);
        titleBar.setListener(new KeywordActionListener(this));
    }

    /**
     * 初始化视图。
     */
    private void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.keyword_type_selector);
        rbBrand = (RadioButton) findViewById(R.id.rb_brand1);
        rbLevel = (RadioButton) findViewById(R.id.rb_level1);
        rbZone = (RadioButton) findViewById(R.id.rb_zone1);
        keywordInput = (EditText) findViewById(R.id.et_keyword);
        gridView = (GridView) findViewById(R.id.gv_options);
        historyContainer = (LinearLayout) findViewById(R.id.ll_keyword_history);

        gridAdapter = new SingleChoiceAdapter(items, this);

        gridView.setAdapter(gridAdapter);

        initCity();

        initPopup();
    }

    private void initPopup() {
        LayoutInflater inflater = LayoutInflater.from(this);

        popupView = inflater.inflate(R.layout.popup_keyword_history, null);
        footerView = inflater.inflate(R.layout.footer_keyword_history, null);

        popupList = (ListView) popupView.findViewById(R.id.lv_common_popup);

        popupList.setOnItemClickListener(new HistoryItemClickListener(this));

        clearHistoryView = (TextView) footerView.findViewById(R.id.tv_clear_history);

        // The footer is added before any adapter is set on popupList, which older platform
        // versions require for addFooterView.
        popupList.addFooterView(footerView);

        historyPopup = new PopupWindow(this);

        // Only the height is fixed here; the width is taken from keywordInput when the popup
        // opens, because that view has not been laid out during onCreate.
        historyPopup.setHeight(LayoutParams.WRAP_CONTENT);
        historyPopup.setContentView(popupView);
        // 添加阴影背景
        historyPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_popup_round));
        historyPopup.setOutsideTouchable(true);
        historyPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        historyPopup.update();
        historyPopup.setTouchable(true);
        historyPopup.setFocusable(true);
    }

    /**
     * Reads the city id first, because the default brand request below copies it into its request.
     */
    private void initCity() {
        Intent intent = getIntent();
        // 获取城市编号
        this.cityId = intent.getStringExtra("cityId");
        // 加载默认的品牌筛选。
        loadBrandFilter();

        // history stays null when nothing is stored, and onClick treats that as no history to
        // show.
        loadHistory();
    }

    /**
     * 读取最多5条搜索历史。
     */
    private void loadHistory() {
        SharedPreferences preferences = getSharedPreferences("record", Activity.MODE_PRIVATE);
        String historyInfo = preferences.getString("history", "");

        // The stored value is one comma-separated string, and at most the first five parts are
        // kept: seven stored entries yield the first five, three yield all three.
        if (!TextUtils.isEmpty(historyInfo)) {
            String[] results = historyInfo.split(",");

            if (results.length > 5) {
                history = new String[5];

                System.arraycopy(results, 0, history, 0, 5);
            } else {
                history = results;
            }
        }

    }

    /**
     * 加载品牌筛选。
     */
    private void loadBrandFilter() {
        items.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");
        allFilter.put("BrandId", "");

        items.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "Brand";

        // Sent as common.selection with Option Brand; KeywordBrandCallback receives this activity
        // to handle the reply.
        RequestApi.filterHotelsByBrand("common.selection", requestData, new KeywordBrandCallback(this));
    }

    private void loadLevelFilter() {
        items.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");
        allFilter.put("StarRate", "");

        items.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "Level";

        RequestApi.filterHotelsByLevel("common.selection", requestData, new KeywordLevelCallback(this));
    }

    private void loadZoneFilter() {
        // The unrestricted zone entry has only a Name, so picking it returns null BrandId and
        // StarRate extras.
        items.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");

        items.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "zone";

        RequestApi.filterHotelsByZone("common.selection", requestData, new KeywordZoneCallback(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab change replaces items with the options of the newly checked type.
        switch (checkedId) {
        case R.id.rb_brand1:
            loadBrandFilter();
            break;
        case R.id.rb_level1:
            loadLevelFilter();
            break;
        case R.id.rb_zone1:
            loadZoneFilter();
            break;
        default:
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.et_keyword:
            // With no stored history, tapping the box does nothing more, so the drop-down never
            // opens empty.
            if ((history == null) || (history.length == 0)) {
                return;
            }

            // Hides the inline history area before opening the drop-down.
            historyContainer.setVisibility(View.GONE);

            // A new ArrayAdapter is built on each tap from the current history array, and the
            // width follows keywordInput's laid-out width.
            historyPopup.setWidth(keywordInput.getWidth());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.item_common_popup_single_line_two_text, R.id.tv_name, history);
            popupList.setAdapter(adapter);

            if (!historyPopup.isShowing()) {
                // Anchors the popup directly below the keyword box; the isShowing check keeps it
                // from being shown twice.
                historyPopup.showAsDropDown(keywordInput, 0, 0);
            }
            break;

        case R.id.tv_clear_history:
            ToastUtils.showToast(JiudianGuanjianziActivity.this, "清空历史记录！");

            // editor.clear() removes every key in the record preferences, not only history, and
            // commit writes the change synchronously.
            SharedPreferences preferences = getSharedPreferences("record", Activity.MODE_PRIVATE);
            Editor editor = preferences.edit();
            editor.clear();
            editor.commit();

            // 清空历史记录显示。
            history = null;

            // Closing the open drop-down keeps it from still listing the entries just removed.
            if (historyPopup.isShowing()) {
                historyPopup.dismiss();
            }

            break;

        default:
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity goes away so its window does not outlive it;
        // any exception from that is ignored so super.onDestroy still runs.
        try {
            if (historyPopup != null) {
                historyPopup.dismiss();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the option that is already selected does nothing; any other tap moves the
        // selection and sends the result.
        if (position != gridAdapter.getSelected()) {
            gridAdapter.setSelected(position);
            gridAdapter.notifyDataSetChanged();

            Intent data = new Intent();
            String type = "";
            // HotelName is the default query type, and only the zone tab changes it to
            // LocationName.
            String queryType = "HotelName";

            switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_brand1:
                type = "品牌";
                // Each tab keeps the chosen position in its own GlobalState field: dayCount for
                // brand, adultCount for level and childCount for zone.
                GlobalState.dayCount = position;
                break;
            case R.id.rb_level1:
                type = "星级";
                queryType = "HotelName";
                GlobalState.adultCount = position;
                break;
            case R.id.rb_zone1:
                type = "商圈";
                queryType = "LocationName";
                GlobalState.childCount = position;
                break;
            default:
                break;
            }

            data.putExtra("TYPE", type);

            // The extras come from the picked option's map, and any key that map lacks gives a
            // null value.
            data.putExtra("QueryText", items.get(position).get("Name"));
            data.putExtra("BrandId", items.get(position).get("BrandId"));
            data.putExtra("StarRate", items.get(position).get("StarRate"));

            data.putExtra("QueryType", queryType);
            // 返回筛选条件，并结束当前activity
            setResult(1001, data);
            // Result code 1001 was set just before, so the caller receives these extras when this
            // activity finishes.
            finish();
        }
    }

}
