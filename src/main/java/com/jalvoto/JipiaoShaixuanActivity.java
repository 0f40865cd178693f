/*
 * Lets the user pick airline, departure time band, flight duration and stop type, and returns the
 * picks to the caller. A RadioGroup chooses which criterion the single ListView shows, and
 * onCheckedChanged refills filterOptions for that tab. onItemClick stores the clicked row's
 * "DAIMA" value in filterSelection under whichever tab is checked. selectedPositions remembers the
 * chosen row per tab, so switching back restores the highlight. Confirm returns filterSelection
 * with result code 1001 under "SHAIXUAN", and cancel finishes without a result.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvoto.adapter.TextOptionAdapter;
import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.bean.JipiaoShaixuan;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jipiao_HangkongGongsiRSM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 机票筛选
 */
public class JipiaoShaixuanActivity extends BaseActivity implements AdapterView.OnItemClickListener,RadioGroup.OnCheckedChangeListener {

    ListView filterList;
    private RadioGroup filterGroup;
    private RadioButton airlineRadio;
    private RadioButton timeRadio;
    private RadioButton hoursRadio;
    private RadioButton stopRadio;
    private RadioButton clearRadio;

    TextOptionAdapter filterAdapter;
    private Jipiao_HangkongGongsiRSM airlineRequest;

    /**
     * Rows for filterAdapter, each a map with a "WENZI" label and a "DAIMA" value. The same list
     * object is passed to the adapter and is cleared and refilled in place rather than replaced.
     */
    List<HashMap<String, String>> filterOptions = new ArrayList<>();

    private String[] timeOptions = new String[]{"00:00-6:00", "6:00-12:00", "12:00-18:00", "18:00-24:00"};
    private String[] hoursOptions = new String[]{"1小时以下", "1-3小时", "3-6小时", "6-12小时", "12-18小时", "18小时以上"};
    /**
     * Parallel to hoursOptions: label i is sent as code i, so both arrays must keep the same
     * length and order. For example, "3-6小时" at index 2 is sent as "3-6".
     */
    private String[] hoursCodes = new String[]{"0-1", "1-3", "3-6", "6-12", "12-18", "18"};
    private String[] stopOptions = new String[]{"直达", "中转", "经停"};

    private JipiaoShaixuan filterSelection = new JipiaoShaixuan();

    /**
     * Chosen row per tab, indexed 0 airline, 1 time, 2 duration and 3 stop. The value 0 means the
     * "不限" row.
     */
    int[] selectedPositions = new int[4];

    private void bindListeners() {
        filterGroup.setOnCheckedChangeListener(this);
        filterList.setOnItemClickListener(this);
    }

