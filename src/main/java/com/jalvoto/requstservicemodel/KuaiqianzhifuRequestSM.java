/*
 * Gathers the fields of a payment request, all Strings, each carrying a JsonField name equal to
 * its own name except signType, which has no annotation. Instances are built only by copying from
 * a KuaiqianzhifudataSM, since the single constructor takes one. Any field added here must also be
 * copied in that constructor, or it stays null.
 */
package com.jalvoto.requstservicemodel;

import com.jalvoto.servicemodel.KuaiqianzhifudataSM;
import com.prilevex.date.JsonField;

/**
 * 快钱支付请求
 * 
 */
public class KuaiqianzhifuRequestSM {
	// 银行编号
	@JsonField(name = "bankId")
	public String bankId;
	// 后台async通知页面
	@JsonField(name = "bgUrl")
	public String bgUrl;
	// 扩展字段1
	@JsonField(name = "ext1")
	public String ext1;
	// 扩展字段2
	@JsonField(name = "ext2")
	public String ext2;
	// 编码
	@JsonField(name = "inputCharset")
	public String inputCharset;
	// 语言
	@JsonField(name = "language")
	public String language;
	// 商家id
	@JsonField(name = "merchantAcctId")
	public String merchantAcctId;
	// 订单金额
	@JsonField(name = "orderAmount")
	public String orderAmount;
	// 商家订单号
	@JsonField(name = "orderId")
	public String orderId;
	// 订单时间
	@JsonField(name = "orderTime")
	public String orderTime;
	// 前台,还回重定向地址
	@JsonField(name = "pageUrl")
	public String pageUrl;
	// 下单人联系方式
	@JsonField(name = "payerContact")
	public String payerContact;
	// 下单人联系方式类型
	@JsonField(name = "payerContactType")
	public String payerContactType;
	// 支付人姓名
	@JsonField(name = "payerName")
	public String payerName;
	// 支付类型
	@JsonField(name = "payType")
	public String payType;

	/**
	 * pid gets the JsonField name pid and, like every field here, is set from sm in the
	 * constructor.
	 */
	@JsonField(name = "pid")
	public String pid;

	/**
	 * 产品描述
	 */
	@JsonField(name = "productDesc")
	public String productDesc;
	/**
	 * 产品编号
	 */
	@JsonField(name = "productId")
	public String productId;
	/**
	 * 产品名称
	 */
	@JsonField(name = "productName")
	public String productName;
	/**
	 * 产品数量
	 */
	@JsonField(name = "productNum")
	public String productNum;
	/**
	 * 订重复支付标识
	 */
	@JsonField(name = "redoFlag")
	public String redoFlag;
	/**
	 * 签名
	 */
	@JsonField(name = "signMsg")
	public String signMsg;
	/**
	 * 签名类型
	 */
	public String signType;
	/**
	 * 支付版本号
	 */
	@JsonField(name = "version")
	public String version;

	/**
	 * Copies all 24 fields from sm by plain assignment. Because Strings are immutable, reassigning
	 * a field of sm later does not reach this object. A null sm makes the first read throw
	 * NullPointerException.
	 */
	public KuaiqianzhifuRequestSM(KuaiqianzhifudataSM sm) {
		this.bankId = sm.bankId;
		this.bgUrl = sm.bgUrl;
		this.ext1 = sm.ext1;
		this.ext2 = sm.ext2;
		this.inputCharset = sm.inputCharset;
		this.language = sm.language;
		this.merchantAcctId = sm.merchantAcctId;
		this.orderAmount = sm.orderAmount;
		this.orderId = sm.orderId;
		this.orderTime = sm.orderTime;
		this.pageUrl = sm.pageUrl;
		this.payerContact = sm.payerContact;
		this.payerContactType = sm.payerContactType;
		this.payerName = sm.payerName;
		this.payType = sm.payType;
		this.pid = sm.pid;
		this.productDesc = sm.productDesc;
		this.productId = sm.productId;
		this.productName = sm.productName;
		this.productNum = sm.productNum;
		this.redoFlag = sm.redoFlag;
		this.signMsg = sm.signMsg;
		this.signType = sm.signType;
		this.version = sm.version;
	}

}
