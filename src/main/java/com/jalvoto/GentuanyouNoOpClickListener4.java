/*
 * Click listener that holds the Gentuanyou activity; onClick is empty, so a click on its view does
 * nothing.
 */
package com.jalvoto;

import android.view.View;

class GentuanyouNoOpClickListener4 implements View.OnClickListener {
    private final Jibenxinxi_GentuanyouActivity activity;

    GentuanyouNoOpClickListener4(Jibenxinxi_GentuanyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
