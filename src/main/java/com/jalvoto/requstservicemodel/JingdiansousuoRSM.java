package com.jalvoto.requstservicemodel;

public class JingdiansousuoRSM {
	/**
	 * {
    "Key": "北京",//	是	String	搜索关键词
    "SortName": "",//	String	否	排序字段
    "SortType": "",//	String	否	排序类型
    "Page": 1,//	是	int	页码
    "PageSize": 10//	是	int	每页返回条数
}
	 */
	public JingdiansousuoRSM() {
		
	}
		/**
		 * The no-arg constructor leaves Page and PageSize at 0 and the strings null; this one sets
		 * all five, in order.
		 */
		public JingdiansousuoRSM(String Key,String SortName,
				String SortType, int Page,int PageSize){
			this.Key=Key;
			this.SortName=SortName;
			this.SortType=SortType;
			this.Page=Page;
			this.PageSize=PageSize;
		}
		public String Key;
		public String SortName;//	String	否	排序字段
		public String SortType;//	String	否	排序类型
		public int Page;//	是	int	页码
		public int PageSize;//	是	int	每页返回条数
}
