/*
 * Holds one public String Id, with no JsonField tag.
 */
package com.jalvoto.servicemodel;

public class SiXiangDetialRSM
{
    public String Id;
}
