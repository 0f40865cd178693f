/*
 * UI-thread step posted after a failed chat login; its run body does nothing.
 */
package com.jalvoto;

class LoginErrorRunnable implements Runnable
{
    final LoginCallback callback;
    
    LoginErrorRunnable(LoginCallback callback)
    {
        this.callback = callback;
    }
    
    public void run()
    {
    }
}
