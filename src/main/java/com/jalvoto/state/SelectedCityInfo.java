/*
 * Holds a selected city id and name in static fields shared across the process.
 */
package com.jalvoto.state;

public class SelectedCityInfo {

    public static int cityId;

    public static String cityNameText;
}
