package com.jalvoto.requstservicemodel;

public class Gengtuanyoudingdantijiao_stringRSM {
	public String CertificateNumber;//	String	是	证件号码
	/**
	 * Both type codes are Strings here, so digits are sent as text, for example "1".
	 */
	public String CertificateType;//	int	是	证件类型：1身份证，2护照  Enum - ECertType
	public String PassengerName;//	String	是	乘客姓名
	public String PassengerType;//	int	是	乘客类型:成人1，儿童2Enum - EPassengerType
}
