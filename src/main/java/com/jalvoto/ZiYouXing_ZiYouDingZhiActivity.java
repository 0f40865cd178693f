/*
 * Collects a custom free-travel request (departure and destination cities, four dates, adult and
 * child counts) and, once every field passes validation, forwards it to ZiYouXing_YuDingActivity
 * as intent extras. onCreate builds the screen through initDefaults, which must run before
 * setOnClick because it assigns the view fields that setOnClick registers on. Tapping a city or
 * date field opens a picker with its own request code, and onActivityResult writes the picked
 * value into that view's text for display and into its tag as the machine value. Submission in
 * onClick reads those tags back, so each view's tag is the state shared between the pickers and
 * the submit step.
 */
package com.jalvoto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.callback.IntListener;
import com.jalvoto.callback.TripleIntListener;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.ZiDingYi_JiaJianKuang_View;
import com.prilevex.facade.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZiYouXing_ZiYouDingZhiActivity extends BaseActivity implements View.OnClickListener, IntListener, TripleIntListener {
    private BiaoTi_SouSuo_View titleSearchView;

    /**
     * Created again by every isLaterDate call and holds the yyyy-MM-dd pattern that the date tags
     * use.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Whole days between the two dates last compared by isLaterDate. It is only written, and it
     * stays unchanged when the dates are not in order or fail to parse.
     */
    private long dayCount;
    /**
     * Sent as the isGuoNei extra on submit. It starts at 0 and changes only when the destination
     * picker's result carries an isGuoNei extra.
     */
    private int isDomestic;

    private RadioGroup tripTypeGroup;
    private TextView departCityView;
    private TextView destCityView;
    private TextView checkInDateView;
    private TextView checkOutDateView;
    private TextView submitButton;

    private TextView departDateView;
    TextView returnDateView;
    private ImageView cityIconView;
    private ImageView swapImageView;
    private ZiDingYi_JiaJianKuang_View adultCountView;
    private ZiDingYi_JiaJianKuang_View childCountView;

    @Override
    public void onIndexChanged(int position) {
        // Position 1 closes the screen, and every other position is ignored.
        switch (position) {
            case 1:
                finish();
                break;
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1002 marks a city pick: request 101 fills the departure city and request 102
        // the destination. The tag joins CityCode and FlightCat with a plus sign, the same form as
        // the BJS+Inland default, and submit sends that joined string as the city code.
        if (resultCode == 1002) {
            if (requestCode == 101) {
                departCityView.setText(data.getStringExtra("CityName"));
                departCityView.setTag(data.getStringExtra("CityCode") + "+" + data.getStringExtra("FlightCat"));
            }
            if (requestCode == 102) {
                // Without this extra the earlier isDomestic value stays, so picking a destination
                // that lacks it keeps the previous flag.
                if (data.getExtras().get("isGuoNei") != null) {
                    isDomestic = data.getIntExtra("isGuoNei", 0);
                }
                destCityView.setText(data.getStringExtra("CityName"));
                destCityView.setTag(data.getStringExtra("CityCode") + "+" + data.getStringExtra("FlightCat"));
            }
        }
        // Result code 100 marks a date pick, where riqi arrives as yyyy-MM-dd and week as the
        // weekday character. The tag keeps the raw yyyy-MM-dd string for validation, and the text
        // is rebuilt for display.
        if (resultCode == 100) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar ca = Calendar.getInstance();
                ca.setTime(format.parse(data.getStringExtra("riqi")));
                ca.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded,
                // so an input with month part 03 and day part 05 shows as 3月5.
                String riqi = (ca.get(Calendar.MONTH) + 1) + "月" + ca.get(Calendar.DATE);
                switch (requestCode) {
                    case 1001:
                        departDateView.setTag(data.getStringExtra("riqi"));
                        departDateView.setText(riqi + "出发" + "(周" + data.getStringExtra("week") + ")");
                        break;
                    case 1002:
                        returnDateView.setTag(data.getStringExtra("riqi"));
                        returnDateView.setText(riqi + "返回" + "(周" + data.getStringExtra("week") + ")");
                        break;
                    case 1003:
                        checkInDateView.setText(riqi + "入住" + "(周" + data.getStringExtra("week") + ")");
                        checkInDateView.setTag(data.getStringExtra("riqi"));
                        break;
                    case 1004:
                        checkOutDateView.setText(riqi + "离店" + "(周" + data.getStringExtra("week") + ")");
                        checkOutDateView.setTag(data.getStringExtra("riqi"));
                        break;
                }
            } catch (ParseException e) {
                // A riqi that fails to parse leaves every date view unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // City fields use request codes 101 and 102, and date fields use 1001 to 1004.
        // onActivityResult relies on these exact codes to pick the view to fill.
        switch (view.getId()) {
            case R.id.summer_temeinationcity_text2:
                intent = new Intent(this, JipiaoChengshiActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.summer_temeinationcity_text:
                intent = new Intent(this, JipiaoChengshiActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.summer_chufariqi_text:
                intent = new Intent(this, ZiYouDingZhi_RiQi_xuanzeActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.summer_fanhuiriqi_text:
                intent = new Intent(this, ZiYouDingZhi_RiQi_xuanzeActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case R.id.summer_ruzhushijian_text:
                intent = new Intent(this, ZiYouDingZhi_RiQi_xuanzeActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.summer_lidian_text:
                intent = new Intent(this, ZiYouDingZhi_RiQi_xuanzeActivity.class);
                startActivityForResult(intent, 1004);
                break;
            // The checks run in a fixed order: adult count, departure, destination, distinct
            // cities, the four dates, date ordering, then login. Each failure shows a message and
            // breaks out of the switch, so later checks are skipped and nothing is started.
            case R.id.summer_tijiaodingdan1:
                int adultCount = adultCountView.getEditValue();
                int childCount = childCountView.getEditValue();
                String departCityName = "" + departCityView.getText();
                String destCityName = "" + destCityView.getText();
                // A missing tag becomes an empty string rather than the text null, so an unpicked
                // city yields an empty code.
                String departCityCode = "" + ((departCityView.getTag() == null) ? "" : departCityView.getTag());
                String destCityCode = "" + ((destCityView.getTag() == null) ? "" : destCityView.getTag());
                String departTime = ((departDateView.getTag() == null) ? "" : ("" + departDateView.getTag()));
                String returnTime = ((returnDateView.getTag() == null) ? "" : ("" + returnDateView.getTag()));
                String checkInTime = ((checkInDateView.getTag() == null) ? "" : ("" + checkInDateView.getTag()));
                String checkOutTime = ((checkOutDateView.getTag() == null) ? "" : ("" + checkOutDateView.getTag()));

                // This check comes first, so with zero adults no other message appears even if
                // cities and dates are missing too.
                if (adultCount == 0) {
                    UiHelper.showMessage("至少有一个成人");
                }
                else {
                    Intent intent1 = new Intent(ZiYouXing_ZiYouDingZhiActivity.this, ZiYouXing_YuDingActivity.class);
                    if (!UriPathUtil.isBlank(departCityName)) {
                        intent1.putExtra("chufadi_name", departCityName);
                        intent1.putExtra("chufadi", departCityCode);
                    } else {
                        UiHelper.showMessage("请选择出发地");
                        break;
                    }
                    if (!UriPathUtil.isBlank(destCityName)) {
                        intent1.putExtra("mudidi_name", destCityName);
                        intent1.putExtra("mudidi", destCityCode);
                    } else {
                        UiHelper.showMessage("请选择目的地");
                        break;
                    }
                    // Display names are compared, not codes, so two cities sharing a name are
                    // rejected.
                    if (departCityName.equals(destCityName)) {
                        UiHelper.showMessage("目的地不能和出发城市一致");
                        break;
                    }
                    // departTime is never null at this point because missing tags were already
                    // mapped to an empty string, so the empty check is what rejects an unpicked
                    // date.
                    if (departTime != null && !departTime.equals("")) {
                        intent1.putExtra("chufariqi", departTime);
                    } else {
                        UiHelper.showMessage("请选择出发日期");
                        break;
                    }
                    if (returnTime != null && !returnTime.equals("")) {
                        intent1.putExtra("fanhuiriqi", returnTime);
                    } else {
                        UiHelper.showMessage("请选择返回日期");
                        break;
                    }

                    if (checkInTime != null && !checkInTime.equals("")) {
                        intent1.putExtra("ruzhushijian", checkInTime);
                    } else {
                        UiHelper.showMessage("请选择入住时间");
                        break;
                    }
                    if (checkOutTime != null && !checkOutTime.equals("")) {
                        intent1.putExtra("lidianshijain", checkOutTime);
                    } else {
                        UiHelper.showMessage("请选择离店时间");
                        break;
                    }
                    // The later date is passed first. At least one whole day is required, so a
                    // return on the departure day (0 days) is rejected, and a parse failure also
                    // counts as not later.
                    if (isLaterDate(returnTime, departTime) == false) {
                        UiHelper.showMessage("返回时间不能早于出发时间");
                        break;
                    }

                    if (isLaterDate(checkOutTime, checkInTime) == false) {
                        UiHelper.showMessage("离店时间不能早于入店时间");
                        break;
                    }

                    // Login is checked last, so the user is sent to DengLuActivity only after
                    // every form field is valid.
                    if (AccountPreferences.getInstance(this).isLoggedIn() == false) {
                        UiHelper.showToast("请先登录");
                        UiHelper.startActivity(DengLuActivity.class);
                        break;
                    }
                    intent1.putExtra("isGuoNei", isDomestic);
                    intent1.putExtra("chengrenshu", adultCount);
                    intent1.putExtra("ertongshu", childCount);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * 默认设置时间
     */
    @SuppressLint("SimpleDateFormat")
    private
    void initDefaults() {
        // Builds tomorrow's date in two forms: MM月dd for display and yyyy-MM-dd for the tags that
        // submit validates.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd");
        Date currentData = new Date();
        String bweek = null;
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentData); // 设置当前日期
        cal.add(Calendar.DATE, 1); // 日期加1天
        Date tomorrow = cal.getTime();
        String nextDataString = format.format(tomorrow); //获取明天的日期
        // Each of the seven checks matches one DAY_OF_WEEK constant, so bweek is always set to
        // tomorrow's weekday character before it is used below.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            bweek = "日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            bweek = "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            bweek = "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            bweek = "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            bweek = "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            bweek = "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            bweek = "六";
        }

        String defaultDepartCity = AccountPreferences.getInstance(this).getLocationCity();
        titleSearchView = (BiaoTi_SouSuo_View) findViewById(R.id.zhu_dingdan_biaoti);
        tripTypeGroup = (RadioGroup) findViewById(R.id.ziyouding_radiogourp);
        departCityView = (TextView) findViewById(R.id.summer_temeinationcity_text2);
        destCityView = (TextView) findViewById(R.id.summer_temeinationcity_text);
        checkInDateView = (TextView) findViewById(R.id.summer_ruzhushijian_text);
        checkOutDateView = (TextView) findViewById(R.id.summer_lidian_text);
        returnDateView = (TextView) findViewById(R.id.summer_fanhuiriqi_text);
        departDateView = (TextView) findViewById(R.id.summer_chufariqi_text);
        cityIconView = (ImageView) findViewById(R.id.zhu_you_faxian_chengshi_icon);
        swapImageView = (ImageView) findViewById(R.id.summer_qianyiqu_faxian);
        adultCountView = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.summer_chengren_jiaojianxiang);
        childCountView = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.summer_ertong_jiaojianxiang);
        submitButton = (TextView) findViewById(R.id.summer_tijiaodingdan1);
        // Only departure and check-in get defaults. Return and check-out stay untagged until
        // picked, so submit stops at them until the user chooses both.
        departDateView.setText(nextDataString + "出发" + "(周" + bweek + ")");
        checkInDateView.setText(nextDataString + "入店" + "(周" + bweek + ")");
        String nextdate = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow);
        departDateView.setTag(nextdate);
        checkInDateView.setTag(nextdate);
        // Beijing's is the only code known here, so the stored location city is the default
        // departure only when it is Beijing; otherwise submit asks for a departure city.
        if ("北京".equals(defaultDepartCity)) {
            departCityView.setText(defaultDepartCity);
            departCityView.setTag("BJS+Inland");
        }
    }

    /**
     * Returns true only when startTime is at least one whole day after endTime. Both strings parse
     * as yyyy-MM-dd at midnight in the default time zone, and the millisecond gap is
     * integer-divided by 86,400,000. For example, a one-day gap gives 86,400,000 / 86,400,000 = 1,
     * which is true, while equal dates give 0, which is false. Null arguments or a parse failure
     * also return false.
     */
    private boolean isLaterDate(String startTime, String endTime) {
        boolean b = false;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (startTime != null && endTime != null) {
            try {
                long startTime_old = dateFormat.parse(startTime).getTime();
                long endTime_old = dateFormat.parse(endTime).getTime();
                long diff = startTime_old - endTime_old;
                if (diff > 0) {
                    // Integer division truncates, so a gap shorter than 24 hours of milliseconds
                    // gives 0 days and false. Such a gap can occur across a daylight-saving change
                    // in the default zone.
                    dayCount = (startTime_old - endTime_old) / (24 * 60 * 60 * 1000);
                    if (dayCount > 0) {
                        b = true;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * 事件监听
     */
    private
    void setOnClick() {
        // Title bar events go to this activity as its listener, and plain clicks go to onClick.
        // The counter views are given this activity together with their own view ids.
        titleSearchView.setInterface_click(this);
        departDateView.setOnClickListener(this);
        returnDateView.setOnClickListener(this);
        checkInDateView.setOnClickListener(this);
        checkOutDateView.setOnClickListener(this);
        departCityView.setOnClickListener(this);
        destCityView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cityIconView.setOnClickListener(this);
        swapImageView.setOnClickListener(this);
        adultCountView.setEditLis(this, adultCountView.getId());
        childCountView.setEditLis(this, childCountView.getId());
        // Trip type changes are handled by TravelTypeCheckedListener, which is given this
        // activity.
        tripTypeGroup.setOnCheckedChangeListener(new TravelTypeCheckedListener(this));

    }

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.summerholiday_temeination);
        // Must follow setContentView, since it looks up views in that layout, and precede
        // setOnClick, which uses the fields it fills.
        initDefaults();
        setOnClick();

    }


}
