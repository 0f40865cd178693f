/*
 * Shows the return-leg flight list for the query passed as "CHAXUNJIPIAO", keeping one
 * Jipiao_HangbanSousuoRSM that every later action edits and then resends through searchFlights.
 * Picked dates (request code 1000) and filter results (request code 1001) come back through
 * onActivityResult. The sort buttons rewrite Sort and then toggle their direction flags. The
 * query, date, sort and filter paths call resetPaging so results restart at page one.
 * searchRequest is built only when the extra is present, and the date, filter and sort handlers
 * all dereference it.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.bean.JipiaoShaixuan;
import com.jalvoto.cellview.Jipiao_hangban_fanchengCell;
import com.jalvoto.cellviewmodel.Jipiao_hangban_fanchengCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jipiao_HangbanSousuoRSM;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.controls.ListBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JipiaoFanchengActivity extends BaseActivity {

    ListBox listBox;
    TextView titleView;
    TextView dateView;
    private TextView sortTimeView;
    private TextView sortPriceView;
    ChaxunJipiao queryParams;
    Jipiao_HangbanSousuoRSM searchRequest;
    /**
     * Row models for the list. This field, like listBox, pageIndex and refreshPending, is
     * package-visible, so the same-package callback and listener classes that receive this
     * activity can reach it.
     */
    List<Jipiao_hangban_fanchengCellVM> cellViewModels = new ArrayList<>();

    /**
     * Direction the next click on that sort button will request. It starts ascending and flips
     * after each click.
     */
    private boolean timeSortAscending = true;
    private boolean priceSortAscending = true;

    /**
     * Paging state mirrored into searchRequest. resetPaging puts it back to page 1 and sets
     * refreshPending.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    boolean refreshPending = true;

    private void initViews() {
        listBox = (ListBox) findViewById(R.id.jipiaolb);
        listBox.setCellViewTypes(Jipiao_hangban_fanchengCell.class);

        titleView = (TextView) findViewById(R.id.biaoliao_title);
        dateView = (TextView) findViewById(R.id.jipiaoRiqi);

        sortTimeView = (TextView) findViewById(R.id.sort_time);
        sortPriceView = (TextView) findViewById(R.id.sort_price);

        Intent sourceIntent = getIntent();
        queryParams = (ChaxunJipiao) sourceIntent.getSerializableExtra("CHAXUNJIPIAO");

        // Without the extra, no request is built and no search is sent.
        if (queryParams != null) {
            buildSearchRequest();
            searchFlights();
        }
    }

    private void buildSearchRequest() {
        searchRequest = new Jipiao_HangbanSousuoRSM();
        // return leg: origin and destination are swapped
        searchRequest.OrgCityCode = queryParams.getDaodaChengshiDaima();
        searchRequest.DstCityCode = queryParams.getChufaChengshiDaima();
        // The return date, not the outbound date, becomes the departure date of this leg's search.
        searchRequest.DepDate = DateUtils.formatDate(queryParams.getFanhuiDate());
        searchRequest.CabinType = queryParams.getCangwenLeixing();
        searchRequest.FlightCat = queryParams.getHangbanleixing();
        searchRequest.Adults = queryParams.getChengrenshu();
        searchRequest.Kids = queryParams.getErtongshu();
        searchRequest.PageIndex = pageIndex;
        searchRequest.PageSize = pageSize;
    }

    private void searchFlights() {
        // Empties the row models before sending, so each new query starts from an empty list. The
        // callback receives this activity.
        cellViewModels.clear();
        RequestApi.searchFlights("flight.search",
                searchRequest,
                new JipiaoFanchengSearchCallback(this));
    }

    private void setupListeners(){

        // Enables bottom refresh and gives the refresh and click listeners this activity, so they
        // can use its paging fields and rows.
        listBox.setSupportsBottomRefresh(true);
        listBox.setRefreshListener(new JipiaoFanchengRefreshListener(this));
        listBox.setOnItemClickListener(new JipiaoFanchengItemClickListener(this));

    }

    /**
     * Sets page 1 and a default Sort of "Price-asc". The sort cases overwrite Sort right after
     * calling this, so only the date and filter paths keep the default.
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
        // Code 1000 is the date picker. Only a reply with result code 1001 carrying "RILIRESULT"
        // is used.
        if (requestCode == 1000 && resultCode == 1001) {
            try {
                dateView.setText(data.getStringExtra("RILIRESULT"));

                // The label is set before parsing. If parsing fails, the catch leaves the request
                // and flags unchanged while the label already shows the new text.
                queryParams.setFanhuiDate(DateUtils.parseDate(data.getStringExtra("RILIRESULT")));

                searchRequest.DepDate = DateUtils.formatDate(queryParams.getFanhuiDate());

                resetPaging();

                // A new date drops all four filter criteria and resets both sort flags. The new
                // search is therefore unfiltered and sorted by price ascending.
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
        } else if (requestCode == 1001 && resultCode == 1001) {
            LogUtil.debug("TAG", "------------获取返回数据----->" + data.getSerializableExtra("SHAIXUAN"));
            Serializable result = data.getSerializableExtra("SHAIXUAN");
            if (result instanceof JipiaoShaixuan) {
                JipiaoShaixuan filterResult = (JipiaoShaixuan) result;

                // When a transfer ("Change") stop type is chosen for an "Inland" category, a toast
                // is shown and the request keeps its previous filters without a new search.
                if ("Change".equals(filterResult.getStopType()) & "Inland".equals(searchRequest.FlightCat)) {
                    ToastUtils.showToast(this, "国内航班不可中转");
                } else {
                    // All four criteria are overwritten, including ones left unset on the filter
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
        setContentView(R.layout.activity_jipiao_fancheng);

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
                // Opening filters resets paging and Sort. The labels are rewritten only where the
                // flag still reads ascending.
                resetPaging();

                if (priceSortAscending) {
                    sortPriceView.setText("从低到高");
                }

                if (timeSortAscending) {
                    sortTimeView.setText("从早到晚");
                }

                // The current query goes to the filter screen. Its reply is handled under request
                // code 1001.
                Intent intent = new Intent(this, JipiaoShaixuanFanchengActivity.class);
                intent.putExtra("CHAXUNJIPIAO", queryParams);
                startActivityForResult(intent, 1001);
                break;
            case R.id.sort_time:
                resetPaging();

                if (priceSortAscending) {
                    sortPriceView.setText("从低到高");
                }

                // The flag is read before it flips. From true, the first click sends "Time-asc"
                // and sets the flag false, and the second sends "Time-desc" and sets it true
                // again.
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

                // Same toggle for price: "Price-asc" on the first click, "Price-desc" on the next.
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
