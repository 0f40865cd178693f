/*
 * Runnable that displays a given hot-sell model, or calls loadHotSell on the fragment when it was
 * built with null.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.ShouyetemaiSM;

class ShouyeTemaiTask implements Runnable {

    final ShouyetemaiSM sm;
    final ShouyeFragment fragment;

    @Override
    public void run() {
        if (sm != null)
            fragment.showHotSell(sm);
        else
            fragment.loadHotSell();
    }

    ShouyeTemaiTask(ShouyeFragment fragment, ShouyetemaiSM sm) {
        this.fragment = fragment;
        this.sm = sm;
    }
}
