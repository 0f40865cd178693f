/*
 * Holds a CityId with ArrivalDate and DepartureDate kept as java.util.Date objects, all null until
 * set.
 */
package com.jalvoto.requstservicemodel;

import java.util.Date;

public class Jiudian_GuoneiLiebiaoSousuo {
	public String CityId;
	public Date ArrivalDate;
	public Date DepartureDate;
	public Jiudian_GuoneiLiebiaoSousuo() {
		
	}
}
