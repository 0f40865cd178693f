/*
 * Plain holder for one comment row's views, filled once when the row is inflated and then reused
 * through the row's tag.
 */
package com.jalvoto;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

/*
* 视图Holder
* 只是简单一些变量存储，所以没写set和get方法
* */ 
class DianPingViewHolder{
	final DianPingListAdapter adapter;
	ImageView icon;
	TextView content ;
	TextView time ;
	TextView userName ;
	RadioButton usefulBox ;
	DianPingViewHolder(DianPingListAdapter adapter){
		this.adapter = adapter;
	}
}
