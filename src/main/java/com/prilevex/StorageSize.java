/*
 * Stores a size as an int byte count, converted from a unit at construction. toString formats it
 * in the largest unit that keeps the value at least 1.
 */
package com.prilevex;

/*
 * Enapsulates a storage size
 */
public class StorageSize {
	private int bytes;
	
	public StorageSize(){
		
	}
	
	public StorageSize(double size, Unit unit){
		if (unit == Unit.Byte){
			bytes = (int)(size);
		}
		else if (unit == Unit.KB){
			bytes = (int)(size * 1024);
		}
		else if (unit == Unit.MB){
			bytes = (int)(size * 1024 * 1024);
		}
		else if (unit == Unit.GB){
			// The double product is narrowed to int, so sizes of 2 GB or more saturate to
			// Integer.MAX_VALUE.
			bytes = (int)(size * 1024 * 1024 * 1024);
		}
	}
	
	public int getBytes(){
		return bytes;
	}

	@Override
	public String toString(){
		if (bytes < 1024){
			// Sizes below 1024 print as a bare number with no unit suffix.
			return String.valueOf(bytes);
		}
		else if (bytes < 1024 * 1024){
			// The fraction is truncated: 1536 bytes gives 1.5, shown as "1KB".
			return (int)(bytes/1024.0) + "KB";
		}
		else if (bytes < 1024 * 1024 * 1024){
			return (int)(bytes/(1024 * 1024.0)) + "MB";
		}
		else{
			return (int)(bytes/(1024 * 1024 * 1024.0)) + "GB";
		}
	}
	
	public enum Unit{
		Byte,
		KB,
		MB,
		GB;
	}
}
