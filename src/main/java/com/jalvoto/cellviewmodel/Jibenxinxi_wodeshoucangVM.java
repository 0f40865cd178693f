/*
 * Serializable holder for jiudianName, jiudianPrice and jiudianDate, set by the three-argument
 * constructor or the setters and read back through the getters.
 */
package com.jalvoto.cellviewmodel;

import java.io.Serializable;

public class Jibenxinxi_wodeshoucangVM implements Serializable, Comparable<Jibenxinxi_wodeshoucangVM> {

    public String jiudianName;
    public String jiudianPrice;
    public String jiudianDate;

    public String getJiudianDate() {
        return jiudianDate;
    }

    public String getJiudianName() {
        return jiudianName;
    }

    public String getJiudianPrice() {
        return jiudianPrice;
    }

    public void setJiudianDate(String jiudianDate) {
        this.jiudianDate = jiudianDate;
    }

    public void setJiudianName(String jiudianName) {
        this.jiudianName = jiudianName;
    }

    public void setJiudianPrice(String jiudianPrice) {
        this.jiudianPrice = jiudianPrice;
    }

    /**
     * All three parameters are Strings, so a call site that swaps price and date still compiles
     * and shows the wrong text.
     */
    public Jibenxinxi_wodeshoucangVM(String jiudianName, String jiudianPrice, String jiudianDate) {
        this.jiudianName = jiudianName;
        this.jiudianPrice = jiudianPrice;
        this.jiudianDate = jiudianDate;
    }

    /**
     * Every comparison returns 0, so any two instances tie.
     */
    @Override
    public int compareTo(Jibenxinxi_wodeshoucangVM another) {
        return 0;
    }

}
