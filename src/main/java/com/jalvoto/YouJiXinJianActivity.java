/*
 * Runs the screen for creating or editing a travel note made of days, each with a location and
 * photos with descriptions. onCreate builds the views, then either restores a draft passed in the
 * intent or stamps today's date and adds an empty first day. For a draft, parseDays fills the
 * per-day URL, description and address lists, and addDayView rebuilds each day from them. Camera,
 * gallery, calendar and location screens return through onActivityResult, which uses currentDay
 * and the pickingCover/pickingDayPhoto flags to decide where a result goes and marks the note
 * modified. Publishing validates input, serializes the days with buildDaysJson and posts them;
 * saving writes the same days text into a YoujiDraft row, and the back key offers to save a
 * modified note.
 */
package com.jalvoto;

import android.annotation.TargetApi;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.bean.YoujiDraft;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.DialogUtils;
import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.database.DataManager;
import com.prilevex.database.TableRegistry;
import com.prilevex.facade.UiHelper;
import com.lidroid.xutils.BitmapUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the cover image, date text and add-day button itself; every other widget gets
 * its listener from a separate listener class that is handed this activity.
 */
public class YouJiXinJianActivity extends BaseActivity implements View.OnClickListener{
	
	final static String TAG = YouJiXinJianActivity.class.getName();
	private TitleBarUI titleBar;
	ScrollView scrollView;
	private ImageView coverImage;
	EditText titleEdit;
	private TextView dateText;
	private LinearLayout daysContainer;
	private ImageView addDayButton;
	private View successView;
	private View footerView; 
	
	PopupWindow popupWindow;
	private Bitmap coverBitmap;
	
	//选择照片相关
	private final int REQUEST_CAMERA = 256;
	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them to route
	 * each result, and the two gallery codes resolve the returned URI with different path helpers.
	 */
	private final int REQUEST_GALLERY_LEGACY = 257; //系统在4.4以下打开相册的requestCode
	private final int REQUEST_GALLERY = 258; //系统在4.4以上打开相册的requestCode
	private final int REQUEST_LOCATION = 259;
	private final int REQUEST_CALENDAR = 260;
	
	/**
	 * True on API 19 and above, the level that separates the two gallery request codes.
	 */
	final boolean hasKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	/**
	 * Inflated day layouts in day order, so the view for day n sits at index n-1; addPhoto and the
	 * location result look a day up this way.
	 */
	private ArrayList<View> dayViews = new ArrayList<View>();
	/**
	 * Photo count per day, keyed by 0-based day index, with a missing key meaning zero; it drives
	 * the photo tags and hides the add-photo row once a day reaches six.
	 */
	private Map<Integer, Integer> photoCounts = new HashMap<Integer, Integer>();
	/**
	 * Absolute path of the last photo taken or picked; takePhoto sets it before launching the
	 * camera so a camera result without data can be read back from this file.
	 */
	private String photoPath = null;
	/**
	 * Together with pickingDayPhoto, tells onActivityResult whether a returned image is the cover
	 * or a day photo; a cancelled result clears both.
	 */
	boolean pickingCover = false; //是否正在选择封面图片
	boolean pickingDayPhoto = false; //是否正在选择游记天数图片
	/**
	 * Number of days shown; addDay increments it, and canAddDay refuses to go past three.
	 */
	private int daysCount = 0; //一共多少天
	String title;
	/**
	 * 1-based day that location and photo results apply to; addDay and addDayView set it to the
	 * day they just built.
	 */
	int currentDay = 0; //当前的天数
	
	/**
	 * Day-level pattern used only for the draft's save time.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	
	/**
	 * Rebuilt by buildDaysJson as a JSONArray mirror of daysJson; saveDraft stores its text.
	 */
	private JSONArray daysArray;  
	/**
	 * Per-day JSON objects built by buildDaysJson; upload splices this list's text into the
	 * request body.
	 */
	private List<JSONObject> daysJson;
	/**
	 * Draft passed in through the intent; non-null means edit mode, and saveDraft creates one if
	 * it is absent.
	 */
	private YoujiDraft draft;
	
	/**
	 * Image loader created only in loadDraft's edit path; addDayView depends on it to show stored
	 * image URLs.
	 */
	private BitmapUtils bitmapUtils;
	private Handler handler = new Handler();
	
	//cover
	String coverUrl;
	
	//每天图片的下载地址
	List<String> day1ImageUrls, day2ImageUrls, day3ImageUrls;
	//每天的描述
	List<String> day1Descriptions, day2Descriptions, day3Descriptions;
	
	//每天的地址
	List<String> addresses;
	
	/**
	 * Date text shown in dateText; it is set from today, from a draft or from the calendar result,
	 * and validateInput re-reads it from the view.
	 */
	private String date;
	
