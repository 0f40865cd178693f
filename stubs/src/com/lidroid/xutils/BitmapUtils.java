package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for xUtils' BitmapUtils: display() loads the image at an http(s) URL or a file path off
 * the main thread and shows it in the view (an ImageView's image, else the background). Downloads
 * are kept in the disk cache folder, decoded bitmaps in memory when enabled. The loading image shows
 * meanwhile, the failed image on error; a view asked for another image meanwhile keeps the newer.
 */
public class BitmapUtils {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Context context;
	private final File diskCacheDir;
	private final Map<View, String> pending = Collections.synchronizedMap(new WeakHashMap<View, String>());
	private LruCache<String, Bitmap> memoryCache;
	private int maxWidth;
	private int maxHeight;
	private Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
	private int loadingImage;
	private int loadFailedImage;
	private int threadPoolSize = 3;
	private ExecutorService executor;

	public BitmapUtils(Context context) {
		this(context, new File(context.getCacheDir(), "xBitmapCache").getPath());
	}

	public BitmapUtils(Context context, String diskCachePath) {
		this.context = context;
		this.diskCacheDir = new File(diskCachePath);
	}

	/**
	 * Memory caching stays off in this stub until this is called with true, whereas xUtils keeps
	 * its memory cache enabled by default.
	 */
	public BitmapUtils configMemoryCacheEnabled(boolean enabled) {
		// 内存缓存用可用内存的八分之一
		memoryCache = !enabled ? null : new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
		return this;
	}

	public BitmapUtils configDefaultBitmapMaxSize(int maxWidth, int maxHeight) {
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		return this;
	}

	public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
		bitmapConfig = config;
		return this;
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		loadingImage = resId;
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		loadFailedImage = resId;
		return this;
	}

	public BitmapUtils configThreadPoolSize(int size) {
		threadPoolSize = size;
		return this;
	}

	public <T extends View> void display(final T container, final String uri) {
		Bitmap cached = memoryCache == null || uri == null ? null : memoryCache.get(uri);
		if (cached != null) {
			pending.remove(container);
			show(container, cached, 0);
			return;
		}
		pending.put(container, uri == null ? "" : uri);
		show(container, null, loadingImage);
		if (executor == null) {
			// 后台线程不阻止进程退出
			executor = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread thread = new Thread(r);
					thread.setDaemon(true);
					return thread;
				}
			});
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(uri);
				if (bitmap != null && memoryCache != null)
					memoryCache.put(uri, bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (pending.remove(container, uri == null ? "" : uri))
							show(container, bitmap, loadFailedImage);
					}
				});
			}
		});
	}

	private void show(View container, Bitmap bitmap, int resId) {
		if (bitmap == null && resId == 0)
			return;
		if (container instanceof ImageView) {
			if (bitmap != null)
				((ImageView) container).setImageBitmap(bitmap);
			else
				((ImageView) container).setImageResource(resId);
		} else if (bitmap != null) {
			container.setBackground(new BitmapDrawable(context.getResources(), bitmap));
		} else {
			container.setBackgroundResource(resId);
		}
	}

	/**
	 * Null when the image cannot be had or decoded.
	 */
	private Bitmap load(String uri) {
		if (uri == null || uri.length() == 0)
			return null;
		try {
			File file = new File(uri);
			if (uri.startsWith("http://") || uri.startsWith("https://")) {
				file = new File(diskCacheDir,
						new BigInteger(1, MessageDigest.getInstance("MD5").digest(uri.getBytes("UTF-8"))).toString(16));
				if (!file.exists()) {
					diskCacheDir.mkdirs();
					HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
					if (connection.getResponseCode() != 200)
						return null;
					File part = new File(file.getPath() + ".tmp");
					InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(part);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
					out.close();
					in.close();
					part.renameTo(file);
				}
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getPath(), options);
			// 按最大尺寸取样
			int sampleSize = 1;
			while (maxWidth > 0 && maxHeight > 0
					&& (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight))
				sampleSize *= 2;
			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			options.inPreferredConfig = bitmapConfig;
			return BitmapFactory.decodeFile(file.getPath(), options);
		} catch (Exception e) {
			return null;
		}
	}
}
