/*
 * Keeps a stack of items shown one at a time. Item i maps to child i of the ItemsPresenter's
 * container, and the last item is the top. push adds an item and its view, and every pop variant
 * reduces to popToIndex. Each transition puts a bitmap snapshot of a view into an extra ImageView
 * child, slides that with a TranslateAnimation and disposes it when the animation ends. Controller
 * items are stopped before being covered, started once an animation leaves them on top, and reset
 * when popped.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilevex.Controller;
import com.prilevex.ItemsPresenter;
import com.prilevex.imaging.ViewSnapshot;

import java.util.ArrayList;

/**
 * Creates a stack user interface that can be dynamically added or removed using animations.
 */
public class StackControl extends FrameLayout
{
	/**
	 * From left to right.
	 */
	public static final int ANIMATION_LEFT_TO_RIGHT = 0;
	
	/**
	 * From right to left.
	 */
	public static final int ANIMATION_RIGHT_TO_LEFT = 1;
	
	/**
	 * From top to bottom.
	 */
	public static final int ANIMATION_TOP_TO_BOTTOM = 2;
	
	/**
	 * From bottom to top.
	 */
	public static final int ANIMATION_BOTTOM_TO_TOP = 3;
	
	
	private float animationDurationInSeconds;
	/**
	 * Snapshot and view of the most recent createAnimationImage call. Each animation copies them
	 * into locals because a newer animation overwrites these fields.
	 */
	private Bitmap animationBitmap;
	private ImageView animationImageView;
	/**
	 * Item i corresponds to child i of itemsPresenter's container, and the last entry is the top
	 * of the stack.
	 */
	private ArrayList<Object> items;
	private ItemsPresenter itemsPresenter;
	private int popAnimation;
	private int pushAnimation;
	
	
	/**
	 * Creates a new instance of StackControl.
	 * @param context
	 */
	public StackControl(Context context)
	{
		super(context);
		initialize();
	}
	
	/**
	 * Creates a new instance of StackControl.
	 * @param context
	 */
	public StackControl(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initialize();
		applyAttributes(attrs);
	}
	
	
	private void applyAttributes(AttributeSet attrs)
	{
	}
	
	/**
	 * Calls reset on each given view that is a Controller, starting at the end of the array, where
	 * popToIndex puts the former top item.
	 */
	final void callOnDestroy(View[] views)
	{
		for(int i=views.length-1;i>=0;i--)
		{
			if(views[i] instanceof Controller)
				((Controller)views[i]).reset();
		}
	}
	
	final void callOnResumeOfTopItem()
	{
		if(getTopLifeCycleView() != null)
			getTopLifeCycleView().start();
	}
	
	/**
	 * Runs at the start of push, before the new item is added, so the item being covered is the
	 * one stopped.
	 */
	private void callOnStopOfTopItem()
	{
		if(getTopLifeCycleView() != null)
			getTopLifeCycleView().stop();
	}
	
	/**
	 * The ImageView is added last, so it draws above itemsPresenter.
	 */
	private void createAnimationImage(View view)
	{
		animationBitmap = ViewSnapshot.capture(view, getWidth(), getHeight());
		animationImageView = new ImageView(getContext());
		animationImageView.setImageBitmap(animationBitmap);
		addView(animationImageView);
	}
	
	final void disposeAnimationImage()
	{
		disposeAnimationImage(animationImageView, animationBitmap);
	}
	
	/**
	 * The fields are cleared only when they still hold this ImageView, so disposing an older
	 * animation's image leaves a newer one's fields intact.
	 */
	private void disposeAnimationImage(ImageView imageView, Bitmap bitmap)
	{
		imageView.setImageBitmap(null);
		removeView(imageView);
		if(animationImageView == imageView)
		{
			animationImageView = null;
			animationBitmap = null;
		}
		
		if(!bitmap.isRecycled())
			bitmap.recycle();
	}
	
	/**
	 * Each branch starts one full width or height beyond an edge and ends at the normal position.
	 * With a width of 480, ANIMATION_RIGHT_TO_LEFT runs from x=480 to 0, and a 0.5 second duration
	 * becomes 500 ms.
	 */
	private Animation getAnimation(int animation, int width, int height)
	{
		Animation anim = null;
		
		if(animation == StackControl.ANIMATION_LEFT_TO_RIGHT)
			anim = new TranslateAnimation(-width, 0, 0, 0);
		else if(animation == StackControl.ANIMATION_RIGHT_TO_LEFT)
			anim = new TranslateAnimation(width, 0, 0, 0);
		else if(animation == StackControl.ANIMATION_TOP_TO_BOTTOM)
			anim = new TranslateAnimation(0, 0, -height, 0);
		else if(animation == StackControl.ANIMATION_BOTTOM_TO_TOP)
			anim = new TranslateAnimation(0, 0, height, 0);
		
		anim.setDuration((long)(animationDurationInSeconds * 1000));
		return anim;
	}
	
	private Controller getTopLifeCycleView()
	{
		// Null when the stack is empty or the top item is not a Controller.
		if(items.size() > 0 && items.get(items.size()-1) instanceof Controller)
			return (Controller)items.get(items.size()-1);
		else
			return null;
	}
	
