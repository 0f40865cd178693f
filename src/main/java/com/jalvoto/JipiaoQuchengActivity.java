/*
 * Shows the outbound flight list for the query passed as "CHAXUNJIPIAO", keeping one
 * Jipiao_HangbanSousuoRSM that every later action edits and resends. searchFlights empties the row
 * models and then calls fetchFlights, which only sends the request. This lets a same-package
 * caller fetch further results without clearing. A picked date (request code 1000) is accepted
 * only when dayOfYear places it on or after today, and filter results from JipiaoShaixuanActivity
 * (request code 1001) are copied into the request. The sort buttons rewrite Sort before toggling,
 * and resetPaging runs first on every new query.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.bean.JipiaoShaixuan;
import com.jalvoto.cellview.Jipiao_hangban_quchengCell;
import com.jalvoto.cellviewmodel.Jipiao_hangban_quchengCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jipiao_HangbanSousuoRSM;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.controls.ListBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JipiaoQuchengActivity extends BaseActivity {

    ListBox listBox;
    TextView titleView;
    TextView dateView;
    private TextView sortTimeView;
    private TextView sortPriceView;
    ChaxunJipiao queryParams;
    Jipiao_HangbanSousuoRSM searchRequest;
    /**
     * Package-visible, like pageIndex and refreshPending, so the same-package callback and
     * listener classes given this activity can reach it.
     */
    List<Jipiao_hangban_quchengCellVM> cellViewModels = new ArrayList<>();

    /**
     * Direction the next sort click requests. The flag flips only after the request is sent.
     */
    private boolean timeSortAscending = true;
    private boolean priceSortAscending = true;

    int pageIndex = 1;
    private int pageSize = 10;
    boolean refreshPending = true;

    private void initViews() {
        listBox = (ListBox) findViewById(R.id.jipiaolb);
        listBox.setCellViewTypes(Jipiao_hangban_quchengCell.class);

        titleView = (TextView) findViewById(R.id.biaoliao_title);
        dateView = (TextView) findViewById(R.id.jipiaoRiqi);

        sortTimeView = (TextView) findViewById(R.id.sort_time);
        sortPriceView = (TextView) findViewById(R.id.sort_price);

        Intent sourceIntent = getIntent();
        queryParams = (ChaxunJipiao) sourceIntent.getSerializableExtra("CHAXUNJIPIAO");

        // When the extra is missing, searchRequest stays null and no search is made.
        if (queryParams != null) {
            buildSearchRequest();
            searchFlights();
        }
    }

    private void buildSearchRequest() {
        searchRequest = new Jipiao_HangbanSousuoRSM();
        // On the outbound leg, origin and destination are used as given, and DepDate is the
        // query's own date string.
        searchRequest.OrgCityCode = queryParams.getChufaChengshiDaima();
        searchRequest.DstCityCode = queryParams.getDaodaChengshiDaima();
        searchRequest.DepDate = queryParams.getChufaDateStr();
        searchRequest.CabinType = queryParams.getCangwenLeixing();
        searchRequest.FlightCat = queryParams.getHangbanleixing();
        searchRequest.Adults = queryParams.getChengrenshu();
        searchRequest.Kids = queryParams.getErtongshu();
        searchRequest.PageIndex = pageIndex;
        searchRequest.PageSize = pageSize;
    }

    private void searchFlights() {
        cellViewModels.clear();
        fetchFlights();
    }

    /**
     * Sends searchRequest exactly as it stands, without clearing rows or changing paging.
     */
    final void fetchFlights() {
        RequestApi.searchFlights("flight.search",
                searchRequest,
                new JipiaoQuchengSearchCallback(this));
    }

    private void setupListeners(){

        listBox.setSupportsBottomRefresh(true);
        // The refresh and click listeners receive this activity so they can use its request,
        // paging fields and rows.
        listBox.setRefreshListener(new JipiaoQuchengRefreshListener(this));

        listBox.setOnItemClickListener(new JipiaoQuchengItemClickListener(this));

    }


    /**
     * Returns the days from 1970-01-01 (local time) for a date string, so dates in different
     * years compare, or 0 when parsing fails.
     */
    public int dayOfYear(String str) {
        int result = 0;
        try {

            Date date = DateUtils.parseDate(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // getTimeInMillis counts from the UTC epoch, so the zone and daylight offsets are
            // added before dividing by 86,400,000 ms. In a +8 h zone, local midnight of day N is
            // N×86,400,000 − 28,800,000 ms. Adding 28,800,000 back makes the division give N
            // instead of N − 1.
            result = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sets page 1 and a default Sort of "Price-asc". The sort cases overwrite it afterwards, so
     * only the date and filter paths keep it.
     */
    public void resetPaging() {
        searchRequest.PageIndex = 1;
        searchRequest.Sort = "Price-asc";
        pageIndex = 1;
        refreshPending = true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is the date picker. Only result code 1001 with a "RILIRESULT" string is used.
        if (requestCode == 1000 && resultCode == 1001) {
            // Both dates pass through the same day count, so only whole local days are compared.
            // Today gives 0 and is allowed, and yesterday gives −1 and is refused. A string that
            // fails to parse counts as day 0, so it is refused as well.
            int dayDifference = dayOfYear(data.getStringExtra("RILIRESULT")) - dayOfYear(DateUtils.formatDate(new Date()));

            if (dayDifference < 0) {
                ToastUtils.showToast(this, "出发日期不可为今天之前!");
            } else {
                try {
                    // Parsing happens before any field changes, so a failure that lands in the
                    // catch leaves the request, flags and labels as they were.
                    queryParams.setChufaDate(DateUtils.parseDate(data.getStringExtra("RILIRESULT")));

                    // DepDate is read back from the query, so it has the same form as in
                    // buildSearchRequest.
                    searchRequest.DepDate = queryParams.getChufaDateStr();

                    resetPaging();

                    // A new date drops every filter criterion and resets both sort flags, so the
                    // search runs unfiltered and by price ascending.
                    searchRequest.DepAirlineCode = "";
                    searchRequest.DepTimeInterval = "";
                    searchRequest.UsedHours = "";
                    searchRequest.StopType = "";

                    timeSortAscending = true;
                    sortTimeView.setText("从早到晚");
                    priceSortAscending = true;
                    sortPriceView.setText("从低到高");

                    searchFlights();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 1001 && resultCode == 1001) {
            LogUtil.debug("TAG", "------------获取返回数据----->" + data.getSerializableExtra("SHAIXUAN"));
            Serializable result = data.getSerializableExtra("SHAIXUAN");
            if (result instanceof JipiaoShaixuan) {
                JipiaoShaixuan filterResult = (JipiaoShaixuan) result;

                // When a transfer ("Change") stop type is chosen for an "Inland" category, a toast
                // is shown and the request and list are left as they were.
                if ("Change".equals(filterResult.getStopType()) & "Inland".equals(searchRequest.FlightCat)) {
                    ToastUtils.showToast(this, "国内航班不可中转");
                } else {
                    // All four criteria are overwritten, including ones not picked on the filter
                    // screen.
                    searchRequest.DepAirlineCode = filterResult.getDepAirlineCode();
                    searchRequest.DepTimeInterval = filterResult.getDepTimeInterval();
                    searchRequest.UsedHours = filterResult.getUsedHours();
                    searchRequest.StopType = filterResult.getStopType();

                    searchFlights();
                }
            } else {
                ToastUtils.showToast(this, "获取筛选数据失败!");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jipiao_qucheng);

        initViews();

        setupListeners();
    }

    public void textViewClick(View v) {
        switch (v.getId()) {
            case R.id.biaoliao_llbackcj:
                finish();
                break;
            case R.id.jipiao_riqi_btn:
                startActivityForResult(new Intent(this, JiudianRiliActivity.class), 1000);
                break;
            case R.id.jipiao_shaixuan:
                // Opening filters resets paging and Sort. A label is rewritten only while its flag
                // reads ascending.
                resetPaging();

                if (priceSortAscending) {
                    sortPriceView.setText("从低到高");
                }

                if (timeSortAscending) {
                    sortTimeView.setText("从早到晚");
                }

                // JipiaoShaixuanActivity replies with result code 1001 and its selection under
                // "SHAIXUAN", which is handled in onActivityResult.
                Intent intent = new Intent(this, JipiaoShaixuanActivity.class);
                intent.putExtra("CHAXUNJIPIAO", queryParams);
                startActivityForResult(intent, 1001);
                break;
            case R.id.sort_time:
                resetPaging();

                if (priceSortAscending) {
                    sortPriceView.setText("从低到高");
                }

                // The flag is read before it flips. From true, the first click sends "Time-asc"
                // and the second sends "Time-desc".
                if (timeSortAscending) {
                    sortTimeView.setText("从早到晚");

                    searchRequest.Sort = "Time-asc";

                    searchFlights();
                } else {
                    sortTimeView.setText("从晚到早");

                    searchRequest.Sort = "Time-desc";

                    searchFlights();
                }

                timeSortAscending = !timeSortAscending;

                break;
            case R.id.sort_price:
                resetPaging();

                if (timeSortAscending) {
                    sortTimeView.setText("从早到晚");
                }

                // Same toggle for price: "Price-asc" on the first click, then "Price-desc".
                if (priceSortAscending) {
                    sortPriceView.setText("从低到高");

                    searchRequest.Sort = "Price-asc";

                    searchFlights();
                } else {
                    sortPriceView.setText("从高到低");

                    searchRequest.Sort = "Price-desc";

                    searchFlights();
                }
                priceSortAscending = !priceSortAscending;
                break;
            default:
                break;
        }
    }

}
