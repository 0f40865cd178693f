/*
 * Three callbacks: text changes reported together with the EditText or TextView that produced
 * them, and a clear event with no arguments.
 */
package com.jalvoto.callback;

import android.widget.EditText;
import android.widget.TextView;

public interface TextInputListener {
    void onEditTextChanged(EditText editText, String text); // EditText 输入变化

    void onTextViewChanged(TextView textView, String text); // TextView 文本变化

    void onClear(); // 清空输入

}
