/*
 * Click handler that closes the hotel introduction screen by finishing its activity.
 */
package com.jalvoto;

import android.view.View;

class HotelIntroCloseListener implements View.OnClickListener {
    final ZiYouXing_JiuDianJieShaoActivity activity;
    HotelIntroCloseListener(ZiYouXing_JiuDianJieShaoActivity a){activity=a;}
	        @Override
	        public void onClick(View view) {
	            activity.finish();
	        }
	    }
