/*
 * Lets the user pick a flight city from a domestic or an international list. The screen also has a
 * search box and a title bar whose actions go to a JipiaoChengshiNavListener. Both lists are
 * Jipiao_Chengshi_Fragment views, built once and swapped inside fragmentContainer. Each radio
 * button clears the container, unchecks the other radio, moves the CursorAnimator underline and
 * adds the chosen list. getInitial maps a city string to an index letter through CityManager.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalvoto.fragment.Jipiao_Chengshi_Fragment;
import com.jalvoto.tools.CityItem;
import com.jalvoto.tools.CityManager;
import com.jalvoto.tools.CursorAnimator;
import com.jalvoto.ui.TitleBarUI;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 机票城市选择界面
 */
public class JipiaoChengshiActivity extends BaseActivity implements View.OnClickListener {

    // Fragments
    private Jipiao_Chengshi_Fragment domesticFragment;
    private Jipiao_Chengshi_Fragment internationalFragment;
    /**
     * Shows one of the two city lists at a time; the domestic list is added first.
     */
    LinearLayout fragmentContainer;
    EditText searchEdit; // 输入框
    // title
    private TitleBarUI titleBar;
    private RadioButton domesticRadio;
    private RadioButton internationalRadio;

    private void bindViews() {
        fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
        domesticRadio = (RadioButton) findViewById(R.id.domestic_radio);
        internationalRadio = (RadioButton) findViewById(R.id.international_radio);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        domesticRadio.setOnClickListener(this);
        internationalRadio.setOnClickListener(this);
        initFragments();
    }

    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar);
        titleBar.setZhongjianText("搜索");
        titleBar.setRightText("确定");
        titleBar.setLeftImageResources(R.drawable.zhaji_btn_back);
        titleBar.setListener(new JipiaoChengshiNavListener(this));
    }

    /**
     * Created at the end of onCreate. onClick uses it to move the underline to index 0 for
     * domestic or 1 for international.
     */
    private CursorAnimator tabHelper;

    private void initFragments() {
        if (domesticFragment == null) {
            // Type 1 with category "Inland" is for domestic cities, and type 2 with "Inter" for
            // international. The null checks keep existing instances if this runs again.
            domesticFragment = new Jipiao_Chengshi_Fragment(this, 1, "Inland");
        }
        if (internationalFragment == null) {
            internationalFragment = new Jipiao_Chengshi_Fragment(this, 2, "Inter");
        }
        // Default to be domestic tab
        fragmentContainer.addView(domesticFragment);
    }

    /**
     * Converts a city string to its list index. When the Collator supports Locale.CHINA and
     * CityManager finds matches, only the first match counts: type 2 gives the first pinyin
     * character and any other type gives "#". With no Chinese collation or no match, the input
     * comes back unchanged. For example, a first match of type 2 with pinyin "beijing" yields "b".
     */
    public String getInitial(String input) {
        Locale[] availableLocales = Collator.getAvailableLocales();
        List<Locale> locales = Arrays.asList(availableLocales);
        if (locales.contains(Locale.CHINA)) {
            CityManager manager = CityManager.getInstance();
            ArrayList<CityItem> cities = manager.findCities(input);
            if (cities != null && cities.size() != 0) {
                StringBuffer buffer = new StringBuffer();
                CityItem city = null;
                Iterator<CityItem> iterator = cities.iterator();
                if (iterator.hasNext()) {
                    city = iterator.next();
                    switch (city.type) {
                        case 2:
                            // 中国设备，返回首字母
                            buffer.append(city.pinyin.charAt(0));
                            break;
                        default:
                            // 中国设备，其他情况返回#
                            buffer.append("#");
                            break;
                    }
                    input = buffer.toString();
                }
            }
        }
        return input;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Removing all views first keeps the container from holding both lists at once.
            case R.id.domestic_radio:
                // 监听国内标签
                fragmentContainer.removeAllViews();
                internationalRadio.setChecked(false);
                tabHelper.moveTo(0);
                fragmentContainer.addView(domesticFragment);
                break;
            case R.id.international_radio:
                // 监听国外标签
                fragmentContainer.removeAllViews();
                tabHelper.moveTo(1);
                domesticRadio.setChecked(false);
                fragmentContainer.addView(internationalFragment);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jipiao_chengshi_activity);
        initTitleBar();
        bindViews();
        tabHelper = new CursorAnimator();
        tabHelper.initCursor(this, R.drawable.underline);
    }

}
