/*
 * Maps string keys to files in one directory: put serializes a value into the key's file,
 * getAsObject reads it back, and clear and the inner manager's getCacheSize walk the same
 * directory. Every getInstance call builds a new instance over that directory, so separate
 * instances see the same entries. All work is synchronous file I/O on the calling thread, and
 * errors are printed instead of thrown.
 */
package com.geek.wjj;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 磁盘对象缓存：每个键一个文件，保存在应用缓存目录的 CacheUtils 子目录中，对象用 Java 序列化写入。
 * A value that cannot be serialized is not cached; a missing or unreadable entry reads as null.
 */
public class CacheUtils {

	private final File dir;
	private final CacheUtilsManager manager = new CacheUtilsManager();

	private CacheUtils(File dir) {
		this.dir = dir;
		dir.mkdirs();
	}

	public static CacheUtils getInstance(Context context) {
		return new CacheUtils(new File(context.getCacheDir(), "CacheUtils"));
	}

	private File fileOf(String key) {
		// Key "a" has hashCode 97, so it is stored in file "97"; keys with equal hash codes share
		// one file, and a null key throws.
		return new File(dir, String.valueOf(key.hashCode()));
	}

	public void put(String key, Object value) {
		File file = fileOf(key);
		try {
			FileOutputStream fout = new FileOutputStream(file);
			try {
				ObjectOutputStream out = new ObjectOutputStream(fout);
				out.writeObject(value);
				out.close();
			} finally {
				fout.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Deletes a half-written file so a later getAsObject finds no entry instead of partial
			// bytes.
			file.delete();
		}
	}

	public Object getAsObject(String key) {
		File file = fileOf(key);
		if (!file.exists()) {
			return null;
		}
		try {
			FileInputStream fin = new FileInputStream(file);
			try {
				ObjectInputStream in = new ObjectInputStream(fin);
				return in.readObject();
			} finally {
				fin.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 删除全部缓存
	 */
	public void clear() {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	public CacheUtilsManager getCacheManager() {
		return manager;
	}

	/**
	 * 缓存大小
	 */
	public class CacheUtilsManager {
		/**
		 * Total bytes of all cached entries.
		 */
		public long getCacheSize() {
			long size = 0;
			File[] files = dir.listFiles();
			if (files != null) {
				for (File file : files) {
					size += file.length();
				}
			}
			return size;
		}
	}
}
