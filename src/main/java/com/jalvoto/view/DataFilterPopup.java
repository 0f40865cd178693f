/*
 * Holds the content of a price filter popup: a table of radio options, a minimum and maximum price
 * pair, and a confirm button. The constructor inflates the layout into this view, hides a second
 * table and its label, and collects the option buttons, giving each its own click listener built
 * with this view. On confirm, the price range is checked, then passed to the callback together
 * with filterValue, and the popup is dismissed.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 自定义弹出窗口数据筛选布局
 */
public class DataFilterPopup extends FrameLayout implements View.OnClickListener {


    private TextView confirmButton;
    private TableLayout priceTable;
    private EditText minPriceEdit;
    private EditText maxPriceEdit;
    private PopupWindow popupWindow;
    private OnFilterChangeListener callback;
    /**
     * Starts empty and is sent as the first callback argument on confirm; it is package-visible,
     * unlike the other fields.
     */
    String filterValue = "";
    List<RadioButton> radioButtons = new ArrayList<RadioButton>();
    private TableLayout hiddenTable;

    public DataFilterPopup(Context context, PopupWindow popupWindow, OnFilterChangeListener callback) {
        super(context);
        this.popupWindow = popupWindow;
        this.callback = callback;

        LayoutInflater.from(context).inflate(R.layout.shangpin_shuaixuan_popupwindow_view, this, true);
        initViews();
    }

    private void initViews() {
        minPriceEdit = (EditText) findViewById(R.id.data_filter_min_price);
        maxPriceEdit = (EditText) findViewById(R.id.data_filter_max_price);
        priceTable = (TableLayout) findViewById(R.id.data_filter_price_range_table);
        hiddenTable = (TableLayout) findViewById(R.id.data_filter_price_range_table2);
        findViewById(R.id.data_filter_two_tv).setVisibility(GONE);
        hiddenTable.setVisibility(GONE);

        confirmButton = (TextView) findViewById(R.id.data_filter_confirm_tv);
        setListener();

    }

    private void setListener() {
        confirmButton.setOnClickListener(this);

        // The first 3 rows of priceTable must each hold at least 4 RadioButtons, for 12 in total,
        // or the casts and getChildAt calls fail.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                radioButtons.add((RadioButton) ((TableRow) priceTable.getChildAt(i)).getChildAt(j));
            }
        }

        for (int i = 0; i < radioButtons.size(); i++) {
            radioButtons.get(i).setFocusable(false);
            radioButtons.get(i).setOnClickListener(new FilterOptionClickListener(this));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.data_filter_confirm_tv:
                String minString = minPriceEdit.getText().toString();
                String maxString = maxPriceEdit.getText().toString();

                // One blank field and one filled field is rejected in either order, both blank
                // passes, and two filled values need min <= max; for example "100" and "50" is
                // rejected.
                if (UriPathUtil.isBlank(minString)) {
                    if (!UriPathUtil.isBlank(maxString)) {
                        ToastUtils.showToast(getContext(), "价格区间不正确");
                        return;
                    }
                }

                if (UriPathUtil.isBlank(maxString)) {
                    if (!UriPathUtil.isBlank(minString)) {
                        ToastUtils.showToast(getContext(), "价格区间不正确");
                        return;
                    }
                }

                if (!UriPathUtil.isBlank(minString) && !UriPathUtil.isBlank(maxString)) {
                    if (Integer.parseInt(minString) > Integer.parseInt(maxString)) {
                        ToastUtils.showToast(getContext(), "价格区间不正确");
                        return;
                    }
                }
                if (callback != null)
                    callback.onFilterChanged(filterValue, minString + "-" + maxString);
                // The popup is dismissed even when there is no callback.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }
}
