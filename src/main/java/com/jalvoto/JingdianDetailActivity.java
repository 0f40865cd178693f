/*
 * Shows one attraction, named by the "jingdianID" extra, and sends two requests on creation: one
 * for the details and one to check whether the user has collected it. The activity itself listens
 * to the title bar, to its clickable rows and to the phone dialog, which reports the chosen number
 * through onTextChanged. The collect checkbox adds or removes the favorite with type 2 when the
 * user is logged in, and otherwise opens the login screen. The intro, traffic and comment rows
 * open their own screens; only the comment screen receives the id.
 */
package com.jalvoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.callback.TextActionListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.jalvoto.requstservicemodel.JingdianxiangqingRSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_addRSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_deleteRSM;
import com.jalvoto.servicemodel.CheckcollectionRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.DianhuaDialogView;
import com.jalvoto.view.MyScrollView;
import com.jalvoto.view.TuPianLunBoView;
import com.prilevex.facade.UiHelper;
import com.prilevex.facade.AppServices;

import java.util.List;

public class JingdianDetailActivity extends BaseActivity implements View.OnClickListener, TextActionListener, LifecycleListener{
    public TuPianLunBoView banner;
    private TitleBarUI titleBar;
    TextView nameText;
    TextView titleText;
    TextView addressText;
    TextView priceText;
    private TextView phoneText;
    TextView introText;
    LinearLayout introLayout;
    private RelativeLayout introRow;
    private RelativeLayout trafficRow;
    private RelativeLayout commentRow;
    /**
     * onCreate replaces the "0" default with the extra, or with "" when the extra is absent.
     */
    public String jingdianId = "0";
    List<String> imageUrls;
    CheckBox collectCheckBox;
    /**
     * Sent as the favorite's price by addCollection.
     */
    String collectPrice;

    LinearLayout contentLayout;
    MyScrollView scrollView;

    /**
     * All five clickable views route to this activity's onClick, which tells them apart by view
     * id.
     */
    private void initViews() {
        titleBar = (TitleBarUI)findViewById(R.id.top_bar);
        titleBar.setZhongjianText("产品详情");
        titleBar.setLeftImageResources(R.drawable.fanhuitubiao);
        titleBar.setListener(this);
        banner = (TuPianLunBoView)findViewById(R.id.jingdian_xiangqing_image_banner);
        nameText = (TextView)findViewById(R.id.jingdian_xiangqing_name);
        titleText = (TextView)findViewById(R.id.jingdian_xiangqing_title);
        addressText = (TextView)findViewById(R.id.jingdian_xiangqing_title_address);
        priceText = (TextView)findViewById(R.id.jingdian_xiangqing_price);
        introText = (TextView)findViewById(R.id.jingdian_xiangqing_intro_text);
        introLayout = (LinearLayout) findViewById(R.id.jingdian_xiangqing_intro);
        introRow = (RelativeLayout)findViewById(R.id.jingdian_xiangqing_cell_intro);
        trafficRow = (RelativeLayout)findViewById(R.id.jingdian_xiangqing_cell_traffic);
        commentRow = (RelativeLayout)findViewById(R.id.jingdian_xiangqing_cell_comment);
        phoneText = (TextView) findViewById(R.id.jingdian_xiangqing_txt_call);
        contentLayout = (LinearLayout) findViewById(R.id.jingdian_xiangqing_content);
        scrollView = (MyScrollView) findViewById(R.id.shouye_jingdianmenpiao_detail_scrollview);
        collectCheckBox = (CheckBox) findViewById(R.id.jingdian_xiangqing_collect);
        introRow.setOnClickListener(this);
        trafficRow.setOnClickListener(this);
        commentRow.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        collectCheckBox.setOnClickListener(this);
    }

    private void loadDetail() {
        JingdianxiangqingRSM rsm = new JingdianxiangqingRSM(jingdianId);
        // The detail result goes to ScenicDetailCallback, which receives this activity.
        RequestApi.getAttractionDetail("scenic.detail", rsm, new ScenicDetailCallback(this));
    }


