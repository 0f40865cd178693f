/*
 * Common base for the app's screens. On create and on resume it registers itself with UiHelper as
 * the current activity. On create it also caches the input method manager and layout inflater and
 * records the screen size in static fields. Saved state, restored state and activity results are
 * all forwarded to Operation, so subclasses that override these callbacks must call super to keep
 * that flow. The back key finishes the screen unless it is hosted in a TabActivity.
 */
package com.jalvoto;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvoto.tools.ScreenUtils;
import com.prilevex.operations.Operation;
import com.prilevex.facade.UiHelper;

public class BaseActivity extends FragmentActivity
{
	private InputMethodManager inputMethodManager;
	/**
	 * Static, so every screen shares them, and they hold the size measured by the most recently
	 * created instance.
	 */
	public static int deviceWidth,deviceHeight;
	public Handler baseHandler = new BaseActivityHandler(BaseActivity.this);
	protected LayoutInflater layoutInflater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		UiHelper.setCurrentActivity(this);
		initInputManager();
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		deviceWidth = ScreenUtils.getScreenWidth(BaseActivity.this);
		deviceHeight = ScreenUtils.getScreenHeight(BaseActivity.this);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		UiHelper.setCurrentActivity(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		
		// Operation writes into the same bundle after the framework has saved its own state, and
		// onRestoreInstanceState hands that bundle back to Operation.restore.
		Operation.save(outState);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		
		Operation.restore(savedInstanceState);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is handed to Operation with only the returned intent and result code,
		// whatever request code it came from.
		Operation.handle(data,resultCode);
	}
	
	private void initInputManager()
	{
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	public void toggleKeyBoard()
	{
		if(inputMethodManager!=null)
		{
			try 
			{
				if(inputMethodManager.isActive())
				{
					inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
				else
				{
					inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}catch (Exception e) {}
		}
	}
	
	public void showKeyBoard()
	{
		if(inputMethodManager!=null)
		{
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	public void hideKeyBoard() 
	{
		if(inputMethodManager!=null && inputMethodManager.isActive())
		{	
			try
			{
				View currFocusView = BaseActivity.this.getCurrentFocus();
				if(currFocusView!=null) inputMethodManager.hideSoftInputFromWindow(currFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			catch (Exception e)       
			{
				e.printStackTrace();
			}
		}
	}
	
	public boolean isKeyBoardOpen()
	{
		// isActive without a view argument reports whether any view is active for the input
		// method, so this can be true while no keyboard is shown.
		return inputMethodManager !=null && inputMethodManager.isActive();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Inside a TabActivity the key goes to default handling. Otherwise the keyboard is hidden
		// first and the screen finished, consuming the event.
		if (keyCode == KeyEvent.KEYCODE_BACK && !(this.getParent() instanceof TabActivity))
		{
			hideKeyBoard();
			finish();return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		baseHandler.removeCallbacksAndMessages(null);
	}
}
