/*
 * Hosts a calendar for picking a date and returns the chosen date text to the caller. RiliView
 * reports the pick through onTextReceived, which sets result code 1001 with the text under the
 * RILIRESULT extra and then closes the screen.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.callback.TextReceiver;
import com.jalvoto.rili.RiliView;
import com.jalvoto.ui.TitleBarUI;

public class JiudianRiliActivity extends BaseActivity implements TextReceiver {
   private TitleBarUI titleBar;
   private RiliView calendarView;

   private void initTitleBar() {
      titleBar = (TitleBarUI) findViewById(R.id.subpage_title_bar);
      titleBar.setZhongjianText("选择日期");
      titleBar.setLeftImageResources(R.drawable.icon_lt);
      titleBar.setListener(new JiudianRiliNavListener(this));
   }

   private void initCalendar() {
       calendarView = (RiliView) findViewById(R.id.riliview);
       // This activity is the TextReceiver, so a pick on the calendar reaches onTextReceived.
       calendarView.setListener(this);
   }

   @Override
   public void onTextReceived(String dateText) {
      Intent intent = new Intent();
      intent.putExtra("RILIRESULT", dateText);
      setResult(1001, intent);
      finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_jiudian_rili);
       initTitleBar();
       initCalendar();
   }

    /**
     * Only btn_back is handled. It closes the screen without setting a result.
     */
    public void textViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
