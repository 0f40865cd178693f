/*
 * Result with a single boolean, tagged by JsonField as SUCCESS.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class ZiYouDingZhi_Result {

    /**
     * SUCCESS
     */
    @JsonField(name="SUCCESS")
    public boolean SUCCESS;
}
