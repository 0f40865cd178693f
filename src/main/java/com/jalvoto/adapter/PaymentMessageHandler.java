/*
 * Handler callback that takes a KuaiqianzhifudataSM from msg.obj and starts a PaymentRequestThread
 * with it, so the network post runs off the handler's thread. Returning true marks the message as
 * handled.
 */
package com.jalvoto.adapter;

import android.os.Handler;
import android.os.Message;

import com.jalvoto.servicemodel.KuaiqianzhifudataSM;

/**
 * 收到支付数据后，在后台线程提交支付请求
 */
class PaymentMessageHandler implements Handler.Callback {
	final OrderAdapter orderAdapter;

	PaymentMessageHandler(OrderAdapter orderAdapter) {
		super();
		this.orderAdapter = orderAdapter;
	}

	@Override
	public boolean handleMessage(Message msg) {

		// msg.obj must be a KuaiqianzhifudataSM. Any other type throws ClassCastException, and
		// null throws NullPointerException on the next read.
		KuaiqianzhifudataSM data = (KuaiqianzhifudataSM) msg.obj;

		String bankId = data.bankId;
		String bgUrl = data.bgUrl;
		String ext1 = data.ext1;
		String ext2 = data.ext2;
		String inputCharset = data.inputCharset;
		String language = data.language;
		String merchantAcctId = data.merchantAcctId;
		String orderAmount = data.orderAmount;
		String orderId = data.orderId;
		String orderTime = data.orderTime;
		String pageUrl = data.pageUrl;
		String payerContact = data.payerContact;
		String payerContactType = data.payerContactType;
		String payerName = data.payerName;
		String payType = data.payType;
		String pid = data.pid;
		String productDesc = data.productDesc;
		String productId = data.productId;
		String productName = data.productName;
		String productNum = data.productNum;
		String redoFlag = data.redoFlag;
		String signMsg = data.signMsg;
		String signType = data.signType;
		String version = data.version;
		// start() returns at once, so handleMessage does not wait for the post or its result.
		new PaymentRequestThread(this, data).start();
		
		return true;
	}

}
