/*
 * Holder for one Avatar string, given at construction, with no @JsonField mapping.
 */
package com.jalvoto.servicemodel;

public class XinJianYouJi_Shangchuantupian_RSM {
    public XinJianYouJi_Shangchuantupian_RSM(String avatar) {
        this.Avatar = avatar;
    }
    public String Avatar;
}
