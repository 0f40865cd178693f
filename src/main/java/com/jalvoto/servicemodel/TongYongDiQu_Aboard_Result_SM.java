/*
 * Empty class with no fields or methods.
 */
package com.jalvoto.servicemodel;

public class TongYongDiQu_Aboard_Result_SM
{
}
