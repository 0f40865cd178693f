/*
 * Shows the details of one international hotel and, on demand, its rooms. initViews reads the
 * dates and hotel id from the Intent, derives nightCount from the two dates and sends a
 * ghotel.search.detail request. Tapping the room toggle sends a separate ghotel.room.apponly
 * request for the same dates and hotel with one adult. The text fields and the facilities list are
 * handed to the introduction, booking-notice and facilities screens when their links are tapped.
 * Both request callbacks receive this activity.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.cellview.JingdianDotControlCell;
import com.jalvoto.cellview.Jiudian_Xiangqing_Guoji_FangxingliebiaoCell;
import com.jalvoto.cellviewmodel.Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.JiudianXiangqing_GuojiRSM;
import com.jalvoto.requstservicemodel.JiudianXiangqing_Guoji_FangxingRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_Guoji_RoomGroupRSM;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.jalvoto.view.TuPianLunBoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 国际酒店详情页面
 */
public class JiudianXiangqingGuojiActivity extends BaseActivity {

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
    * Starts true, so the first toggle tap requests rooms and shows the list.
    */
   private boolean roomListExpanded = true;
   String arrivalDate;
   String departureDate;
   String hotelId;
   /**
    * These stay null until assigned and are passed on unchanged in textViewClick.
    */
   String shortDescription, areaInformation, roomInformation;
   String extraInformation;
   String reservationNotice;
    /**
     * Defaults to 1 and is replaced in initViews by the day difference.
     */
    int nightCount = 1;

   private void initListeners() {
   }

   List<Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM> roomCellModels = new ArrayList<Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM>();
   /**
    * Facility names handed to the facilities screen. While the list is empty, that link shows a
    * toast instead.
    */
   ArrayList<String> facilities = new ArrayList<String>();

   private void initViews() {
       container = (RelativeLayout) findViewById(R.id.rl_detail_container);
       bannerView = (TuPianLunBoView) findViewById(R.id.tplb);
      roomList = (MyListBox) findViewById(R.id.lv_rooms);
      roomList.setCellViewTypes(Jiudian_Xiangqing_Guoji_FangxingliebiaoCell.class);

      priceText = (TextView) findViewById(R.id.tv_price);
      scoreText = (TextView) findViewById(R.id.tv_score);
      roomToggleText = (TextView)findViewById(R.id.tv_toggle_expand_room);
      hotelNameText = (TextView) findViewById(R.id.tv_hotel_name);
      addressText = (TextView) findViewById(R.id.tv_guoji_address);
      distanceText = (TextView) findViewById(R.id.tv_distance);

       // This uses the sv_guoji_hotel_detail id, not the one on the domestic detail screen.
       scrollView = (ScrollView) findViewById(R.id.sv_guoji_hotel_detail);

      Intent intent = getIntent();
      arrivalDate = intent.getStringExtra("ArrivalDate");
      departureDate = intent.getStringExtra("DepartureDate");
      hotelId = intent.getStringExtra("HotelId");
       // Worked example: day numbers 19001 for departure and 18998 for arrival give 3 nights. A
       // date that fails to parse contributes 0 to the difference.
       nightCount = getDayOfYear(departureDate) - getDayOfYear(arrivalDate);
      loadDetail();
   }

    private void loadDetail() {
        // Also cleared in loadRooms, so each request starts from an empty model list.
        roomCellModels.clear();
        JiudianXiangqing_GuojiRSM requestData = new JiudianXiangqing_GuojiRSM();
        requestData.hotelId = hotelId;
        RequestApi.getInternationalHotelDetail("ghotel.search.detail", requestData, new JiudianXiangqingGuojiCallback(this));
    }

   private void initTitleBar() {
      titleBar = (TitleBarUI) findViewById(R.id.subpage_title_bar);
      titleBar.setZhongjianText("酒店详情");
      titleBar.setLeftImageResources(R.drawable.icon_lt);
      titleBar.setListener(new JiudianXiangqingGuojiNavListener(this));
   }

    private void loadRooms() {
        roomCellModels.clear();
        JiudianXiangqing_Guoji_FangxingRSM requestData = new JiudianXiangqing_Guoji_FangxingRSM();
        requestData.checkInDate = arrivalDate;
        requestData.checkOutDate = departureDate;
        requestData.hotelID = hotelId;
        Jiudianliebiao_Guoji_RoomGroupRSM roomGroup = new Jiudianliebiao_Guoji_RoomGroupRSM();
        // One room group with one adult and no children is the only occupancy sent.
        roomGroup.numberOfAdults = 1;
        roomGroup.numberOfChildren = 0;
        requestData.RoomGroup.add(roomGroup);
        RequestApi.getInternationalHotelRoom("ghotel.room.apponly", requestData, new JiudianXiangqingGuojiRoomCallback(this));
    }

    /**
     * Returns the days from 1970-01-01 (local time), so dates in different years compare, or 0
     * if parsing throws.
     */
    public int getDayOfYear(String dateString) {
        int days = 0;
        try {
            Date date = DateUtils.parseDate(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Adding the zone and DST offsets shifts UTC millis to local wall-clock millis before
            // dividing. For example, local midnight at UTC+8 is 28800000 ms short of a UTC day
            // boundary; adding 28800000 makes it an exact multiple of 86400000, so the division
            // lands on that calendar day.
            days = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);
        } catch (Exception e) {
            // On any failure days keeps its initial 0.
            e.printStackTrace();
        }
        return days;
    }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_jiudian_xiangqing_guoji);

      initTitleBar();
      initViews();
      initListeners();
   }

   public void textViewClick(View view) {
      switch (view.getId()) {
         case R.id.tv_toggle_expand_room:
            // While the flag is true, a tap requests the rooms again and shows the list; while it
            // is false, a tap only hides the list. So every reopening sends a new room request.
            if (roomListExpanded) {
                loadRooms();
                roomList.setVisibility(View.VISIBLE);
               roomToggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                     R.drawable.caret_down_gray, 0);
            } else {
                roomList.setVisibility(View.GONE);
                roomToggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                     R.drawable.caret_up, 0);
            }
            roomListExpanded = !roomListExpanded;
            break;
         case R.id.tv_read_more:
              Intent intent = new Intent(JiudianXiangqingGuojiActivity.this, JiudianJieshaoGuojiActivity.class);
              // getText returns a CharSequence, so this extra is stored as a CharSequence, not a
              // String.
              intent.putExtra("hotelName", hotelNameText.getText());
              intent.putExtra("shortDescription", shortDescription);
              intent.putExtra("areaInformation", areaInformation);
                startActivity(intent);
              break;
           case R.id.tv_yuding_xuzhi:
               Intent intent2 = new Intent(JiudianXiangqingGuojiActivity.this, JiudianYudingXuzhiActivity.class);
               intent2.putExtra("roomInformation", roomInformation);
               startActivity(intent2);
               break;
           case R.id.tplb_bottom_bar:
               // The facilities screen opens only once the list has at least one entry.
               if (facilities.size() == 0) {
                   ToastUtils.showToast(JiudianXiangqingGuojiActivity.this, "尚未获取到数据！");
                   return;
               }
               Intent intent3 = new Intent(JiudianXiangqingGuojiActivity.this, JiudianGuojiSheshiActivity.class);
               intent3.putStringArrayListExtra("SHESHI", facilities);
               startActivity(intent3);
               break;
         default:
            break;
      }

   }

}
