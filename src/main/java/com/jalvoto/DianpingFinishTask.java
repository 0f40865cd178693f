/*
 * Closes the review screen; DianpingSubmitCallback runs it after the success message.
 */
package com.jalvoto;

class DianpingFinishTask implements Runnable{
	final DianpingSubmitCallback owner;
	DianpingFinishTask(DianpingSubmitCallback datback){
		owner = datback;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}
