/*
 * Holds one process-wide string in a static field.
 */
package com.jalvoto.state;

public class CityCache {
    public static String cachedValue;
}
