/*
 * Android Handler that holds a GenTuanYouUI reference and overrides no message handling.
 */
package com.jalvoto.ui;

import android.os.Handler;

class GenTuanYouHandler extends Handler {

    final GenTuanYouUI ui;

    GenTuanYouHandler(GenTuanYouUI ui) { this.ui = ui; }
}
