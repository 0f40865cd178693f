/*
 * A five-star scoring control in which each star has its own icon pair; only the chosen star shows
 * its selected icon and the others show their normal ones. A star click goes through onClick to
 * setSelectIndex, which records the index, notifies the ViewClickListener and then swaps the
 * icons. The selection starts at 4 but no icon is set at construction, so the layout's own icons
 * show until the first change.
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

public class Item_Pinglun_Dafen extends FrameLayout implements View.OnClickListener{
	private TextView tishiText;
	private ImageView[] stars = new ImageView[5];	
	
    private String tishi = "提示信息";
    /**
     * Position i of starIds, normalIcons and selectedIcons all belong to the same star, so the
     * three arrays must keep the length and order of stars.
     */
    private int[] starIds = {
    	R.id.star_0,
    	R.id.star_1,
    	R.id.star_2,
    	R.id.star_3,
    	R.id.star_4
    };
    
    private int[] normalIcons = {
    		R.drawable.diandawareturn_3_09, 
    		R.drawable.diandawareturn_3_10, 
    		R.drawable.diandawareturn_3_11, 
    		R.drawable.diandawareturn_3_12, 
    		R.drawable.diandawareturn_3_13};
    
    private int[] selectedIcons = {
    		R.drawable.diandawareturn_3_02, 
    		R.drawable.diandawareturn_3_03, 
    		R.drawable.diandawareturn_3_04, 
    		R.drawable.diandawareturn_3_05, 
    		R.drawable.diandawareturn_3_06};
    
    /**
     * Because this starts at 4, a first tap on the last star equals the current value and
     * setSelectIndex ignores it.
     */
    private int selectIndex=4;
    private ViewClickListener listener;

    private void bindClickListeners(){
    	for(int i=0; i<stars.length;i++){
    		stars[i].setOnClickListener(this);
    	}
    }
	
	public Item_Pinglun_Dafen(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public Item_Pinglun_Dafen(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public Item_Pinglun_Dafen(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater mInflate  = LayoutInflater.from(context);
		mInflate.inflate(R.layout.item_pinglun_dafen, this);
		// The layout must be inflated into this view before findViews, and findViews must run
		// before bindClickListeners, which walks the filled stars array.
		findViews();
		bindClickListeners();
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
		// Indices outside 0 to 4 and repeats of the current index return early, so the listener
		// fires only on a real change.
		if(index>4 || index<0 || index==selectIndex){
			return;
		}
		this.selectIndex = index;
		if(listener!=null){
			// The listener runs before the icons change, so during the callback getSelectIndex
			// already gives the new value while the stars still show the old one.
			listener.onItemClick(this, selectIndex);
		}
	    for(int i=0;i<stars.length;i++){
	        // Only the chosen star is highlighted, not a run of stars. For example, index 2 gives
	        // star 2 its selected icon and stars 0, 1, 3 and 4 their normal icons.
	        if(index==i){
           	 	stars[i].setImageResource(selectedIcons[i]);
	        }else{
	        	stars[i].setImageResource(normalIcons[i]);
	        }
	    }
		
	}
	
	public void setTishi(String tishiString){
		// A null hint is ignored and the current text stays.
		if(tishiString == null){
			return;
		}
		tishiText.setText(tishiString);
		this.tishi = tishiString;
	}

}
