/*
 * Returns the last dot-separated part of the application's package name, e.g. "a.b.c" gives "c",
 * cached after the first call.
 */
package com.prilevex.tools;

import com.prilevex.Dandelion;

public class AppInfo {
	private static String simpleName;
	
	public static String getSimpleName(){
		if(simpleName==null){
			String packageName = Dandelion.getApplication().getPackageName();
			// A name with no dot gives lastIndexOf -1, so the whole name is kept.
			simpleName = packageName.substring(packageName.lastIndexOf(".")+1);
		}
		return simpleName;
	}
}