	/**
	 * Set by every accepted result and by setCurrentDate; onCreate clears it at the end so an
	 * untouched new note does not prompt for saving on back.
	 */
	boolean modified = false; //游记是否已经修改
	
	/**
	 * Row id from the intent extra "id" (0 when absent), copied into draft.autoID on save.
	 */
	private int draftId;
	
	/**
	 * Set only when a draft arrived in the intent; saveDraft then updates instead of inserting,
	 * and onCreate skips adding a blank first day.
	 */
	private boolean isEditing; //是否处在编辑模式
	/**
	 * Set by showPublishSuccess; once true, the back key just finishes the screen.
	 */
	boolean published; //游记是否已经发表
	
	AsyncHttpResponseHandler responseHandler = new YouJiUploadResponseHandler(this);
	
	/****************************popup*********************************/
	public void initPop(View view){
		// Wires the popup's three text views, each listener receiving this activity; called once,
		// when showPopup first inflates the layout.
		TextView cancelText = (TextView) view.findViewById(R.id.cancel_textview);
		TextView continueText = (TextView) view.findViewById(R.id.continue_write_textview);
		TextView startText = (TextView) view.findViewById(R.id.start_textview);
		
		cancelText.setOnClickListener(new YouJiDismissClickListener(this));
		continueText.setOnClickListener(new YouJiSaveClickListener(this));
		startText.setOnClickListener(new YouJiResetClickListener(this));
	}
	
