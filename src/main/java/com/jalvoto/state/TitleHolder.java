/*
 * Holds one shared name string in a static field.
 */
package com.jalvoto.state;

public class TitleHolder {

    public static String name;
}
