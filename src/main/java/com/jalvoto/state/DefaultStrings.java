/*
 * Holds four text strings, each empty until assigned; GlobalState keeps one shared instance.
 */
package com.jalvoto.state;

public class DefaultStrings {

    public static String emptyText = "";

    public static String loadingText = "";

    public static String errorText = "";

    public static String noNetworkText = "";
}
