package com.jalvoto.cellviewmodel;

/**
 * Plain data holder; all fields are public and set directly by callers.
 */
public class shangjiaVM {

    public int Id;//商家ID
    public String Pictrue;//商家头像
    public String Commpany;//公司名称
    public String Businessscope;//经营范围
    public int Clicks;//点击量
    public int RecmLevel;//推荐度



}
