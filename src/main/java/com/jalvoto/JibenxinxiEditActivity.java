/*
 * Lets the signed-in user view and edit their profile, including name, gender, birthday, contact
 * details and avatar. onCreate binds the views, sets up the title bar, requests the profile from
 * the server and prepares the avatar chooser. The string fields hold the working copy of the
 * profile: loadFieldsFromSession and saveFieldsToSession copy it to and from AccountPreferences,
 * showInfo writes it into the views, validateInput reads it back and checks it, and updateUserInfo
 * sends it. A new avatar comes from the camera or gallery through onActivityResult, where it is
 * shown, Base64-encoded and posted to the handler for upload. Gender and birthday are picked in
 * popups that are built on first use.
 */
package com.jalvoto;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_JibenxinxiRSM;
import com.jalvoto.requstservicemodel.Xiugaigerenxinxi_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.tools.ValidateUtils;
import com.jalvoto.ui.TitleBarUI;
import com.geek.wjj.DatePickerView;
import com.geek.wjj.PopupUtils;
import com.lidroid.xutils.BitmapUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JibenxinxiEditActivity extends BaseActivity implements View.OnClickListener {
	
	
	/**
	 * Used as the log tag in the request-code 259 branch of onActivityResult.
	 */
	static final String TAG = JibenxinxiEditActivity.class.getSimpleName();
	
	// 图片获取方式
    final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    // 图片保存路径
    private String imagePath = null;
    
    // 标题栏
    private TitleBarUI titleBar;
    // 头像
    private View avatarPopupView;
    /**
     * Created lazily by showAvatarPopup and reused after that.
     */
    PopupWindow avatarPopup;
    private ImageView avatarImage;
    // 基本信息输入框
    private EditText nameEdit;
    TextView genderText;
    TextView birthdayText;
    private EditText emailEdit;
    private EditText cellPhoneEdit;
    private EditText addressEdit;
    private EditText telephoneEdit;
    private EditText postcodeEdit;
    // 性别选择PopupWindow
    PopupWindow genderPopup;
    // 出生日期选择PopupWindow
    private View birthdayPopupView;
    PopupWindow birthdayPopup;
    
    String selectedYear;
    String selectedMonth;
    String selectedDay;
    
    
    
    
    
    
    /* Loaded user info */
    private BitmapUtils bitmapUtils;
    /**
     * Working copy of the profile that is shared by the load, display, validate, save and upload
     * steps; avatar holds the image reference that showInfo passes to BitmapUtils.
     */
    String avatar, name, gender, birthday, email, cellPhone, address, telephone, postcode;

    /**
     * Created when the activity is constructed, so tasks posted by uploadAvatar run on that
     * thread's message queue.
     */
    Handler handler = new Handler();
    AsyncHttpResponseHandler requestHandler = new AvatarUploadResponseHandler2(this);
    
	
    
    
    
    
    /**
     * Builds the picker entries "1" to maxValue.
     */
    private List<String> buildNumberList(final int maxValue) {

        final List<String> options = new ArrayList<String>();

        // Produces the labels "1" through maxValue in order, e.g. maxValue 3 gives ["1","2","3"];
        // a maxValue below 1 gives an empty list.
        for (int i = 1; i <= maxValue; i++) {
            options.add("" + i);
        }

        return options;
    }

    /*
     * Encodes the avatar and posts the upload task to the handler.
     */
    private void uploadAvatar(Bitmap avatar) {
        // Encoding runs on the calling thread before the post, so the task receives only the
        // encoded string and not the bitmap.
        final String encode = ImageUtils.encodeBase64(avatar);
        handler.post(new AvatarUploadTask2(this, encode));
    }
    
    
    
    
    
    
    
    
    
    /**
     * The right-hand "完成" action and the back image both report to the listener object, which is
     * given this activity.
     */
    private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.common_titleBar);
		titleBar.setLeftImageResources(R.drawable.common_back);
		titleBar.setZhongjianText("基本信息");
		titleBar.setRightText("完成");
		titleBar.setListener(new EditInfoActionListener(this));
	}
    
    private void loadUserInfo() {
		Gerenzhongxin_JibenxinxiRSM rsm = new Gerenzhongxin_JibenxinxiRSM();
		// The request is keyed only by the stored user id.
		rsm.UserId = AccountPreferences.getInstance(this).getUserId();
		
		// The response arrives asynchronously at the callback, which is given this activity. The
		// views already exist by then because onCreate calls initViews first.
		RequestApi.getPersonalBasicInfo("personal.userinfo", rsm, new UserInfoLoadCallback(this));
	}
    
    /**
     * Fills only the fields. Nothing appears on screen until showInfo runs afterwards.
     */
    final void loadFieldsFromSession() {
		avatar = AccountPreferences.getInstance(this).getUserImage();
		name = AccountPreferences.getInstance(this).getUserName();
		gender = AccountPreferences.getInstance(this).getGender();
		address = AccountPreferences.getInstance(this).getAddress();
		birthday = AccountPreferences.getInstance(this).getBirthDay();
		email = AccountPreferences.getInstance(this).getUserEmail();
		cellPhone = AccountPreferences.getInstance(this).getUserPhone();
		telephone = AccountPreferences.getInstance(this).getTel();
		postcode = AccountPreferences.getInstance(this).getPostCode();
    }
    
    /**
     * Mirror of loadFieldsFromSession, writing the same nine values back. The avatar is included
     * even though validateInput never refreshes it from a view.
     */
    final void saveFieldsToSession() {
		AccountPreferences.getInstance(this).setUserImage(avatar);
		AccountPreferences.getInstance(this).setUserName(name);
		AccountPreferences.getInstance(this).setGender(gender);
		AccountPreferences.getInstance(this).setAddress(address);
		AccountPreferences.getInstance(this).setBirthDay(birthday);
		AccountPreferences.getInstance(this).setUserEmail(email);
		AccountPreferences.getInstance(this).setUserPhone(cellPhone);
		AccountPreferences.getInstance(this).setTel(telephone);
		AccountPreferences.getInstance(this).setPostCode(postcode);
    }
    
    /**
     * Sends the fields exactly as they are, with no checks of its own. Run validateInput first so
     * the text values match what is on screen.
     */
    final void updateUserInfo() {
    	Xiugaigerenxinxi_RSM rsm = new Xiugaigerenxinxi_RSM();
		rsm.userId = AccountPreferences.getInstance(this).getUserId();
		rsm.avatar = avatar;
		rsm.name = name;
		rsm.gender = gender;
		rsm.birthday = birthday;
		rsm.email = email;
		rsm.cellPhone = cellPhone;
		rsm.address = address;
		rsm.telephone = telephone;
		rsm.postcode = postcode;
    	
		// The result goes to the callback, which is given this activity.
		RequestApi.updatePersonalInfo("pseronal.update", rsm, new UpdateProfileCallback(this));
    }

	/**
	 * Copies every view into the fields before checking anything, so the fields are overwritten
	 * even when validation fails. The checks run in a fixed order and only the first failure is
	 * reported. For example, a blank name together with a malformed email shows only "请输入姓名".
	 * Telephone and postcode are never checked.
	 */
	final boolean validateInput() {
		name = nameEdit.getText().toString();
		gender = genderText.getText().toString();
		birthday = birthdayText.getText().toString();
		email = emailEdit.getText().toString();
		cellPhone = cellPhoneEdit.getText().toString();
		address = addressEdit.getText().toString();
		telephone = telephoneEdit.getText().toString();
		postcode = postcodeEdit.getText().toString();
		
		if (UriPathUtil.isBlank(name)) {
			ToastUtils.showToast(this, "请输入姓名");
		} else if (UriPathUtil.isBlank(gender)) {
			ToastUtils.showToast(this, "请选择性别");
		} else if (UriPathUtil.isBlank(birthday)) {
			ToastUtils.showToast(this, "请选择生日");
		} else if (UriPathUtil.isBlank(email)) {
			ToastUtils.showToast(this, "请输入邮箱");
		} else if (!ValidateUtils.isEmail(email)) {
			ToastUtils.showToast(this, "邮箱格式不正确");
		} else if (UriPathUtil.isBlank(cellPhone)) {
			ToastUtils.showToast(this, "请输入号码");
		} else if (!ValidateUtils.isMobilePhone(cellPhone)) {
			ToastUtils.showToast(this, "手机号格式不正确");
		} else if (UriPathUtil.isBlank(address)) {
			ToastUtils.showToast(this, "请输入地址");
		} else {
			return true;
		}
		// Every failing branch ends here after showing its toast.
		return false;
	}

    /**
     * BitmapUtils is built on the first call and cached under the app cache directory. It shows
     * the default avatar while loading and also when loading fails.
     */
    final void showInfo() {
    	if (bitmapUtils == null) {
    		String dir = getCacheDir().getAbsolutePath();
    		bitmapUtils = new BitmapUtils(this, dir).configMemoryCacheEnabled(true)
    				.configDefaultBitmapMaxSize(300, 300)
        			.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
        			.configDefaultLoadingImage(R.drawable.avatar)
        			.configDefaultLoadFailedImage(R.drawable.avatar)
        			.configThreadPoolSize(5);
    	}
		bitmapUtils.display(avatarImage, avatar);
		nameEdit.setText(name);
		genderText.setText(gender);
		addressEdit.setText(address);
		birthdayText.setText(birthday);
		emailEdit.setText(email);
		cellPhoneEdit.setText(cellPhone);
		telephoneEdit.setText(telephone);
		postcodeEdit.setText(postcode);
	}
    
    private void showAvatarPopup() {
		hideKeyBoard();

		// Built once and then reused. The full-screen size lets avatarPopupView fill the window,
		// and the background drawable together with outside touch lets a tap outside close the
		// popup.
		if (avatarPopup == null) {
			avatarPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			avatarPopup.setContentView(avatarPopupView);
			avatarPopup.setAnimationStyle(android.R.style.Animation_InputMethod);

			avatarPopup.setFocusable(true);
			avatarPopup.setOutsideTouchable(true);
			avatarPopup.setBackgroundDrawable(new BitmapDrawable());
			
			avatarPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
		// Shown centred in the window that contains avatarImage; the avatarImage view only
		// supplies the window token.
		avatarPopup.showAtLocation(avatarImage, Gravity.CENTER, 0, 0);
	}
    
    /*
     * Opens the camera; the photo is saved under DCIM at imagePath and read
     * back in onActivityResult().
     */
    final void takePhoto() {
        // The photo goes to a file named after the current time in milliseconds, e.g.
        // DCIM/<millis>.png. Request code 257 matches the camera case in onActivityResult.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only launches the camera when external storage is mounted. Otherwise it shows a toast,
        // and imagePath keeps its previous value.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // Set file path.
            imagePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getAbsolutePath() + "/"
                    + System.currentTimeMillis() + ".png";

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(imagePath)));
            startActivityForResult(cameraIntent, 257);
        } else {
            ToastUtils.showToast(this, "未找到存储卡");
        }
    }

    /**
     * 从相册选取图片(4.4以上后使用)
     */
    @TargetApi(19)
    final void pickFromGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 259 is handled by the branch that resolves the path with
        // UriPathUtil.getPath.
        startActivityForResult(intent, 259);
    }

    /**
     * 从相册选取图片(4.4以上前使用)
     */
    final void pickFromDocuments() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        // Request code 258 is handled by the branch that uses UriPathUtil.getRealPathFromUri.
        startActivityForResult(intent, 258);
    }
    
    /**
     * 性别选择PopupWindow
     */
    private void showGenderPopup() {
		hideKeyBoard();

		// On the first call createGenderPopup builds the popup and calls back into this method.
		// The popup is then non-null, so the else branch shows it. The recursion goes only one
		// level deep.
		if (genderPopup == null) {
			createGenderPopup();
		} else {
			PopupUtils.showPopupWindow(this, genderText, genderPopup);
		}
	}

	private void createGenderPopup() {
		final List<String> options = genderOptions();
		View contentView = layoutInflater.inflate(R.layout.include_gender_picker, null);

		// The height is a quarter of deviceHeight, e.g. 1920 px gives 480 px.
		genderPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (deviceHeight*0.25));
		
		DatePickerView genderPicker = (DatePickerView) contentView.findViewById(R.id.gender_picker);
		genderPicker.setData(options);
		// Index 0 is preselected, so the order in genderOptions decides the default.
		genderPicker.setSelected(options.get(0));
		genderPicker.setOnSelectListener(new GenderPickerListener(this));
		
		showGenderPopup();
	}
	
	private List<String> genderOptions() {
		final List<String> options = new ArrayList<String>();
		options.add("保密");
		options.add("女");
		options.add("男");
		return options;
	}
    
	
	
	
    // 生日选择PopupWindow
    private void showBirthdayPopup() {
		hideKeyBoard();

		// Same lazy build-then-recurse pattern as showGenderPopup.
		if (birthdayPopup == null) {
			createBirthdayPopup();
		} else {
			PopupUtils.showPopupWindow(this, birthdayText, birthdayPopup);
		}
	}

	private void createBirthdayPopup() {
		final List<String> yearOptions = yearOptions();
		final List<String> monthOptions = monthOptions();
		// The day list starts with 31 entries. updateDayOptions later trims it to fit the chosen
		// month.
		final List<String> dayOptions = buildNumberList(31);

		birthdayPopupView = layoutInflater.inflate(R.layout.include_date_picker, null);

		// The height is half of deviceHeight, e.g. 1920 px gives 960 px.
		birthdayPopup = new PopupWindow(birthdayPopupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (deviceHeight*0.5));

		DatePickerView yearPicker = (DatePickerView) birthdayPopupView.findViewById(R.id.year_picker);
		DatePickerView monthPicker = (DatePickerView) birthdayPopupView.findViewById(R.id.month_picker);
		DatePickerView dayPicker = (DatePickerView) birthdayPopupView.findViewById(R.id.day_picker);
		TextView dateConfirm = (TextView) birthdayPopupView.findViewById(R.id.popup_date_picker_confirm);
		TextView dateCancel = (TextView) birthdayPopupView.findViewById(R.id.popup_date_picker_cancel);

		yearPicker.setData(yearOptions);
		monthPicker.setData(monthOptions);
		dayPicker.setData(dayOptions);

		// 设置默认初始日期
		selectedYear = "1992";
		// These defaults are also the starting state that updateDayOptions reads; the year "1992"
		// is also its fallback when selectedYear is blank.
		selectedMonth = "1";
		selectedDay = "1";
		
		yearPicker.setSelected(selectedYear);
		monthPicker.setSelected(selectedMonth);
		dayPicker.setSelected(selectedDay);

		// Each listener is given this activity, which holds the selectedYear, selectedMonth and
		// selectedDay state.
		yearPicker.setOnSelectListener(new YearPickerListener(this));
		monthPicker.setOnSelectListener(new MonthPickerListener(this));
		dayPicker.setOnSelectListener(new DayPickerListener(this));

		dateCancel.setOnClickListener(new DialogDismissClickListener(this));
		dateConfirm.setOnClickListener(new DateConfirmClickListener(this));

		showBirthdayPopup();
	}

	/**
	 * 在改变日期时，更新日期数据
	 */
	final void updateDayOptions() {

		// Needs birthdayPopupView, so it can only run after createBirthdayPopup has inflated it.
		DatePickerView dayPicker = (DatePickerView) birthdayPopupView.findViewById(R.id.day_picker);

		// In February the list has 28 days when the year is not divisible by 4 and 29 when it is.
		// For example, year 2023 with day 31 gives 28 entries and selects "28". Only the picker's
		// selection changes, not selectedDay.
		if ("2".equals(selectedMonth)) {
			//判断是否为闰年
			int day = Integer
					.parseInt(UriPathUtil.isBlank(selectedDay) ? "1" : selectedDay);
			// A blank year falls back to 1992, and a blank day falls back to 1.
			int year = Integer
					.parseInt(UriPathUtil.isBlank(selectedYear) ? "1992"
							: selectedYear);

			if (year % 4 != 0) {
				dayPicker.setData(buildNumberList(28));
				if (day > 28) {
					dayPicker.setSelected("28");
				} else {
					dayPicker.setSelected(selectedDay);
				}
			} else {
				dayPicker.setData(buildNumberList(29));
				if (day > 29) {
					dayPicker.setSelected("29");
				} else {
					dayPicker.setSelected(selectedDay);
				}
			}
		} else if ("4".equals(selectedMonth) || "6".equals(selectedMonth)
				|| "9".equals(selectedMonth) || "11".equals(selectedMonth)) {
			// For the 30-day months, a day of 31 is moved down to 30 on the picker.
			dayPicker.setData(buildNumberList(30));
			if (Integer.parseInt(selectedDay) > 30) {
				dayPicker.setSelected("30");
			} else {
				dayPicker.setSelected(selectedDay);
			}
		} else {
			// Every other month gets 31 entries, and the current day is kept.
			dayPicker.setData(buildNumberList(31));
			dayPicker.setSelected(selectedDay);
		}
	}
	
	private List<String> yearOptions() {
		final List<String> options = new ArrayList<String>();
		// Reads the current year through a "yyyy" format and lists every year from 1960 up to it,
		// inclusive.
		String year = new SimpleDateFormat("yyyy", Locale.CHINESE)
				.format(new Date(System.currentTimeMillis()));
		int yearNow = Integer.parseInt(year);
		for (int i = 1960; i <= yearNow; i++) {
			options.add("" + i);
		}
		return options;
	}

	private List<String> monthOptions() {

		final List<String> options = new ArrayList<String>();

		// Gives the same twelve labels as buildNumberList(12).
		for (int i = 1; i <= 12; i++) {
			options.add("" + i);
		}

		return options;
	}

    
    public void initViews() {
    	avatarImage = (ImageView) findViewById(R.id.jibenxinxi_edit_avatar);
		nameEdit = (EditText) findViewById(R.id.jibenxinxi_edit_name);
		genderText = (TextView) findViewById(R.id.jibenxinxi_edit_gender);
		birthdayText = (TextView) findViewById(R.id.jibenxinxi_edit_birthday);
		emailEdit = (EditText) findViewById(R.id.jibenxinxi_edit_email);
		cellPhoneEdit = (EditText) findViewById(R.id.jibenxinxi_edit_cellphone);
		addressEdit = (EditText) findViewById(R.id.jibenxinxi_edit_address);
		telephoneEdit = (EditText) findViewById(R.id.jibenxinxi_edit_telephone);
		postcodeEdit = (EditText) findViewById(R.id.jibenxinxi_edit_postcode);
		
		// Only these three views go to onClick. The text fields are edited in place and read by
		// validateInput.
		avatarImage.setOnClickListener(this);
		genderText.setOnClickListener(this);
		birthdayText.setOnClickListener(this);
    }
    
    public void initAvatarPopupView() {
    	// Inflated once in onCreate. It must exist before showAvatarPopup uses it as the popup
    	// content.
    	avatarPopupView = layoutInflater.inflate(R.layout.include_avatar_picker, null);
    	TextView photoTake = (TextView) avatarPopupView.findViewById(R.id.tv_avatar_target1);
		TextView photoPick = (TextView) avatarPopupView.findViewById(R.id.tv_avatar_target2);
		TextView photoCancel = (TextView) avatarPopupView.findViewById(R.id.tv_avatar_target3);
		// Each of the three options gets its own listener object, which is given this activity.
		photoTake.setOnClickListener(new PopupConfirmClickListener(this));
		photoPick.setOnClickListener(new PopupToggleClickListener(this));
		photoCancel.setOnClickListener(new PopupDismissClickListener(this));
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than cancelled is processed. A cancelled result skips straight to the
        // super call.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 257: // 拍照
                	// A camera result can come back in three forms: a Uri in the data, a thumbnail
                	// under the "data" extra, or no data at all, in which case the file at
                	// imagePath is read.
                	if (data != null && (data.getData() != null || (data.getExtras() != null && data.getExtras().get("data") != null))){
	                    if (data.getData() != null) {
	                        // 返回了图片Uri
                            Uri rawUri = data.getData();
                            Bitmap bitmap = ImageUtils.decodeUri(this, rawUri);
                            avatarImage.setImageBitmap(bitmap);
                            
                            uploadAvatar(bitmap);
	                    } else {
	                        // 只返回了extras中的"data"图片
                            InputStream imageStream = ImageUtils.bitmapToStream((Bitmap)data.getExtras().get("data"), 80);
                            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                            avatarImage.setImageBitmap(bitmap);
                            
                            uploadAvatar(bitmap);
	                    }
                	} else {
                        // 无返回数据，从指定的保存路径读取
                        final Uri rawUri = Uri.fromFile(new File(imagePath));
                        Bitmap bitmap = ImageUtils.decodeUri(this, rawUri);
                        avatarImage.setImageBitmap(bitmap);
                        
                        uploadAvatar(bitmap);
                	}
                    break;
                case 258: // 4.4以前的从相册获取文件
                    LogUtil.info("选取图片", "4.4以下的");
                    if (data != null) {
                        // Turns the returned content Uri into a file path, then decodes the image
                        // from that file.
                        imagePath = UriPathUtil.getRealPathFromUri(this, data.getData());
                        Bitmap bitmap = ImageUtils.decodeFile(this, imagePath);
                        avatarImage.setImageBitmap(bitmap);
                        
                        uploadAvatar(bitmap);
                    }
                    break;
                case 259: // 4.4以上的API
                    if (data != null) {
                        LogUtil.info(TAG, "4.4以上的");
                        // Same as case 258 except that the path comes from UriPathUtil.getPath
                        // with the application context.
                        imagePath = UriPathUtil.getPath(getApplicationContext(), data.getData());
                        Bitmap bitmap = ImageUtils.decodeFile(this, imagePath);
                        avatarImage.setImageBitmap(bitmap);
                        
                        uploadAvatar(bitmap);
                    }
                    break;
                default:
                    break;
            }
        }

        // Runs for every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
	public void onClick(View v) {
		// The ids are the three views that initViews registers with this listener.
		switch (v.getId()) {
		case R.id.jibenxinxi_edit_avatar:
			showAvatarPopup();
			break;
		case R.id.jibenxinxi_edit_gender:
			showGenderPopup();
			break;
		case R.id.jibenxinxi_edit_birthday:
			showBirthdayPopup();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jibenxinxi_edit);
		
		// initViews must come first: the title bar listener and the load callback can only act on
		// views that have already been found.
		initViews();
		initTitleBar();
		loadUserInfo();
		initAvatarPopupView();
	}
}
