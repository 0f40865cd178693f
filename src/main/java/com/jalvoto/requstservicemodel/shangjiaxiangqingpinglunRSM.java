package com.jalvoto.requstservicemodel;

/**
 * Page starts at 1; the other int fields start at 0 unless assigned.
 */
public class shangjiaxiangqingpinglunRSM {

    /**
     * CountType
     * 过滤条数
     */
    public int CountType;
    
    /**
     * MId
     * 要传入的对象主键ID
     */
    public int MId ;
    
    /**
     * Page
     * 默认1
     */
    public int Page = 1;
    
    /**
     * SumScoreType
     */
    public int SumScoreType;
    
    /**
     * Type
     * 分类
     */
    public int Type;
}
