package com.jalvoto.requstservicemodel;

public class Jipiao_Dingdan_LvkeRSM {
	public String CertificateNumber;// 是 string 乘客证件号码
	/**
	 * The certificate and passenger types are Strings holding codes such as "1" or "2".
	 */
	public String CertificateType;// 是 String 证件类型 1身份证 2护照
	public String PassengerName;// 是 String 乘客姓名 ：乘客姓名为中文时不需要传
	public String PassengerType;// 是 String 乘客类型 1成人 2儿童
	@Override
	public String toString() {
		// This text lists the fields in an order different from their declaration: name, type,
		// certificate type, then number.
		return "Jipiao_Dingdan_LvkeRSM [PassengerName=" + PassengerName
				+ ", PassengerType=" + PassengerType + ", CertificateType="
				+ CertificateType + ", CertificateNumber=" + CertificateNumber
				+ "]";
	}
}
