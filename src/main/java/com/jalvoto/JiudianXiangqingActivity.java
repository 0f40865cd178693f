/*
 * Shows the details of one domestic hotel. initViews reads the arrival date, departure date and
 * hotel id from the Intent and sends them in a hotel.detail request, whose callback receives this
 * activity. Before each request the scroll view is hidden and the room models are cleared. The
 * toggle text shows or hides the room list, and the read-more link opens the introduction screen
 * for the same hotel. The banner Timer is cancelled in onDestroy.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.cellview.JingdianDotControlCell;
import com.jalvoto.cellview.Jiudian_xiangqing_FangxingliebiaoCell;
import com.jalvoto.cellviewmodel.Jiudian_xiangqing_FangxingliebiaoCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.JiudianXiangqing_GuoneiRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.jalvoto.view.TuPianLunBoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 酒店详情页面
 */
public class JiudianXiangqingActivity extends BaseActivity {

   private com.jalvoto.ui.TitleBarUI titleBar;
   ScrollView scrollView;
   private RelativeLayout container;
   private TextView roomToggleText;
   TuPianLunBoView bannerView;
   MyListBox roomList;
   TextView hotelNameText;
   TextView scoreText;
   TextView priceText;
   TextView addressText;
   TextView distanceText;

   private ArrayList<JingdianDotControlCell> dotCells = new ArrayList<JingdianDotControlCell>();

   /**
    * Starts false, so the first toggle tap hides the room list.
    */
   private boolean roomListExpanded = false;
   String arrivalDate;
    String departureDate;

   private String hotelId;

   private int bannerIndex = 0;
   private int bannerCount = 0;

   /**
    * Cancelled in onDestroy, which discards its scheduled tasks once the screen is gone.
    */
   private Timer bannerTimer = new Timer();

   private void initListeners() {
   }

   /**
    * Room cell models, cleared at the start of each loadDetail.
    */
   List<Jiudian_xiangqing_FangxingliebiaoCellVM> roomCellModels = new ArrayList<Jiudian_xiangqing_FangxingliebiaoCellVM>();
   private void initViews() {
       scrollView = (ScrollView) findViewById(R.id.sv_hotel_detail);
       container = (RelativeLayout) findViewById(R.id.rl_detail_container);
       bannerView = (TuPianLunBoView) findViewById(R.id.tplb);
      roomList = (MyListBox) findViewById(R.id.lv_rooms);
      // Each room row is drawn with this cell class.
      roomList.setCellViewTypes(Jiudian_xiangqing_FangxingliebiaoCell.class);

      priceText = (TextView) findViewById(R.id.tv_price);
      scoreText = (TextView) findViewById(R.id.tv_score);
      roomToggleText = (TextView)findViewById(R.id.tv_toggle_expand_room);
      hotelNameText = (TextView) findViewById(R.id.tv_hotel_name);
      addressText = (TextView) findViewById(R.id.tv_address);
      distanceText = (TextView) findViewById(R.id.tv_distance);

      Intent intent = getIntent();
      arrivalDate = intent.getStringExtra("ArrivalDate");
       departureDate = intent.getStringExtra("DepartureDate");
      // The list screen builds this extra by string concatenation, so it always arrives as a
      // String.
      hotelId = intent.getStringExtra("HotelId");
      loadDetail();
   }

    private void loadDetail() {
        // The page body is hidden each time details are requested.
        scrollView.setVisibility(View.GONE);
        roomCellModels.clear();
        JiudianXiangqing_GuoneiRSM requestData = new JiudianXiangqing_GuoneiRSM();
        requestData.ArrivalDate = arrivalDate;
        requestData.DepartureDate = departureDate;
        requestData.HotelIds = hotelId;
        RequestApi.getDomesticHotelDetail("hotel.detail", requestData, new JiudianXiangqingCallback(this));
    }

   private void initTitleBar() {
      titleBar = (TitleBarUI) findViewById(R.id.subpage_title_bar);
      titleBar.setZhongjianText("酒店详情");
      titleBar.setLeftImageResources(R.drawable.icon_lt);
      titleBar.setListener(new JiudianXiangqingNavListener(this));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_jiudian_xiangqing);

      initTitleBar();
      initViews();
      initListeners();
   }

   @Override
   protected void onDestroy() {
      bannerTimer.cancel();
      super.onDestroy();
   }

   public void textViewClick(View view) {
      switch (view.getId()) {
         case R.id.tv_toggle_expand_room:
            // With the flag false the list is hidden and the caret points down; with the flag true
            // it is shown with the caret up. The flag then flips, so taps alternate between hiding
            // and showing.
            if (!roomListExpanded) {
               roomList.setVisibility(View.GONE);
               roomToggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                     R.drawable.caret_down_gray, 0);

            } else {
               roomList.setVisibility(View.VISIBLE);
               roomToggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                     R.drawable.caret_up, 0);
            }
            roomListExpanded = !roomListExpanded;
            break;
         case R.id.tv_read_more:
              Intent intent = new Intent(JiudianXiangqingActivity.this, JiudianJieshaoActivity.class);
              // Only the hotel id is passed; the introduction screen works from that alone.
              intent.putExtra("HotelId", hotelId);
                startActivity(intent);
              break;
         default:
            break;
      }

   }

}
