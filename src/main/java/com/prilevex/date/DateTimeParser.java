/*
 * Parses and formats the date strings found in JSON values. parserFor picks one of three shared
 * subclass instances from the text's shape. parse resets a cursor over the text and hands control
 * to the subclass's parseValue, which walks the text with the protected read helpers. The cursor
 * lives in each instance, so one shared parser works on one string at a time, and format writes a
 * DateTime back out as text.
 */
package com.prilevex.date;

import com.prilevex.DateTime;

// used for parsing and formating json date format
public abstract class DateTimeParser {
	private static MsDateParser msParser = new MsDateParser();
	private static IsoDateParser isoParser = new IsoDateParser();
	private static PlainDateParser plainParser = new PlainDateParser();
	
	/**
	 * A leading '/' selects the millisecond form, any 'T' selects the ISO form, and all other text
	 * goes to the plain parser; empty text throws because charAt(0) is read first.
	 */
	public static DateTimeParser parserFor(String text) {
		if (text.charAt(0) == '/') {
			return msParser;
		}
		else if (text.contains("T")) {
			return isoParser;
		}
		return plainParser;
	}
	
	
	private int position;
	private String text;
	private int length;
	
	abstract protected DateTime parseValue();
	
	public DateTime parse(String text) {
		position = 0;
		this.text = text;
		length = text.length();
		
		return parseValue();
	}
	
	abstract public String format(DateTime time);
	
	/**
	 * Moves past exactly one character, whatever it is; ch is not read, so separators are matched
	 * by position alone.
	 */
	protected void skip(char ch) {
		position++;
	}
	
	/**
	 * Throws StringIndexOutOfBoundsException when the cursor is at or past the end, so callers
	 * check atEnd first where the text may stop.
	 */
	protected char peekChar() {
		return text.charAt(position);
	}
	
	protected void skipLiteral(String literal) {
		position += literal.length();
	}
	
	protected boolean atEnd() {
		return position >= length;
	}
	
	/**
	 * Keeps the whole and fractional digits as separate ints: "12.345" gives value 12, ivalue 345
	 * and scale 1000, so the result is 12.345f. A second dot or any other character stops the loop
	 * and leaves the cursor on it.
	 */
	protected float parseDecimal() {
		boolean hasDot = false;
		
		int ivalue = 0;
		int scale = 1;
		int value = 0;
		while (position <= length - 1) {
			int c = peekChar();
			if (c >= '0' && c <= '9' || !hasDot && c == '.') {
				if (c == '.') {
					hasDot = true;
				}
				else {
					if (hasDot) {
						scale *= 10;
						ivalue *= 10;
						ivalue += (c - '0');
					}
					else {
						value *= 10;
						value += (c - '0');
					}
				}
				++position;
			}
			else {
				break;
			}
		}
		
		return value + (float)ivalue / scale;
	}
		
	/**
	 * Reads an unsigned run of digits; with no digits it returns 0 and the cursor stays where it
	 * was.
	 */
	protected int parseInt() {
		int value = 0;
		while (position <= length - 1) {
			int c = peekChar();
			if (c >= '0' && c <= '9') {
				value *= 10;
				value += (c - '0');
				++position;
			}
			else {
				break;
			}
		}
		
		return value;	
	}
	
	protected long parseLong() {
		long value = 0;
		while (position <= length - 1) {
			int c = peekChar();
			if (c >= '0' && c <= '9') {
				value *= 10;
				value += (c - '0');
				++position;
			}
			else {
				break;
			}
		}
		
		return value;	
	}
}
