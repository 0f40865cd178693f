/*
 * Shows one free-travel package. onCreate reads the product id, binds the views, then sends the
 * product-detail and favorite-status requests, each with a callback object built from this
 * activity. Picking a group date, from the six tabs or from the picker started for result, goes
 * through loadGroupDetail, and showFlights and showHotels draw its response. Those two methods
 * fill state that booking reads later: departure and return dates, flight fields in bookingEntity,
 * the displayed hotels list, and roomPrices and roomNames keyed by on-screen hotel position.
 * Tapping book runs validateBooking, adds the room prices to the base price and opens the booking
 * screen.
 */
package com.jalvoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.TextActionListener;
import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;
import com.jalvoto.cellview.Ziyouxing_chuyouCell;
import com.jalvoto.cellview.Ziyouxing_fangxingCell;
import com.jalvoto.cellviewmodel.Ziyouxing_chuyouCellVM;
import com.jalvoto.cellviewmodel.Ziyouxing_fangxingCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_addRSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_deleteRSM;
import com.jalvoto.requstservicemodel.ZiYouXing_TuanQiLieBiao_RSM;
import com.jalvoto.requstservicemodel.ZiYouXing_TuanQiXiangQing_RSM;
import com.jalvoto.requstservicemodel.Ziyouxing_xiangqingRSM;
import com.jalvoto.servicemodel.CheckcollectionRSM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_FlightsSM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_HotelsSM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_RoomsSM;
import com.jalvoto.servicemodel.Ziyouxing_xiangqing_imgsSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DialogUtils;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.DianhuaDialogView;
import com.jalvoto.view.MyScrollView;
import com.jalvoto.view.TuPianLunBoView;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;
import com.prilevex.facade.AppServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自由行详情
 */
public class ZiYouXingDetailActivity extends BaseActivity implements OnClickListener, TextActionListener, LifecycleListener {
    /**
     * Product id from the launching Intent's "id" extra; onCreate replaces a missing extra with an
     * empty string, so every request model built from it gets a non-null value.
     */
    private String productId;
    private TitleBarUI titleBar;// 标题
    MyScrollView scrollView;// 滚动视图scrollView
    LinearLayout contentLayout;// 详情内容
    private List<String> imageUrls;//轮播图片集合
    private TuPianLunBoView imageCarousel;// 轮播图
    CheckBox favoriteCheck;// 收藏
    TextView nameText;
    TextView productNameText;// 产品名称
    TextView infoText;// 产品信息
    TextView detailText;
    TextView priceText;// 基础价格
    private TextView phoneButton, bookButton;// 电话,预定
    TextView groupButton;// 请选择团期
    /**
     * basePrice is parsed with Integer.parseInt when booking, so it must hold a whole-number
     * string. fromId is sent to the group picker and is the key for adding and deleting favorites.
     * departureCity and destinationCity decide whether a flight is drawn as outbound or return.
     */
    String basePrice, fromId, departureCity, destinationCity, feeContent, bookingNotice,
            selectedGroupId;// 基础价格,供应商id,出发地,目的地,费用内容,预订须知,选中的团期id
    /**
     * departDate and returnDate come from the last outbound and last return flight drawn.
     * totalPrice is computed at booking time. groupLabel takes the chosen tab's text or the
     * picker's label.
     */
    private String totalPrice, departDate, returnDate, groupLabel;// 总价,出发日期,返回日期,团期描述
    TextView durationText;// 产品时长
    LinearLayout tabLayout;// 导航容器
    LinearLayout tabRowLayout;
    private TextView tabOne, tabFour;// 导航选项
    TextView tabTwo, tabThree, tabFive, tabSix;
    TextView priceHintText;// 价格说明
    private LinearLayout flightsLayout;// 机票容器
    private RelativeLayout feeLayout, noticeLayout, hotelIntroLayout;// 费用,须知,酒店介绍
    private LinearLayout hotelsLayout;// 酒店层
    /**
     * Set once by setCurrentDate during onCreate.
     */
    Date currentDate;
    /**
     * 选中之后房型的价格说明
     */
    private Map<Integer, String> roomPrices = new HashMap<>();
    /**
     * 选中之后房型的名称说明
     */
    private Map<Integer, String> roomNames = new HashMap<>();
    /**
     * 选中之后的酒店集合
     */
    private List<ZiYouXing_TuanQiXiangQing_HotelsSM> hotels = new ArrayList<>();
    /**
     * Clock snapshot taken in initViews; validateBooking compares the departure date against this
     * creation time, not the time of the tap.
     */
    private long nowMillis;
    /**
     * Parses departDate as year-month-day; a date in another shape raises ParseException, which
     * validateBooking lets through.
     */
    private SimpleDateFormat dateFormat;

