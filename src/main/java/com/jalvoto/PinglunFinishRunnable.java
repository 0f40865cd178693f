/*
 * Finishes the rating screen, reaching it through the submit callback, that callback's click
 * listener and the listener's activity.
 */
package com.jalvoto;

class PinglunFinishRunnable implements Runnable {
	final PinglunSubmitCallback listener;
	  PinglunFinishRunnable(PinglunSubmitCallback l) {
	     listener = l;
	  }
	 @Override
     public void run() {
		 listener.listener.activity.finish();
	  }

}
