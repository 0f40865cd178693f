/*
 * Room-type picker for one cruise sailing. onCreate reads the cruise id and sailing date from the
 * intent and requests the room list. showRooms inflates one row per room, gives each row's
 * clickable area the id (index + 1) * 10, and selects the first row through updateSelection, which
 * stores that room's prices and capacity. Counter changes reach onDateSelected, which clamps the
 * head count and has updatePrice recompute the total. The book button forwards the selection and
 * all prices to YoulunChanpinYudingActivity.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.callback.IntListener;
import com.jalvoto.callback.TripleIntListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.YouLunFangXing_RSM;
import com.jalvoto.servicemodel.YouLunFangXing_Result_SM;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.ZiDingYi_JiaJianKuang_View;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class YouLunChooseRoomActivity extends BaseActivity implements View.OnClickListener,
		IntListener, TripleIntListener {
	private BiaoTi_SouSuo_View titleView; // 标题
	private LinearLayout roomContainer;
	private TextView peopleCountText, bookButton, priceText; // 出游人数、预定按钮、价格
	private List<View> roomViews = new ArrayList<View>();
	/**
	 * Read by index in step with roomViews. While it is null, updateSelection still toggles the
	 * rows but stores no prices, capacity or room id.
	 */
	ArrayList<YouLunFangXing_Result_SM> rooms;
	int roomIndex;
	private String youlunId, tourDate; // 游轮id、航期
	private String roomId;
	private String cabin; // 舱型(外舱、内舱...)
	private int peopleCount;
	private long totalPrice = 0; // 所选房型的总价
	// 所选游轮单房间的价格、第2、3、4人的额外费用
	private long singlePrice = 0, price2 = 0, price3 = 0, price4 = 0;
	private int maxPeoplePerRoom = 0; // 所选房型每间最多可容纳人数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.you_lun_zipainghousepriceandtypes);
		initViews();
		setListeners();
		requestRooms();
	}

	private void initViews() {
		titleView = (BiaoTi_SouSuo_View) findViewById(R.id.zx_youlun_chooseroom_titile);
		roomContainer = (LinearLayout) findViewById(R.id.room_container);
		bookButton = (TextView) findViewById(R.id.zx_youlun_zipanghou);
		peopleCountText = (TextView) findViewById(R.id.youlun_order_count_all);
		priceText = (TextView) findViewById(R.id.youlun_order_price);
		youlunId = getIntent().getStringExtra("youlunID");
		tourDate = getIntent().getStringExtra("tuanqi");
		// Missing extras become empty strings, so the request fields are not null.
		youlunId = youlunId == null ? "" : youlunId;
		tourDate = tourDate == null ? "" : tourDate;

		titleView.setZhongJianWenZi("房型预定");
		peopleCountText.setText("0人");
		priceText.setText("0元");
	}

	private void setListeners() {
		bookButton.setOnClickListener(this);
		titleView.setInterface_click(this);
	}

	// 选中 id 为 checkId 的房型（房型条目的 id 为 (序号 + 1) * 10）
	final void updateSelection(int checkId) {
		// Row i is selected when checkId equals (i + 1) * 10. For example, 30
		// selects index 2.
		String checkText = "" + checkId;
		for (int i = 0; i < roomViews.size(); i++) {
			View v = roomViews.get(i);
			LinearLayout info = (LinearLayout) v.findViewById(R.id.chioceroom_rightinfo);
			CheckBox state1 = (CheckBox) v.findViewById(R.id.state_dian_img1);
			CheckBox state2 = (CheckBox) v.findViewById(R.id.state_dian_img);
			ZiDingYi_JiaJianKuang_View jiajian = (ZiDingYi_JiaJianKuang_View) v
					.findViewById(R.id.ZiDingYi_JiaJianKuang_View);
			// Each selection resets the count to one person and every row's counter to 1.
			peopleCount = 1;
			jiajian.setEditValue(peopleCount);
			if (checkId == (i + 1) * 10) {
				info.setVisibility(View.VISIBLE);
				state1.setChecked(true);
				state2.setChecked(true);
				// The cabin name is the selected row's checkbox text, set from room.Room in
				// showRooms. A non-blank cabin is what lets onClick proceed to booking.
				cabin = state1.getText().toString();

			} else {
				info.setVisibility(View.GONE);
				state1.setChecked(false);
				state2.setChecked(false);
			}
			int capacity = 0;
			if (rooms != null && checkId == (i + 1) * 10) {
				YouLunFangXing_Result_SM room = rooms.get(i);
				if (room != null) {
					if (room.capacity != null) {
						// Takes the text after the first "-" as the capacity: "2-4" gives 4. "3"
						// has no dash, so indexOf gives -1 and the whole string is parsed as 3.
						// Non-numeric text throws NumberFormatException.
						capacity = Integer.parseInt(room.capacity.substring(room.capacity.indexOf("-") + 1));
					}	
					// Prices are truncated to int before widening to long, and all four must be
					// non-null.
					singlePrice = room.Price.intValue();
					price2 = room.Price2.intValue();
					price3 = room.Price3.intValue();
					price4 = room.Price4.intValue();								
				}
				maxPeoplePerRoom = capacity;
				roomId = room.Id;
				totalPrice = singlePrice;
				peopleCountText.setText(peopleCount + "人");
				priceText.setText(totalPrice + "元");
			}

		}
	}

	void showRooms(ArrayList<YouLunFangXing_Result_SM> data) {
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				YouLunFangXing_Result_SM room = data.get(i);
				View v = getLayoutInflater().inflate(R.layout.bigship_room_typeandprice_info,
						null);
				RelativeLayout everyroom_info = (RelativeLayout) v.findViewById(R.id.everyroom_info);
				CheckBox state1 = (CheckBox) v.findViewById(R.id.state_dian_img1);
				CheckBox state2 = (CheckBox) v.findViewById(R.id.state_dian_img);
				TextView price = (TextView) v.findViewById(R.id.roomprice);
				TextView capacity = (TextView) v.findViewById(R.id.count);
				TextView remark = (TextView) v.findViewById(R.id.pricetype);
				ZiDingYi_JiaJianKuang_View jiajian = (ZiDingYi_JiaJianKuang_View) v
						.findViewById(R.id.ZiDingYi_JiaJianKuang_View);
				// This id is how updateSelection finds the row: index 0 gets 10 and index 2 gets
				// 30.
				everyroom_info.setId((i + 1) * 10);
				state1.setClickable(false);
				state2.setClickable(false);
				// The row index is passed to the counter and comes back as position in
				// onDateSelected.
				jiajian.setEditLis(this, i);
				jiajian.setEditValue(1); // 默认1人
				state1.setText(room.Room);
				price.setText("" + room.Price);
				capacity.setText("可住:" + room.capacity + "人");
				remark.setText(room.remark == null ? "单价：" + room.Price : room.remark);
				everyroom_info.setOnClickListener(new TabClickListener(this));
				roomContainer.addView(v);
				roomViews.add(v);
			}
			// Selects the first row once all rows exist. An empty list adds no rows, so nothing
			// matches.
			updateSelection(10);
		}
	}

	// 远程获取可预订的房型
	private void requestRooms() {
		YouLunFangXing_RSM ylfxRSM = new YouLunFangXing_RSM();
		ylfxRSM.Id = youlunId;
		ylfxRSM.Pricedate = tourDate;
		RequestApi.getCruiseRoomType("cruises.room.list", ylfxRSM, new RoomListCallback(this));
	}

	private void updatePrice() {
		// Each extra person adds their own surcharge. With singlePrice 1000, price2 500 and price3
		// 300, three people cost 1800. A count below 1 hits default and keeps the previous total.
		switch (peopleCount) {
		case 1:
			totalPrice = singlePrice;
			break;
		case 2:
			totalPrice = singlePrice + price2;
			break;
		case 3:
			totalPrice = singlePrice + price2 + price3;
			break;
		case 4:
			totalPrice = singlePrice + price2 + price3 + price4;
			break;
		default:
			break;
		}
		// Beyond four, each extra person costs singlePrice. Six people give single + price2 +
		// price3 + price4 + 2 × single.
		if(peopleCount>4){
			totalPrice=singlePrice+price2+price3+price4+singlePrice*(peopleCount-4);
		}
		peopleCountText.setText(peopleCount + "人");
		priceText.setText(totalPrice + "元");
	}
	
	@Override
	public void onIndexChanged(int i) {
		// Title view index 1 closes the screen.
		switch (i) {
		case 1:
			finish();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zx_youlun_zipanghou:
			if (UriPathUtil.isBlank(cabin)) {
				UiHelper.showToast("请先选择房型");
				return;
			}
			if (peopleCount < 1) {
				UiHelper.showToast("请添加出游人数");
				return;
			}
			Intent intent = new Intent(this, YoulunChanpinYudingActivity.class);
			intent.putExtra("roomId", roomId);
			intent.putExtra("renshu", peopleCount);
			intent.putExtra("cangxing", cabin);
			intent.putExtra("pricedate", tourDate);
			intent.putExtra("totalPrice", totalPrice);
			intent.putExtra("singlePrice", singlePrice);
			intent.putExtra("price2", price2);
			intent.putExtra("price3", price3);
			intent.putExtra("price4", price4);
			intent.putExtra("FromId", youlunId);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onDateSelected(int id, int value, int position) {
		ZiDingYi_JiaJianKuang_View jiajian = (ZiDingYi_JiaJianKuang_View) roomViews.get(
				position).findViewById(R.id.ZiDingYi_JiaJianKuang_View);
		switch (id) {
		case R.id.jiajiankuang_plus:
			// The cap is three times the room's capacity, so capacity 4 allows 12. With capacity
			// 0, any increase is clamped to 0.
			if (value > maxPeoplePerRoom * 3) {
				value = maxPeoplePerRoom * 3;
				jiajian.setEditValue(value);
				UiHelper.showToast("最多可选" + value + "人");
			}
			break;
		case R.id.jiajiankuang_minus:
			if (value < 1) {
				value = 1;
				jiajian.setEditValue(value);
				UiHelper.showToast("请至少选择一人");
			}
			break;
		}
		// The clamped value becomes the count whichever row's counter fired. position only chooses
		// which counter gets corrected.
		peopleCount = value;
		updatePrice();
	}
}
