/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.jalvoto.servicemodel;

public class ShaiXuanTiaoJian_SM {
}
