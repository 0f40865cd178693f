/*
 * Holds PassengerName with CertificateNum and CertificateType, all strings.
 */
package com.jalvoto.requstservicemodel;

public class Qianzhengyuding_PassengersRSM {
	public String CertificateNum;
	public String CertificateType;
	public String PassengerName;

	public Qianzhengyuding_PassengersRSM() {

	}

}
