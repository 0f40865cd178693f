/*
 * Two callbacks, one for a cancel event and one for each new text string.
 */
package com.jalvoto.callback;

public interface TextActionListener {

    void onCancel();

    void onTextChanged(String text);
}
