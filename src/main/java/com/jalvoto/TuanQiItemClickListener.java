/*
 * Returns a chosen departure date from the calendar grid. Tapping a marked day builds a
 * "year-month-day" string, tells the adapter to select it, and finishes with RESULT_OK and the
 * date under the "tuanqi" extra.
 */
package com.jalvoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.adapter.CalendarAdapter;

/**
 * 团期项点击监听器。
 * 选择有效日期后返回结果给调用方。
 */
class TuanQiItemClickListener implements AdapterView.OnItemClickListener {

    private final YouLun_XuanZeTuanQIActivity tuanQiItemActivity;

    TuanQiItemClickListener(YouLun_XuanZeTuanQIActivity activity) {
        this.tuanQiItemActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {
        // Taps on unmarked days are ignored. markedDays is a static array indexed by grid
        // position, so it has to describe the month the grid currently shows.
        if (CalendarAdapter.markedDays[position]) {
            String selectedGridDate = "";
            // Months below 10 get a leading zero, so month 3 with cell text "15" gives
            // "<year>-03-15". The day part is the text of the cell's first child TextView.
            if (tuanQiItemActivity.month < 10) {
                selectedGridDate = tuanQiItemActivity.year
                        + "-0" + tuanQiItemActivity.month + "-"
                        + ((TextView) ((LinearLayout) v).getChildAt(0))
                        .getText();
            } else {
                selectedGridDate = tuanQiItemActivity.year
                        + "-" + tuanQiItemActivity.month + "-"
                        + ((TextView) ((LinearLayout) v).getChildAt(0))
                        .getText();
            }
            tuanQiItemActivity.calendarAdapter.selectDate(selectedGridDate,
                    tuanQiItemActivity.headerText);

            // 选中日期后，返回结果
            Intent intent = tuanQiItemActivity.getIntent();
            // The launching intent is reused, so any extras it already carries go back to the
            // caller along with "tuanqi".
            intent.putExtra("tuanqi", selectedGridDate);
            tuanQiItemActivity.setResult(Activity.RESULT_OK, intent);
            // finish() comes after setResult, so the caller receives this result and this date.
            tuanQiItemActivity.finish();
        }
    }

}
