/*
 * Declares an empty type with no fields or methods.
 */
package com.jalvoto.servicemodel;

public class ZiYouDingZhi_DingDanTiJiao_SM {
}
