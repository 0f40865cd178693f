package com.jalvoto.cellviewmodel;

/**
 * Plain data holder with no constructor and no view class; fields are set directly.
 */
public class guanjiaVM {
    public int Id; //用户ID
    public String Avatar; //头像
    public String Name; //姓名
    public float SumScore; //综合分数
    public float TalkScore; //交流分数
    public float ProfessionScore; //专业分数
    public float AttitudeScore; //态度分数
    public float TotalC; //总共单数
    public int WorkingTime;
    public String JobLevel;//岗位等级
    public String ResponsibleArea; //管辖区域
}
