/*
 * Places pages side by side in a horizontal LinearLayout and scrolls them by setting the first
 * page's left margin to the offset, which pulls the following pages along with it.
 */
package com.prilevex.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PageScrollViewSlideLayout extends PageScrollViewLayout {

	private LinearLayout container;
	
	public PageScrollViewSlideLayout(){
		
	}
	@Override
	public ViewGroup createPageContainer(Context context) {
		container=new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		return container;
	}

	@Override
	public void dragComplete() {

	}

	@Override
	public void perfformInitialLayout(int parentWidth,int parentHeight) {

		// Each page takes the parent's full size, so exactly one page fills the view.
		for(int i=0;i<=container.getChildCount()-1;i++){
			View page=container.getChildAt(i);
			LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) page.getLayoutParams();
			params.width=parentWidth;
			params.height=parentHeight;
			container.updateViewLayout(page, params);
		}

	}
	
	@Override
	public void setOffset(int newOffset,boolean dragging) {
		ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams) container.getChildAt(0).getLayoutParams();
		layoutParams.leftMargin=newOffset;
		container.getChildAt(0).setLayoutParams(layoutParams);
	}

}
