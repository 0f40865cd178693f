/*
 * Holds a final reference to a GuanyuWomenActivity and defines no other behavior.
 */
package com.jalvoto;

final class GuanyuHolder
{
    final GuanyuWomenActivity activity;
    
    GuanyuHolder(GuanyuWomenActivity activity)
    {
        this.activity = activity;
    }
    
}