    /**
     * 自由定制预定实体类
     */
    private ZiYouDingZhi_YuDing_Entity bookingEntity = new ZiYouDingZhi_YuDing_Entity();
    SpannableString priceSpan = null;// 价格空间,带价格的一行文字
    /**
     * Sent as the "comboId" extra when booking; as an int field it starts at 0.
     */
    int comboId;

    /**************
     * 其他
     ******************/
    ArrayList<TextView> tabViews = new ArrayList<>();// 装选项的容器
    /**
     * Group ids indexed the same way as tabViews; an empty list makes validateBooking refuse to
     * book and makes selectTab do nothing.
     */
    ArrayList<String> groupIds = new ArrayList<>();// 用来装团期的id

    // 加载团期列表
    final void loadGroupList() {
        // Requests the group-date list for productId; the response goes to a TourDateListCallback
        // built with this activity.
        ZiYouXing_TuanQiLieBiao_RSM requstModel = new ZiYouXing_TuanQiLieBiao_RSM(productId);
        RequestApi.listGroupFreeTours("package.tuanqilist", requstModel, new TourDateListCallback(this));
    }

    // 加载团期详情
    void loadGroupDetail(String groupId) {
        // Requests one group's detail for TourDetailCallback; selectTab and onActivityResult call
        // this only after selectedGroupId has actually changed.
        ZiYouXing_TuanQiXiangQing_RSM requestModel = new ZiYouXing_TuanQiXiangQing_RSM(groupId);
        RequestApi.getGroupFreeTourDetail("package.tuanqi", requestModel, new TourDetailCallback(this));
    }

