/*
 * Dismisses the filter popup of JiudianFujinLiebiaoActivity. FilterItemClickListener posts it with
 * a 500 ms delay after a choice.
 */
package com.jalvoto;

class DismissPopupRunnable implements Runnable {

    final FilterItemClickListener listener;

    DismissPopupRunnable(FilterItemClickListener filterListener) {
        listener = filterListener;
    }

    @Override
    public void run() {
        listener.fujinActivity.popupWindow.dismiss();
    }
}
