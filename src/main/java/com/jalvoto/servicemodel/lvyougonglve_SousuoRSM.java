/*
 * Request body for the travel-guide list. It has no @JsonField, so BeanJson sends it under these
 * public field names.
 */
package com.jalvoto.servicemodel;

/**
 * 旅游攻略列表请求：排序方向（desc）、排序字段（Clicks）、每页条数、页码
 */
public class lvyougonglve_SousuoRSM {
	public String SortType;
	public String SortName;
	public int PageSize;
	public int PageIndex;

	public lvyougonglve_SousuoRSM(String sortType, String sortName, int pageSize, int pageIndex) {
		this.SortType = sortType;
		this.SortName = sortName;
		this.PageSize = pageSize;
		this.PageIndex = pageIndex;
	}
}
