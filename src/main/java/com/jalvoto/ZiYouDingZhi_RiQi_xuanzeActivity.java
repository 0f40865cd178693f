/*
 * Lets the user pick a day on a calendar and hands that day back to the calling screen. When the
 * calendar reports a chosen date as text, the activity works out its weekday, returns both under
 * result code 100, and closes. The title bar can also close the screen without a result.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;

import com.jalvoto.callback.IntListener;
import com.jalvoto.callback.TextReceiver;
import com.jalvoto.rili.RiliView;
import com.jalvoto.view.BiaoTi_SouSuo_View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZiYouDingZhi_RiQi_xuanzeActivity extends BaseActivity implements IntListener,
        TextReceiver {
    private RiliView calendarView;

    private BiaoTi_SouSuo_View titleBar;

    private void initViews() {
        titleBar = (BiaoTi_SouSuo_View) findViewById(R.id.titleBar);
        calendarView = (RiliView) findViewById(R.id.calendarView);
        // The calendar reports picks through onTextReceived, and the title bar reports taps
        // through onIndexChanged.
        calendarView.setListener(this);
        titleBar.setInterface_click(this);
    }

    @Override
    public void onIndexChanged(int position) {
        // Position 1 from the title bar closes the screen without setting a result.
        switch (position) {
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextReceived(String text) {
        try {
            String week = "";
            // Parses the picked text as yyyy-MM-dd and maps its day of week to a Chinese weekday
            // character, from "日" for Sunday through "六" for Saturday.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar date = Calendar.getInstance();
            date.setTime(sdf.parse(text));
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                week = "日";
            }
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                week = "一";
            }
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                week = "二";
            }
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                week = "三";
            }
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                week = "四";
            }
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                week = "五";
            }
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                week = "六";
            }
            Intent intent = new Intent();
            intent.putExtra("riqi", text);
            intent.putExtra("week", week);
            // Returns result code 100 with "riqi" (the text as received) and "week", so callers
            // must test for 100.
            setResult(100, intent);
            finish();
        } catch (ParseException e) {
            // Text that fails to parse is only logged; no result is set and the screen stays open.
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gipo_rili);
        initViews();
    }
}
