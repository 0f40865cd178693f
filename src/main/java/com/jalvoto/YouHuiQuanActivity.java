/*
 * Lists coupons passed in by the launching intent. initViews binds the title bar and list and
 * reads the "infos" extra. onCreate then sets up the title bar and, only if that list has entries,
 * attaches a CouponAdapter2 and an item click listener that share the same list.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.jalvoto.adapter.CouponAdapter2;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;
import java.util.Map;

public class YouHuiQuanActivity extends BaseActivity{
    private TitleBarUI titleBar;
    private ListView listView;
    private CouponAdapter2 adapter;
    private ArrayList<Map<String,Object>> coupons;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.youhui_quan);
			initViews();
			initTitleBar();
			// A missing or empty extra leaves the list view with no adapter.
			if(coupons!=null&&coupons.size()>0){
			    showCoupons(coupons);
			}
			
		}
		
		private void initTitleBar() {
			titleBar.setLeftImageResources(R.drawable.ic_back_32);
			titleBar.setZhongjianText("优惠券");
			titleBar.setListener(new YouHuiQuanTopBarListener(this));
		}
		
		private void showCoupons(ArrayList<Map<String,Object>> coupons){
        	adapter=new CouponAdapter2(this, coupons);
    		listView.setAdapter(adapter);
    		listView.setOnItemClickListener(new YouHuiQuanItemClickListener(this, coupons));
        }
		
		private void initViews() {
			titleBar=(TitleBarUI) findViewById(R.id.titlebar);
			listView=(ListView) findViewById(R.id.youhuiquan_list);
			Intent intent=getIntent();
			if(intent!=null){
				// Unchecked cast: an extra of another type throws ClassCastException, and a
				// missing extra gives null.
				coupons=(ArrayList<Map<String, Object>>) intent.getSerializableExtra("infos");
			}
			
		}
}
