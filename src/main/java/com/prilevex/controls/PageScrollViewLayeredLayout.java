/*
 * Slides the page row like the slide layout, but while dragging also shows the upcoming page as a
 * scaled snapshot behind the row. setOffset shifts the first page's left margin; between page
 * boundaries it renders the next page into a bitmap, adds it as an ImageView at the bottom of the
 * owning PageScrollView and hides the real page. The snapshot grows with the dragged fraction and
 * is removed once the offset lands exactly on a page. The container's parent must be a
 * PageScrollView.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PageScrollViewLayeredLayout extends PageScrollViewLayout {

	/**
	 * Page currently replaced by its snapshot, and its index; index 0 means no snapshot is shown.
	 */
	private View animatingView;
	private int animatingIndex;

	private LinearLayout container;
	private int height;

	private Bitmap shadowImage;
	private ImageView shadowImageView;

	private int width;

	/**
	 * Rebuilds the snapshot only when the revealed page changes, first making the previously
	 * hidden page visible again.
	 */
	private void createShadowImageIfNeeded(int index) {
		if(animatingIndex!=index){
			animatingIndex=index;
			if(animatingView!=null){
				animatingView.setVisibility(View.VISIBLE);
			}
			animatingView=container.getChildAt(index);
			removeShadowImage();
			shadowImage=renderViewToImage(animatingView);
			if(shadowImageView==null){
				shadowImageView=new ImageView(container.getContext());
				shadowImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			}		
			shadowImageView.setImageBitmap(shadowImage);


			PageScrollView parent=(PageScrollView)container.getParent();
			// Index 0 places the snapshot under the page container, and the flag keeps the parent
			// from moving it into the container.
			parent.setAddingBottomView();
			parent.addView(shadowImageView, 0);
							

			if(animatingView!=null){
				animatingView.setVisibility(View.INVISIBLE);
			}

		}
	}

	private void removeShadowImage() {
		// Frees the old bitmap before a new one replaces it.
		if(shadowImage!=null&&!shadowImage.isRecycled()){
			shadowImage.recycle();
		}
		if(shadowImageView!=null){
			((ViewGroup)container.getParent()).removeView(shadowImageView);
		}
	}

	/**
	 * render the argument view into image.
	 */
	private Bitmap renderViewToImage(View viewToRender){
		// Captures the view at its current laid-out size, so the page must already have a nonzero
		// width and height.
		Bitmap bitmap=Bitmap.createBitmap(viewToRender.getWidth(), viewToRender.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(bitmap);
		viewToRender.draw(canvas);
		return bitmap;
	}

	public PageScrollViewLayeredLayout(){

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
		// Stored for scaling the snapshot during drags.
		this.width=parentWidth;
		this.height=parentHeight;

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

		//update the shadow image
		if(!dragging){
			return;
		}
		// Whole pages scrolled past, e.g. width 400 and offset -100 give 0.
		int actFlows=(int) Math.floor(-(double)newOffset/width);
		// On an exact page boundary the snapshot is removed and the real page shown.
		if(-width*actFlows==newOffset){
			if(animatingView!=null)
				animatingView.setVisibility(View.VISIBLE);
			removeShadowImage();
			animatingIndex=0;
		}
		else{
			// Fraction of the next page revealed: offset -100 with width 400 gives 0.25.
			double ratio=-(double)(width*actFlows+newOffset)/width;
			if(ratio<0){
				actFlows--;
				ratio++;
			}
			if(actFlows<container.getChildCount()-1){
				createShadowImageIfNeeded(actFlows+1);
				
			}
			ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) shadowImageView.getLayoutParams();
			// Scaled by the ratio and centred: at 0.25 a 400 px wide view gets a 100 px snapshot
			// with a 150 px left margin.
			params.width=(int) (width*ratio);
			params.height=(int)(height*ratio);
			params.leftMargin=(int) ((width-width*ratio)/2);
			params.topMargin=(int)((height-height*ratio)/2);
			shadowImageView.setLayoutParams(params);

		}
	}

}