    // 获取图片url
    void showImages(ArrayList<Ziyouxing_xiangqing_imgsSM> images) {
        // A null list leaves the carousel untouched; an empty list clears the urls and hands the
        // carousel an empty list.
        if (images != null) {
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            } else {
                // Reusing the list drops the previous images, so a reload does not append
                // duplicates.
                imageUrls.clear();
            }
            for (int i = 0; i < images.size(); i++) {
                String url = images.get(i).ImgUrl;
                // Each raw ImgUrl is turned into a displayable address by ImageUrlHelper first.
                imageUrls.add(ImageUrlHelper.toImageUrl(url));
            }
            imageCarousel.setLunBo_TuPian("", imageUrls, null);
        }
    }

    /**
     * 获取当前时间
     */
    private void setCurrentDate() {
        currentDate = new Date(System.currentTimeMillis());
    }

    // 显示去程和返程机票信息
    void showFlights(ArrayList<ZiYouXing_TuanQiXiangQing_FlightsSM> flights) {
        // A null list leaves the flight area as it is; any other list rebuilds the area from
        // scratch.
        if (flights != null) {
            if (flightsLayout != null) {
                flightsLayout.removeAllViews();//清空出行容器的数据
            }
            for (int i = 0; i < flights.size(); i++) {
                ZiYouXing_TuanQiXiangQing_FlightsSM flight = flights.get(i);
                // A flight counts as outbound if it leaves the departure city or lands at the
                // destination city. This test runs first, so a flight matching both tests is
                // outbound, and a flight matching neither is skipped.
                if (flight.OrgCityName.equals(departureCity) || flight.DstCityName.equals(destinationCity)) {
                    //去程
                    Ziyouxing_chuyouCell chuyouCell = new Ziyouxing_chuyouCell(this);
                    Ziyouxing_chuyouCellVM cellVM = new Ziyouxing_chuyouCellVM("去", false, true, flight);
                    chuyouCell.bindData(cellVM);
                    // Inserting at index 0 keeps outbound cells above return cells, which are
                    // appended.
                    flightsLayout.addView(chuyouCell,0);
                    //设置出发日期
                    departDate = cellVM.riqi ;

                    // 为预定准备的去程数据
                    bookingEntity.setCangxing(cellVM.cangxing);
                    // With several outbound flights, each one overwrites departDate and the
                    // outbound cabin, airline and flight number, so the last one wins.
                    bookingEntity.setHangkonggongsi(cellVM.airlineName);
                    bookingEntity.setFlightno(cellVM.flightNO);

                }else  if (flight.OrgCityName.equals(destinationCity) || flight.DstCityName.equals(departureCity)) {
                    //返程
                    Ziyouxing_chuyouCell chuyouCell = new Ziyouxing_chuyouCell(this);
                    Ziyouxing_chuyouCellVM cellVM = new Ziyouxing_chuyouCellVM("返", false, true, flight);
                    chuyouCell.bindData(cellVM);
                    flightsLayout.addView(chuyouCell);
                    //设置返回日期
                    returnDate = cellVM.riqi ;



                    // 为预定准备的返程数据
                    bookingEntity.setFancheng_cangxing(cellVM.cangxing);
                    // As with outbound, the last return flight overwrites returnDate and the
                    // return cabin, airline and flight number.
                    bookingEntity.setFancheng_hangkonggongsi(cellVM.airlineName);
                    bookingEntity.setFanflightno(cellVM.flightNO);
                }
            }
            // One divider closes the flight block whenever the list had entries, even if no flight
            // matched a city.
            if (flights.size() > 0) {
                View divider = createDivider();
                flightsLayout.addView(divider);
            }
        }
    }

    // 酒店信息显示,默认全部显示
    void showHotels(ArrayList<ZiYouXing_TuanQiXiangQing_HotelsSM> hotelSMs) {

        // A null list keeps the current hotels; any other list rebuilds the views, the hotels list
        // and the room choices.
        if (hotelSMs != null) {

            if (hotelsLayout != null) {

                hotelsLayout.removeAllViews();//清空酒店容器的数据
            }
            //设置hotels的值-----
            if (hotels != null) {
                // hotels is cleared before refilling so that its positions match the hotel views
                // just added.
                hotels.clear();
            }
            //获取数据,倒序加载
            for (int i = 0; i < hotelSMs.size(); i++) {
                // Walks the response from last to first: with three hotels, i = 0 takes element 2,
                // i = 1 takes 1 and i = 2 takes 0. The loop index i, not the response index, is
                // the on-screen position used by the tags, the maps and hotels.
                ZiYouXing_TuanQiXiangQing_HotelsSM hotel = hotelSMs.get(hotelSMs.size()-1-i);
                if (hotel != null) {
                    // Each non-null hotel clears roomPrices and roomNames, then stores an empty
                    // string under its own position i. An empty value is what validateBooking
                    // reads as no room chosen.
                    if (roomPrices == null) {
                        roomPrices = new HashMap<>();
                    } else {
                        roomPrices.clear();
                    }
                    roomPrices.put(i, "");
                    if (roomNames == null) {
                        roomNames = new HashMap<>();
                    } else {
                        roomNames.clear();
                    }
                    roomNames.put(i, "");
                    //把view容器加载进去
                    View hotelView = getLayoutInflater().inflate(R.layout.activity_ziyouxing_item2, null);
                    //获取view中的控件
                    TextView name = (TextView) hotelView.findViewById(R.id.hotels_name);//名字
                    ImageBox picture1 = (ImageBox) hotelView.findViewById(R.id.hotels_socre1);//图片1
                    ImageBox picture2 = (ImageBox) hotelView.findViewById(R.id.hotels_socre2);//图片2
                    TextView start = (TextView) hotelView.findViewById(R.id.hotels_start);//入住
                    TextView end = (TextView) hotelView.findViewById(R.id.hotels_end);//退房
                    LinearLayout div = (LinearLayout) hotelView.findViewById(R.id.hotels_div);//头部div
                    LinearLayout hotelsRoomListView = (LinearLayout) hotelView.findViewById(R.id.ziyouxing_leixing);//类型容器
                    // The header's tag is "id" plus the position, e.g. "id1", and it goes with a
                    // DetailItemClickListener built with this activity.
                    div.setTag("id" + i);
                    div.setOnClickListener(new DetailItemClickListener(this));
                    //赋值-----
                    name.setText(hotel.HotelName + "(" + hotel.StarRate + "星)");
                    start.setText("入住：" + hotel.InDate);
                    end.setText("退房：" + hotel.OutDate);
                    // At most two pictures are shown: j = 0 fills picture1, j = 1 fills picture2,
                    // and later ones are ignored.
                    if (hotel.Picture != null) {
                        //展示图片1、2
                        for (int j = 0; j < hotel.Picture.size(); j++) {
                            //获取数据
                            String imgUrl = hotel.Picture.get(j).Url;
                            //展示图片
                            if (j == 0) {
                                ImageUtils.getLoader(this).display(picture1, ImageUrlHelper.toImageUrl(imgUrl));
                            } else {
                                if (j == 1) {
                                    ImageUtils.getLoader(this).display(picture2, ImageUrlHelper.toImageUrl(imgUrl));
                                }
                            }
                        }
                    }
                    if (hotel.Rooms != null) {
                        //加入类型列表
                        for (int k = 0; k < hotel.Rooms.size(); k++) {
                            //获取数据
                            ZiYouXing_TuanQiXiangQing_RoomsSM room = hotel.Rooms.get(k);
                            if (room != null) {
                                //新建一个类型cell
                                Ziyouxing_fangxingCell roomCell = new Ziyouxing_fangxingCell(this);//新建一个cell
                                // The tag joins hotel position and room index, e.g. "1id2" for the
                                // third room of the second hotel shown; selectRoom(position,
                                // roomsChoose) addresses cells by the same two indices.
                                roomCell.setTag(i + "id" + k);
                                //设置单选按钮监听
                                roomCell.setOncheckedChageListener(new FangxingCellToggleListener(this, roomCell));
                                //加载cell中的数据
                                Ziyouxing_fangxingCellVM cellVM = new Ziyouxing_fangxingCellVM(room);
                                roomCell.bindData(cellVM);
                                //加到hotelsRoomListView列表中
                                hotelsRoomListView.addView(roomCell);
                            }
                        }
                    }

                    //加载的hotelsLayout酒店大容器中
                    hotelsLayout.addView(hotelView);
                    //设置选中的酒店属性
                    hotels.add(hotel);
                    // Every hotel view is followed by a divider, so hotel i sits at child 2i,
                    // which toggleRooms and selectRoom depend on.
                    View divider = createDivider();
                    // 酒店之间加分界线
                    hotelsLayout.addView(divider);
                }
            }
            // Drops the trailing divider after the last hotel. With one hotel there are two
            // children and the divider goes; with none the check is skipped.
            if (hotelsLayout.getChildCount() > 1) {
                hotelsLayout.removeViewAt(hotelsLayout.getChildCount() - 1);
            }
            // 显示酒店的数据
            scrollView.setVisibility(View.VISIBLE);
            // Content is revealed only here, after the hotels are drawn; showError hides these
            // same two views.
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 时间比较
     *
     * @param date1 第一个时间
     * @param date2 第二个时间
     * @return 如果date1 >date2 返回true ，否则为false
     */
    public boolean isDateAfter(Date date1, Date date2) {
        // Calendar.compareTo compares the millisecond instants, so equal times give 0 and the
        // method returns false; only a strictly later date1 yields true.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int result = cal1.compareTo(cal2);
        if (result > 0) {
            return true;
        } else {
            return false;
        }
    }

    // 显示错误提示
    void showError(String error) {
        // Hides the content before the alert; a null or blank message is replaced by the default
        // text saying the product does not exist.
        scrollView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        DialogUtils.showAlertDialog(this, null, UriPathUtil.isBlank(error) ? "该产品不存在或已下线" : error, "确定", new ExitDialogClickListener(this));
    }

    // 切换酒店显示状态
    void toggleRooms(int index) {
        // Doubles the position because each hotel view is followed by a divider, so hotel 2 is
        // child 4. A position past the end is ignored.
        index *= 2;// 加上分界线一共多出去一个
        if (index < hotelsLayout.getChildCount()) {
            View hotelView = hotelsLayout.getChildAt(index);
            LinearLayout roomsLayout = (LinearLayout) hotelView.findViewById(R.id.ziyouxing_leixing);
            ImageView collapsedImage = (ImageView) hotelView.findViewById(R.id.hotels_collapsed);
            // Toggles the room list and swaps the arrow to match: open shows arrow_up, closed
            // shows arrow_down.
            if (roomsLayout.getVisibility() == View.VISIBLE) {
                roomsLayout.setVisibility(View.GONE);
                collapsedImage.setImageResource(R.drawable.arrow_down);
            } else {
                roomsLayout.setVisibility(View.VISIBLE);
                collapsedImage.setImageResource(R.drawable.arrow_up);
            }
        }
    }

    /**
     * 选择房型
     *
     * @param position    酒店位置
     * @param roomsChoose 房型选中位置
     */
    void selectRoom(int position, int roomsChoose) {
        // Uses the same 2 × position mapping as toggleRooms.
        int childIndex = position * 2;// 加上分界线一共多出去一个
        if (childIndex < hotelsLayout.getChildCount()) {
            View hotelView = hotelsLayout.getChildAt(childIndex);
            LinearLayout roomsLayout = (LinearLayout) hotelView.findViewById(R.id.ziyouxing_leixing);
            // Checks only the chosen cell and unchecks the rest, giving one room per hotel. Every
            // child of the room list is cast to a room cell, which is all showHotels adds there.
            for (int i = 0; i < roomsLayout.getChildCount(); i++) {
                Ziyouxing_fangxingCell roomView = (Ziyouxing_fangxingCell) roomsLayout.getChildAt(i);
                if (i == roomsChoose) {
                    roomView.setChecked(true);
                } else {
                    roomView.setChecked(false);
                }
            }
            // 设置房间的价格和房间名称
            String roomPrice = "" + hotels.get(position).Rooms.get(roomsChoose).Price;//获取酒店房型的价格
            String roomName = hotels.get(position).Rooms.get(roomsChoose).RoomName;//获取酒店房型的名字
            // Writing under position replaces the empty placeholder, which lets validateBooking
            // pass for this hotel.
            roomPrices.put(position, roomPrice);//将房型的价格设置进Map
            roomNames.put(position, roomName);//将类型名称设置进Map
        }
    }

    // 产品详情
    private void loadProductDetail() {
        // Fetches the product detail for productId; a TravelDetailCallback built with this
        // activity handles the response.
        RequestApi.getFreeTourDetail("package.detail", new Ziyouxing_xiangqingRSM(productId),
                new TravelDetailCallback(this));
    }

    private void initViews() {
        // This snapshot is the "now" for validateBooking's past-departure check.
        nowMillis = System.currentTimeMillis();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 顶部导航条
        titleBar = (TitleBarUI) findViewById(R.id.title_bar);
        titleBar.setZhongjianText("产品详情");
        titleBar.setLeftImageResources(R.drawable.btn_back);
        titleBar.setListener(this);
        // 内容视图
        scrollView = (MyScrollView) findViewById(R.id.ziyouxing_scrollview);
        contentLayout = (LinearLayout) findViewById(R.id.ziyouxing_xiangqing);
        // 上半部分
        imageCarousel = (TuPianLunBoView) findViewById(R.id.ziyouxing_image);// 轮播图
        favoriteCheck = (CheckBox) findViewById(R.id.ziyouxing_shoucang);// 收藏
        nameText = (TextView) findViewById(R.id.ziyouxing_guiguishen);
        productNameText = (TextView) findViewById(R.id.ziyouxing_name);// 产品名称
        infoText = (TextView) findViewById(R.id.ziyouxing_info);// 产品信息
        detailText = (TextView) findViewById(R.id.ziyouxing_xiangqing_text);
        priceText = (TextView) findViewById(R.id.ziyouxing_price);// 价格
        durationText = (TextView) findViewById(R.id.ziyouxing_shichang);// 时长
        groupButton = (TextView) findViewById(R.id.ziyouxing_xuanze_tuanqi);// 选择团期按钮
        // 导航部分
        tabLayout = (LinearLayout) findViewById(R.id.ziyouxing_div_tabs);// 导航容器
        tabRowLayout = (LinearLayout) findViewById(R.id.ziyouxing_tabs);
        tabOne = (TextView) findViewById(R.id.ziyouxing_xianlu);
        tabTwo = (TextView) findViewById(R.id.ziyouxing_tuanqi);
        tabThree = (TextView) findViewById(R.id.ziyouxing_fangxing);
        tabFour = (TextView) findViewById(R.id.ziyouxing_chuyou);
        tabFive = (TextView) findViewById(R.id.ziyouxing_jiudian);
        tabSix = (TextView) findViewById(R.id.ziyouxing_sixia);
        priceHintText = (TextView) findViewById(R.id.ziyouxing_shuoming);
        // 机票和酒店部分
        flightsLayout = (LinearLayout) findViewById(R.id.ziyouxing_chuyou_model);// 机票容器
        hotelsLayout = (LinearLayout) findViewById(R.id.ziyouxing_jiudian_model);// 酒店容器
        // 费用,须知层
        //弹出界面的按钮
        phoneButton = (TextView) findViewById(R.id.ziyouxing_yudingzixun);//电话
        bookButton = (TextView) findViewById(R.id.ziyouxing_yuding);//预定

        feeLayout = (RelativeLayout) findViewById(R.id.ziyouxing_fylayout);

        noticeLayout = (RelativeLayout) findViewById(R.id.ziyouxing_yudingxuzhi);
        // 酒店介绍
        hotelIntroLayout = (RelativeLayout) findViewById(R.id.ziyouxing_jiudian_layout);
        // ----------------------------------------------------
        tabViews.add(tabOne);
        // Adding in tab order makes index i in tabViews equal the number selectTab receives for
        // that tab.
        tabViews.add(tabTwo);
        tabViews.add(tabThree);
        tabViews.add(tabFour);
        tabViews.add(tabFive);
        tabViews.add(tabSix);

        //设置按钮监听
        favoriteCheck.setOnClickListener(this);// 收藏按钮监听

        // All six tabs, the group button, the fee, notice and hotel-intro panels and the two
        // bottom buttons go to onClick, which dispatches on the view id.
        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);
        tabThree.setOnClickListener(this);
        tabFour.setOnClickListener(this);
        tabFive.setOnClickListener(this);
        tabSix.setOnClickListener(this);
        groupButton.setOnClickListener(this);

        feeLayout.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        hotelIntroLayout.setOnClickListener(this);


        //底部按钮的预定和电话监听
        phoneButton.setOnClickListener(this);
        bookButton.setOnClickListener(this);

    }

    private View createDivider() {
        // A 10dp strip in light grey #F4F4F4. A new instance is made on each call because a view
        // can have only one parent.
        View divider = new View(this);
        // TableRow.LayoutParams extends LinearLayout.LayoutParams, so it fits the LinearLayout
        // containers these dividers are added to.
        divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(this, 10f)));
        divider.setBackgroundColor(Color.parseColor("#F4F4F4"));
        return divider;
    }

    // 校验数据充足
    private boolean validateBooking() {
        // Checks run in this order, and the first failure shows its message and stops: no groups,
        // no selected group, a missing room choice, a missing departure date.
        if (groupIds == null || groupIds.size() == 0) {
            UiHelper.showMessage("没有团期暂时不能预订");
            return false;
        }
        if (UriPathUtil.isBlank(selectedGroupId)) {
            // 未选择团期不能进入
            UiHelper.showMessage("请先选择团期");
            return false;
        }
        if (roomPrices != null && roomPrices.size() >= 1) {
            // Looks up keys 0 to size - 1, matching the positions showHotels assigns, so each of
            // those positions needs a non-blank price.
            for (int i = 0; i < roomPrices.size(); i++) {
                String val = roomPrices.get(i);
                if (UriPathUtil.isBlank(val)) {
                    // 未选择酒店房型不能进入
                    UiHelper.showMessage("请选择酒店房型");
                    return false;
                }
            }
        } else {
            // 未选择酒店房型不能进入
            UiHelper.showMessage("请选择酒店房型");
            // An empty or null map means no hotel was drawn, which also blocks booking.
            return false;
        }
        // 没有出发日期不能进入
        if (UriPathUtil.isBlank(departDate)) {
            // A blank departure date blocks booking without any message.
            return false;
        } else {
            try {
                //用parse方法
                long departDateMillis = dateFormat.parse(departDate).getTime();
                // A departure earlier than the activity's creation time only shows a warning;
                // booking still goes ahead.
                if (nowMillis > departDateMillis) {
                    // 去程时间已过,只做提示
                    UiHelper.showMessage("请检查机票起飞时间！");
                    return true;
                }
            } catch (ParseException e) {
                // 本地转码异常,放行
                e.printStackTrace();
            }
            // Also reached after a parse failure, so an unparsable date never blocks booking.
            return true;
        }

    }

    /********
     * 收藏------取消收藏--------------
     *********/
    private void addFavorite() {
        // Adding a favorite sends the displayed product name, fromId, the stored user id and
        // basePrice, with type "7", the same type value checkFavorite uses.
        XianLu_shoucang_addRSM requestModel = new XianLu_shoucang_addRSM();
        requestModel.Title = productNameText.getText().toString();
        requestModel.Fromid = fromId;
        requestModel.Userid = AccountPreferences.getInstance(this).getUserId();
        requestModel.Price = basePrice;
        requestModel.Type = "7";
        RequestApi.addRouteFavorite("personal.add", requestModel, new CollectionAddCallback(this));
    }

    //取消收藏
    private void removeFavorite() {
        XianLu_shoucang_deleteRSM requestModel = new XianLu_shoucang_deleteRSM();
        // Deletion is keyed by fromId and type "7", while checkFavorite queries by productId.
        requestModel.Id = fromId;
        requestModel.Userid = AccountPreferences.getInstance(this).getUserId();
        requestModel.Type = "7";
        RequestApi.removeRouteFavorite("personal.collection.delete", requestModel, new CollectionDeleteCallback(this));
    }

    private void checkFavorite() {
        String userId = AccountPreferences.getInstance(this).getUserId();// 获取用户id
        // Asks whether the current user has saved productId; the reply is decoded as
        // CheckcollectionRM and handed to CheckCollectionCallback4 built with this activity.
        CheckcollectionRSM requestModel = new CheckcollectionRSM(userId, productId, 7);
        RequestApi.getInstance().send("personal.collection.check", requestModel, new CheckCollectionCallback4(this), CheckcollectionRM.class);
    }

    /**************** 重写方法 ********************/

    //弹出界面的电话选择结束的回调方法

    /**
     * @param phone 选择的电话
     */
    @Override
    public void onTextChanged(String phone) {
        // Null or empty numbers are ignored. ACTION_CALL dials immediately, so it needs the
        // CALL_PHONE permission; without it the dialer opens with the number.
        if (phone != null && !phone.equals("")) {
            Intent intent = new Intent(checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * Empty; of these listener callbacks only onStop2 does anything.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onStop2() {
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker keeps the current group.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Request code 1 is the one onClick uses to start the group picker.
        switch (requestCode) {
            case 1://团期选择
                if (data != null) {
                    // The picker returns the group id under "tuanqiID" and its label under
                    // "tuanqi".
                    String tuanqiID = data.getStringExtra("tuanqiID");
                    String tuanqi = data.getStringExtra("tuanqi");
                    LogUtil.error("TAG", "tuqnqiID:::" + tuanqiID + ",,,,+tuanqi:::" + tuanqi);
                    // Reloading only on change avoids a second detail request when the same group
                    // is confirmed again.
                    if (!selectedGroupId.equals(tuanqiID)) {// 如果没改变,不重载
                        selectedGroupId = tuanqiID;
                        groupLabel = tuanqi;
                        loadGroupDetail(selectedGroupId);// 重新加载
                    }

                }
                break;
            default:
                break;
        }
    }

    /**************** 点击回调click ********************/

    /**
     * 选项卡切换
     *
     * @param position 第几个按钮
     */
    public void selectTab(int position) {

        // Runs only when groups exist and the tapped tab maps to a different group; position must
        // be below groupIds.size(), or get throws.
        if (groupIds != null && groupIds.size() >= 1 && !selectedGroupId.equals(groupIds.get(position))) {// 如果没改变,不重载
            selectedGroupId = groupIds.get(position);
            for (int i = 0; i < tabViews.size(); i++) {
                TextView view = tabViews.get(i);
                // The tapped tab gets the ziyouxing_button background and appColor0 text, the
                // others get ziyouxing_rightbutton and appColor8; the tapped tab's trimmed text
                // becomes groupLabel.
                if (i == position) {
                    groupLabel = view.getText().toString().trim();
                    view.setBackgroundResource(R.drawable.ziyouxing_button);
                    view.setTextColor(getResources().getColor(R.color.appColor0));
                } else {
                    view.setBackgroundResource(R.drawable.ziyouxing_rightbutton);
                    view.setTextColor(getResources().getColor(R.color.appColor8));
                }
            }
            loadGroupDetail(selectedGroupId);// 重新加载
        }
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ziyouxing_shoucang://收藏按钮
                // The CheckBox has already toggled when onClick runs, so isChecked gives the new
                // state: checked means add, unchecked means remove.
                if (!AccountPreferences.getInstance(ZiYouXingDetailActivity.this)
                        .isLoggedIn()) {
                    // When not logged in, the toggle is undone, a toast asks for login and the
                    // login screen opens.
                    favoriteCheck.setChecked(false);// 回去吧
                    Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT)
                            .show();
                    UiHelper.startActivity(DengLuActivity.class);// 去登录
                } else {
                    if (favoriteCheck.isChecked()) {
                        addFavorite();
                    } else {
                        removeFavorite();
                    }
                }
                break;
            case R.id.ziyouxing_yudingzixun://弹出电话选择
                // The phone dialog reports the chosen number through onTextChanged, which then
                // starts the call.
                DianhuaDialogView phoneDialog = new DianhuaDialogView(this);
                phoneDialog.loadPhone();
                phoneDialog.setListener(this);// 设置回调
                AppServices.dialogs.showDialog(phoneDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, null);
                break;
            case R.id.ziyouxing_yuding://预订按钮
                if (validateBooking()) {
                    // 前台没有合计总价,将基础价格和酒店价格相加
                    int roomPrice = 0;
                    List<String> roomNameList = new ArrayList<String>();
                    // Copies the roomNames values in position order 0, 1, 2 and so on into the
                    // list sent as "roomNameList".
                    for (int i = 0; i < roomNames.size(); i++) {
                        String name = roomNames.get(i);
                        roomNameList.add(name);
                    }
                    // Room prices that are not numbers are skipped. Example: prices "300" and
                    // "450" with basePrice "2000" give 750 + 2000 = 2750, stored as "2750".
                    for (int j = 0; j < roomPrices.size(); j++) {
                        String room_price = roomPrices.get(j);
                        try {
                            int price = Integer.parseInt(room_price);
                            roomPrice = roomPrice + price;
                        } catch (Exception ignore) {
                        }
                    }
                    // Evaluated left to right, the two ints are added before the "" turns the sum
                    // into a string; basePrice must parse as an int or this throws.
                    totalPrice = roomPrice + Integer.parseInt(basePrice) + "";
                    Intent intent2 = new Intent(ZiYouXingDetailActivity.this, ZiYouXing_ChanPinYuDingActivity.class);
                    // /////////////////////////自由行
                    intent2.putExtra("isFromZiyouxing", true);
                    intent2.putExtra("comboId", comboId);
                    intent2.putExtra("mudidi_name", destinationCity);// 目的地
                    intent2.putExtra("chufadi_name", departureCity);// 出发地
                    intent2.putExtra("chufa_riqi", departDate);
                    intent2.putExtra("fanhui_riqi", returnDate);
                    intent2.putExtra("totalPrice", totalPrice);
                    intent2.putStringArrayListExtra("roomNameList", (ArrayList<String>) roomNameList);
                    // //////////////////////////
                    if (bookingEntity == null) {
                        bookingEntity = new ZiYouDingZhi_YuDing_Entity();
                    }
                    bookingEntity.setZongjia(totalPrice);
                    bookingEntity.setWang_fan_di_jiudian(productNameText.getText().toString());
                    bookingEntity.setHotelsSMList(hotels);
                    bookingEntity.setmId(productId);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("val", bookingEntity);
                    intent2.putExtras(bundle);

                    startActivity(intent2);

                }
                break;
            case R.id.ziyouxing_xuanze_tuanqi://选择团期
                // Starts the group picker with request code 1 and passes fromId and the current
                // selectedGroupId; the reply arrives in onActivityResult.
                intent = new Intent(getApplicationContext(), GenTuanYou_XuanZeTuanQIActivity.class);
                // 团期选择，把fromid传过去
                intent.putExtra("fromid", fromId);
                intent.putExtra("isFromZiyouxing", true);
                intent.putExtra("autoid", selectedGroupId);// 传递团期id去选择团期页面
                startActivityForResult(intent, 1);// 这样就选择了团期,选择完通过返回数据改变团期
                break;
            case R.id.ziyouxing_xianlu:// 第一个
            case R.id.ziyouxing_tuanqi:
            case R.id.ziyouxing_fangxing:
            case R.id.ziyouxing_chuyou:
            case R.id.ziyouxing_jiudian:
            case R.id.ziyouxing_sixia:
                // 选项切换,全改变样式
                switch (v.getId()) {
                    case R.id.ziyouxing_xianlu:// 对应团期第1个
                        selectTab(0);
                        break;
                    case R.id.ziyouxing_tuanqi:// 对应团期第2个
                        selectTab(1);
                        break;
                    case R.id.ziyouxing_fangxing:// 对应团期第3个
                        selectTab(2);
                        break;
                    case R.id.ziyouxing_chuyou:// 对应团期第4个
                        selectTab(3);
                        break;
                    case R.id.ziyouxing_jiudian:// 对应团期第5个
                        selectTab(4);
                        break;
                    case R.id.ziyouxing_sixia:// 对应团期第6个
                        selectTab(5);
                        break;

                    default:
                        break;
                }
                break;
            //底部按钮
            case R.id.ziyouxing_fylayout://费用详情
                // Fee details and booking notice open the same GenTuanYou_FeiYongXiangQingActivity
                // and differ only in the "name" title and the "val" text.
                Intent fymx=new Intent(this, GenTuanYou_FeiYongXiangQingActivity.class);
                fymx.putExtra("name","费用详情");
                fymx.putExtra("val",feeContent);
                startActivity(fymx);
                break;
            case R.id.ziyouxing_yudingxuzhi://预订须知
                Intent ydxz=new Intent(this, GenTuanYou_FeiYongXiangQingActivity.class);
                ydxz.putExtra("val",bookingNotice);
                ydxz.putExtra("name","预订须知");
                startActivity(ydxz);
                break;
            case R.id.ziyouxing_jiudian_layout://酒店介绍
                Intent jdjs=new Intent(this, ZiYouXing_JiuDianJieShaoActivity.class);
                // Only the first entry of hotels, which is the first hotel shown, is introduced;
                // with no hotels a message appears instead.
                if(hotels!=null&&hotels.size()>0){
                    String hotelName=hotels.get(0).HotelName;
                    String Facilities=hotels.get(0).Facilities;
                    String Intro=hotels.get(0).Intro;
                    String Traffic=hotels.get(0).Traffic;
                    jdjs.putExtra("hotelName",hotelName);
                    jdjs.putExtra("facilities",Facilities);
                    jdjs.putExtra("intro",Intro);
                    jdjs.putExtra("traffic",Traffic);
                    startActivity(jdjs);
                }else {
                    UiHelper.showMessage("暂时没有介绍");
                }


                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls look up views in it.
        setContentView(R.layout.activity_ziyouxing_xiangqing);
        // 获取传来的id
        productId = getIntent().getStringExtra("id");
        if (productId == null) {
            productId = "";
        }
        // Views are bound before the detail and favorite requests are sent.
        initViews();// 加载视图
        setCurrentDate();
        loadProductDetail();
        checkFavorite();// 收藏状态
    }
}