    private void checkCollected() {
        String userId = AccountPreferences.getInstance(this).getUserId();
        // Type is passed as the int 2 here, but as the string "2" in the add and remove requests.
        CheckcollectionRSM rsm = new CheckcollectionRSM(userId, jingdianId, 2);
        RequestApi.getInstance().send("personal.collection.check", rsm, new CollectionCheckCallback(this), CheckcollectionRM.class);
    }

    private void addCollection() {
        XianLu_shoucang_addRSM rsm = new XianLu_shoucang_addRSM();
        // The title sent is whatever titleText shows at the moment the checkbox is tapped.
        rsm.Title = titleText.getText().toString();
        rsm.Fromid = jingdianId; // Id
        rsm.Userid = AccountPreferences.getInstance(this).getUserId();
        rsm.Price = collectPrice;
        rsm.Type = "2";

        RequestApi.addRouteFavorite("personal.add", rsm, new CollectAddCallback(this));
    }

    private void removeCollection() {
        XianLu_shoucang_deleteRSM rsm = new XianLu_shoucang_deleteRSM();
        // Id is the attraction id itself, together with the user id and type "2".
        rsm.Id = jingdianId;
        rsm.Userid = AccountPreferences.getInstance(this).getUserId();
        rsm.Type = "2";

        RequestApi.removeRouteFavorite("personal.collection.delete", rsm, new CollectDeleteCallback(this));
    }

    @Override
    public void onTextChanged(String phone) {
        // A null or empty number is ignored. ACTION_CALL dials at once and needs the CALL_PHONE
        // permission; without it the dialer opens with the number.
        if (phone != null && !phone.equals("")) {
            Intent intent = new Intent(checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * These title-bar callbacks have empty bodies, and only onStop2 acts.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onStop2() {
        // Closes the screen through UiHelper rather than calling finish directly.
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v)  {
        switch (v.getId())      {
            case R.id.jingdian_xiangqing_cell_intro:
            {
                // Starts the intro screen with no extras; that screen reads its text from
                // GlobalState.searchParams.
                Intent intent = new Intent(this, Jingdian_jieshaoActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.jingdian_xiangqing_cell_traffic:
            {
                // The traffic screen shows its static trafficInfo string, so nothing is passed
                // here.
                UiHelper.startActivity(Jingdian_jiaotongxinxiActivity.class);
                break;
            }
            case R.id.jingdian_xiangqing_cell_comment:
            {
                Intent intent = new Intent(this, JingdianpinglunActivity.class);
                intent.putExtra("jingdianID", jingdianId);
                startActivity(intent);
                break;
            }
            case R.id.jingdian_xiangqing_txt_call:
            {
                // The dialog loads a phone number and passes the chosen number back to
                // onTextChanged through this activity as its listener.
                DianhuaDialogView dialogview = new DianhuaDialogView(this);
                dialogview.loadPhone();
                dialogview.setListener(this);
                // The -1, -1 sizes and the centre gravity are passed straight to the dialog
                // service.
                AppServices.dialogs.showDialog(dialogview, -1, -1, Gravity.CENTER, null);
                break;
            }
            case R.id.jingdian_xiangqing_collect:
            {
                if (AccountPreferences.getInstance(this).isLoggedIn()) {
                    // A CheckBox has already toggled by the time its click listener runs, so
                    // checked means the user has just asked to collect and unchecked means remove.
                    if (collectCheckBox.isChecked()) {
                        addCollection();
                    }
                    else {
                        removeCollection();
                    }
                }
                else {
                    // A user who is not logged in has the box reset to unchecked, sees a toast and
                    // is sent to the login screen; no request is sent.
                    collectCheckBox.setChecked(false);
                    ToastUtils.showToast(this,"请先登录！");
                    UiHelper.startActivity(DengLuActivity.class);
                }
                break;
            }
            default: break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdian_xiangqing);
        // A missing extra becomes "", so the requests always get a non-null id.
        jingdianId = getIntent().getStringExtra("jingdianID");
        jingdianId = jingdianId != null ? jingdianId : "";
        initViews();
        loadDetail();
        // Two independent requests.
        checkCollected();
    }
}
