/*
 * Click listener that switches LorsaLioNewMainFragment tabs by the index it was built with: 0
 * shows the LorsaLio tab, and any other value, including negatives, shows the news tab.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import android.view.View;

public final class LorsaLioMainClickListener implements View.OnClickListener {
    public final int tab;
    public final LorsaLioNewMainFragment fragment;

    public LorsaLioMainClickListener(LorsaLioNewMainFragment lorsaLioNewMainFragment, int i) {
        this.tab = i;
        this.fragment = lorsaLioNewMainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tab) {
            case 0:
                this.fragment.showLorsaLioTab();
                break;
            default:
                this.fragment.showNewsTab();
                break;
        }
    }
}