	/**
	 * 设置当前天的描述
	 * @param index  第几张图片
	 * @param description
	 */
	final void setDescription(int index, String description){
		// Stores a description for the current day: an index inside the list replaces that entry
		// and anything larger appends, so with two stored entries an index of 5 lands at position
		// 2. Days other than 1 to 3 are ignored, and each list is created on first use.
		switch (currentDay) {
		case 1:
			if (day1Descriptions == null) {
				day1Descriptions = new ArrayList<String>();
			}
			if (index < day1Descriptions.size()) {
				day1Descriptions.set(index, description);
			} else day1Descriptions.add(description);
			break;

		case 2:
			if (day2Descriptions == null) {
				day2Descriptions = new ArrayList<String>();
			}
			if (index < day2Descriptions.size()) {
				day2Descriptions.set(index, description);
			} else day2Descriptions.add(description);
			break;
			
		case 3:
			if (day3Descriptions == null) {
				day3Descriptions = new ArrayList<String>();
			}
			if (index < day3Descriptions.size()) {
				day3Descriptions.set(index, description);
			} else day3Descriptions.add(description);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Appends a photo row to the current day's view. The per-day count rises first, so the first
	 * photo on day 2 gets count 1, image tag 2*100+1 = 201 and description tag 1+2*1000 = 2001;
	 * these tags carry day and slot to the click and focus listeners.
	 */
	private void addPhoto(Bitmap bitmap){
		int dayIndex = currentDay - 1;
		int count = photoCounts.containsKey(dayIndex) ? photoCounts.get(dayIndex) : 0;
		count++;
		photoCounts.put(dayIndex, count);
		
		View dayView = dayViews.get(currentDay - 1);
		LinearLayout photoItemContainer = (LinearLayout) dayView.findViewById(R.id.youji_day_photo_items_container);
		LinearLayout addPhotosLayout = ((LinearLayout) dayView.findViewById(R.id.youji_day_add_photo_item));
		
		// Reaching six photos hides the add-photo row, so this control offers at most six per day.
		if (count >= 6) {
			addPhotosLayout.setVisibility(View.GONE);
		}
		
		View photoItem = getLayoutInflater().inflate(R.layout.youji_day_photo_item, null);
		ImageView imageView = (ImageView) photoItem.findViewById(R.id.youji_day_add_photo_item_imageView);
		EditText descEditText = (EditText) photoItem.findViewById(R.id.youji_day_add_photo_item_descriptionView);
		
		imageView.setTag(currentDay * 100 + count);
		descEditText.setTag(count + currentDay * 1000);
		
		imageView.setImageBitmap(bitmap);
		imageView.setOnClickListener(new YouJiTagClickListener(this));
		descEditText.setOnFocusChangeListener(new YouJiDescFocusListener(this, descEditText));
		photoItemContainer.addView(photoItem);
		postScroll();
	}
	
	/************************选择图片相关*********************************/
	void showPopup(final View clickView){
		// The popup is inflated and wired once, then reused; the settings below are reapplied on
		// every show.
		if (popupWindow == null) {
			View view = layoutInflater.inflate(R.layout.youji_popup, null);
			popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			initPop(view);
		}
		popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A non-null background drawable is what lets PopupWindow react to outside touches and the
		// back key on older platforms.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		// A null clickView anchors the full-screen popup on the cover image instead.
		if (clickView == null) {
			popupWindow.showAtLocation(coverImage, Gravity.CENTER, 0, 0);
		} else {
			popupWindow.showAtLocation(clickView, Gravity.CENTER, 0, 0);
		}
	}
	
	/**
	 * Restores a draft from the intent extras "youjiDraft" and "id"; with no draft nothing happens
	 * here and onCreate builds a new note.
	 */
	private void loadDraft(){
		Bundle extras = getIntent() == null ? null : getIntent().getExtras();
		if (getIntent() != null && extras != null) {
			draft = (YoujiDraft) extras.get("youjiDraft");
			draftId = extras.getInt("id", 0);
		} 
		if (draft != null) {
			isEditing = true;
			
			coverUrl = draft.fengmianUrl;
			title = draft.title;
			date = draft.date;
			// daysCount is stored as text in the draft; a null value counts as zero days.
			daysCount = draft.daysCount == null ? 0 : Integer.parseInt(draft.daysCount);
			
			// Must run before the day views are built, since addDayView reads the address, URL and
			// description lists it fills.
			parseDays();
			
			titleEdit.setText(title);
			dateText.setText(date);
			String cacheDir = getCacheDir().getAbsolutePath();
			// Loader for remote images, limited to 300x300 with ALPHA_8 bitmaps and a pool of five
			// threads; created here because only drafts carry URLs to show.
			bitmapUtils = new BitmapUtils(this, cacheDir)
			.configMemoryCacheEnabled(true)
			.configDefaultBitmapMaxSize(300, 300)
			.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
			.configDefaultLoadingImage(R.drawable.user_default_avatar)
			.configDefaultLoadFailedImage(R.drawable.user_default_avatar)
			.configThreadPoolSize(5);
			bitmapUtils.display(coverImage, coverUrl);
			
			// A draft with no days still gets one empty day through addDay, which raises daysCount
			// to 1.
			if (daysCount > 0) {
				for (int i = 0; i < daysCount; i++) {
					addDayView(i);
				}
			} else addDay();
		}
	}
	
	/**
	 * 添加每天的视图
	 * @param dayIndex 从0开始的天数下标
	 */
	private void addDayView(int dayIndex){
		// Rebuilds one stored day by setting currentDay to dayIndex+1, then filling the header,
		// location and stored photos. Unlike addDay it leaves daysCount alone, since loadDraft
		// already set it.
		currentDay = dayIndex + 1;
		List<String> imageUrls = null;
		List<String> descriptions = null;
		View dayView = getLayoutInflater().inflate(R.layout.youji_day, null);
		TextView dayIndexText = (TextView) dayView.findViewById(R.id.youji_day_index_textView);
		LinearLayout dayHeader = (LinearLayout) dayView.findViewById(R.id.youji_day_header_LinearLayout);
		TextView locationText = (TextView) dayView.findViewById(R.id.youji_listitem_location_textView);
		ImageView photoBtn = (ImageView) dayView.findViewById(R.id.youji_day_add_photo_imageView);
		
		
		dayHeader.setTag(currentDay);
		String locationStr = "这是哪里";
		// A missing or blank stored address leaves the placeholder prompt in the location label.
		if (addresses != null && addresses.size() > dayIndex) {
			locationStr = addresses.get(dayIndex);
		}
		if (UriPathUtil.isBlank(locationStr)) locationStr = "这是哪里";
		
		locationText.setText(locationStr);
		
		// The add-photo button tag is day*10, e.g. 30 for day 3, while the header tag is the bare
		// day number.
		photoBtn.setTag(currentDay * 10);
		dayIndexText.setText("第" + currentDay + "天");
		daysContainer.addView(dayView);
		dayViews.add(dayView);
		
		dayHeader.setOnClickListener(new NearbyLocOpenClickListener(this));
		photoBtn.setOnClickListener(new ScheduleTagSecondClickListener(this));
		
		//图片下载地址和描述
		switch (currentDay) {
			case 1:
				descriptions = day1Descriptions;
				imageUrls = day1ImageUrls;
				break;
			case 2:
				descriptions = day2Descriptions;
				imageUrls = day2ImageUrls;
				break;
			case 3:
				descriptions = day3Descriptions;
				imageUrls = day3ImageUrls;
				break;
			default:
				break;
		}
		// Only days 1 to 3 have stored lists, so any other day, or a day with no URLs, ends here
		// without photo rows.
		if (imageUrls == null) {
			return;
		}
		
		// Each stored URL repeats addPhoto's counting and tagging: the second stored photo of day
		// 1 gets tags 102 and 1002, and the sixth hides the add-photo row.
		for (int i = 0; i < imageUrls.size(); i++) {
			int index = currentDay - 1;
			int count = photoCounts.containsKey(index) ? photoCounts.get(index) : 0;
			count++;
			photoCounts.put(index, count);
			
			LinearLayout photoItemContainer = (LinearLayout) dayView.findViewById(R.id.youji_day_photo_items_container);
			LinearLayout addPhotosLayout = ((LinearLayout) dayView.findViewById(R.id.youji_day_add_photo_item));
			
			if (count >= 6) {
				addPhotosLayout.setVisibility(View.GONE);
			}
			
			View photoItem = getLayoutInflater().inflate(R.layout.youji_day_photo_item, null);
			ImageView imageView = (ImageView) photoItem.findViewById(R.id.youji_day_add_photo_item_imageView);
			EditText descEditText = (EditText) photoItem.findViewById(R.id.youji_day_add_photo_item_descriptionView);
			
			imageView.setTag(currentDay * 100 + count);
			descEditText.setTag(count + currentDay * 1000);
			
			// Loads the image asynchronously through the bitmapUtils created in loadDraft.
			bitmapUtils.display(imageView, imageUrls == null ? "" : imageUrls.get(i));
			
			// With no stored descriptions the field shows a hint instead of text.
			if (descriptions == null || descriptions.size() < 1) {
				descEditText.setHint("添加描述");
			} else descEditText.setText(descriptions.get(0) == null ? "" : descriptions.get((i)));
			imageView.setOnClickListener(new TagParseClickListener(this));
			descEditText.setOnFocusChangeListener(new DescriptionFocusListener(this, descEditText));

			photoItemContainer.addView(photoItem);
		}
		
		postScroll();
	}
	
	/**
	 * 编码图片，并把结果交给handler处理
	 * @param bitmap
	 */
	private void postEncodedImage(Bitmap bitmap){
		// The Base64 text of the bitmap is handed to a runnable posted on the handler, which also
		// receives this activity; the encoding itself runs synchronously in this call.
		String value = ImageUtils.encodeBase64(bitmap); 
		handler.post(new YouJiUploadRunnable(this, value));
	}
	/**
	 * Turns draft.daysArray text into per-day lists. Each day object's "address" goes to
	 * addresses, and its "ImgUrl" entries supply "describe" and "imgUrl" values for days 1 to 3;
	 * later days only contribute an address. A day without an "ImgUrl" array stops the loop, and
	 * malformed JSON is logged, keeping whatever was filled so far.
	 */
	private void parseDays(){
		String daysStr = draft.daysArray;
		if (daysStr != null) {
			try {
				daysArray = new JSONArray(daysStr);
				
				JSONObject dayJson;
				JSONArray imgArray;
				
				for (int  i = 0; i < daysArray.length(); i++) {
					dayJson = daysArray.optJSONObject(i);
					if (addresses == null) {
						addresses = new ArrayList<String>();
					}
					if (dayJson != null) {
						addresses.add(dayJson.optString("address"));
					}
					imgArray = dayJson.optJSONArray("ImgUrl");
					if (imgArray == null) {
						break;
					}
					
					JSONObject imgJson;
					List<String> descriptions = new ArrayList<String>();
					List<String> imageUrls = new ArrayList<String>();
					
					for (int j = 0; j < imgArray.length(); j++) {
						imgJson = imgArray.optJSONObject(j);
						// Non-object entries are skipped for both lists, keeping descriptions and
						// URLs aligned by index.
						if (imgJson != null) {
							descriptions.add(imgJson.optString("describe"));
							imageUrls.add(imgJson.optString("imgUrl"));
						}
					}
					switch (i) {
						case 0:
							day1ImageUrls = imageUrls;
							day1Descriptions = descriptions;
							break;
						case 1:
							day2ImageUrls = imageUrls;
							day2Descriptions = descriptions;
							break;
						case 2:
							day3ImageUrls = imageUrls;
							day3Descriptions = descriptions;
							break;
						default:
							break;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 设置当前日期
	 */
	private void setCurrentDate(){
		// Formats the current time through DateUtils and marks the note modified; onCreate later
		// resets that flag for a new note.
		String dateStr = DateUtils.formatDate(new Date(System.currentTimeMillis()));
		if (dateText != null) {
			dateText.setText(dateStr);
			this.date = dateStr;
			modified = true;
		}
	}

	/**
	 * 初始化views
	 */
	private void initViews(){
		// Looks up the form views, shows the editor and hides the success panel; must run before
		// loadDraft, which writes into these views.
		titleBar = (TitleBarUI) findViewById(R.id.youji_topBarLayout);
		scrollView = (ScrollView) findViewById(R.id.youji_xinjian_scrollView);
		successView = findViewById(R.id.youji_success_LinearLayout);
		footerView = findViewById(R.id.youji_xinjian_footer_LinearLayout);
		
		scrollView.setVisibility(View.VISIBLE);
		successView.setVisibility(View.GONE);
		
		coverImage = (ImageView) findViewById(R.id.youji_cover_imageView);
		titleEdit = (EditText) findViewById(R.id.youji_title_editText);
		dateText = (TextView) findViewById(R.id.youji_date_textView);
		daysContainer = (LinearLayout) findViewById(R.id.youji_days_container_LinearLayout);
		addDayButton = (ImageView) findViewById(R.id.youji_add_day_imageView);
		
		coverImage.setOnClickListener(this);
		
		dateText.setOnClickListener(this);
		addDayButton.setOnClickListener(this);
		
		titleEdit.addTextChangedListener(new TitleTextWatcher(this));
	}
	
	/**
	 * 初始化TitleBar
	 */
	private void initTitleBar(){
		// Sets the back icon, the title and the right-hand publish text; the bar's callbacks go to
		// a listener holding this activity.
		titleBar.setLeftImageResources(R.drawable.common_back_btn_selector);
		
		titleBar.setZhongjianText("新建游记");
		titleBar.setRightText("发表");
		
		titleBar.setListener(new YouJiTopBarListener(this));
	}
	
	
	final void publish(){
		// Uploads only when validateInput passes; otherwise a toast has already named the first
		// missing item.
		if (validateInput()) {
			upload();
		}
	}
	/**
	 * Shows a loading indicator, rebuilds the day JSON, and posts the note as one JSON string
	 * built by concatenation; the response goes to a handler holding this activity.
	 */
	private void upload(){
		UiHelper.showLoading("发表中...");
		buildDaysJson();
		
		AccountPreferences accountPreferences = AccountPreferences.getInstance(this);
		// daysJson is a List, so its text form, e.g. [{...}, {...}], is spliced in directly as the
		// days array.
		String json = "{\"UserId\":\"" + accountPreferences.getUserId() + "\",\"Title\":\"" 
				+ title + "\",\"DayCount\":\"" + daysCount + "\",\"CoverPath\":\"" + coverUrl +"\",\"days\":" + daysJson +"}";
		
		// Removes every backslash and the quotes around any "[{...}]" text, turning nested image
		// lists that were written out as quoted strings back into raw JSON arrays; backslashes in
		// user text are dropped as well.
		json = json.replace("\\", "").replace("\"[{", "[{").replace("}]\"", "}]");
		LogUtil.error(TAG, "upload param:::" + json);
		
		HttpUtils.postTravelNote(this, json, new TravelNoteUploadHandler(this));
	}

	/**
	 * 构建dayJson
	 */
	private void buildDaysJson(){
		
		// Builds one JSON object per day, from 0 to daysCount-1, into both daysJson and a fresh
		// daysArray, so repeated calls start clean. Each object holds "ImgUrl", a list of
		// describe/imgUrl pairs, and "address".
		if (daysJson == null) {
			daysJson = new ArrayList<JSONObject>();
		} else daysJson.clear();
		
		daysArray = null;
		daysArray = new JSONArray();
		
		for (int i = 0; i < daysCount; i++) {
			JSONObject dayJson = new JSONObject();
			JSONObject imgJson = null;
			
			try {
				List<JSONObject> imgList = new ArrayList<JSONObject>();
				List<String> imageUrls = null, descriptions = null;
				
				// Days 1 to 3 use their own lists; an index of 3 or more falls back to the day-one
				// lists.
				if (i == 0) {
					imageUrls = day1ImageUrls;
					descriptions = day1Descriptions;
				} else if (i == 1){
					imageUrls = day2ImageUrls;
					descriptions = day2Descriptions;
				} else if (i == 2) {
					imageUrls = day3ImageUrls;
					descriptions = day3Descriptions;
				} else {
					imageUrls = day1ImageUrls;
					descriptions = day1Descriptions;
				}
				
				if (descriptions == null) {
					descriptions = new ArrayList<String>();
				}
				// With no descriptions, twelve empty strings stand in so image indexes have an
				// entry.
				if (descriptions.size() < 1) {
					for (int q = 0; q < 12; q++) {
						descriptions.add("");
					}
				}
				
				if ( imageUrls != null && imageUrls.size() > 0) {
					int l = 0;
					for ( ; l < imageUrls.size(); l++) {
						 imgJson = new JSONObject();
						 // An image past the last description reuses the previous one: with three
						 // URLs and two descriptions, the third image gets description index 1.
						 imgJson.put("describe", descriptions.get(l >= descriptions.size() ? (l - 1) : l));
						 imgJson.put("imgUrl", imageUrls.get(l));
						 imgList.add(imgJson);
					}
				}
				
				 // putOpt stores the Java List itself rather than a JSONArray, which is why upload
				 // and saveDraft post-process the serialized text.
				 dayJson.putOpt("ImgUrl", imgList);
				 
				 if (addresses == null || addresses.size() < 1) {
					 dayJson.put("address", "");
				 } else {
					 
					 // A day index past the stored addresses uses the first address.
					 dayJson.put("address", addresses.get(i >= addresses.size() ? 0 : i));
				 }
				 
				 daysJson.add(dayJson);
				 
				 daysArray.put(dayJson);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		LogUtil.error(TAG, "" + daysJson);
	}
	
	/**
	 * Swaps the editor for the success panel and hides the publish action; published makes the
	 * next back press finish the screen.
	 */
	final void showPublishSuccess(){
		titleBar.setRightTextViewVisibility(false);
		titleBar.setZhongjianText("发表成功");
		scrollView.setVisibility(View.GONE);
		footerView.setVisibility(View.GONE);
		successView.setVisibility(View.VISIBLE);
		published = true;
	}
	/**
	 * 验证用户输入,封面，title,日期，每天的地址以及每天图片不能为空
	 */
	private boolean validateInput(){
		// Re-reads title and date from the views, then checks cover, title, date, day-one address
		// and day-one images in that order, toasting only the first failure. Day 2 or 3 checks run
		// only when daysCount is exactly 2 or 3; with three days it checks for a third address and
		// day-three images but not day-two images.
		boolean flag = false;
		title = titleEdit.getText().toString();
		date = dateText.getText().toString();
		if (UriPathUtil.isBlank(coverUrl)) {
			ToastUtils.showToast(this, "请选择封面");
		} else if (UriPathUtil.isBlank(title)) {
			ToastUtils.showToast(this, "请填写标题");
		} else if (UriPathUtil.isBlank(date)) {
			ToastUtils.showToast(this, "请选择时间");
		} else if (addresses == null || addresses.size() < 1) {
			ToastUtils.showToast(this, "第一天未选择位置");
		} else if (day1ImageUrls == null || day1ImageUrls.size() < 1) {
			ToastUtils.showToast(this, "第一天未选择图片");
		} else {
			if (daysCount == 2) {
				if (addresses.size() < 2) {
					ToastUtils.showToast(this, "第二天未选择位置");
				} else if (day2ImageUrls == null || day2ImageUrls.size() < 1) {
					ToastUtils.showToast(this, "第二天未选择图片");
				} else flag = true;
			} else if (daysCount == 3) {
				if (addresses.size() < 3) {
					ToastUtils.showToast(this, "第三天未选取位置");
				} else if (day3ImageUrls == null || day3ImageUrls.size() < 1) {
					ToastUtils.showToast(this, "第三天未选择图片");
				} else flag = true;
			} else flag = true;
		}
		return flag;
	}
	/**
	 * Checks the last existing day, index = daysCount, before another day is added. With two days,
	 * for example, it needs at least two addresses, a non-blank addresses[1] and a non-empty
	 * day2ImageUrls. At three days it refuses and hides the add-day button.
	 */
	private boolean canAddDay(){
		int index = daysCount;
		boolean flag = true;
		if (daysCount >= 3) {
			ToastUtils.showToast(this, "目前最多支持添加3天");
			addDayButton.setVisibility(View.GONE);
			flag = false;
		} else if (addresses == null || addresses.size() < index) {
			ToastUtils.showToast(this, "第" + index+ "天游记未选取位置");
			flag = false;
		} else if (UriPathUtil.isBlank(addresses.get(index - 1))) {
			ToastUtils.showToast(this, "第" + index + "天游记未选取位置");
			flag = false;
		} else {
			switch (index) {
				case 1:
					if (day1ImageUrls == null || day1ImageUrls.size() < 1) {
						flag = false;
						ToastUtils.showToast(this, "第一天未选取图片");
					}
					break;
				case 2:
					if (day2ImageUrls == null || day2ImageUrls.size() < 1) {
						flag = false;
						ToastUtils.showToast(this, "第二天未选取图片");
					}
					break;
				case 3:
					if (day3ImageUrls == null || day3ImageUrls.size() < 1) {
						flag = false;
						ToastUtils.showToast(this, "第三天游记未选取图片");
					}
					break;

				default:
					break;
			}
		}
		return flag;
	}
	
	/**
	 * 添加行程
	 */
	private void addDay(){
		// daysCount is incremented first so the new day's 1-based number drives its header tag,
		// button tag (index*10) and label, after which it becomes the current day.
		daysCount++;
		int index = daysCount;
		View dayView = getLayoutInflater().inflate(R.layout.youji_day, null);
		TextView dayIndexText = (TextView) dayView.findViewById(R.id.youji_day_index_textView);
		LinearLayout dayHeader = (LinearLayout) dayView.findViewById(R.id.youji_day_header_LinearLayout);
		ImageView photoBtn = (ImageView) dayView.findViewById(R.id.youji_day_add_photo_imageView);
		dayHeader.setTag(index);
		photoBtn.setTag(index * 10);
		
		dayIndexText.setText("第" + index + "天");
		daysContainer.addView(dayView);
		dayViews.add(dayView);
		
		currentDay = index;
		
		dayHeader.setOnClickListener(new NearbyLocCheckClickListener(this));
		photoBtn.setOnClickListener(new ScheduleTagClickListener(this));
		postScroll();
	}
	
	private void postScroll(){
		// Defers the scroll through the handler so it runs after the current call, once the new
		// views are in the container.
		handler.post(new YouJiScrollToBottomRunnable(this));
	}
	
	/**
	 * Asks the camera to write a timestamped .png under the public DCIM folder and keeps photoPath
	 * so onActivityResult can decode that file when the camera returns no data. Without mounted
	 * storage, only a toast is shown.
	 */
	final void takePhoto(){
		Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			photoPath = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" 
					+ System.currentTimeMillis() + ".png";
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,  
					Uri.fromFile(new File(photoPath)));
			startActivityForResult(takePictureIntent, REQUEST_CAMERA); 
		} else ToastUtils.showToast(this, "未找到存储卡");
	}
	
	/**
	 * Gallery pick via ACTION_PICK on external images; results come back under REQUEST_GALLERY and
	 * are resolved with UriPathUtil.getPath.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	final void pickImage(){
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, REQUEST_GALLERY);
	}
	/**
	 * Content picker for any image type; results come back under REQUEST_GALLERY_LEGACY and are
	 * resolved with getRealPathFromUri.
	 */
	final void pickImageLegacy(){
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.putExtra("return-data", true);  
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());  
        intent.putExtra("noFaceDetection", true);  
		startActivityForResult(intent, REQUEST_GALLERY_LEGACY);
	}
	
	/**
	 * Asks whether to save the modified note; the listeners for both buttons receive this
	 * activity.
	 */
	final void confirmSaveDialog(){
		DialogUtils.showConfirmDialog(this, "保存提示", "游记已修改，是否保存？", "保存", "取消", new YouJiSaveDialogOkListener(this), new YouJiDialogCancelListener(this));
	}
	
	/**
	 * Registers and creates the draft table on first use, rebuilds the day JSON, and stores cover,
	 * title, day count, date, days text and the save day in one YoujiDraft. Edit mode updates the
	 * row carrying draftId; otherwise a new row is inserted.
	 */
	final void saveDraft(){
		if (TableRegistry.getTable(YoujiDraft.class) == null) {
			TableRegistry.register(new Class[]{YoujiDraft.class});
			DataManager.createTable(YoujiDraft.class, false);
		}
		buildDaysJson();
		String days = daysArray == null ? "" : daysArray.toString();
		// Same text clean-up as upload, so the stored days text is the JSON that parseDays later
		// reads from draft.daysArray.
		days = days.replace("\\", "").replace("\"[{", "[{").replace("}]\"", "}]");
		
		Date d=new Date(System.currentTimeMillis());
		String time = dateFormat.format(d);
		if (draft == null) {
			draft = new YoujiDraft();
		}
		draft.autoID = this.draftId;
		draft.fengmianUrl=coverUrl;
		draft.title = title;
		draft.daysCount = "" + daysCount;
		draft.date = date;
		draft.daysArray = days;
		draft.saveTime = time;
		if (isEditing) {
			DataManager.update(draft);
		} else {
			DataManager.insert(draft);
		}
	}

	/**
	 * Any result other than RESULT_CANCELED is routed by request code, while a cancel clears both
	 * picking flags. Image results go to the cover or to the current day, are encoded and posted,
	 * and set modified.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
				case REQUEST_CAMERA:
					Bitmap bitmap;
					// With EXTRA_OUTPUT set, the camera may return no Intent, so the image is
					// decoded from photoPath; otherwise a data URI is used, and failing that the
					// small "data" bitmap extra is recompressed at quality 80 and decoded.
					if (data == null) {
						bitmap = ImageUtils.decodeUri(this, Uri.fromFile(new File(photoPath)));
						if (pickingCover) {
							coverBitmap = bitmap;
							coverImage.setImageBitmap(coverBitmap);
							postEncodedImage(coverBitmap);
						} else if (pickingDayPhoto) {
							addPhoto(bitmap);
							postEncodedImage(bitmap);
						} 
					} else if (data.getData() != null) {
						bitmap = ImageUtils.decodeUri(this, data.getData());
						if (pickingCover) {
							coverBitmap = bitmap;
							coverImage.setImageBitmap(coverBitmap);
							postEncodedImage(coverBitmap);
						} else if (pickingDayPhoto) {
							addPhoto(bitmap);
							postEncodedImage(bitmap);
						} 
					} else {
						InputStream is = ImageUtils.bitmapToStream((Bitmap) data.getExtras().get("data"), 80);
						bitmap = BitmapFactory.decodeStream(is);
						if (pickingCover) {
							coverBitmap = bitmap;
							coverImage.setImageBitmap(coverBitmap);
							postEncodedImage(coverBitmap);
						} else if (pickingDayPhoto) {
							addPhoto(bitmap);
							postEncodedImage(bitmap);
						} 
					}
					// Modified is set for any non-cancelled camera result, even when neither
					// picking flag was set.
					modified = true;
					break;
				case REQUEST_GALLERY_LEGACY: //4.4以下
					LogUtil.info(TAG, "4.4以下的");
					if (data != null) {
						photoPath = UriPathUtil.getRealPathFromUri(this, data.getData());
						bitmap = ImageUtils.decodeFile(this, photoPath);
						
						if (pickingCover) {
							coverBitmap = bitmap;
							coverImage.setImageBitmap(coverBitmap);
							postEncodedImage(coverBitmap);
						} else if (pickingDayPhoto) {
							addPhoto(bitmap);
							postEncodedImage(bitmap);
						} 
						modified = true;
					}
					break;
				case REQUEST_GALLERY: //4.4以上
					if (data != null) {
						LogUtil.info(TAG, "4.4以上的");
						photoPath = UriPathUtil.getPath(getApplicationContext(), data.getData());
						bitmap = ImageUtils.decodeFile(this, photoPath);
						
						if (pickingCover) {
							coverBitmap = bitmap;
							coverImage.setImageBitmap(coverBitmap);
							postEncodedImage(coverBitmap);
						} else if (pickingDayPhoto) {
							addPhoto(bitmap);
							postEncodedImage(bitmap);
						}
						modified = true;
					} 
					break;
				case REQUEST_CALENDAR:
					try {
						// The calendar returns its result in the "RILIRESULT" extra, which is
						// parsed and reformatted through DateUtils; any failure is only logged and
						// leaves date unchanged.
						date = DateUtils.formatDate(DateUtils.parseDate(data.getStringExtra("RILIRESULT")));
						dateText.setText(date);
						modified = true;
					} catch (Exception e) {
						e.printStackTrace();
					}  
					break;
				case REQUEST_LOCATION: //选择位置
					if (data != null) {
						String location = data.getStringExtra("location");
						if (addresses == null) {
							addresses = new ArrayList<String>();
						}
						// The location for currentDay replaces the stored one if that slot exists
						// and is otherwise appended; on day 2 with one stored address, it becomes
						// the second entry.
						if (addresses.size() > (currentDay - 1)) {
							addresses.set(currentDay - 1, location);
						} else {
							addresses.add(location);
						}
						
						// Updates the visible location label of the current day's view.
						TextView locationText = (TextView) dayViews.get(currentDay - 1).findViewById(R.id.youji_listitem_location_textView);
						locationText.setText(location);
						modified = true;
					}
					break;

				default:
					break;
			}
			
		} else {
			LogUtil.info(TAG, "取消头像设置");
			pickingCover = false;
			pickingDayPhoto = false;
		}
	}

	@Override
	public void onClick(View v) {
		// Cover taps mark a cover pick and open the popup, date taps open the calendar, and
		// add-day taps add a day only after canAddDay passes.
		switch (v.getId()) {
		case R.id.youji_cover_imageView:
			pickingCover = true;
			pickingDayPhoto = false;
			showPopup(v);
			break;
		case R.id.youji_date_textView:
			startActivityForResult(new Intent(YouJiXinJianActivity.this, JiudianRiliActivity.class), REQUEST_CALENDAR);
			break;
		case R.id.youji_add_day_imageView:
			if (canAddDay()) {
				addDay();
			}
			break;

		default:
			break;
		}
	}
	/**
	 * Order matters: the views must exist before loadDraft fills them, and only a new note gets
	 * today's date and one blank day.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nearby_content);
		
		initViews();
		initTitleBar();
		
		loadDraft();
		
		if (!isEditing) {
			
			setCurrentDate();
			
			//添加一天游记
			addDay();
		}
		// Clears the flag set by setCurrentDate, so only later changes trigger the save prompt.
		modified = false;
	}
	
	/**
	 * Back after publishing just finishes. Otherwise a modified note with a cover and title shows
	 * the save dialog and returns without passing the key to super; all other keys and cases get
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (published) {
				UiHelper.finishActivity();
				return true;
			}
			title = titleEdit.getText().toString();
			if (modified && !UriPathUtil.isBlank(coverUrl) && !UriPathUtil.isBlank(title)) {
				confirmSaveDialog();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
