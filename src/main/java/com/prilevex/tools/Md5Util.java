/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or null
 * if the MD5 algorithm is unavailable.
 */
package com.prilevex.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	public static String md5(String text){
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII text hashes as whatever
			// bytes that charset produces.
			md.update(text.getBytes());           //更新摘要
			byte b[]=md.digest();     //完成哈希计算,得到result
			
			//将byte数组转换成16进制
			int i;
	           StringBuffer buf=new StringBuffer("");
	           for(int offset=0;offset<b.length;offset++){
	              // A negative byte such as -1 is lifted to 255, and values below 16 get a leading
	              // zero, so 10 becomes "0a" and every byte yields exactly two digits.
	              i=b[offset];
	              if(i<0)
	                  i+=256;
	              if(i<16)
	                  buf.append("0");
	              buf.append(Integer.toHexString(i));
	           }
	           
	           return buf.toString();
			
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}
