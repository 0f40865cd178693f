package com.jalvoto.callback;

/**
 * Both methods must be implemented; a lambda cannot satisfy this interface.
 */
public interface ValueListener {
    /**
     * 左右两个数值变化
     * @param leftV  左侧数值
     * @param rightV 右侧数值
     */
    void onRangeChanged(int leftV, int rightV);

    void onTextChanged(String rangeValue);


}
