/*
 * Holds a single Property string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class TongYong_DianHua_HeTongFanBen_RSM {

	public String Property;

	public TongYong_DianHua_HeTongFanBen_RSM() {

	}
}
