/*
 * Runnable that shows a given suggestion model on the fragment, or calls loadSuggestions when it
 * was built with null.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.ShouyewanyouhaopingSM;

class ShouyeSuggestTask implements Runnable {

    final ShouyewanyouhaopingSM sm;
    final ShouyeFragment fragment;

    @Override
    public void run() {
        if (sm != null)
            fragment.showSuggestions(sm);
        else
            fragment.loadSuggestions();
    }

    ShouyeSuggestTask(ShouyeFragment fragment, ShouyewanyouhaopingSM sm) {
        this.fragment = fragment;
        this.sm = sm;
    }
}
