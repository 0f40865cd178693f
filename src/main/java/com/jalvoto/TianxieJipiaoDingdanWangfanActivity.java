/*
 * Shows the order form for a round-trip flight chosen earlier, read from the ChaxunJipiao intent
 * extra, and submits it. The passenger cells in passengerContainer are what countAdults,
 * countChildren and updateTotalPrice read. The stepper buttons in onClick change only the counts
 * stored in searchCriteria, and addPassenger and removePassenger keep those stored counts in line
 * with the cells. onCellChecked loads a passenger into the edit form; btnCommitContact validates
 * that form and sends it through submitContactUpdate, and btnCommitOrder sends the order only when
 * the stored counts equal the cell counts. onCreate must run initViews before bindClickListeners,
 * because the latter uses the views the former looks up.
 */
package com.jalvoto;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.callback.CellActionListener;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_Xiugai_ResultRSM;
import com.jalvoto.requstservicemodel.Jipiao_DingdanRSM;
import com.jalvoto.requstservicemodel.Jipiao_Dingdan_LvkeRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.IdCardUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListBox;
import com.prilevex.controls.FlowLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class TianxieJipiaoDingdanWangfanActivity extends BaseActivity
        implements View.OnClickListener, CellCheckListener, CellActionListener {

    /**
     * Search result passed in by the caller. Its stored counts are changed in place by the
     * steppers and by adding or removing passengers, and it supplies every price, flight number
     * and date used on this screen.
     */
    private ChaxunJipiao searchCriteria;
    private TitleBarUI titleBar;
    private TextView routeText, departureFlightText, departureDateText, departureCabinText;
    private TextView returnFlightText, returnCabinText, returnDateText;
    private TextView adultCountText, childCountText, totalPriceText;
    EditText passengerNameInput, passengerIdNumberInput;
    private EditText contactPersonInput, contactPhoneInput;
    RadioGroup passengerTypeGroup, certificateTypeGroup;
    private ImageView adultMinusButton, adultPlusButton;
    private ImageView childMinusButton, childPlusButton, addPassengerButton;
    FlowLayout passengerContainer;
    private View summaryView;
    MyListBox passengerListBox;
    ArrayList<Jingdian_youkeListBoxCellVM> passengerList = new ArrayList<Jingdian_youkeListBoxCellVM>();
    /**
     * Set from a cell in onCellChecked and sent as Contact.Id by submitContactUpdate, so the
     * update targets the passenger last loaded into the form. It holds the int default 0 until
     * then.
     */
    int editingPassengerId;
    boolean isEditing = false;

    /**
     * Maps a cabin label to the one-letter code sent as DepCabinType or RtnCabinType: 公务舱 gives C,
     * 经济舱 gives Y and 头等舱 gives F. Any other label, or null, gives null.
     */
    private String cabinCode(String cabin) {
        String cabinType = null;
        if ("公务舱".equals(cabin)) {

            cabinType = "C";
        } else if ("经济舱".equals(cabin)) {

            cabinType = "Y";
        }
        if ("头等舱".equals(cabin)) {

            cabinType = "F";
        }

        return cabinType;
    }

    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.titleBar);
        titleBar.setZhongjianText("填写订单");
        titleBar.setLeftImageResources(R.drawable.ic_action_navigation_arrow_back);
        titleBar.setListener(new WangfanNavListener(this));
    }

    /**
     * Must run after initViews, which looks these buttons up. The four steppers all route to
     * onClick, while the add button gets its own listener.
     */
    private void bindClickListeners() {
        adultMinusButton.setOnClickListener(this);
        adultPlusButton.setOnClickListener(this);
        childMinusButton.setOnClickListener(this);
        childPlusButton.setOnClickListener(this);
        addPassengerButton.setOnClickListener(new WangfanContactToggleClickListener(this));
    }

    private void initViews() {
        summaryView = findViewById(R.id.ll_tianxiedingdan_jipiao_header);
        // The summary header stays hidden while it is being filled and is shown at the end of this
        // method.
        summaryView.setVisibility(View.GONE);
        adultCountText = (TextView) findViewById(R.id.txt_jipiao_dingdan_chengrenshu);
        childCountText = (TextView) findViewById(R.id.txt_jipiao_dingdan_ertongshu);

        routeText = (TextView) findViewById(R.id.txt_jipiao_dingdan_lujing_header);
        departureFlightText = (TextView) findViewById(R.id.txt_jipiao_dingdan_qucheng_hangban_header);
        departureDateText = (TextView) findViewById(R.id.txt_jipiao_dingdan_quchengriqi_header);
        departureCabinText = (TextView) findViewById(R.id.txt_jipiao_dingdan_chufa_cangwei_header);
        totalPriceText = (TextView) findViewById(R.id.txt_jipiao_dingdan_shouru_jiage);
        returnFlightText = (TextView) findViewById(R.id.txt_jipiao_dingdan_fancheng_hangban_header);
        returnCabinText = (TextView) findViewById(R.id.txt_jipiao_dingdan_fancheng_cangwei_header);
        returnDateText = (TextView) findViewById(R.id.txt_jipiao_dingdan_fanchengriqi_header);
        passengerNameInput = (EditText) findViewById(R.id.etxt_tianxiedingdan_youke_name);
        passengerIdNumberInput = (EditText) findViewById(R.id.etxt_tianxiedingdan_youke_idnumber);

        passengerTypeGroup = (RadioGroup) findViewById(R.id.radio_group_passenger_type);
        certificateTypeGroup = (RadioGroup) findViewById(R.id.radio_group_certificate_type);
        contactPersonInput = (EditText) findViewById(R.id.etxt_tianxiedingdan_lianxiren);
        contactPhoneInput = (EditText) findViewById(R.id.etxt_tianxiedingdan_phone);
        adultMinusButton = (ImageView) findViewById(R.id.img_jipiao_dingdan_chengren_jianbtn);
        adultPlusButton = (ImageView) findViewById(R.id.img_jipiao_dingdan_chengren_jiabtn);
        childMinusButton = (ImageView) findViewById(R.id.img_jipiao_dingdan_ertong_jianbtn);
        childPlusButton = (ImageView) findViewById(R.id.img_jipiao_dingdan_ertong_jiabtn);
        addPassengerButton = (ImageView) findViewById(R.id.btn_tianxiedingdan_addPassenger);
        passengerContainer = (FlowLayout) findViewById(R.id.rl_passengerList);
        passengerListBox = (MyListBox) findViewById(R.id.rl_jipiao_dingdan_common_youke_list);
        passengerListBox.setCellViewTypes(Jingdian_youkeListBoxCell.class);
        // Every line below reads from searchCriteria, so the activity must be started with a
        // ChaxunJipiao stored under CHAXUNJIPIAO.
        searchCriteria = (ChaxunJipiao) getIntent().getSerializableExtra("CHAXUNJIPIAO");
        LogUtil.debug("TAG", "-------------->获得的传递参数" + searchCriteria);
        routeText.setText(searchCriteria.getChufaChengshi() + "—" + searchCriteria.getDaodaChengshi());
        departureFlightText.setText(
                searchCriteria.getChufaHanggongGongsi() + searchCriteria.getChufaHangbanhao());
        departureCabinText.setText(searchCriteria.getChufaCangwei());

        // The outbound date arrives as a ready string, while the return date is formatted by
        // DateUtils from getFanhuiDate. The order request reuses these same two sources.
        departureDateText.setText(searchCriteria.getChufaDateStr());
        returnFlightText.setText(
                searchCriteria.getFanhuiHanggongGongsi() + searchCriteria.getFanhuiHangbanhao());
        returnCabinText.setText(searchCriteria.getFanhuiCangwei());

        returnDateText.setText(DateUtils.formatDate(searchCriteria.getFanhuiDate()));

        // The counts come from the stored values, not from passenger cells, since no cell exists
        // yet.
        adultCountText.setText(searchCriteria.getChengrenshu() + "");
        childCountText.setText(searchCriteria.getErtongshu() + "");
        summaryView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the passenger form as an update to the user's saved contact, with editingPassengerId
     * as the contact Id, and the reply goes to ContactUpdateCallback. Call it only after
     * textViewClick has checked the name and certificate number.
     */
    private void submitContactUpdate() {
        Changyonglianxiren_XiugaiRSM requestData = new Changyonglianxiren_XiugaiRSM();
        requestData.UserId = AccountPreferences.getInstance(this).getUserId();

        Changyonglianxiren_Xiugai_ResultRSM contact = new Changyonglianxiren_Xiugai_ResultRSM();
        contact.Id = this.editingPassengerId;
        contact.Username = this.passengerNameInput.getText().toString().trim();
        contact.Certificatestype = selectedCertificateType();
        contact.Certificatesnum = this.passengerIdNumberInput.getText().toString().trim();

        requestData.Contact = contact;

        RequestApi.updateCommonContact("Contact.Update", requestData,
                new ContactUpdateCallback(this));
    }

    /**
     * Returns Adult or Child for the checked radio button, or null when neither is checked. These
     * are the same strings that jipiao_youke_leixing holds.
     */
    final String selectedPassengerType() {
        String type = null;
        switch (this.passengerTypeGroup.getCheckedRadioButtonId()) {
            case R.id.radio_passenger_type_adult:
                type = "Adult";
                break;
            case R.id.radio_passenger_type_child:
                type = "Child";
                break;

        }
        return type;
    }

    /**
     * Returns the certificate label for the checked button, or null when none is checked.
     * radio_type_phone maps to 军官证, matching the reverse mapping in onCellChecked.
     */
    final String selectedCertificateType() {
        String certificateType = null;

        switch (this.certificateTypeGroup.getCheckedRadioButtonId()) {
            case R.id.radio_type_idcard:
                certificateType = "身份证";
                break;
            case R.id.radio_type_phone:
                certificateType = "军官证";
                break;
            case R.id.radio_type_passport:
                certificateType = "护照";
                break;
        }
        return certificateType;
    }

    /**
     * Prices the passenger cells, not the stored counts. Each adult adds the outbound adult fare,
     * getChufaChengrenshui, the return adult fare and getFanhuiChengrenshui; each child adds the
     * matching child getters. For example, 2 adult cells at 500+50+400+50 and 1 child cell
     * totalling 600 give 2 × 1000 + 600 = 2600, shown as ¥ 2600.0 because a float is concatenated.
     */
    private void updateTotalPrice() {
        float totalPrice = 0;
        totalPrice +=
                countAdults() * (searchCriteria.getChufaChengrenJiage() + searchCriteria
                        .getChufaChengrenshui() + searchCriteria.getFanhuiChengrenJiage()
                        + searchCriteria.getFanhuiChengrenshui());
        totalPrice +=
                countChildren() * (searchCriteria.getChufaErtongJiage() + searchCriteria
                        .getChufaErtongshui() + searchCriteria.getFanhuiErtongJiage()
                        + searchCriteria.getFanhuiErtongshui());
        totalPriceText.setText("¥ " + totalPrice);
    }

    /**
     * Counts the cells whose view model type is Adult. Every child of passengerContainer must be a
     * Jingdian_tianxiedingdan_youkeCell, or the cast fails.
     */
    public int countAdults() {
        int count = 0;
        for (int i = 0; i < passengerContainer.getChildCount(); i++) {
            Jingdian_tianxiedingdan_youkeCell cell =
                    (Jingdian_tianxiedingdan_youkeCell) passengerContainer.getChildAt(i);
            String type = cell.viewModel.jipiao_youke_leixing;
            if ("Adult".equals(type)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Adds a cell for the passenger and raises the stored count when the existing cells already
     * fill it. The check runs before the cell is added: with a stored adult count of 1 and one
     * adult cell, countAdults gives 1 ≥ 1, so the count becomes 2 and matches the two cells after
     * addView. A type other than Adult or Child changes no count.
     */
    public void addPassenger(Jingdian_youkeListBoxCellVM vm) {
        if ("Adult".equals(vm.jipiao_youke_leixing)) {
            int adultCount = searchCriteria.getChengrenshu();
            if (this.countAdults() >= adultCount) {
                adultCount += 1;
                searchCriteria.setChengrenshu(adultCount);
                adultCountText.setText(searchCriteria.getChengrenshu() + "");
            }
        } else if ("Child".equals(vm.jipiao_youke_leixing)) {
            int childCount = searchCriteria.getErtongshu();
            if (this.countChildren() >= childCount) {
                childCount += 1;
                searchCriteria.setErtongshu(childCount);
                childCountText.setText(searchCriteria.getErtongshu() + "");
            }
        }

        // The cell is bound to this same view model object, so countAdults, removePassenger and
        // the order request later read their fields from it.
        Jingdian_tianxiedingdan_youkeCell cell = new Jingdian_tianxiedingdan_youkeCell(this);
        cell.setListener(this);
        cell.bind(vm);
        passengerContainer.addView(cell);

        updateTotalPrice();
    }

    @Override
    public void onCellAction(Jingdian_youkeListBoxCellVM vm, boolean checked, Object data) {
        if (checked) {
            this.addPassenger(vm);
        } else {
            this.removePassenger(vm);
        }
    }

    /**
     * Same walk as countAdults but for Child. A type that is neither Adult nor Child is counted by
     * neither method.
     */
    public int countChildren() {
        int count = 0;
        for (int i = 0; i < passengerContainer.getChildCount(); i++) {
            Jingdian_tianxiedingdan_youkeCell cell =
                    (Jingdian_tianxiedingdan_youkeCell) passengerContainer.getChildAt(i);
            String type = cell.viewModel.jipiao_youke_leixing;
            if ("Child".equals(type)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Removes the cells whose jipiao_youke_Id equals the given one. For the given type, it lowers
     * the stored count while the cells do not exceed it: with a stored child count of 2 and two
     * child cells, 2 ≤ 2 gives 1 before the cell is removed. The total is recomputed after each
     * removal.
     */
    public void removePassenger(Jingdian_youkeListBoxCellVM inputVM) {
        for (int i = 0; i < passengerContainer.getChildCount(); i++) {
            Jingdian_tianxiedingdan_youkeCell cell =
                    (Jingdian_tianxiedingdan_youkeCell) passengerContainer.getChildAt(i);
            if (cell.viewModel.jipiao_youke_Id == inputVM.jipiao_youke_Id) {
                if ("Adult".equals(inputVM.jipiao_youke_leixing)) {
                    int adultCount = searchCriteria.getChengrenshu();
                    if (this.countAdults() <= adultCount) {
                        adultCount -= 1;
                        searchCriteria.setChengrenshu(adultCount);
                        adultCountText.setText(searchCriteria.getChengrenshu() + "");
                    }
                } else if ("Child".equals(inputVM.jipiao_youke_leixing)) {
                    int childCount = searchCriteria.getErtongshu();
                    if (this.countChildren() <= childCount) {
                        childCount -= 1;
                        searchCriteria.setErtongshu(childCount);
                        childCountText.setText(searchCriteria.getErtongshu() + "");
                    }
                }
                passengerContainer.removeView(cell);
                updateTotalPrice();
            }
        }
        // With no passengers left, the stored counts reset to one adult and no children, the same
        // floors that onClick keeps.
        if (passengerContainer.getChildCount() == 0) {
            searchCriteria.setChengrenshu(1);
            searchCriteria.setErtongshu(0);
            adultCountText.setText(searchCriteria.getChengrenshu() + "");
            childCountText.setText(searchCriteria.getErtongshu() + "");
        }
    }

    @Override
    public void onCellChecked(Jingdian_youkeListBoxCellVM vm, boolean isChecked, Object payload) {

        if (isChecked) {
            vm.istianjia = false;
            passengerListBox.bind();
            this.removePassenger(vm);
        } else {
            this.editingPassengerId = vm.jipiao_youke_Id;
            this.passengerNameInput.setText(vm.xingming);
            String type = vm.jipiao_youke_leixing;
            if ("Adult".equals(type)) {
                this.passengerTypeGroup.check(R.id.radio_passenger_type_adult);
            } else if ("Child".equals(type)) {
                this.passengerTypeGroup.check(R.id.radio_passenger_type_child);
            }
            String certificateType = vm.jipiao_youke_zhengjianleixing;
            // A label other than the three known ones leaves the certificate group as it was; the
            // type group behaves the same way above.
            if ("身份证".equals(certificateType)) {
                this.certificateTypeGroup.check(R.id.radio_type_idcard);
            } else if ("军官证".equals(certificateType)) {
                this.certificateTypeGroup.check(R.id.radio_type_phone);
            } else if ("护照".equals(certificateType)) {
                this.certificateTypeGroup.check(R.id.radio_type_passport);
            }
            this.passengerIdNumberInput.setText(vm.youke_zhengjianhaoma);
        }
    }

    @Override
    public void onClick(View v) {
        int adultCount = searchCriteria.getChengrenshu();
        int childCount = searchCriteria.getErtongshu();
        switch (v.getId()) {
            case R.id.img_jipiao_dingdan_chengren_jianbtn:
                if (adultCount > 1) {
                    adultCount -= 1;
                }
                break;
            case R.id.img_jipiao_dingdan_chengren_jiabtn:
                adultCount += 1;
                break;
            case R.id.img_jipiao_dingdan_ertong_jianbtn:
                if (childCount > 0) {
                    childCount -= 1;
                }
                break;
            case R.id.img_jipiao_dingdan_ertong_jiabtn:
                childCount += 1;
                break;
            default:
                break;
        }
        // Both counts are written back on every click, so an unmatched id just rewrites the same
        // values.
        searchCriteria.setChengrenshu(adultCount);
        searchCriteria.setErtongshu(childCount);
        adultCountText.setText(searchCriteria.getChengrenshu() + "");
        childCountText.setText(searchCriteria.getErtongshu() + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jipiaotianxiedingdan_activity);
        initTitleBar();
        initViews();
        bindClickListeners();
    }

    /**
     * Handles the two commit buttons. btnCommitContact validates the passenger form and sends a
     * contact update, and btnCommitOrder checks the passengers and contact details before sending
     * the order.
     */
    public void textViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommitContact:
                // Spaces are stripped before the check, so a name made only of spaces is refused.
                if (TextUtils.isEmpty(passengerNameInput.getText().toString().replace(" ", "")
                        .trim())) {
                    ToastUtils.showToast(this, "姓名输入非法！");
                    return;
                }
                // This switch has only a default branch, so the checks below run whatever
                // passenger type is checked.
                switch (passengerTypeGroup.getCheckedRadioButtonId()) {
                    default:
                        String idNumber = passengerIdNumberInput.getText().toString().trim();
                        // Each certificate type has its own validator. Passport and 军官证 force the
                        // adult type, and an ID card sets the type from the age it yields.
                        switch (certificateTypeGroup.getCheckedRadioButtonId()) {
                            case R.id.radio_type_passport:
                                if (!ValidateUtils.isPassportNumber(idNumber)) {
                                    ToastUtils.showToast(this, "护照号码输入不合法！");
                                    return;
                                }
                                passengerTypeGroup.check(R.id.radio_passenger_type_adult);
                                break;
                            case R.id.radio_type_phone:
                                if (!ValidateUtils.isValidMilitaryCard(idNumber)) {
                                    ToastUtils.showToast(this, "军官证号码输入不合法！");
                                    return;
                                }
                                passengerTypeGroup.check(R.id.radio_passenger_type_adult);
                                break;
                            case R.id.radio_type_idcard:
                                try {
                                    if (!ValidateUtils.isIdCardNumber(idNumber)) {
                                        ToastUtils.showToast(this, "身份证输入不合法！");
                                        return;
                                    }
                                    // Passengers aged 12 or older travel as adults
                                    int age = IdCardUtils.getAge(idNumber);
                                    if (age >= 12) {
                                        passengerTypeGroup.check(R.id.radio_passenger_type_adult);
                                    } else {
                                        passengerTypeGroup.check(R.id.radio_passenger_type_child);
                                    }
                                } catch (ParseException e) {
                                    ToastUtils.showToast(this, "身份证号码输入不合法！");
                                    e.printStackTrace();
                                    return;
                                }
                                break;
                        }
                        this.submitContactUpdate();
                        break;

                }
                break;

            case R.id.btnCommitOrder:
                // The checks run in order, and only the first failure is shown: no passengers;
                // stored adult count unequal to the adult cells; stored child count unequal to the
                // child cells; empty contact name; then a phone number rejected by isMobileNumber.
                if (this.passengerContainer.getChildCount() == 0) {
                    ToastUtils.showToast(this, "尚未添加乘客！");
                } else if (this.searchCriteria.getChengrenshu() != this.countAdults()) {
                    ToastUtils.showToast(this, "当前选择成人数量与添加乘客信息不匹配！");
                } else if (this.searchCriteria.getErtongshu() != this.countChildren()) {
                    ToastUtils.showToast(this, "当前选择儿童数量与添加乘客信息不匹配！");
                } else {
                    String contactName = this.contactPersonInput.getText().toString().trim();
                    String contactPhone = this.contactPhoneInput.getText().toString().trim();
                    if (TextUtils.isEmpty(contactName)) {
                        ToastUtils.showToast(this, "联系人不能为空！");
                    } else if (!ValidateUtils.isMobileNumber(contactPhone)) {

                        ToastUtils.showToast(this, "联系人手机号输入非法！");
                    } else {
                        final Jipiao_DingdanRSM requestData = new Jipiao_DingdanRSM();
                        requestData.FlightCat = searchCriteria.getHangbanleixing();
                        requestData.UserId =
                                AccountPreferences.getInstance(this).getUserId();
                        // Adults and Kids come from the stored counts, which the checks above have
                        // made equal to the cell counts.
                        requestData.Adults = searchCriteria.getChengrenshu();
                        requestData.Kids = searchCriteria.getErtongshu();
                        requestData.OrgCityCode = searchCriteria.getChufaChengshiDaima();
                        requestData.DstCityCode = searchCriteria.getDaodaChengshiDaima();
                        requestData.DepCabinType = searchCriteria.getDepCabinType();
                        requestData.DepDate = searchCriteria.getChufaDateStr();
                        requestData.RtnDate = DateUtils.formatDate(searchCriteria.getFanhuiDate());
                        requestData.DepFlightNo = searchCriteria.getChufaHangbanhao();
                        requestData.RtnFlightNo = searchCriteria.getFanhuiHangbanhao();

                        // This assignment replaces the getDepCabinType value set above. The
                        // DepCabinType sent is therefore cabinCode of the outbound label, and it
                        // is null for an unknown label.
                        requestData.DepCabinType = cabinCode(searchCriteria.getChufaCangwei());

                        requestData.RtnCabinType = cabinCode(searchCriteria.getFanhuiCangwei());
                        requestData.DepCabinCode = searchCriteria.getDepCabinCode();
                        requestData.RtnCabinCode = searchCriteria.getRtnCabinCode();

                        requestData.ContactName = contactName;
                        requestData.ContactMobile = contactPhone;
                        // Builds one passenger entry per cell, in the order the cells sit in
                        // passengerContainer.
                        List<Jipiao_Dingdan_LvkeRSM> mPassengers = new ArrayList<>();
                        for (int i = 0; i < passengerContainer.getChildCount(); i++) {
                            Jingdian_tianxiedingdan_youkeCell cell =
                                    (Jingdian_tianxiedingdan_youkeCell) passengerContainer
                                            .getChildAt(i);

                            Jipiao_Dingdan_LvkeRSM psg = new Jipiao_Dingdan_LvkeRSM();

                            Jingdian_youkeListBoxCellVM vm = cell.viewModel;
                            psg.PassengerName = vm.xingming;
                            psg.PassengerType = vm.jipiao_youke_leixing;
                            String certificateType = vm.jipiao_youke_zhengjianleixing;
                            // Certificate labels become the API names IdCard, ArmyIdentityCard and
                            // Passport; any other label leaves CertificateType unassigned.
                            if ("身份证".equals(certificateType)) {
                                psg.CertificateType = "IdCard";
                            } else if ("军官证".equals(certificateType)) {
                                psg.CertificateType = "ArmyIdentityCard";
                            } else if ("护照".equals(certificateType)) {
                                psg.CertificateType = "Passport";
                            }
                            psg.CertificateNumber = vm.youke_zhengjianhaoma;
                            mPassengers.add(psg);
                        }
                        requestData.Passengers = mPassengers;
                        LogUtil.debug("TAG",
                                "-------------->订票请求数据 requestData = " + requestData);
                        // The reply is handled by TicketOrderCallback.
                        RequestApi.submitFlightOrder("flight.order", requestData,
                                new TicketOrderCallback(this));
                    }
                }
                break;
            default:
                break;
        }
    }

}
