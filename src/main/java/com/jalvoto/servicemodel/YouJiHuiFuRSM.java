/*
 * Four-string holder filled by the constructor in the order commentid, userid, replycontent,
 * replyUserid. All parameters are Strings, so swapping the two user ids still compiles.
 */
package com.jalvoto.servicemodel;

public class YouJiHuiFuRSM {
    public YouJiHuiFuRSM(String commentid,String userid,String replycontent,String replyUserid){
        this.commentid = commentid;
        this.userid = userid;
        this.replycontent=replycontent;
        this.replyUserid = replyUserid;
    }
    public String commentid;
    public String userid;
    public String replycontent;
    public String replyUserid;
}
