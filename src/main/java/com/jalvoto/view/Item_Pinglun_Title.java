/*
 * A row of six comment filter tabs that highlights one selected tab and reports the choice to a
 * ViewClickListener. On construction it inflates the tab layout, collects the six TextViews and
 * then sends a comment statistics request. The callback for that request is given this view and
 * writes the counts into the tabs. The constructor that takes type stores it before initView so
 * the request carries it; the other constructors leave type at 0.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.ViewClickListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.PingluntongjiRSM;

public class Item_Pinglun_Title extends FrameLayout{
    /**
     * Indexed the same way as tabIds. setSelectIndex bounds its index by this array's length.
     */
    TextView[] tabs=new TextView[6];
    private int[] tabIds = {
	    	R.id.pingjiaquanbu_text,
	    	R.id.pingjiatupian_text,
	    	R.id.pingjiajingxuan_text,
	    	R.id.pingjiazuixin_text,
	    	R.id.pingjiashipin_text,
	    	R.id.pingjiashilu_text
	    };
    /**
     * Starts at 0 with no tab styled by code, so a first setSelectIndex(0) is ignored and the
     * layout's own styling stays until another tab is chosen.
     */
    private int selectIndex;
    private ViewClickListener listener;
    
	public Item_Pinglun_Title(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public Item_Pinglun_Title(Context context, int type) {
		super(context);
		// Must be assigned before initView, because loadStatistics reads type when it builds the
		// request model.
		this.type = type;
		initView(context);
	}

	private int type;
	public Item_Pinglun_Title(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public Item_Pinglun_Title(Context context) {
		super(context);
		initView(context);
	}
	private void findTabs(){
		for(int i=0; i<tabs.length; i++){
			tabs[i] = (TextView)findViewById(tabIds[i]);
		}
	}
	private void initView(Context context){
		LayoutInflater mInflate  = LayoutInflater.from(context);
		mInflate.inflate(R.layout.pinglunxiang_title, this);
		findTabs();
		loadStatistics();
	}
	
    // 请求评论统计数，结果由回调写入各标签
    private void loadStatistics(){
		PingluntongjiRSM model = new PingluntongjiRSM(3,type,-1);
    	RequestApi.getCommentStatistics("dianping.comment.count", model, new CommentCountCallback(this));
    }
    
	public int getSelectIndex(){
		return this.selectIndex;
	}
	
	public void setListener(ViewClickListener listener){
		this.listener=listener;
	}
	
	public void setSelectIndex(int index){
		// Repeats and indices outside 0 to 5 return early, with no restyling and no callback.
		if(index==selectIndex || index<0 || index>=tabs.length){
			return;
		}
		
		this.selectIndex = index;
		for(int i=0; i<tabs.length; i++){
			if(i==index){
				// The chosen tab gets one fully opaque ARGB text colour and the alternate
				// background. Every other tab gets the other opaque colour and the plain
				// background.
				tabs[i].setTextColor(0xFF00B0E3);
				tabs[i].setBackgroundResource(R.drawable.pinglun_title_moxian_bg_2);
			}else{
				tabs[i].setTextColor(0xFFCFCBC6);
				tabs[i].setBackgroundResource(R.drawable.pinglun_title_moxian_bg);
			}
		}
		// The listener runs after restyling, so the tabs already show the new choice during the
		// callback.
		if(listener!=null){
			listener.onItemClick(this, selectIndex);
		}
	}
}
