/*
 * Drives the resend-code button's countdown. Each run decrements secondsLeft, shows the new value
 * and reposts itself one second later through the activity's handler, until the count reaches
 * zero.
 */
package com.jalvoto;

/**
 * 倒计时运行器。
 * 每秒递减一次并更新按钮文字。
 */
class CountdownRunnable implements Runnable {

    private final Zhuce_WangjimimaActivity countdownActivity;

    CountdownRunnable(Zhuce_WangjimimaActivity activity) {
        this.countdownActivity = activity;
    }

    @Override
    public void run() {
        // For example, starting from secondsLeft 60 the label first reads 59. At 0 the loop stops
        // reposting and the label returns to its original text.
        if (countdownActivity.secondsLeft > 0) {
            countdownActivity.secondsLeft--;
            countdownActivity.tv_yanzhengma.setText("重新获取(" + countdownActivity.secondsLeft + "s)");
            countdownActivity.handler.postDelayed(this, 1000);
        } else {
            countdownActivity.tv_yanzhengma.setText("获取验证码");
        }
    }

}
