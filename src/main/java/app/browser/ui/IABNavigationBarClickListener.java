/*
 * Forwards a click to one of several static IABNavigationBar handlers: each instance captures a
 * bar and an action code when it is built, and onClick passes that bar and the clicked view to the
 * handler that the code selects.
 */
package app.browser.ui;

import android.view.View;

import com.kakao.adfit.common.inappbrowser.widget.IABNavigationBar;

public final class IABNavigationBarClickListener implements View.OnClickListener {
    public final int action;
    public final IABNavigationBar navigationBar;

    public IABNavigationBarClickListener(IABNavigationBar nav, int action) {
        this.action = action;
        this.navigationBar = nav;
    }

    // Routes the click to the navigation bar handler selected by action.
    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 each have their own handler, and any other code, negatives included, falls
        // to the default, so every action value reaches some handler.
        switch (action) {
            case 0: IABNavigationBar.k(navigationBar, view); break;
            case 1: IABNavigationBar.n(navigationBar, view); break;
            case 2: IABNavigationBar.l(navigationBar, view); break;
            case 3: IABNavigationBar.p(navigationBar, view); break;
            case 4: IABNavigationBar.m(navigationBar, view); break;
            case 5: IABNavigationBar.i(navigationBar, view); break;
            case 6: IABNavigationBar.j(navigationBar, view); break;
            default: IABNavigationBar.o(navigationBar, view); break;
        }
    }
}
