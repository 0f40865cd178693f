package com.prilevex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevex.binding.ViewBinder;
import com.prilevex.binding.ViewResolver;
import com.prilevex.tools.ViewUtil;

/**Placeholder view that shows a single content object.
 *  <p>
 *  The content can be a view, which is shown directly, or a data object, for which a view is created
 *  from the view class resolved for the data and then bound with the data.
 *  A new view is only created when the content's class changes or the content is a view. */
public class ContentPresenter extends FrameLayout implements ContentHolder{

	private Object content;
	private boolean centerContent;
	private Class<?> previousDataType;
	private Class<?> stringViewClass;

	public ContentPresenter(Context context) {
		super(context);
	}

	/**This constructor is invoked when inflating from XML.
	 * @param context, attr */
	public ContentPresenter(Context context, AttributeSet attr) {
		super(context, attr);
	}

	private View createView(Object o){
		View v = null;
		if (o instanceof View){
			v = (View)o;
		}
		else if (stringViewClass != null && (o instanceof String)){
			v = ViewUtil.createView(stringViewClass, getContext());
		}
		else{
			v = ViewUtil.createView(ViewResolver.getViewClass(o), getContext());
		}
		return v;
	}

	public Object getContent(){
		return content;
	}

	/**@return view or null if the content has not been bound yet */
	public View getView(){
		if (getChildCount() == 1){
			return getChildAt(0);
		}
		else{
			return null;
		}
	}

	/**Centers the content view inside this presenter. */
	public void setCenterContent(boolean center){
		this.centerContent = center;
	}

	@Override
	public void setContent(Object o){
		this.content = o;
		if (content ==  null){
			this.previousDataType = null;
			removeAllViews();
			return;
		}

		// A new view is built for the first content, when the content's class changes, or when the
		// content is itself a view; otherwise the current child is reused and only rebound.
		if (previousDataType == null || !previousDataType.equals(o.getClass()) || (o instanceof View)){
			removeAllViews();
			View v = createView(o);
			// A view can have only one parent, so a view passed as content is detached from its
			// old parent before it is added here.
			if (v.getParent() instanceof ViewGroup){
				ViewGroup parent = (ViewGroup)v.getParent();
				parent.removeView(v);
			}
			this.addView(v);
			
			if (centerContent){
				// The cast holds because addView has already converted the child's params to this
				// FrameLayout's LayoutParams.
				LayoutParams params = (LayoutParams)v.getLayoutParams();
				params.gravity = Gravity.CENTER;
				v.setLayoutParams(params);
			}
		}

		// Recorded only after a view exists, so the next content of the same class reuses it.
		previousDataType = o.getClass();

		//bind the content view with the data
		ViewBinder.getInstance().bind(getChildAt(0), o);
	}

	/**Set the view class used to show string content.
	 * <p>
	 * When switching between a set and an unset class, the current view is discarded. */
	public void setStringViewClass(Class<?> c){

		// Only a switch between set and unset changes which view strings get; replacing one class
		// with another keeps the current view.
		boolean changedFromOrToNull = (stringViewClass == null) != (c == null);
		if (changedFromOrToNull){
			previousDataType = null;
			removeAllViews();
		}

		this.stringViewClass = c;
	}
}
