/*
 * Plain holder of flight and ticket search details; GlobalState keeps one shared instance, and
 * each field starts at zero or null.
 */
package com.jalvoto.state;

public class SearchParams {

    public int passengerCount;

    public String departCity;

    public int seatClass;

    public String arriveCity;

    public String remark;

    public String flightNo;

    public float price;

    public String airline;

    public int productId;

    public int ticketId;

    public String ticketName;

    public String travelDate;

    public String title;

    public String openHours;

    public String address;

    public String introduction;
}
