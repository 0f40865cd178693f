/*
 * Adapter that draws comment rows from a list of GenTuanYou_DianPing_QuanBu_ItemVM. Each row is
 * inflated once and its child views are cached in a DianPingViewHolder stored as the row's tag.
 * Recycled rows reuse that holder. Every call to getView rewrites all fields, so a recycled row
 * never shows another row's text or check state. Avatars load through one shared BitmapUtils set
 * up in the constructor.
 */
package com.jalvoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvoto.cellviewmodel.GenTuanYou_DianPing_QuanBu_ItemVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 评论列表：填充数据到适配器（Bean类型为：GenTuanYou_DianPing_QuanBu_ItemVM）
 */
class DianPingListAdapter extends BaseAdapter { 
    private Context context; 
    private List<GenTuanYou_DianPing_QuanBu_ItemVM> items; 
    private BitmapUtils bitmapUtils;
    /**
     * Kept as a field, but reassigned on every getView call, so it only refers to the row being
     * bound at that moment.
     */
    DianPingViewHolder holder = null; 
	final GenTuanYou_DianPingActivity activity;
	
    // 构造函数...
    public DianPingListAdapter(GenTuanYou_DianPingActivity activity, GenTuanYou_DianPingActivity context, List items) { 
    	// items is the caller's list itself, so changes the activity makes to it show up the next
    	// time the list redraws.
    	super(); 
    	this.activity = activity;
        this.context = context; 
        this.items = items;
   		this.initBitmapUtils(context);
    } 
    
	/**
	 * Images are cached under the app cache dir and in memory, decoded at most 100×100 in ALPHA_8,
	 * and loaded on 5 threads; app_logo is shown while loading and on failure.
	 */
	private void initBitmapUtils(Context context) {
		String dir = context.getCacheDir().getAbsolutePath();
		bitmapUtils = new BitmapUtils(context, dir)
			.configMemoryCacheEnabled(true)
			.configDefaultBitmapMaxSize(100, 100)
			.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
			.configDefaultLoadingImage(R.drawable.app_logo)
			.configDefaultLoadFailedImage(R.drawable.app_logo)
			.configThreadPoolSize(5);
	}

    /**
     * 决定ListView有几行可见
     */
    @Override
    public int getCount() { 
        // A null list is treated as empty, so no rows are drawn and getView is not called.
        return items == null ? 0 : items.size(); 
    }
 
    @Override
    public Object getItem(int position) { return null; } 
 
    @Override
    public long getItemId(int position) { return 0; } 
    
    /**
     * 接口view，
     * 说的容易理解点就是把你设计的list的xml显示出来，
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) { 
		 if (convertView == null) {  
			// 获得视图 
			holder = new DianPingViewHolder(this);
			// Inflating with a null parent means layout params from the row XML root are not
			// applied against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.gentuanyou_dianping_item, null);
			holder.icon = (ImageView)convertView.findViewById(R.id.userIcon);
			holder.content = (TextView)convertView.findViewById(R.id.dianpingInfo);
			holder.time = (TextView)convertView.findViewById(R.id.dianpingTime);
			holder.userName = (TextView)convertView.findViewById(R.id.userName);
			holder.usefulBox = (RadioButton)convertView.findViewById(R.id.usefulnum);
			convertView.setTag(holder);  
		 } else{
			holder = (DianPingViewHolder)convertView.getTag();
		 }

		// Runs the avatar source through ImageUrlHelper.toImageUrl first; the image arrives
		// asynchronously and replaces the loading placeholder.
		bitmapUtils.display(holder.icon, ImageUrlHelper.toImageUrl(items.get(position).touxiangSrc));
		holder.userName.setText(items.get(position).yonghumingValue);
		holder.content.setText(items.get(position).neirongValue);
		holder.time.setText(items.get(position).shijianVale);
		holder.usefulBox.setChecked(items.get(position).youyong);
		// For example, usefulnum 12 gives the label "有用 (12)".
		holder.usefulBox.setText("有用 ("+items.get(position).usefulnum+")");
		return convertView; 
    } 
}
