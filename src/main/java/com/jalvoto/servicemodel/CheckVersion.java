/*
 * Request holding version, with apptype defaulting to 1.
 */
package com.jalvoto.servicemodel;

/**
 * 检查系统版本号sm
 * 
 *
 */
public class CheckVersion
{
	public int apptype = 1;
	public String version;
}