	private void initialize()
	{
		items = new ArrayList<Object>();
		
		pushAnimation = ANIMATION_RIGHT_TO_LEFT;
		popAnimation = ANIMATION_LEFT_TO_RIGHT;
		animationDurationInSeconds = 0.5f;
		
		itemsPresenter = new ItemsPresenter(getContext());
		itemsPresenter.setContainerType(FrameLayout.class);
		addView(itemsPresenter);
	}
	
	private void popToIndex(int index)
	{
		// Counts the items above index. With 4 items and index 1 it is 2, and the loop puts child
		// 3 into views[1] and child 2 into views[0]. Index -1 pops every item.
		final int length = items.size() - index - 1;
		// Nothing is popped at the top item, nor below an empty stack (pop() then gives index -2).
		if(length <= 0 || index < -1)
			return;
		final View[] views = new View[length];
		
		for(int i=items.size()-1;i>=index+1;i--)
		{
			views[i - index - 1] = itemsPresenter.getItemsContainer().getChildAt(i);
			// Items leave the list at once, while their views stay in the container, hidden, until
			// the pop animation ends.
			items.remove(i);
		}
		
		startPopAnimation(views);
	}
	
	private void startPopAnimation(final View[] views)
	{
		for(View view : views)
			view.setVisibility(View.GONE);
		
		createAnimationImage(views[0]);
		final ImageView imageView = animationImageView;
		final Bitmap bitmap = animationBitmap;
		Animation anim = getAnimation(popAnimation, getWidth(), getHeight());
		anim.setAnimationListener(new Animation.AnimationListener()
		{		
			public void onAnimationStart(Animation animation)
			{
			}
			
			public void onAnimationRepeat(Animation animation)
			{
			}
			
			// Resets the popped controllers before their views are detached, then starts the new
			// top item.
			public void onAnimationEnd(Animation animation)
			{
				disposeAnimationImage(imageView, bitmap);
				callOnDestroy(views);
				for(View view : views)
				{
					if(view.getParent() != null)
						((ViewGroup)view.getParent()).removeView(view);
				}
				callOnResumeOfTopItem();
			}
		});
		
		animationImageView.startAnimation(anim);
	}
	
	private void startPushAnimation(final View view)
	{
		createAnimationImage(view);
		final ImageView imageView = animationImageView;
		final Bitmap bitmap = animationBitmap;
		// The real view stays hidden while its snapshot slides in and is shown again when the
		// animation ends.
		view.setVisibility(View.GONE);
		
		Animation anim = getAnimation(pushAnimation, getWidth(), getHeight());
		anim.setAnimationListener(new Animation.AnimationListener()
		{			
			public void onAnimationStart(Animation animation)
			{
			}
			
			public void onAnimationRepeat(Animation animation)
			{
			}
			
			public void onAnimationEnd(Animation animation)
			{
				disposeAnimationImage(imageView, bitmap);
				view.setVisibility(View.VISIBLE);
				callOnResumeOfTopItem();
			}
		});
		
		animationImageView.startAnimation(anim);
	}
	
	public Object[] getItems()
	{
		return items.toArray();
	}
	
	public void pop()
	{
		// Keeps everything below the top. On an empty stack the index is -2, which popToIndex
		// ignores.
		popToIndex(items.size() - 2);
	}
	
	public void pop(int numberOfScreens)
	{
		// With 5 items and 2 screens the index is 2, so items 3 and 4 go. A count equal to the
		// size pops all, and a larger one does nothing.
		popToIndex(items.size() - numberOfScreens - 1);
	}
	
	public void popTo(int screenNumber)
	{
		// screenNumber counts from 1, so popTo(1) keeps only the bottom item.
		popToIndex(screenNumber-1);
	}
	
	public void popTo(Class<?> itemType)
	{
		// Matches the exact runtime class, searching from the bottom. Without a match nothing is
		// popped.
		for(int i=0;i<=items.size()-1;i++)
		{
			if(items.get(i).getClass().equals(itemType))
			{
				popToIndex(i);
				break;
			}
		}
	}
	
	public void popTo(Object item)
	{
		for(int i=0;i<=items.size()-1;i++)
		{
			if(items.get(i) == item)
			{
				popToIndex(i);
				break;
			}
		}
	}
	
	public void push(Object item)
	{
		callOnStopOfTopItem();
		items.add(item);
		itemsPresenter.addView(item, items.size() - 1);
		startPushAnimation(itemsPresenter.getItemsContainer().getChildAt(items.size() - 1));
	}
	
	/**
	 * Sets the duration of the animation in seconds. Default value is half a second.
	 */
	public void setAnimationDuration(float seconds)
	{
		this.animationDurationInSeconds = seconds;
	}
	
	/**
	 * Sets the animation to use when popping a screen. Default value is ANIMATION_LEFT_TO_RIGHT.
	 */
	public void setPopAnimation(int popAnimation)
	{
		if(popAnimation < 0 || popAnimation > 3)
			throw new IllegalArgumentException("popAnimation must be between [0, 3].");
		
		this.popAnimation = popAnimation;
	}
	
	/**
	 * Sets the animation to use when pushing a screen. Default value is ANIMATION_RIGHT_TO_LEFT.
	 */
	public void setPushAnimation(int pushAnimation)
	{
		if(pushAnimation < 0 || pushAnimation > 3)
			throw new IllegalArgumentException("pushAnimation must be between [0, 3].");
		
		this.pushAnimation = pushAnimation;
	}
}
