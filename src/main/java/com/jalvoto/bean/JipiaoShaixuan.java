/*
 * Serializable set of four flight filter values, all strings that start empty. toString prints the
 * four values for logging.
 */
package com.jalvoto.bean;

import java.io.Serializable;

public class JipiaoShaixuan implements Serializable {
    private String DepAirlineCode = "";
    private String DepTimeInterval = "";
    private String UsedHours = "";
    private String StopType = "";


    @Override
    public String toString() {
        return "JipiaoShaixuan [DepAirlineCode=" + DepAirlineCode + ", DepTimeInterval=" + DepTimeInterval + ", UsedHours="
                + UsedHours + ", StopType=" + StopType + "]";
    }

    /**
     * Resets each field to the empty string rather than null, matching the initial state, so the
     * same object can be reused for a new filter.
     */
    public void clear() {
        DepAirlineCode = "";
        DepTimeInterval = "";
        UsedHours = "";
        StopType = "";
    }

    public String getDepAirlineCode() {
        return DepAirlineCode;
    }

    /**
     * Setters store whatever they get, including null; a later clear replaces it with an empty
     * string again.
     */
    public void setDepAirlineCode(String value) {
        DepAirlineCode = value;
    }

    public String getDepTimeInterval() {
        return DepTimeInterval;
    }

    public void setDepTimeInterval(String value) {
        DepTimeInterval = value;
    }

    public String getUsedHours() {
        return UsedHours;
    }

    public void setUsedHours(String value) {
        UsedHours = value;
    }

    public String getStopType() {
        return StopType;
    }

    public void setStopType(String value) {
        StopType = value;
    }
}
