/*
 * A tappable five-star rating that fills stars 0 through the selected index. A star click goes
 * through onClick to setSelectIndex, which checks clickable, records the index, notifies the
 * listener and repaints. The view starts at index 4 with all five stars filled.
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

public class Item_Pinglun_Dafen_Xingxing extends FrameLayout implements View.OnClickListener{
	private TextView tishiText;
	private ImageView[] stars = new ImageView[5];	
	
    private String tishi = "";
    private int[] starIds = {
    	R.id.star_0,
    	R.id.star_1,
    	R.id.star_2,
    	R.id.star_3,
    	R.id.star_4
    };
    
    private int selectIndex;
    private ViewClickListener listener;
    /**
     * This is checked inside setSelectIndex rather than in onClick, so while it is false even
     * direct calls leave the rating unchanged. This class only ever sets it to true.
     */
    private boolean clickable = true;
    private void bindClickListeners(){
    	for(int i=0; i<stars.length;i++){
    		stars[i].setOnClickListener(this);
    	}
    }
	
	public Item_Pinglun_Dafen_Xingxing(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public Item_Pinglun_Dafen_Xingxing(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public Item_Pinglun_Dafen_Xingxing(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater mInflate  = LayoutInflater.from(context);
		mInflate.inflate(R.layout.item_pinglun_dafen, this);
		findViews();
		bindClickListeners();
		// selectIndex is still 0 and listener is still null here, so this paints all five stars
		// without a callback.
		this.setSelectIndex(4);
	}
	
	private void findViews(){
		tishiText = (TextView)findViewById(R.id.tishixinxi);
		for(int i=0; i<stars.length; i++){
			stars[i] = (ImageView)findViewById(starIds[i]);
		}
	}
	
	public int getSelectIndex(){
		return this.selectIndex;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.star_0:
				this.setSelectIndex(0);
			break;
		case R.id.star_1:
				this.setSelectIndex(1);
			break;

		case R.id.star_2:
				this.setSelectIndex(2);
			break;
		case R.id.star_3:
				this.setSelectIndex(3);
			break;
		case R.id.star_4:
				this.setSelectIndex(4);
			break;
		}
	}
	
	public void setListener(ViewClickListener listener){
		this.listener=listener;
	}
	
	public void setSelectIndex(int index){
		if(clickable){
			// Indices outside 0 to 4 and repeats of the current index return early.
			if(index>4 || index<0 || index==selectIndex){
				return;
			}
			this.selectIndex = index;
			if(listener!=null){
				listener.onItemClick(this, selectIndex);
			}
		    for(int i=0;i<stars.length;i++){
		        // For example, index 3 gives stars 0 to 3 the filled drawable and star 4 the empty
		        // one.
		        if(index>=i){
	           	 	stars[i].setImageResource(R.drawable.star_2);
		        }else{
		        	stars[i].setImageResource(R.drawable.star_1);
		        }
		    }
		}
	}
	
	public void setTishi(String tishiString){
		// A null hint is ignored and the current text stays.
		if(tishiString == null){
			return;
		}
		this.tishi = tishiString;
		tishiText.setText(tishiString);
	}

}
