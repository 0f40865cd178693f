package com.jalvoto.servicemodel;

public class ShouYeLunBoListRSM {
	public String id;
}
