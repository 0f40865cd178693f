/*
 * Collects a review for the item whose id arrives as the "mid" extra and sends it as a
 * "trip.newcomment" request. The review holds a star rating, sub-ratings, five text fields, a
 * price and one photo. Rating widgets report taps through onItemClick, which stores position+1 in
 * the score fields. Photos come back through onActivityResult, from the crop picker (request 1) or
 * the camera/gallery path (request 2), are shown in photoView and passed to uploadBitmap. onClick
 * allows submission only for a logged-in user with a non-blank imagePath and a parsable price,
 * then fills the request model from the fields.
 */
package com.jalvoto;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.callback.ViewClickListener;
import com.jalvoto.requstservicemodel.DianpingmudidifabiaopinglunRSM;
import com.jalvoto.servicemodel.DianpingmudidifabiaopinglunSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.PhotoUtils;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Pinglun_Dafen;
import com.jalvoto.view.Item_Pinglun_Dafen_Xingxing;
import com.prilevex.facade.UiHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Dianping_PinglunActivity extends BaseActivity implements View.OnClickListener,ViewClickListener {

	private TitleBarUI titleBar;
	private Item_Pinglun_Dafen_Xingxing starRating;
	private Item_Pinglun_Dafen tripRating;
	private Item_Pinglun_Dafen roomRating;
	private Item_Pinglun_Dafen foodRating;
	private Item_Pinglun_Dafen guideRating;
	private EditText tripEditText;
	private EditText roomEditText;
	private EditText foodEditText;
	private EditText guideEditText;
	private EditText allEditText;
	private EditText priceEditText;
	private LinearLayout photoContainer;
	private ImageView photoView;
	private File photoFile;
	private String photoName;
	private Bitmap photoBitmap;
	/**
	 * Bitmap returned by the crop picker; it stays null until a request-1 result carries a "data"
	 * extra.
	 */
	private Bitmap pickedBitmap = null;
	/**
	 * Scores default to 5, so a rating the user never taps is submitted as 5; onItemClick
	 * overwrites them with position+1, so position 0 gives 1.
	 */
	private int starScore = 5;
	private int tripScore = 5;
	private int foodScore = 5;
	private int guideScore = 5;
	private String allText;
	/**
	 * These are assigned only inside onClick after the login and image checks pass, so they are
	 * null before the first submit attempt that gets that far.
	 */
	public String tripText, roomText, foodText, guideText, priceText;
	public float price;
	/**
	 * Read from the "mid" extra and parsed with Integer.parseInt at submit time, so it has to hold
	 * a decimal integer string.
	 */
	private String targetId;

	private TextView submitView;

	/**
	 * initViews must run before bindListeners, because bindListeners dereferences the views that
	 * initViews looks up.
	 */
	private void init() {
		Intent intent = getIntent();
		if (intent != null) {
			targetId = intent.getStringExtra("mid");
		}

		initTitleBar();
		initViews();
		initEmpty();
		bindListeners();
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titlebar);
		titleBar.setLeftImageResources(R.drawable.btn_back);
		titleBar.setZhongjianText("点评");
		titleBar.setListener(new PinglunRequestListener(this));

	}

	private void initViews() {
		this.starRating = (Item_Pinglun_Dafen_Xingxing) this
				.findViewById(R.id.pinglun_star_rating);

		this.tripRating = (Item_Pinglun_Dafen) this
				.findViewById(R.id.pinglun_trip_rating);
		this.roomRating = (Item_Pinglun_Dafen) this
				.findViewById(R.id.pinglun_room_rating);
		this.foodRating = (Item_Pinglun_Dafen) this
				.findViewById(R.id.pinglun_food_rating);
		this.guideRating = (Item_Pinglun_Dafen) this
				.findViewById(R.id.pinglun_guide_rating);

		this.tripEditText = (EditText) this.findViewById(R.id.pinglun_trip);
		this.roomEditText = (EditText) this.findViewById(R.id.pinglun_room);
		this.foodEditText = (EditText) this.findViewById(R.id.pinglun_food);
		this.guideEditText = (EditText) this.findViewById(R.id.pinglun_guide);
		this.allEditText = (EditText) this.findViewById(R.id.pinglun_all);
		
		this.priceEditText = (EditText) this.findViewById(R.id.et_pinglun_pay);
		
		this.photoContainer = (LinearLayout) this
				.findViewById(R.id.pinglun_photos);
		this.photoView = (ImageView) this.findViewById(R.id.pinglun_add_photo);

		this.submitView = (TextView) this.findViewById(R.id.pinglun_submit);

	}

	private void initEmpty() {

	}

	private void bindListeners() {
		this.starRating.setListener(this);
		this.tripRating.setListener(this);
		this.roomRating.setListener(this);
		this.foodRating.setListener(this);
		this.guideRating.setListener(this);
		this.photoView.setOnClickListener(this);
		this.submitView.setOnClickListener(this);

	}

	/**
	 * Puts the thumbnail at index childCount-1, so the container's current last child stays at the
	 * end; in an empty container the index is -1, which addView treats as append.
	 */
	final void addPhoto(Bitmap photo) {
		LayoutInflater inflater = LayoutInflater.from(this);
		ImageView photoView = (ImageView) inflater.inflate(
				R.layout.item_pinglun_photo, null);

		photoView.setImageBitmap(photo);

		// insert before the last child
		int index = photoContainer.getChildCount() - 1;
		photoContainer.addView(photoView, index);
	}

	public void takePhoto() {

		// The timestamp-named .jpg under external storage is only deleted if it already exists;
		// the capture intent carries no output extra, so the result is handled by case 2 of
		// onActivityResult.
		SimpleDateFormat timeStampFormat = new SimpleDateFormat(
				"yyyyMMddHHmmss");
		String filename = timeStampFormat.format(new Date(System
				.currentTimeMillis())) + ".jpg";
		File out = new File(Environment.getExternalStorageDirectory(),
				filename);
		if (out.exists()) {
			out.delete();
		}

		Intent newIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		startActivityForResult(newIntent, 2);
	}

	// 上传图片
	private void uploadBitmap(Bitmap bitmap) {
		// The Base64 string goes to an AvatarUploadTask posted on mainHandler, so the task runs
		// later from the handler's queue rather than inline here.
		String rawBase64 = ImageUtils.encodeBase64(bitmap);

		mainHandler.post(new AvatarUploadTask(this, rawBase64));
	}

	/**
	 * Created during field initialisation, so it is bound to the looper of the thread that
	 * constructs the activity.
	 */
	private Handler mainHandler = new Handler();

	/**
	 * The single path sent in the request's Images list; onClick refuses to submit while it is
	 * blank, and every request-1 result resets it to an empty string.
	 */
	String imagePath;

	private Handler uploadHandler = new UploadResultHandler(this);

	AsyncHttpResponseHandler responseHandler = new AvatarUploadResponseHandler(
			this);

	/**
	 * The two items are take photo (index 0) and pick from album (index 1);
	 * ChoiceDialogClickListener receives the chosen index.
	 */
	private void showPhotoPicker() {
		String titles[] = { "拍照", "从相册中选择" };
		AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
		listDialog.setTitle("选择").setItems(titles,
				new ChoiceDialogClickListener(this)).create().show();
	}

	// 将拉到的图片放到imageview
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request 1 comes from startCropPick and request 2 from takePhoto; any other code falls
		// through to super.
		switch (requestCode) {
		case 1:
			imagePath = "";
			if (data != null) {

				pickedBitmap = (Bitmap) data.getParcelableExtra("data");
				if (pickedBitmap != null) {
					this.photoView.setImageBitmap(pickedBitmap);
					uploadBitmap(pickedBitmap);
				}
			}
			break;
		case 2:
			// RESULT_CANCELED skips straight to the return below without calling
			// super.
			if (resultCode != RESULT_CANCELED) {

				// Results are saved in an _mfs folder under external storage, created if absent;
				// the file name is "crm" plus a timestamp.
				String path = Environment.getExternalStorageDirectory()
						+ File.separator + "_mfs";
				File file = new File(path);
				if (!file.exists()) {
					file.mkdir();
				}
				Date dt = new Date();
				photoName = "crm"
						+ (new SimpleDateFormat("yyyyMMddhhmmssss"))
								.format(dt);
				photoFile = new File(path, photoName + ".jpg");
				Bundle pictureBundle = data.getExtras();
				// A Uri means the image is loaded through the content resolver; without one, the
				// Bitmap in the "data" extra is used.
				Uri imageUri = data.getData();
				Bitmap photoImg = null;
				if (imageUri != null) {
					// 从图库选取
					try {
						photoImg = MediaStore.Images.Media.getBitmap(
								getContentResolver(), imageUri);
					} catch (Exception e1) {

						LogUtil.error("\u03b4\ufffd\ufffd\u00fd\ufffd\u037c",
								e1.getStackTrace().toString());
					}
				} else {
					// 拍照
					photoImg = (Bitmap) pictureBundle.get("data");
				}

				if (photoImg != null) {
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(photoFile);
						photoImg.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					} catch (FileNotFoundException e) {
						LogUtil.error("error on after take photo", "error on after take photo:"
								+ e.getMessage());
						// Returning here skips display, upload and the super call; the finally
						// block still flushes and closes the stream.
						return;
					} finally {
						try {
							if (fos != null) {
								fos.flush();
								fos.close();
							}
						} catch (IOException e) {
							LogUtil.error("close stream error", "close stream error:"
									+ e.getStackTrace());
						}
					}
				} else {

					PhotoUtils.showMessage(this, "\u03b4\ufffd\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd");
					// No image was obtained, so nothing is saved, displayed or uploaded.
					return;
				}

				// scale the photo down to about 400px
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// This first decode only fills outWidth and outHeight, without allocating pixels.
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(photoFile.getPath(), opts);
				// Only photoWidth feeds inSampleSize.
				int photoWidth = opts.outWidth;
				int photoHeight = opts.outHeight;
				if (photoWidth > 400 || photoHeight > 400) {
					// Example: a 1600x1200 file gives ratios 4 and 3, sets inSampleSize to 4 and
					// decodes at about 400x300; a 500x300 file gives width ratio 1, so no sampling
					// is applied.
					int widthRatio = Math.round((float) photoWidth / 400F);
					int heightRatio = Math.round((float) photoHeight / 400F);
					photoWidth = widthRatio;
					photoHeight = heightRatio;
				} else {
					photoWidth = photoHeight = 1;
				}
				if (photoWidth > 1) {
					opts.inSampleSize = photoWidth;
				}
				opts.inJustDecodeBounds = false;
				// A non-zero angle read from the saved file is applied with rotatePhoto after
				// decoding; 0 leaves the decoded bitmap unchanged.
				int digree = PhotoUtils.readPhotoDegree(photoFile
						.getAbsolutePath());
				photoBitmap = BitmapFactory.decodeFile(photoFile.getPath(),
						opts);
				if (digree != 0) {
					photoBitmap = PhotoUtils
							.rotatePhoto(digree, photoBitmap);
				}

				this.photoView.setImageBitmap(photoBitmap);
				uploadBitmap(photoBitmap);	
				break;
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();

		switch (i) 
		{
		case R.id.pinglun_submit: 
			// Login is checked before the image, so a logged-out user is sent to DengLuActivity
			// whether or not a photo exists.
			if (!AccountPreferences.getInstance(this).isLoggedIn()) {

				ToastUtils.showToast(this, "请先登陆");
				UiHelper.startActivity(DengLuActivity.class);
			}
			else if (UriPathUtil.isBlank(imagePath)) {
				// The message tells the user an image upload is still pending.
				ToastUtils.showToast(this, "正在上传图片请稍等...");
			} else {

				allText = allEditText.getText().toString().trim();
				tripText = tripEditText.getText().toString().trim();
				roomText = roomEditText.getText().toString().trim();
				foodText = foodEditText.getText().toString().trim();
				guideText = guideEditText.getText().toString().trim();
				priceText = this.priceEditText.getText().toString().trim();
				try {
					// An empty or non-numeric price such as "" or "abc" throws here, and break
					// leaves the switch without sending; "12.5" parses to 12.5.
					price = Float.parseFloat(priceText);
				} catch (NumberFormatException e) {
					ToastUtils.showToast(this, "请输入正确的价格");
					break;
				}
				
				String userId = AccountPreferences.getInstance(this).getUserId();
				DianpingmudidifabiaopinglunRSM fabiaoRSM = new DianpingmudidifabiaopinglunRSM();
				fabiaoRSM.UserId = userId;
				fabiaoRSM.cAll = allText;
				fabiaoRSM.FromId = Integer.parseInt(targetId);
				fabiaoRSM.gAll = starScore;
				fabiaoRSM.gTrip = tripScore;
				fabiaoRSM.gFood = foodScore;
				fabiaoRSM.gGuide = guideScore;
				fabiaoRSM.cRoom = roomText;
				fabiaoRSM.cTrip = tripText;
				fabiaoRSM.cFood = foodText;
				fabiaoRSM.cGuide = guideText;
				fabiaoRSM.price = price;
				
				// The list always holds exactly one entry: the imagePath already checked as
				// non-blank.
				ArrayList<String> images = new ArrayList<String>();
				images.add(imagePath);
				fabiaoRSM.Images = images;

				// The response is parsed into DianpingmudidifabiaopinglunSM and passed to
				// PublishCommentCallback, which holds this activity.
				RequestApi.getInstance().send("trip.newcomment",
						fabiaoRSM, new PublishCommentCallback(this),
						DianpingmudidifabiaopinglunSM.class
						);

			}
			break;
		case R.id.pinglun_add_photo:
			showPhotoPicker();
			break;
		}
	}

	/**
	 * Asks for a 277x373 crop returned inline (return-data), under request code 1, so case 1 of
	 * onActivityResult reads it from "data".
	 */
	public Intent startCropPick() {

		Intent intent = new Intent();
		// 获取图片
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("outputX", 277);
		intent.putExtra("outputY", 373);
		intent.putExtra("return-data", true);
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(intent, 1);
		return intent;

	}

	/**
	 * View点击事件回调
	 * 
	 * @param view
	 * @param position
	 */
	@Override
	public void onItemClick(View view, int position) {
		// Positions are zero-based, so a tap at position 2 shows "3" and stores a score of 3.
		int i = view.getId();

		switch (i) {
		case R.id.pinglun_star_rating:
			UiHelper.showToast(position+1 + "星评价");
			starScore = position+1;
			break;
		case R.id.pinglun_trip_rating:
			UiHelper.showToast(position+1 + "分评价");
			tripScore= position+1;
			break;
		case R.id.pinglun_room_rating:
			UiHelper.showToast(position+1 + "分评价");

			break;
		case R.id.pinglun_food_rating:
			UiHelper.showToast(position+1 + "分评价");
			foodScore = position+1;
			break;
		case R.id.pinglun_guide_rating:
			UiHelper.showToast(position+1 + "分评价");
			
			guideScore = position+1;
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init, because init looks up every view by id.
		setContentView(R.layout.activity_pinglun);

		init();
	}

}
