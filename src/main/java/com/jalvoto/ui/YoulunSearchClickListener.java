/*
 * Opens SousuoHouActivity for a tapped view, passing the view's tag as the "dizhi" extra.
 */
package com.jalvoto.ui;

import android.content.Intent;
import android.view.View;

import com.jalvoto.SousuoHouActivity;

class YoulunSearchClickListener implements View.OnClickListener {

    final YoulunUI ui;

    YoulunSearchClickListener(YoulunUI ui) { this.ui = ui; }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ui.getContext(), SousuoHouActivity.class);
        // The view must carry a tag; its toString() is what the next screen receives.
        intent.putExtra("dizhi", view.getTag().toString());
        ui.getContext().startActivity(intent);
    }
}
