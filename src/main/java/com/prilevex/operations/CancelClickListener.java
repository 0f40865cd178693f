package com.prilevex.operations;

import android.view.View;

/**
 * Called, when the user cancels the file selection
 */
class CancelClickListener implements View.OnClickListener {

    final FileDialog dialog;

    CancelClickListener(FileDialog fileDialog) {
        this.dialog = fileDialog;
    }

    @Override
    public void onClick(View v) {
        
        // Closes only the create panel; the dialog stays open.
        dialog.showSelectLayout(v);
    }

}
