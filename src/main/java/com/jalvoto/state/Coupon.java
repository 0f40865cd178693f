package com.jalvoto.state;

/**
 * 选中的优惠券面值（元）。Static like TitleHolder, so reading it through GlobalState.userSession
 * works while that reference is still null.
 */
public class Coupon {

    public static int couponValue;
}
