/*
 * Holds a point as float Latitude and Longitude with an int Radius, all printed by toString.
 */
package com.jalvoto.requstservicemodel;

public class Jiudianliebiao_PositionRSM {

	public int Radius;
	public float Latitude;
	public float Longitude;

	public Jiudianliebiao_PositionRSM() {

	}

	@Override
	public String toString() {
		return "Jiudianliebiao_PositionRSM [Radius=" + Radius + ", Latitude="
				+ Latitude + ", Longitude=" + Longitude + "]";
	}

}
