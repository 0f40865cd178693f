/*
 * Settings screen that shows the combined cache size and offers to clear it, checks for a new app
 * version, downloads and installs the update, opens about and feedback screens, and confirms
 * logout. The cache size adds the size reported by the CacheUtilsManager to a recursive size of
 * the parent directory of a path resolved through Dandelion's helper. A version check sends the
 * installed versionName to a server URL on a background thread, and Handledata stores the returned
 * download URL and shows the update dialog. Confirming that dialog starts a download thread with a
 * progress dialog. Dialog buttons, the title bar and the handler are separate listener classes
 * that receive this activity.
 */
package com.jalvoto;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.DialogUtils;
import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.Dandelion;
import com.geek.wjj.CacheUtils;
import com.geek.wjj.CacheUtils.CacheUtilsManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页
 */
public class ShezhiActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Read once in onCreate before initViews, where it decides whether the logout entry is shown.
	 */
	private boolean loggedIn;
	private LinearLayout cacheRow;
	private TextView cacheSizeText;
	private TextView clearCacheText;
	private TitleBarUI titleBar;

	/**
	 * Directory measured in refreshCacheSize; set in initCache.
	 */
	File cacheDir;

	CacheUtils cacheUtils;
	private CacheUtilsManager cacheManager;

	/**
	 * Filled by Handledata from Result.Url; optString gives an empty string when the key is
	 * absent.
	 */
	String apkUrl;

	/** 新版本文件下载方法 */
	public static File downloadApk(String path,
			ProgressDialog progressDialoging) throws IOException {
		// Returns null when external storage is not mounted, so callers must allow for no file.
		File file = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				conn.setConnectTimeout(5000);
				// getContentLength returns -1 when the server sends no length, and that value then
				// becomes the dialog maximum.
				progressDialoging.setMax(conn.getContentLength());
				is = conn.getInputStream();
				// Fixed file name in the storage root, so each download overwrites the previous
				// one.
				file = new File(Environment.getExternalStorageDirectory(),
						"updata.apk");
				fos = new FileOutputStream(file);
				BufferedInputStream bis = new BufferedInputStream(is);
				byte[] buffer = new byte[1024];
				int len;
				int total = 0;
				while ((len = bis.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					total = total + len;
					progressDialoging.setProgress(total);
				}
			} finally {
				// Nested finally blocks make every close run even if an earlier one throws, with
				// disconnect last.
				try {
					if (fos != null) {
						fos.close();
					}
				} finally {
					try {
						if (is != null) {
							is.close();
						}
					} finally {
						conn.disconnect();
					}
				}
			}

		}
		return file;
	}

	Handler handler = new VersionHandler(this);

	private void initCache() {
		cacheUtils = CacheUtils.getInstance(ShezhiActivity.this);
		String cachePath = Dandelion.getHelper().resolvePath("", "");
		// The directory measured is the parent of the path resolved for an empty name.
		String cacheDirPath = new File(cachePath).getParent();
		cacheDir = new File(cacheDirPath);
		refreshCacheSize();
	}

	/**
	 * Depth-first: children are deleted before their directory. A null listFiles result is treated
	 * like an empty folder, and delete results are not checked.
	 */
	void deleteRecursively(File rootDirectory) {
		// 如果是文件直接删除
		if (rootDirectory.isFile()) {
			rootDirectory.delete();
		}
		if (rootDirectory.isDirectory()) {
			File[] files = rootDirectory.listFiles();
			// 空文件夹
			if (files == null || files.length == 0) {
				rootDirectory.delete();
				return;
			}
			for (File file : files) {
				deleteRecursively(file);
			}
			rootDirectory.delete();
		}

	}

	/**
	 * A null reply is ignored and a JSONException is only logged. Of the parsed fields, only Url
	 * is kept.
	 */
	void Handledata(String json) {
		com.jalvoto.tools.LogUtil.info("tag", "======data===" + json);
		if (json != null) {
			JSONObject object;
			try {
				object = new JSONObject(json);
				object.optString("Code");
				JSONObject resultObject = object.optJSONObject("Result");
				resultObject.optString("AppName");
				resultObject.optString("Version");
				apkUrl = resultObject.optString("Url");
				resultObject.optString("Notice");
				resultObject.optString("PubTime");

				// Shown whenever parsing succeeds; no version comparison is made in this method.
				showUpdateDialog();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * The resulting text is also what onClick compares against "0.0M" to decide whether there is
	 * anything to clear.
	 */
	final void refreshCacheSize() {
		long cacheSize = 0;
		cacheManager = cacheUtils.getCacheManager();
		if (cacheManager != null) {
			cacheSize = cacheManager.getCacheSize();
		}

		long cacheSize2 = calculateSize(cacheDir);
		// "0.0M" is shown only when the directory is missing and both sizes are below 1. Otherwise
		// formatSize decides, and it also returns "0.0M" for totals under 1024 bytes.
		if (!cacheDir.exists() && cacheSize < 1 && cacheSize2 < 1) {
			cacheSizeText.setText("0.0M");
		} else {
			cacheSizeText.setText(formatSize(cacheSize + cacheSize2));
		}
	}

	private void initViews() {
		cacheRow = (LinearLayout) findViewById(R.id.row_cache);
		cacheSizeText = (TextView) findViewById(R.id.text_jiantou);
		clearCacheText = (TextView) findViewById(R.id.text_tuichu);
		if (loggedIn) {
			clearCacheText.setVisibility(View.VISIBLE);
		} else {
			clearCacheText.setVisibility(View.GONE);
		}

		cacheRow.setOnClickListener(this);
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titlebar_shijiandian);
		titleBar.setZhongjianText("设置");
		titleBar.setLeftImageResources(R.drawable.fanhui);
		titleBar.setListener(new SettingsTitleListener(this));
	}

	/** 检查新版本 */
	private void checkVersion() {
		PackageManager packageManager = this.getPackageManager();
		PackageInfo info = null;
		try {
			info = packageManager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// The installed versionName is passed unchanged into the request URL.
		requestVersion(info.versionName);
	}

	/**
	 * Units step by 1024 with two decimals from "#.00". For example, 1536 bytes gives 1.5 and
	 * "1.50K", and 3145728 bytes gives "3.00M". Anything under 1024 bytes reads "0.0M".
	 */
	public String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		if (size < 1024) {
			return "0.0M";
		} else if (size < 1024 * 1024) {
			fileSizeString = df.format((double) size / 1024) + "K";
		} else if (size < 1024 * 1024 * 1024) {
			fileSizeString = df.format((double) size / (1024 * 1024)) + "M";
		} else {
			fileSizeString = df.format((double) size / (1024 * 1024 * 1024))
					+ "G";
		}
		return fileSizeString;
	}

	/** 提示用户下载新的版本 */
	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("版本升级");
		builder.setMessage("检测到有新的版本，是否更新");
		builder.setPositiveButton("确定", new UpdateConfirmListener(this));
		// A null listener makes the cancel button only dismiss the dialog.
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	protected void installApk(File file) {
		// 只安装本应用的更新包，签名一致性由系统安装器校验
		PackageInfo archiveInfo = getPackageManager().getPackageArchiveInfo(
				file.getPath(), 0);
		if (archiveInfo == null
				|| !getPackageName().equals(archiveInfo.packageName)) {
			return;
		}
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}

	public void requestVersion(String verison) {

		// apptype=1 is fixed, and the version string is appended without URL encoding.
		final String url = HttpUtils.SERVER + "/public/up/check?apptype=1&version="
				+ verison;
		// The request runs off the main thread, which Android requires for network calls.
		new Thread(new VersionRequestThread(this, url)).start();
	}

	/**
	 * Sums file lengths beneath a directory, recursing into subdirectories. Returns 0 for null or
	 * a path that does not exist.
	 */
	public long calculateSize(File file) {
		long size = 0;
		if (file != null && file.exists()) {
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					size += calculateSize(files[i]);
				} else {
					size += files[i].length();
				}
			}

		}

		return size;

	}

	/**
	 * Returns the whole body only for HTTP 200. Any other status or any exception yields null.
	 * ByteArrayOutputStream.toString decodes with the platform default charset.
	 */
	public String fetchUrl(String url) {
		InputStream inputStream = null;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		String resultString = null;

		try {
			URL apiUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) apiUrl
					.openConnection();
			conn.setDoInput(true);
			conn.setRequestMethod("GET");

			conn.connect();
			if (conn.getResponseCode() == 200) {
				inputStream = new BufferedInputStream(conn.getInputStream());
				byte[] buffer = new byte[8192];
				int recevedDataLen = 0;

				while ((recevedDataLen = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, recevedDataLen);
					outputStream.flush();
				}

				resultString = outputStream.toString();

			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}

				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return resultString;
	}

	protected void downloadApp() {
		// The dialog is handed to the download thread so that downloadApk can set its maximum and
		// progress as bytes arrive.
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setMessage("正在下载更新");
		dialog.show();
		new DownloadThread(this, dialog).start();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.row_cache:
			// Depends on the exact "0.0M" text written by refreshCacheSize and formatSize.
			if ("0.0M".equals(cacheSizeText.getText().toString())) {
				ToastUtils.showToast(ShezhiActivity.this, "暂无缓存");
			} else {
				DialogUtils.showConfirmDialog(this, "清除缓存", "是否确认清除缓存",
						"确认", "取消", new ClearCacheConfirmListener(this),
						null);
			}

			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shezhi);
		loggedIn = AccountPreferences.getInstance(this).isLoggedIn();
		initViews();
		initTitleBar();
		// Must follow initViews, because refreshCacheSize writes into cacheSizeText.
		initCache();
	}

	public void textViewClick(View view) {
		switch (view.getId()) {
		case R.id.text_bbshengji: // 版本升级
			checkVersion();
			break;
		case R.id.text_guanyuwomen:
			startActivity(new Intent(this, GuanyuWomenActivity.class));
			break;
		case R.id.text_yijianfankuo:
			startActivity(new Intent(this, YijianfankuiActivity.class));
			break;
		case R.id.text_tuichu:
			DialogUtils.showConfirmDialog(this, "退出提示",
					"退出登录后将不能及时收到云游的推送消息,确定退出吗？", "确定", "取消",
					new LogoutConfirmListener(this), null);
			break;
		}
	}
}
