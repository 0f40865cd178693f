/*
 * Shows one travel-insurance product and turns the user's choices into an order request. onCreate
 * reads insurerName and autoid from the intent. initViews then binds the views, routes the date,
 * count and buy clicks to onClick, and calls loadPrices to request the price list and product info
 * for autoId. Dates come back from a calendar activity through onActivityResult and feed
 * updateDayCount. The plus and minus buttons change the head counts and call updateTotal, which
 * uses the unit prices updatePrices picks from pricelist. The buy button checks plans, counts and
 * dates before submitOrder sends insurance.order.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.BaiXianDetialRSM;
import com.jalvoto.servicemodel.BaoXianDetial_SM;
import com.jalvoto.servicemodel.BaoXianDetial_bottom_RSM;
import com.jalvoto.servicemodel.BaoXianDetial_bottom_SM;
import com.jalvoto.servicemodel.BaoXianGouMaiRSM;
import com.jalvoto.servicemodel.BaoXianGouMaiSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class BaoXianDetialActivity extends BaseActivity implements View.OnClickListener{

	 int unusedCounter = 0;
	 /**
	  * Both date texts start empty, and the buy check treats an empty value as a date not yet
	  * chosen.
	  */
	 private String startDateText = "";//出行日期
	 private String endDateText = "";//返回日期

	private ImageView adultMinus;
	private TextView adultCountView;
	private ImageView adultPlus;
	private ImageView childMinus;
	private TextView childCountView;
	private ImageView childPlus;
	private Button buyButton;

	private SimpleDateFormat sdf;

	  private TextView totalPriceView;//用于显示总价钱
	  LinearLayout bottomLayout;
	
	String startDate ,endDate ,insuranceCode ,insuranceTag;
	
	private TitleBarUI titleBar;

	private TextView insurerNameView;
	LinearLayout peopleRow ,dateRow;//人数和日期

	private TextView startDateView;
	private TextView endDateView;
	private TextView dayCountView;
    /**
     * Set only by updateDayCount; it stays 0 until both dates have been chosen and parsed.
     */
    long dayCount;
    private int autoId;
    private String insurerName;

    /**
     * Rows read by updatePrices through the keys guaType, travelType, peoplePrice and
     * childrenPrice; nothing in this class adds to the list.
     */
    ArrayList<Map<String ,Object>> pricelist = new ArrayList<Map<String,Object>>();
    HashSet<String> dates = new HashSet<String>();
    HashSet<String> dates1 = new HashSet<String>();

    int adultNum = 0;
    int childNum = 0;


 
    private float totalPrice;

     
    String guaranteeType=null;
    String travelType=null;
     private float peoplePrice = 0;
     private float childrenPrice = 0;

     

    /**
     * Both requests go out together with the same autoId, each with its own callback, and nothing
     * here orders their replies.
     */
    private void loadPrices(int autoId){
    	BaiXianDetialRSM rsm=new BaiXianDetialRSM(autoId);
	    RequestApi.getInstance().send("insurance.price.list", rsm, new BaoXianDetailCallback(this), BaoXianDetial_SM.class);
	    BaoXianDetial_bottom_RSM rsm1=new BaoXianDetial_bottom_RSM(autoId);
	    RequestApi.getInstance().send("insurance.getinfo", rsm1, new BaoXianDetailCallback2(this), BaoXianDetial_bottom_SM.class);
    }

    boolean guaranteeSelected = false;
    boolean travelSelected = false;
    private ArrayList<Map<String ,String>> bottomItems = new ArrayList<Map<String,String>>();
    private StringBuffer  logBuffer1 = new StringBuffer();

    /**
     * amount is the total price already formatted as text by the caller.
     */
    private void submitOrder(String userId,int productId, int adultNum, int childNum, String insuranceCompany,String startDate, String endDate, String amount){
    	BaoXianGouMaiRSM rsm=new BaoXianGouMaiRSM(userId,productId, adultNum, childNum, insuranceCompany, startDate, endDate, amount);
    	RequestApi.getInstance().send("insurance.order", rsm, new InsurancePurchaseCallback(this), BaoXianGouMaiSM.class);
    }

	private void initViews(){
        titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		initTitleBar();
		insurerNameView = (TextView)findViewById(R.id.insurerName);
		insurerNameView.setText(insurerName);

		peopleRow = (LinearLayout) findViewById(R.id.peopleRow);//人数
		dateRow = (LinearLayout) findViewById(R.id.dateRow);//日期


		startDateView = (TextView) findViewById(R.id.startDateView);//出行日期
		endDateView = (TextView) findViewById(R.id.endDateView);//返回日期
		dayCountView = (TextView) findViewById(R.id.dayCountView);//天数
		// Stays hidden until updateDayCount sees a range of 1 to 10 days.
		dayCountView.setVisibility(View.GONE);


		//人数控件

		adultMinus = (ImageView) findViewById(R.id.adultMinus);
		adultCountView = (TextView) findViewById(R.id.adultCountView);
		adultPlus = (ImageView) findViewById(R.id.adultPlus);

		childMinus = (ImageView) findViewById(R.id.childMinus);
		childCountView = (TextView) findViewById(R.id.childCountView);
		childPlus = (ImageView) findViewById(R.id.childPlus);

		totalPriceView = (TextView) findViewById(R.id.totalPriceView);
	    buyButton = (Button) findViewById(R.id.buyButton);
	    bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);

	    startDateView.setOnClickListener(this);//出行日期
		endDateView.setOnClickListener(this);//返回日期

		adultMinus.setOnClickListener(this);
		adultPlus.setOnClickListener(this);
		childPlus.setOnClickListener(this);
		childMinus.setOnClickListener(this);
		buyButton.setOnClickListener(this);

		// Called last, after every listener is set; autoId is 0 when the intent had no autoid
		// extra.
		loadPrices(autoId);

	}



	private void updateDayCount(String startDate, String endDate){

		// The day count is the millisecond difference divided by 86,400,000 using integer
		// division. For example, 259,200,000 ms gives 3 days, and any part of a day is dropped.
		sdf = new SimpleDateFormat("yyyy-MM-dd");
		String startDateStr = startDate;
		String endDateStr = endDate;
		try {
			// If either date is blank, nothing is computed and dayCount keeps its previous value.
			if(!(UriPathUtil.isBlank(endDateStr) || UriPathUtil.isBlank(startDateStr))){
				long milliSeconds = sdf.parse(endDateStr).getTime() - sdf.parse(startDateStr).getTime();
				// When the end is not after the start, a toast is shown and dayCount is reset
				// to 0.
				if(milliSeconds > 0){
					dayCount = milliSeconds/(1000*3600*24);
					// Only 1 to 10 days are shown, as 共N天. Other values warn and hide the label
					// but are still left in dayCount.
					if(dayCount < 1 || dayCount > 10){
						ToastUtils.showToast(getApplicationContext(), "最多出行10天");
						dayCountView.setVisibility(View.GONE);
					}else{
						dayCountView.setVisibility(View.VISIBLE);
						dayCountView.setText("共" + dayCount + "天");
					}
				}else{
					ToastUtils.showToast(getApplicationContext(), "返回的时间不能早于出发时间");
					dayCount = 0;
					dayCountView.setVisibility(View.GONE);
				}
			}
		} catch (ParseException e) {
			// On a parse failure dayCount and the label are left as they were.
			e.printStackTrace();
		}
	}

	 /**
	  * Runs only when both plan types are set. It scans every row, so if several rows match, the
	  * last one wins, and if none match, the prices keep their old values, starting at 0. Each row
	  * needs non-null guaType and travelType and Float prices. The total is not refreshed here, so
	  * updateTotal must run afterwards.
	  */
	 final void updatePrices(){
         if(guaranteeType != null && travelType != null){
                 for(int index = 0;index< pricelist.size(); index++){
                         Map<String,Object> item = pricelist.get(index);
                         String guaType = item.get("guaType").toString();
                         String travelTypeStr = item.get("travelType").toString();
                         if(guaranteeType.equals(guaType) && travelType.equals(travelTypeStr)){
                                 peoplePrice = Float.valueOf((Float) item.get("peoplePrice"));
                                 childrenPrice = Float.valueOf((Float) item.get("childrenPrice"));
                         }
                 }
         }
 }

	 private void initTitleBar() {
	    	titleBar.setLeftImageResources(R.drawable.back_normal);
	        titleBar.setZhongjianText(insurerName);
	        titleBar.setListener(new InsuranceDetailListener(this));
	 }
	 /**
	  * For example, 2 adults at 30.0 and 1 child at 15.0 give 75.0, shown as the text 75.0.
	  */
	 public void updateTotal() {
			totalPrice = adultNum * peoplePrice + childNum * childrenPrice;
			totalPriceView.setText("" + totalPrice);
		}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// data is read only in the two matched branches, so a cancelled result never reaches
		// getStringExtra. updateDayCount still runs for every result, using the last stored texts.
		if(requestCode == 2000 && resultCode == 1001){
			startDateText = data.getStringExtra("RILIRESULT");
			startDateView.setText(startDateText);
		}
		else if (requestCode == 2001 && resultCode == 1001){
			endDateText = data.getStringExtra("RILIRESULT");
			endDateView.setText(endDateText);
		}
		//更新出行天数显示
		updateDayCount(startDateText, endDateText);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
			switch(v.getId()){
			case R.id.startDateView:
				intent = new Intent(getApplicationContext(), JiudianRiliActivity.class);
				startActivityForResult(intent,2000);
				break;
			case R.id.endDateView:
				intent = new Intent(getApplicationContext(), JiudianRiliActivity.class);
				startActivityForResult(intent,2001);
				break;

				
			// The decrement is clamped, so from 0 it drops to -1 and is set back to 0; the same
			// applies to children below.
			case R.id.adultMinus:
				adultNum--;
				if(adultNum < 1){
					adultNum = 0;
				}
				adultCountView.setText("" + adultNum);
				updateTotal();
				break;
			case R.id.adultPlus:
				adultNum++;
				adultCountView.setText("" + adultNum);
				updateTotal();
				break;
			case R.id.childMinus:
				childNum--;
				if(childNum < 1){
					childNum = 0;
				}
				childCountView.setText("" + childNum);
				updateTotal();
				break;
			case R.id.childPlus:
				childNum++;
				childCountView.setText("" + childNum);
				updateTotal();
				break;
				
			case R.id.buyButton:
                // The checks run in order: plans, head count, start date, end date, then the day
                // range. Only the first failing check shows its toast.
                if (!guaranteeSelected || !travelSelected) {
                        ToastUtils.showToast(getApplicationContext(), "请选择保障计划以及旅行计划");
                } else if (adultNum <= 0 && childNum <= 0) {
                	ToastUtils.showToast(getApplicationContext(), "请选择人数");
                } else if(startDateText.equals("")){
                	ToastUtils.showToast(getApplicationContext(), "请选择旅行开始时间");
                } else if(endDateText.equals("")){
                	ToastUtils.showToast(getApplicationContext(), "请选择旅行结束时间");
                } else {

                	AccountPreferences ap = AccountPreferences.getInstance(this);
                    String userId=ap.getUserId();

                    // Tested again because updateDayCount leaves an out-of-range value in dayCount.
                    // The break only leaves the switch.
                    if(dayCount < 1 || dayCount > 10){
                    	ToastUtils.showToast(getApplicationContext(), "最多出行10天");
                    	dayCountView.setVisibility(View.GONE);
                    	break;
                                    }

                    // totalPrice is the value last computed by updateTotal, sent as text.
                    submitOrder(userId,autoId, adultNum,
                                    childNum, insurerName, startDateText,
                                    endDateText,totalPrice+"");
            }
				break;
			}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_baoxian_detail);

		Intent intent =getIntent();
		// Must be read before initViews, because the title bar and insurerNameView show it.
		insurerName = intent.getStringExtra("insurerName");
		autoId=intent.getIntExtra("autoid", 0);
		initViews();
	}
}
