/*
 * Collects passengers and a contact for a group tour order, then submits the order. onCreate reads
 * the counts, date and price from the intent extras, shows them and requests coupons. onStart
 * requests the user's saved contacts when a user id is stored, and fillPassengers turns them into
 * list view models. Checking a list row copies it into the edit form, whose add button validates
 * the certificate and sends a contact update, while cell actions add or remove cells in the flow
 * layout. The coupon screen's result lowers totalPrice, and the submit button builds the order
 * from the flow layout's cells, checks the phone, contact and passenger count, then sends it.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.bean.ChanPinXiangQing_Value;
import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.callback.IntListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.requstservicemodel.GengtuanyoudingdantijiaoRSM;
import com.jalvoto.requstservicemodel.Gengtuanyoudingdantijiao_stringRSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.jalvoto.servicemodel.YouHuiQuanRSM;
import com.jalvoto.servicemodel.YouHuiQuanSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;
import com.prilevex.facade.UiHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * 填写订单 ---跟团游
 * @ClassName: GenTuanYou_DingDanQueRenActivity
 */
public class GenTuanYou_DingDanQueRenActivity extends BaseActivity implements View.OnClickListener, IntListener, CellCheckListener, CellActionListener
{
    /**
     * Added to marketPriceValue for the popup's total discount text; it starts at 0 and this class
     * never assigns it.
     */
    float couponDiscount = 0.0f;
    String couponTitle;

    private EditText nameEdit;
    private EditText certNumEdit;
    private BiaoTi_SouSuo_View titleBar;
    private TextView productNameText;

    private RadioGroup certTypeGroup;
    private RadioButton adultRadio;
    private RadioButton childRadio;
    private TextView submitButton;
    private TextView adultChildTitle;
    private TextView tuanqiText;

    private String autoId;
    private String tuanQi = "";
    private String marketPrice;
    /**
     * AutoId of the coupon returned by the coupon screen; it is sent as CouponId on submit, and a
     * blank value sends 0 instead.
     */
    private String couponAutoId;
    /**
     * Discount of the coupon currently applied to totalPrice, kept so that a later coupon result
     * can add it back before subtracting the new one.
     */
    private float marketPriceValue;
    private String fromId = null;
    private String priceText =null;
    /**
     * Starts from the "jiage" extra and is lowered by the latest coupon returned from the coupon screen.
     */
    float totalPrice;
    TextView totalPriceText;
    TextView couponValueText;
    private TextView addPassengerButton;
    private TextView contractText;
    private EditText contactNameEdit;
    private EditText contactPhoneEdit;
    /**
     * View models for the saved-contact list; fillPassengers clears and refills this list in place
     * and hands it to passengerListBox.
     */
    private ArrayList<Jingdian_youkeListBoxCellVM> passengerVms = new ArrayList<Jingdian_youkeListBoxCellVM>();
    private ImageView dropdownArrow;
    private MyListBox passengerListBox;
    /**
     * Holds one cell per passenger chosen for the order; its children are the source of the
     * submitted passenger list and of the passenger-count check.
     */
    private FlowLayout selectedPassengersLayout;
    /**
     * Whether the contact list is shown; the arrow click toggles it, and puts it back to false
     * when the user must log in first.
     */
    private boolean listExpanded = false;
    private TextView couponDetailText;
    private TextView couponAmountText;
    private TextView totalDiscountText;
    private TextView couponView;
    private String passengerName;

