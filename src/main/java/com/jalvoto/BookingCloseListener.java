/*
 * Lifecycle listener for the product booking screen that finishes the activity when onStop2 is
 * called; onStart2 and onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class BookingCloseListener implements LifecycleListener {
    final ZiYouXing_ChanPinYuDingActivity activity;
    BookingCloseListener(ZiYouXing_ChanPinYuDingActivity a){activity=a;}
	        @Override
	        public void onStart2() {
	        }

	        @Override
	        public void onStop2() {
				activity.finish();
	        }

	        @Override
	        public void onRefresh() {
	        }

	    }
