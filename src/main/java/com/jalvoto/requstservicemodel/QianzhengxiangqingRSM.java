/*
 * Holds a single int VId, 0 until set.
 */
package com.jalvoto.requstservicemodel;

public class QianzhengxiangqingRSM {
	public int VId;

	public QianzhengxiangqingRSM() {

	}

}
