/*
 * Opens the news detail screen for a tapped row: it reads the newsID string from the activity's
 * newsList map at that position, parses it to an int and passes it as the newsID extra.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.tools.LogUtil;

import java.util.Map;

/**
 * ListView 行点击回调函数
 *
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final ZixunActivity activity;

    NewsItemClickListener(ZixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String idStr = (String) ((Map) activity.newsList.get(position)).get("newsID");
        LogUtil.info("tag", "=====idStr=====" + idStr);
        // Integer.parseInt throws NumberFormatException if the stored id is null or not a decimal
        // integer, for example "12a".
        int iid = Integer.parseInt(idStr);

        Intent intent = new Intent(activity.getApplicationContext(),
                ZiXunDetialActivity.class);
        intent.putExtra("newsID", iid);
        activity.startActivity(intent);
    }
}
