/*
 * Runnable that finishes the given reservation activity each time it is run.
 */
package com.jalvoto;

class BookingFinishRunnable implements Runnable {
    final ZiYouXing_YuDingActivity activity;
    BookingFinishRunnable(ZiYouXing_YuDingActivity a){activity=a;}
	        @Override
	        public void run() {
	        	activity.	finish();
	        }
	    }
