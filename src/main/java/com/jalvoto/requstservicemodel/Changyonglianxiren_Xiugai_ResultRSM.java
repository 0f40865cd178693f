/*
 * Contact record nested in the Xiugai request: an int Id and seven strings covering name,
 * certificate type and number, phones, email and sex.
 */
package com.jalvoto.requstservicemodel;

public class Changyonglianxiren_Xiugai_ResultRSM{
	public Changyonglianxiren_Xiugai_ResultRSM(){}
	public int Id;
	public String Username;
	public String Certificatestype;
	public String Certificatesnum;
	public String Phone;
	public String Telphone;
	public String Email;
	public String Sex;
	/**
	 * Lists every field in declaration order, so the enclosing request prints the contact inline.
	 */
	@Override
	public String toString() {
		return "Changyonglianxiren_Xiugai_ResultRSM [Id=" + Id + ", Username="
				+ Username + ", Certificatestype=" + Certificatestype
				+ ", Certificatesnum=" + Certificatesnum + ", Phone=" + Phone
				+ ", Telphone=" + Telphone + ", Email=" + Email + ", Sex="
				+ Sex + "]";
	}
}