    private void loadOptions(String[] optionArray, int optionType) {
        filterOptions.clear();

        // Row 0 is always "不限" with an empty code, so picking it stores "" for that criterion.
        HashMap<String, String> row = new HashMap<>();
        row.put("WENZI", "不限");
        row.put("DAIMA", "");
        filterOptions.add(row);

        switch (optionType) {
            case 0:
                // Time bands are sent as their own label text.
                for (int i = 0; i < optionArray.length; i++) {
                    row = new HashMap<>();
                    row.put("WENZI", optionArray[i]);
                    row.put("DAIMA", optionArray[i]);
                    filterOptions.add(row);
                }
                break;
            case 1:
                for (int i = 0; i < optionArray.length; i++) {
                    row = new HashMap<>();
                    row.put("WENZI", optionArray[i]);
                    row.put("DAIMA", hoursCodes[i]);
                    filterOptions.add(row);
                }
                break;
            case 2:
                // Stop labels map by index to "Direct", "Change" and "Stop". "Change" is the value
                // the flight lists refuse for Inland searches.
                for (int i = 0; i < optionArray.length; i++) {
                    row = new HashMap<>();
                    row.put("WENZI", optionArray[i]);
                    if (i == 0) {
                        row.put("DAIMA", "Direct");
                    } else if (i == 1) {
                        row.put("DAIMA", "Change");
                    } else if (i == 2) {
                        row.put("DAIMA", "Stop");
                    }
                    filterOptions.add(row);
                }
                break;

            default:
                break;
        }

        // The adapter is created on the first option load and reused after that. optionType + 1
        // selects the saved row, so type 0 (time) reads index 1 and type 2 (stop) reads index 3.
        if (filterAdapter == null) {
            filterAdapter = new TextOptionAdapter(filterOptions, this);
            filterAdapter.setSelectedPosition(selectedPositions[optionType + 1]);

            filterList.setAdapter(filterAdapter);
        } else {
            filterAdapter.setSelectedPosition(selectedPositions[optionType + 1]);
            filterAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        filterList = (ListView) findViewById(R.id.jipiao_ls);
        filterGroup = (RadioGroup) findViewById(R.id.jipiao_rg);
        airlineRadio = (RadioButton) findViewById(R.id.jipiao_rb_1);
        timeRadio = (RadioButton) findViewById(R.id.jipiao_rb_2);
        hoursRadio = (RadioButton) findViewById(R.id.jipiao_rb_3);
        stopRadio = (RadioButton) findViewById(R.id.jipiao_rb_4);
        clearRadio = (RadioButton) findViewById(R.id.jipiao_rb_qingkong);

        Intent sourceIntent = getIntent();
        // Requires the "CHAXUNJIPIAO" extra, which JipiaoQuchengActivity supplies.
        ChaxunJipiao queryParams = (ChaxunJipiao) sourceIntent.getSerializableExtra("CHAXUNJIPIAO");

        // Built once from the outbound cities, date, cabin and category, and reused for every
        // airline reload.
        airlineRequest = new Jipiao_HangkongGongsiRSM(queryParams.getChufaChengshiDaima(),
                queryParams.getDaodaChengshiDaima(),
                queryParams.getChufaDateStr(),
                queryParams.getCangwenLeixing(),
                queryParams.getHangbanleixing());

        loadAirlines();

    }

    /**
     * Resets the list to the single "不限" row and then asks for airlines. The adapter can still be
     * null when this runs from initViews, so the saved airline row is applied only if the adapter
     * exists.
     */
    private void loadAirlines() {
        filterOptions.clear();

        HashMap<String, String> row = new HashMap<>();
        row.put("WENZI", "不限");
        row.put("DAIMA", "");
        filterOptions.add(row);

        if (filterAdapter != null) {
            filterAdapter.setSelectedPosition(selectedPositions[0]);
            filterAdapter.notifyDataSetChanged();
        }

        RequestApi.listAirlines("flight.aircarrier", airlineRequest, new JipiaoShaixuanCarrierCallback(this));
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Every tab is painted grey first and then only the checked one white, so only the current
        // tab stands out.
        airlineRadio.setBackgroundColor(Color.parseColor("#f4f4f4"));
        timeRadio.setBackgroundColor(Color.parseColor("#f4f4f4"));
        hoursRadio.setBackgroundColor(Color.parseColor("#f4f4f4"));
        stopRadio.setBackgroundColor(Color.parseColor("#f4f4f4"));
        clearRadio.setBackgroundColor(Color.parseColor("#f4f4f4"));

        View checkedView = findViewById(checkedId);
        checkedView.setBackgroundColor(Color.parseColor("#ffffff"));

        switch (checkedId) {
            case R.id.jipiao_rb_1:
                loadAirlines();
                break;
            case R.id.jipiao_rb_2:
                loadOptions(timeOptions, 0);
                break;
            case R.id.jipiao_rb_3:
                loadOptions(hoursOptions, 1);
                break;
            case R.id.jipiao_rb_4:
                loadOptions(stopOptions, 2);
                break;
            // Clearing leaves the list empty and zeroes every saved row, so nothing can be clicked
            // until another tab is checked.
            case R.id.jipiao_rb_qingkong:
                if (filterAdapter != null) {
                    filterAdapter.setSelectedPosition(0);
                }
                filterOptions.clear();
                if (filterAdapter != null) {
                    filterAdapter.notifyDataSetChanged();
                }

                for (int i = 0; i < selectedPositions.length; i++) {
                    selectedPositions[i] = 0;
                }

                filterSelection.clear();

                break;
            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jipiao_shaixuan);

        initViews();

        bindListeners();
    }

    /**
     * 释义：取消、确定事件
     */
    public void textViewClick(View v) {

        // Cancel finishes without setResult, so the caller's check for result code 1001 fails and
        // nothing is applied.
        switch (v.getId()) {
            case R.id.jipiao_qx:
                finish();
                break;
            case R.id.jipiao_qd:
                Intent intent = new Intent();
                // filterSelection holds the picks from every tab visited this time, not only the
                // current one.
                intent.putExtra("SHAIXUAN", filterSelection);
                setResult(1001, intent);

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking the row that is already highlighted changes nothing.
        if (position == filterAdapter.getSelectedPosition()) {
            return;
        }

        HashMap<String, String> row = filterOptions.get(position);

        String filterValue = row.get("DAIMA");

        // The checked tab decides which criterion is set. For example, with the stop tab checked,
        // row 2 stores "Change" and sets selectedPositions[3] to 2.
        int selectId = filterGroup.getCheckedRadioButtonId();

        switch (selectId) {
            case R.id.jipiao_rb_1:
                filterSelection.setDepAirlineCode(filterValue);

                selectedPositions[0] = position;
                break;
            case R.id.jipiao_rb_2:
                filterSelection.setDepTimeInterval(filterValue);

                selectedPositions[1] = position;
                break;
            case R.id.jipiao_rb_3:
                filterSelection.setUsedHours(filterValue);

                selectedPositions[2] = position;
                break;
            case R.id.jipiao_rb_4:
                filterSelection.setStopType(filterValue);

                selectedPositions[3] = position;
                break;
            default:
                break;
        }

        filterAdapter.setSelectedPosition(position);
        filterAdapter.notifyDataSetChanged();
    }

}
