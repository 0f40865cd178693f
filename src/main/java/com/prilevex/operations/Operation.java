/*
 * Base for actions that start another activity for a result and receive that result back. show
 * keeps the instance in a static slot before starting the activity from the current one; handle
 * passes the result to the stored operation. save and restore carry the slot in a Bundle across
 * activity recreation, which is why the class is Serializable.
 */
package com.prilevex.operations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilevex.Dandelion;

import java.io.Serializable;

public abstract class Operation implements Serializable {

    private static final long serialVersionUID = -5552981573370372500L;

    private static final String STATE_KEY_OPERATION = "Dandelion.Operation";

    private static Operation runningOperation;


    public static void restore(Bundle bundle) {
        if (bundle != null) {
            // Overwrites the slot, with null when the bundle holds no operation.
            runningOperation = (Operation) bundle.getSerializable(STATE_KEY_OPERATION);
        }
    }

    public static void save(Bundle bundle) {
        if (bundle != null) {
            if (runningOperation != null) {
                bundle.putSerializable(STATE_KEY_OPERATION, runningOperation);
            }
        }
    }

    /*
     * pass activity result to running operation
     */
    public static void handle(Intent data, int resultCode) {
        // Cleared before delivery, so each result reaches the operation once.
        if (runningOperation != null) {
            Operation operation = runningOperation;
            runningOperation = null;
            operation.onActivityResult(data, resultCode);
        }
    }


    public void show() {
        // createIntent is called again to start the activity; a null result here means nothing is
        // launched.
        if (createIntent() != null) {
            runningOperation = this;
            Activity currentActivity = Dandelion.getCurrentActivity();
            currentActivity.startActivityForResult(createIntent(), 0);
        }
    }

    protected abstract Intent createIntent();

    public abstract void onActivityResult(Intent data, int resultCode);
}
