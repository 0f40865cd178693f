/*
 * Copies pic, name, type and status from a Gerenzhongxin_Wodeyouhuiquan_useSM into plain fields;
 * the constructor dereferences sm, so passing null throws NullPointerException.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.servicemodel.Gerenzhongxin_Wodeyouhuiquan_useSM;

public class Gerenzhongxin_WodeyouhuiquanVM{

	public String pic;
	public String name;
	public String type;
	public String status;
	 public Gerenzhongxin_WodeyouhuiquanVM(Gerenzhongxin_Wodeyouhuiquan_useSM sm){
		 this.pic=sm.pic;
		 this.name=sm.name;
		 this.type=sm.type;
		 this.status=sm.status;
	 }
}
