/*
 * Android view helpers. They walk up to the topmost View ancestor, build a view reflectively from
 * its Context constructor, and inflate a layout into a container, either whole or by moving the
 * layout root's children across.
 */
package com.prilevex.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class ViewUtil {
	public static View findRoot(View view) {
		// Stops when the parent is not a View, such as the window root or null for a detached
		// view, so the result is the highest View in the chain.
		while (view.getParent() instanceof View) {
			view = (View) view.getParent();
		}

		return view;
	}
	
	public static View createView(Class<?> clazz, Context context){
		View view = null;
		try {
			// Only a public constructor taking exactly a Context is used. Any failure, including a
			// missing constructor or a class that is not a View, is printed, and null is returned.
			Constructor<?> constructor = clazz.getConstructor(new Class[] { Context.class });
		    view = (View) constructor.newInstance(context);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return view;
	}
	
	public static void inflateInto(ViewGroup container, int layoutId){
		LayoutInflater layoutInflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a container given as root, inflate attaches the inflated tree to it as a single
		// child.
		layoutInflater.inflate(layoutId, container);
	}
	
	public static void inflateChildrenInto(ViewGroup container, int layoutId){
		LayoutInflater layoutInflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is false, so the container supplies layout params while the layout root
		// stays detached; that root must be a ViewGroup or the cast throws.
		ViewGroup v = (ViewGroup)layoutInflater.inflate(layoutId, container, false);
		// Children are copied out first because they are detached from the wrapper before any is
		// added to the container.
		ArrayList<View> views = new ArrayList<View>();
		for (int i = 0; i <= v.getChildCount() - 1; i++)
      	  views.add(v.getChildAt(i));
		// A view that still has a parent cannot be added elsewhere, so all children are detached
		// here; the wrapper itself is then dropped.
		v.removeAllViews();
		for(View child: views)
			container.addView(child);
	}
}
