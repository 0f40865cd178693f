/*
 * Searches one-way flights and shows the results in a refreshable list. onCreate reads the
 * ChaxunJipiao query from the "CHAXUNJIPIAO" extra, builds searchRequest from it and sends
 * "flight.search" with a JipiaoDanchengSearchCallback. Later searches reuse and modify that same
 * searchRequest. The date picker (request 1000) replaces the departure date and clears the
 * filters, the filter screen (request 1001) sets airline, time, duration and stop filters, and the
 * time and price headings pick one of four sort keys. Both result paths post a runnable on
 * baseHandler after 500 ms instead of searching at once.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.bean.JipiaoShaixuan;
import com.jalvoto.cellview.Jipiao_hangbanCell;
import com.jalvoto.cellviewmodel.Jipiao_hangbanCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jipiao_HangbanSousuoRSM;
import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JipiaoDanchengActivity extends BaseActivity {
    ListBox resultListBox; // 搜索结果列表
    TextView routeText; // 起飞降落城市
    TextView dateText; // 日期时间显示
    private TextView timeSortText; // 时间排序
    private TextView priceSortText; // 价格排序
    // 查询条件
    ChaxunJipiao query;
    /**
     * Built once in initRequest and changed in place by every sort, date and filter change. Each
     * new search therefore carries all earlier settings that were not explicitly reset.
     */
    Jipiao_HangbanSousuoRSM searchRequest; // 搜索参数

    // 搜索结果
    List<Jipiao_hangbanCellVM> resultItems = new ArrayList<Jipiao_hangbanCellVM>();
    /**
     * Each flag names the direction the next tap on its heading will request, and it is flipped
     * after the search is sent.
     */
    private boolean timeAscending = true;
    private boolean priceAscending = true;

    /**
     * Set to true whenever resetSearchSort puts the page and sort back to their defaults.
     */
    boolean sortReset = true;

    private void initViews() {
        resultListBox = (ListBox) findViewById(R.id.result_list);
        resultListBox.setCellViewTypes(Jipiao_hangbanCell.class);

        routeText = (TextView) findViewById(R.id.route_text);
        dateText = (TextView) findViewById(R.id.date_text);

        timeSortText = (TextView) findViewById(R.id.sort_time_text);
        priceSortText = (TextView) findViewById(R.id.sort_price_text);

        Intent intent = getIntent();
        // Without an intent, the wait box is stopped with a no-flights message and query stays
        // null.
        if (intent == null) {
            UiHelper.stopWaitBox("没有符合条件的航班");
        } else {
            query = (ChaxunJipiao) intent.getSerializableExtra("CHAXUNJIPIAO");
            if (query != null) {
                routeText.setText(query.getChufaChengshi() + "—" + query.getDaodaChengshi());
                dateText.setText(DateUtils.formatDateWithWeekday(query.getChufaDate()));
            }
        }
    }

    /**
     * Reads query, so it must run after initViews. It starts at page 1 with 10 results per page.
     */
    private void initRequest() {
        searchRequest = new Jipiao_HangbanSousuoRSM();
        searchRequest.PageIndex = 1;
        searchRequest.PageSize = 10;
        searchRequest.OrgCityCode = query.getChufaChengshiDaima();
        searchRequest.DstCityCode = query.getDaodaChengshiDaima();
        searchRequest.DepDate = query.getChufaDateStr();
        searchRequest.CabinType = query.getCangwenLeixing();
        searchRequest.FlightCat = query.getHangbanleixing();
        searchRequest.Adults = query.getChengrenshu();
        searchRequest.Kids = query.getErtongshu();
    }

    /**
     * Every search goes through this one call with the same searchRequest, so that object's fields
     * at call time decide what is fetched.
     */
    final void search() {
        RequestApi.getInstance().send("flight.search",
                searchRequest, new JipiaoDanchengSearchCallback(this),
                Jipiao_HangbanSousuoSM.class);
    }

    private void initListBox() {
        resultListBox.setSupportsBottomRefresh(true);
        resultListBox.setSupportsPullRefresh(true);
        resultListBox.setRefreshListener(new JipiaoDanchengRefreshListener(this));
        resultListBox.setOnItemClickListener(new JipiaoDanchengItemClickListener(this));
    }

    /**
     * Returns 0 when parsing fails. The value counts days from 1970-01-01 (local time), so dates
     * in different years compare too.
     */
    public int getDayOfYear(String dateStr) {

        int dayOfYear = 0;
        try {
            Date chooseDate = DateUtils.parseDate(dateStr); // 所选的日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(chooseDate);
            // Adding the zone and daylight offsets moves local midnight onto a whole-day boundary
            // before dividing by 86,400,000 ms per day. In a UTC+8 zone, local midnight falls 8
            // hours before a UTC day boundary, and adding 28,800,000 ms lands exactly on it.
            dayOfYear = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayOfYear;
    }

    public void resetSearchSort() {
        // Resets to page 1 and ascending price. The time and price taps overwrite Sort right after
        // this.
        searchRequest.PageIndex = 1;
        searchRequest.Sort = "Price-asc";
        sortReset = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the calendar and 1001 the filter screen. Both report success with result
        // code 1001.
        if (requestCode == 1000 && resultCode == 1001) {
            String chuFaDate = data.getStringExtra("RILIRESULT");
            int departureDay = getDayOfYear(chuFaDate);
            int now = getDayOfYear(DateUtils.formatDate(new Date()));
            // Dates before today are rejected. An unparseable date gives 0 from getDayOfYear and
            // is rejected too.
            if ((departureDay - now) < 0) {
                ToastUtils.showToast(JipiaoDanchengActivity.this, "出发日期不可为今天之前!");
                return;
            }
            try {
                // 日历返回
                query.setChufaDate(DateUtils.parseDate(data.getStringExtra("RILIRESULT")));
                dateText.setText(data.getStringExtra("RILIRESULT"));
                searchRequest.DepDate = query.getChufaDateStr();
                // 查询时重置排序方式
                resetSearchSort();
                // A new date clears every filter and resets both sort headings to ascending,
                // matching the Price-asc sort set just above.
                searchRequest.DepAirlineCode = "";
                searchRequest.DepTimeInterval = "";
                searchRequest.UsedHours = "";
                searchRequest.StopType = "";
                timeAscending = true;
                timeSortText.setText("从早到晚");
                priceAscending = true;
                priceSortText.setText("从低到高");

                // The next load is posted 500 ms later on baseHandler instead of running inside
                // this result callback.
                baseHandler.postDelayed(new JipiaoDanchengLoadRunnable(this), 500);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1001 && resultCode == 1001) {
            LogUtil.debug("TAG",
                    "------------获取返回数据----->" + data.getSerializableExtra("SHAIXUAN"));
            Serializable s = data.getSerializableExtra("SHAIXUAN");
            if (s instanceof JipiaoShaixuan) {
                JipiaoShaixuan shaixuan = (JipiaoShaixuan) s;
                // A transfer filter is refused for domestic searches and leaves searchRequest
                // unchanged.
                if ("Change".equals(shaixuan.getStopType()) & "Inland".equals(searchRequest.FlightCat)) {
                    ToastUtils.showToast(this, "国内航班不可中转");
                    return;
                } else {
                    // Filter values are copied into the shared request. Page and sort were already
                    // reset when the filter screen was opened.
                    searchRequest.DepAirlineCode = shaixuan.getDepAirlineCode();
                    searchRequest.DepTimeInterval = shaixuan.getDepTimeInterval();
                    searchRequest.UsedHours = shaixuan.getUsedHours();
                    searchRequest.StopType = shaixuan.getStopType();
                    baseHandler.postDelayed(new JipiaoDanchengRefreshRunnable(this), 500);
                }
            } else {
                ToastUtils.showToast(JipiaoDanchengActivity.this, "获取筛选数据失败!");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jipiao_dancheng);
        initViews();
        initListBox();
        initRequest();

        // Fetch data
        search();
    }

    /**
     * TextView点击事件
     */
    public void textViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back_layout: // 返回按钮
                finish();
                break;
            case R.id.route_layout: // 选择日期
                // 启动日历
                intent = new Intent(this, JiudianRiliActivity.class);
                startActivityForResult(intent, 1000);
                break;
            // Opening the filters resets to page 1 and ascending price, and relabels each heading
            // whose flag is still ascending.
            case R.id.sort_layout: // 筛选
                // 筛选
                // 向筛选页面传递参数(搜索过什么航班)
                resetSearchSort();
                if (priceAscending) {
                    priceSortText.setText("从低到高");
                }
                if (timeAscending) {
                    timeSortText.setText("从早到晚");
                }
                intent = new Intent(this, JipiaoShaixuanActivity.class);
                intent.putExtra("CHAXUNJIPIAO", query);
                startActivityForResult(intent, 1001);
                break;
            case R.id.sort_time_text: // 时间排序
                resetSearchSort();
                if (priceAscending) {
                    priceSortText.setText("从低到高");
                }

                // The first tap, with timeAscending true, sends Time-asc and flips the flag, so
                // the second tap sends Time-desc. The price heading is relabelled only if its own
                // flag is still true.
                if (timeAscending) {
                    timeSortText.setText("从早到晚");
                    searchRequest.Sort = "Time-asc";
                } else {
                    timeSortText.setText("从晚到早");
                    searchRequest.Sort = "Time-desc";
                }
                search();
                timeAscending = !timeAscending;
                break;
            case R.id.sort_price_text: // 价格排序
                resetSearchSort();
                if (timeAscending) {
                    timeSortText.setText("从早到晚");
                }

                // Same toggle as the time heading: Price-asc on the first tap and Price-desc on
                // the next.
                if (priceAscending) {
                    priceSortText.setText("从低到高");
                    searchRequest.Sort = "Price-asc";
                } else {
                    priceSortText.setText("从高到低");
                    searchRequest.Sort = "Price-desc";
                }
                search();
                priceAscending = !priceAscending;
                break;
        }
    }
}
