package com.jalvoto.requstservicemodel;

/**
 *@说明  找回密码提交的参数
 */
public class ZhaoHuiMiMa_RSM {

    /**
     * Neither field has a default, so each stays null unless set.
     */
    public String NewPwd;//新密码
    
    public String PhoneNo;//电话
}