    /**
     * Adult and child counts as strings from the intent; loadCoupons and submit parse them with
     * Integer.parseInt, so both must be present and numeric.
     */
    private String adultCount;
    private String childCount;
    private String contactName;
    private String contactPhone;
    private int couponId;
    private int[] location;
    ArrayList<Map<String, Object>> couponInfos = new ArrayList<Map<String, Object>>();
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Today's date with a 1-based month, used by fillPassengers to tell adults from children by
     * the birth date in an ID card number.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * Set true when a non-empty contact phone passes validation on submit and false when it fails;
     * an empty phone leaves it unchanged.
     */
    boolean phoneValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gentuanyou_dingdanxiaoxi01);
        initViews();
        initPopup(); //初始化popupwindow
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on every start, so contacts are fetched again when the user returns from another
        // screen such as login; an empty stored user id skips the request.
        if(!AccountPreferences.getInstance(this).getUserId().equals("")){
            loadContacts();
        }
    }

    /**
     * Inflates the coupon summary popup once and keeps its three text views, which the
     * coupon-detail click fills before showing it.
     */
    private void initPopup()
    {
        popupView = layoutInflater.inflate(R.layout.youhuiquan_xinxi_popupwindow, null);
        couponValueText = (TextView) popupView.findViewById(R.id.item_youhuiquan_youhuiquan_jine);
        couponAmountText = (TextView) popupView.findViewById(R.id.item_youhuiquan_youhui_lieshu);
        totalDiscountText = (TextView) popupView.findViewById(R.id.item_youhuiquan_youhui_heji);
        // The last argument makes the popup focusable; setting a background drawable lets a touch
        // outside the popup dismiss it.
        popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Sends the edited passenger to the server as a common-contact update for the current user; id
     * is 0 when the form was not filled from a saved contact. The certificate type is read from
     * the radio group at call time, and ContactEditLoader gets the reply.
     */
    private void updateContact(int id, String name, String certificatesNum)
    {
        Changyonglianxiren_XiugaiRSM updateRsm = new Changyonglianxiren_XiugaiRSM();
        updateRsm.UserId = AccountPreferences.getInstance(this).getUserId();
        Changyonglianxiren_Xiugai_ResultRSM contact = new Changyonglianxiren_Xiugai_ResultRSM();
        contact.Id = id;
        contact.Username = name;
        contact.Certificatestype = getCertType();
        contact.Certificatesnum = certificatesNum;
        updateRsm.Contact = contact;
       RequestApi.updateCommonContact("Contact.Update", updateRsm, new ContactEditLoader(this));
    }

    /**
     * Maps the checked certificate radio button to its label; when none of the three buttons is
     * checked it returns null.
     */
    private String getCertType()
    {
        String returnString = null;
        switch (certTypeGroup.getCheckedRadioButtonId())
        {
            case R.id.rb_good_sfz:
                returnString = "身份证";
                break;
            case R.id.rb_good_jgz:
                returnString = "军官证";
                break;
            case R.id.rb_good_hz:
                returnString = "护照";
                break;
        }
        return returnString;
    }

    /**
     * Replaces the list's view models with one per saved contact, each reporting check events back
     * to this activity, then pushes them to the list box.
     */
    void fillPassengers(ArrayList<Changyonglianxiren_Liebiao_ResultSM> datas)
    {
        passengerVms.clear();
        int i = 0;
        while (i < datas.size())
        {
            Jingdian_youkeListBoxCellVM passengerVm = new Jingdian_youkeListBoxCellVM();
            passengerVm.setListener(this);
            passengerVm.youke_id = datas.get(i).Id;
            passengerVm.xingming = datas.get(i).Username;
            passengerVm.xingbie = datas.get(i).Sex;
            passengerVm.youke_zhengjianleixing = datas.get(i).Certificatestype;
            // Only an 18-digit 身份证 number decides the age; any other type or length is treated as
            // an adult. Characters 6 to 13 hold the birth date as year, month and day.
            if (datas.get(i).Certificatestype.equals("身份证") && datas.get(i).Certificatesnum.length() == 18)
            {
                String birthString = datas.get(i).Certificatesnum.substring(6, 14);
                int birthYear = Integer.parseInt(birthString.substring(0, 4));
                int birthMonth = Integer.parseInt(birthString.substring(4, 6));
                int birthDay = Integer.parseInt(birthString.substring(6));
                // A child is under 18 by year, or exactly 18 by year but before or on the
                // birthday. With a year gap of 18, birth month 9 and current month 5 give a child,
                // while birth month 3 gives an adult; a birthday falling on today's month and day
                // still counts as a child.
                if (currentYear - birthYear <= 18 && (currentYear - birthYear != 18 || currentMonth <= birthMonth && (currentMonth != birthMonth || currentDay <= birthDay)))
                {
                    passengerVm.youke_ischengren = false;
                }
                else
                {
                    passengerVm.youke_ischengren = true;
                }
            }
            else
            {
                passengerVm.youke_ischengren = true;
            }
            passengerVm.youke_zhengjianhaoma = datas.get(i).Certificatesnum;
            passengerVm.dianhua = datas.get(i).Phone;
            passengerVm.email = datas.get(i).Email;
            passengerVms.add(passengerVm);
            i++;
        }
        passengerListBox.setItems(passengerVms);
    }

    private void initViews()
    {
        // Calendar.MONTH is zero-based, hence the +1, so that currentMonth compares directly with
        // the 1-based month in ID numbers.
        Calendar calender = Calendar.getInstance();
        currentYear = calender.get(Calendar.YEAR);
        currentMonth = calender.get(Calendar.MONTH) + 1;
        currentDay = calender.get(Calendar.DAY_OF_MONTH);

        adultChildTitle = (TextView) findViewById(R.id.tv_tianxiedinndan_tuanqi);
        tuanqiText = (TextView) findViewById(R.id.tv_tianxiedinndan_fabushijian);
        productNameText = (TextView) findViewById(R.id.tv_tianxiedinndan_biaoti);
        // 标题栏
        titleBar = (BiaoTi_SouSuo_View) findViewById(R.id.biaoti_sousuo_view);

        nameEdit = (EditText) findViewById(R.id.et_dingdanqueren_xingming);
        certNumEdit = (EditText) findViewById(R.id.et_dingdanqueren_zhengjianhaoma);
        certTypeGroup = (RadioGroup) findViewById(R.id.rg_dingdanqueren_zhengjianleixing);
        adultRadio = (RadioButton) findViewById(R.id.rb_good_chengren);
        childRadio = (RadioButton) findViewById(R.id.rb_good_ertong);

        dropdownArrow = (ImageView) findViewById(R.id.iv_tianxiedingdan_xialajiantou);
        selectedPassengersLayout = (FlowLayout) findViewById(R.id.ll_tianxiedingdan_youke);
        passengerListBox = (MyListBox) findViewById(R.id.lv_tianxiedingdan_youkeliebiao);
        passengerListBox.setCellViewTypes(Jingdian_youkeListBoxCell.class);

        addPassengerButton = (TextView) findViewById(R.id.tv_tianxiedingdan_tianjia);
        contractText =(TextView) findViewById(R.id.tv_tianxiedingdan_hetong);
        submitButton = (TextView) findViewById(R.id.dingdanxiaoxi_yuding);
        contactNameEdit = (EditText) findViewById(R.id.et_tianxiedingdan_shouji);
        contactPhoneEdit = (EditText) findViewById(R.id.et_tianxiedingdan_xingming);


        totalPriceText = (TextView) findViewById(R.id.tv_guonei_heji_jiage);
        couponDetailText = (TextView) findViewById(R.id.dingdanxiaoxi_youhui);
        couponView = (TextView) findViewById(R.id.tv_guonei_youhuiquan_duoshaozhang);
        couponView.setOnClickListener(this);
        couponDetailText.setOnClickListener(this);
        // Each extra is copied only when present; a missing one leaves the field's default, which
        // is null for the counts and empty for tuanQi.
        if (getIntent().getStringExtra("ertong") != null)
        {
            childCount = getIntent().getStringExtra("ertong");
        }

        if (getIntent().getStringExtra("chengren") != null)
        {
            adultCount = getIntent().getStringExtra("chengren");
        }
        if (getIntent().getStringExtra("tuanqi") != null)
        {
            tuanQi = getIntent().getStringExtra("tuanqi");
        }
        if (getIntent().getStringExtra("fromid") != null)
        {
            fromId = getIntent().getStringExtra("fromid");
        }
        if (getIntent().getStringExtra("autoid") != null)
        {
            autoId = getIntent().getStringExtra("autoid");
        }
        if (getIntent().getStringExtra("jiage") != null)
        {
            priceText = getIntent().getStringExtra("jiage");
            // The price must be an integer string, and the float total starts at that value:
            // "2000" gives 2000.0.
            totalPrice = Integer.parseInt(priceText);
        }
        bindData();
    }

    private void bindData()
    {
        // The adult/child line is shown only when both counts arrived.
        if (childCount != null && adultCount != null)
        {
            adultChildTitle.setText("成人：" + adultCount + "儿童：" + childCount);
        }
        if (tuanQi != null)
        {
            tuanqiText.setText(tuanQi);
        }
        if (priceText != null)
        {
            totalPriceText.setText("总价：¥" + priceText);
        }
        productNameText.setText(ChanPinXiangQing_Value.chanpin_name);

        titleBar.setInterface_click(this);
        dropdownArrow.setOnClickListener(this);
        addPassengerButton.setOnClickListener(this);
        contractText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Coupons are requested at once, so adultCount, childCount and priceText must already hold
        // integer strings at this point.
        loadCoupons();
    }

    private void loadCoupons()
    {
        YouHuiQuanRSM couponRsm = new YouHuiQuanRSM();
        couponRsm.AdultNum = Integer.parseInt(adultCount);
        couponRsm.ChildNum = Integer.parseInt(childCount);
        // A blank fromId is sent as 0.
        couponRsm.AutoID = UriPathUtil.isBlank(fromId) ? 0 : Integer.parseInt(fromId);
        couponRsm.price = Integer.parseInt(priceText);
        couponRsm.type = 2;
        couponRsm.UserId = AccountPreferences.getInstance(this).userId;
        // CouponLoader handles the reply, with YouHuiQuanSM as the response type.
        RequestApi.getInstance().send("order.coupons", couponRsm, new CouponLoader(this), YouHuiQuanSM.class);
    }

    /**
     * Asks for the current user's common contacts; ContactListLoader receives the reply.
     */
    final void loadContacts()
    {
        Changyonglianxiren_LiebiaoRSM contactsRsm = new Changyonglianxiren_LiebiaoRSM();
        contactsRsm.UserId = AccountPreferences.getInstance(this).getUserId();
        RequestApi.listCommonContacts("Contact.List", contactsRsm, new ContactListLoader(this));
    }

    @Override
    public void onIndexChanged(int position)
    {
        // Index 1 from the title bar closes the screen; other indexes do nothing.
        switch (position)
        {
            case 1:
                finish();
                break;
        }
    }


    /**
     * Creates a cell for the view model, routes its actions back to this activity and appends it
     * to the selected-passenger layout.
     */
    public void addPassengerCell(Jingdian_youkeListBoxCellVM vm)
    {
        Jingdian_tianxiedingdan_youkeCell cell = new Jingdian_tianxiedingdan_youkeCell(this);
        cell.setListener(this);
        cell.bind(vm);
        selectedPassengersLayout.addView(cell);
    }

    /**
     * When isAdd is true a cell for vm is added to the selected list; otherwise the cells bound to
     * vm are removed. info is not used.
     */
    @Override
    public void onCellAction(Jingdian_youkeListBoxCellVM vm, boolean isAdd, Object info)
    {
        if (isAdd)
        {
            addPassengerCell(vm);
        }
        else
        {
            removePassengerCell(vm);
        }
    }

    /**
     * Compares each cell's view model with vm using equals and removes the matching cells from the
     * flow layout.
     */
    public void removePassengerCell(Jingdian_youkeListBoxCellVM vm)
    {
        int i = 0;
        while (i < selectedPassengersLayout.getChildCount())
        {
            Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) selectedPassengersLayout.getChildAt(i);
            if (cell.viewModel.equals(vm))
            {
                selectedPassengersLayout.removeView(cell);
            }
            i++;
        }
    }

    @Override
    public void onCellChecked(Jingdian_youkeListBoxCellVM vm, boolean isChecked, Object info)
    {
        // A checked event unmarks the row as added, rebinds the list so that it redraws, and drops
        // the row's cell from the selected passengers.
        if (isChecked)
        {
            vm.istianjia = false;
            passengerListBox.bind();
            removePassengerCell(vm);
            return;
        }
        // Otherwise the row is loaded into the edit form. The name field's tag carries the contact
        // id and the number field's tag carries the view model; the add button reads both to
        // update the contact and the row.
        nameEdit.setText(vm.xingming);
        nameEdit.setTag(Integer.valueOf(vm.youke_id));
        certNumEdit.setText(vm.youke_zhengjianhaoma);
        certNumEdit.setTag(vm);
        // The radio group's first three children are taken as ID card, officer card and passport,
        // in that order; an unknown type leaves the current choice unchanged.
        if (vm.youke_zhengjianleixing.equals("身份证"))
        {
            ((RadioButton) certTypeGroup.getChildAt(0)).setChecked(true);
        }
        else if (vm.youke_zhengjianleixing.equals("军官证"))
        {
            ((RadioButton) certTypeGroup.getChildAt(1)).setChecked(true);
        }
        else if (vm.youke_zhengjianleixing.equals("护照"))
        {
            ((RadioButton) certTypeGroup.getChildAt(2)).setChecked(true);
        }
        // The adult or child radio follows the age worked out in fillPassengers.
        if (vm.youke_ischengren)
        {
            adultRadio.setChecked(true);
        }
        else
        {
            childRadio.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request made to the coupon screen and 1002 its result code. The coupon's
        // MarketPrice is subtracted from the current total, for example 2000 and "100" give
        // "总价：¥1900.0元". A later result replaces the earlier coupon's discount.
        if (requestCode == 1001 && resultCode == 1002)
        {
            couponAutoId = data.getStringExtra("AutoId");
            marketPrice = data.getStringExtra("MarketPrice");
            // Adding back the previous discount first keeps only one coupon applied. From 1900
            // after a 100 coupon, a new 50 coupon gives 1900 + 100 - 50 = 1950. On the first
            // result marketPriceValue is still 0.
            totalPrice = totalPrice + marketPriceValue;
            marketPriceValue = Float.parseFloat(marketPrice);
            totalPrice = totalPrice - marketPriceValue;
            totalPriceText.setText("总价：¥" + totalPrice + "元");
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The coupon list is put into the intent before the emptiness check. The coupon screen
            // opens only when at least one coupon exists, and its request code 1001 is matched in
            // onActivityResult.
            case R.id.tv_guonei_youhuiquan_duoshaozhang:
                Intent couponIntent = new Intent(GenTuanYou_DingDanQueRenActivity.this, YouHuiQuanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("infos", couponInfos);
                couponIntent.putExtras(bundle);
                if ((couponInfos == null) || couponInfos.size() <= 0)
                {
                    UiHelper.showMessage("没有可以使用的优惠券");
                }
                else
                {
                    startActivityForResult(couponIntent, 1001); //我的优惠卷
                }
                return;
            case R.id.iv_tianxiedingdan_xialajiantou: //点击小箭头
                listExpanded = !listExpanded;
                if (listExpanded)
                {
                    // A user who is not logged in is sent to the login screen and the list stays
                    // hidden; onStart loads the contacts on return.
                    if (!AccountPreferences.getInstance(this).isLoggedIn())
                    {
                        Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
                        listExpanded = false;
                        UiHelper.startActivity(DengLuActivity.class);

                        return;
                    }


                    passengerListBox.setVisibility(View.VISIBLE);
                }
                else
                {
                    passengerListBox.setVisibility(View.GONE);
                }
                return;
            case R.id.tv_tianxiedingdan_tianjia: //添加
                // The contact id comes from the name field's tag set in onCellChecked; with no tag
                // it is 0.
                String nameString = nameEdit.getText().toString();
                int contactId = nameEdit.getTag() == null || nameEdit.getTag().equals("") ? 0 : Integer.parseInt(nameEdit.getTag().toString());
                String certNumString = certNumEdit.getText().toString();
                // Both the name and the number must be non-empty before the certificate check
                // runs.
                if (nameString.equals("") || nameString == null)
                {
                    Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (certNumString.equals("") || certNumString == null)
                {
                    Toast.makeText(this, "证件号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //拿到的身份证类型
                String certTypeString = "";
                // The number is checked against the rule for the selected type, and a
                // ParseException from the ID card check counts as invalid. With no type checked,
                // no check runs and the type stays empty.
                switch (certTypeGroup.getCheckedRadioButtonId())
                {
                    case R.id.rb_good_sfz:
                        try
                        {
                            if (!ValidateUtils.isValidIdCard(certNumString))
                            {
                                Toast.makeText(this, "身份证号码不正确", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        catch (ParseException e)
                        {
                            Toast.makeText(this, "身份证号码不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        certTypeString = "身份证";
                        break;
                    case R.id.rb_good_jgz:
                        if (!ValidateUtils.isValidMilitaryCard(certNumString))
                        {
                            Toast.makeText(this, "军官证号码不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        certTypeString = "军官证";
                        break;
                    case R.id.rb_good_hz:
                        if (!ValidateUtils.isValidPassport(certNumString))
                        {
                            Toast.makeText(this, "护照号码不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        certTypeString = "护照";
                        break;
                }
                // When the form was filled from a list row, that row's view model is updated in
                // place with the edited values.
                if (certNumEdit.getTag() != null)
                {
                    Jingdian_youkeListBoxCellVM passenger = (Jingdian_youkeListBoxCellVM) certNumEdit.getTag();
                    passenger.xingming = nameString;
                    passenger.youke_zhengjianhaoma = certNumString;
                    passenger.youke_zhengjianleixing = certTypeString;
                }
                // The server update is sent first. Both fields and their tags are then cleared, so
                // the next entry does not reuse this contact's id or row.
                updateContact(contactId, nameString, certNumString);
                nameEdit.setText("");
                certNumEdit.setText("");
                nameEdit.setTag(null);
                certNumEdit.setTag(null);
                return;
            case R.id.tv_tianxiedingdan_hetong:
                UiHelper.startActivity(JiudianHetongfanbenActivity.class);
                return;
            case R.id.dingdanxiaoxi_youhui:
                if (marketPrice != null)
                {
                    // The popup shows the chosen coupon's MarketPrice text, or 无 when no coupon
                    // has been returned yet.
                    couponAmountText.setText("优惠券：" + marketPrice + "元");
                }
                else
                {
                    couponAmountText.setText("优惠券：无");
                }
                totalDiscountText.setText("共优惠"+(marketPriceValue+couponDiscount)+"元");
                location = new int[2];
                couponDetailText.getLocationOnScreen(location);
                // Subtracting the popup's measured height puts it just above the coupon text.
                popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int popHeight = popupView.getMeasuredHeight();
                int x = location[0];
                int y = location[1] - popHeight;
                // Gravity.TOP with these screen offsets places the popup's top edge at the
                // computed y.
                popupWindow.showAtLocation(couponDetailText, Gravity.TOP, x, y);
                return;
            // The request is built before any checks. Adults, children and the date id must be
            // integer strings; a blank fromId is sent as 0.
            case R.id.dingdanxiaoxi_yuding: //提交预定
                passengerName = nameEdit.getText().toString().trim();
                contactName = contactNameEdit.getText().toString().trim();
                contactPhone = contactPhoneEdit.getText().toString().trim();
                GengtuanyoudingdantijiaoRSM rsm = new GengtuanyoudingdantijiaoRSM();
                rsm.UserId = AccountPreferences.getInstance(getApplicationContext()).getUserId();
                rsm.Adults=Integer.parseInt(adultCount);
                rsm.Kids=Integer.parseInt(childCount);
                rsm.ContactName=contactName;
                rsm.ContactPhone=contactPhone;

                // autoId is sent as DateId and must be an integer string.
                rsm.DateId=Integer.parseInt(autoId);
                if (UriPathUtil.isBlank(couponAutoId))
                {
                    rsm.CouponId=0;
                }
                else{
                    couponId = Integer.parseInt(couponAutoId);
                    rsm.CouponId = couponId;
                }
                rsm.FromId=UriPathUtil.isBlank(fromId) ? 0 : Integer.parseInt(fromId);
                // One request passenger is built per cell in the flow layout, in display order;
                // the adult flag picks 成人 or 儿童 as the passenger type.
                ArrayList<Gengtuanyoudingdantijiao_stringRSM> passengerArrays = new ArrayList<Gengtuanyoudingdantijiao_stringRSM>();
                int i = 0;
                while (i < selectedPassengersLayout.getChildCount())
                {
                    Gengtuanyoudingdantijiao_stringRSM passenger=new Gengtuanyoudingdantijiao_stringRSM();
                    Jingdian_tianxiedingdan_youkeCell item = (Jingdian_tianxiedingdan_youkeCell) selectedPassengersLayout.getChildAt(i);
                    Jingdian_youkeListBoxCellVM vm = item.viewModel;
                    passenger.PassengerName = vm.xingming;
                    passenger.PassengerType = vm.youke_ischengren ? "成人" : "儿童";
                    passenger.CertificateType = vm.youke_zhengjianleixing;
                    passenger.CertificateNumber = vm.youke_zhengjianhaoma;
                    passengerArrays.add(passenger);
                    i++;
                }

                rsm.Passengers=passengerArrays;
                // A non-empty phone must pass isValidPhone; an empty one passes here and is
                // stopped by the next check.
                if (ValidateUtils.isValidPhone(contactPhone) || contactPhone.equals(""))
                {
                    if (ValidateUtils.isValidPhone(contactPhone))
                    {
                        phoneValid = true;
                    }
                }
                else
                {
                    UiHelper.showMessage("手机号码错误！");
                    phoneValid = false;
                    return;
                }
                if (contactName.equals("")||contactPhone.equals(""))
                {
                    UiHelper.showMessage("用户名或手机号码不能为空！");
                    return;
                }
                else if (selectedPassengersLayout.getChildCount() != Integer.parseInt(this.adultCount) + Integer.parseInt(this.childCount))
                {
                    UiHelper.showMessage("游客数量不正确");
                    return;
                }
                else if(passengerArrays==null || passengerArrays.size()<=0){
                    ToastUtils.showToast(this,"请添加游客信息");
                }
                else
                {
                    // The order goes to the server only after every check above has passed;
                    // OrderSubmitLoader handles the reply.
                    RequestApi.submitGroupTourOrder("line.gty.order", rsm,new OrderSubmitLoader(this)); //提交订单
                }
                return;
        }
    }


}
