/*
 * Registration username and password, each tagged with a JsonField name matching its field.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class ZhuCe_RSM {
    
    @JsonField(name = "Username")
    public String Username;//设置用户名用的手机
    
    @JsonField(name = "Password")
    public String Password;//用户密码

    
}
