/*
 * A small five-star rating for display that fills stars 0 through the selected index and empties
 * the rest. It shares its layout with Item_Pinglun_Dafen but hides the hint text and gives each
 * star one pixel of padding. Star clicks reach onClick, but each case is gated on clickable, which
 * this class only ever sets to false. As a result only calls to setSelectIndex change the rating.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.ViewClickListener;

public class Item_Pinglun_Dafen_XiaoXingxing extends FrameLayout implements View.OnClickListener{
	private TextView tishiText;
	private ImageView[] stars = new ImageView[5];	
	
    private String tishi = "提示信息";
    private int[] starIds = {
    	R.id.star_0,
    	R.id.star_1,
    	R.id.star_2,
    	R.id.star_3,
    	R.id.star_4
    };
    
    /**
     * Starts at 0, so the setSelectIndex(4) in initView differs from it and paints all five stars
     * filled.
     */
    private int selectIndex;
    private ViewClickListener listener;
    private boolean clickable = false;
    private void bindClickListeners(){
    	for(int i=0; i<stars.length;i++){
    		stars[i].setOnClickListener(this);
    	}
    }
	
	public Item_Pinglun_Dafen_XiaoXingxing(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public Item_Pinglun_Dafen_XiaoXingxing(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public Item_Pinglun_Dafen_XiaoXingxing(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater mInflate  = LayoutInflater.from(context);
		mInflate.inflate(R.layout.item_pinglun_dafen, this);
		findViews();
		bindClickListeners();
		// This runs while listener is still null, so no callback fires during construction.
		this.setSelectIndex(4);
	}
	
	private void findViews(){
		tishiText = (TextView)findViewById(R.id.tishixinxi);
		tishiText.setVisibility(View.GONE);
		for(int i=0; i<stars.length; i++){
			stars[i] = (ImageView)findViewById(starIds[i]);
			stars[i].setPadding(1,1,1,1);
		}
	}
	
	public int getSelectIndex(){
		return this.selectIndex;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.star_0:
			if(clickable){
				this.setSelectIndex(0);
			}
			break;
		case R.id.star_1:
			if(clickable){
				this.setSelectIndex(1);
			}
			break;

		case R.id.star_2:
			if(clickable){
				this.setSelectIndex(2);
			}
			break;
		case R.id.star_3:
			if(clickable){
				this.setSelectIndex(3);
			}
			break;
		case R.id.star_4:
			if(clickable){
				this.setSelectIndex(4);
			}
			break;
		}
	}
	
	public void setListener(ViewClickListener listener){
		this.listener=listener;
	}
	
	public void setSelectIndex(int index){
		// Indices outside 0 to 4 and repeats of the current index return without repainting or
		// notifying.
		if(index>4 || index<0 || index==selectIndex){
			return;
		}
		this.selectIndex = index;
		if(listener!=null){
			listener.onItemClick(this, selectIndex);
		}
	    for(int i=0;i<stars.length;i++){
	        // Filling is cumulative: index 2 fills stars 0, 1 and 2 and empties stars 3 and 4.
	        if(index>=i){
           	 	stars[i].setImageResource(R.drawable.evaluation_star_fill);
	        }else{
	        	stars[i].setImageResource(R.drawable.evaluation_star_none);
	        }
	    }
		
	}
	
	public void setTishi(String tishiString){
		// A null hint is ignored. The hint view is hidden, but its text is still updated.
		if(tishiString == null){
			return;
		}
		tishiText.setText(tishiString);
		this.tishi = tishiString;
	}

}
