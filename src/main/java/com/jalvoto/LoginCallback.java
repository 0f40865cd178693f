/*
 * Callback for the chat server login. On success it records userName as the current chat user and
 * registers group and contact listeners. It saves userName and userId as the chat id and password
 * in account preferences. It then loads all groups and conversations into memory and sets the
 * app's current user name, trimmed, as the nickname. On error it logs the code and message and
 * posts LoginErrorRunnable to the UI thread.
 */
package com.jalvoto;

import com.easemob.DemoHelper;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.LogUtil;

class LoginCallback implements EMCallBack
{
    final DengLuActivity activity;
    final String userName;
    final String userId;
    
    LoginCallback(DengLuActivity activity, String userName, String userId)
    {
        this.activity = activity;
        this.userName = userName;
        this.userId = userId;
    }
    
    public void onSuccess()
    {
        // 保存用户名
        DemoHelper.getInstance().setCurrentUserName(this.userName);
        
        DemoHelper.getInstance().registerGroupAndContactListener();
        
        // 保存用户环信账号密码
        AccountPreferences.getInstance(this.activity).setHxId(this.userName);
        AccountPreferences.getInstance(this.activity).setHxPsd(this.userId);
        
        // 加载所有群组到内存
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();
        
        // 更新当前用户的昵称
        boolean updatenick =
                EMChatManager.getInstance()
                        .updateCurrentUserNick(MyApplication.currentUserName.trim());
        // A failed nickname update is only logged; the login success path still completes.
        if (!updatenick)
        {
            LogUtil.error("LoginActivity", "update current user nick fail");
        }
    }
    
    public void onError(int code, String message)
    {
        LogUtil.error("hxLogin----", "code:::" + code + ",,,message:::"
                + message.toString());
        this.activity.runOnUiThread(new LoginErrorRunnable(this));
    }
    
    public void onProgress(int progress, String status)
    {
    }
}
