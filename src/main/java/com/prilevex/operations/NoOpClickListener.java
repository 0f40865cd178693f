package com.prilevex.operations;

import android.content.DialogInterface;

/**
 * empty implementation of an OK button to close the alert dialog warning
 * that it was not possible to read a folder
 */
class NoOpClickListener implements android.content.DialogInterface.OnClickListener {

    final FileDialog dialog;

    /**
     * The alert's positive button already dismisses it, so onClick needs no body.
     */
    NoOpClickListener(FileDialog fileDialog) {
        dialog = fileDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
