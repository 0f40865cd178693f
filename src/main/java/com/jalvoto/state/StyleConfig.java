/*
 * Holds margins and text settings in static fields, so every instance, including
 * GlobalState.styleConfig, shares the same values.
 */
package com.jalvoto.state;

public class StyleConfig {

    public static float marginLeft;

    public static float marginTop;

    public static String cityCodeKey;

    public static String titleText;

    public static String hintText;

    public static String iconUrl;
}
