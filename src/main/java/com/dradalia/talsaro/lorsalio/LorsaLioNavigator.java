/*
 * Switches a container between the LorsaLio list and the event screen, and forwards host callbacks
 * to whichever fragment was shown last. Each start method creates a new fragment, records it in
 * currentFragment and swaps it in with replaceFragment. The forwarding methods do nothing until a
 * start method has run.
 */
package com.dradalia.talsaro.lorsalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dradalia.talsaro.fragment.BaseFragment;
import com.dradalia.talsaro.fragment.EventFragment;
import com.dradalia.talsaro.manager.FragmentNavigator;

public final class LorsaLioNavigator extends FragmentNavigator {
    public BaseFragment currentFragment;
    public LorsaLioNavigator(Context context, int containerId) {
        super(context);
        // containerId is inherited from FragmentNavigator and is set only after the super
        // constructor returns.
        this.containerId = containerId;
    }

    public void notifyDataChanged() {
        if (currentFragment != null) {
            currentFragment.notifyDataChanged();
        }
    }

    public void onMainActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentFragment != null) {
            currentFragment.onFragmentResult(requestCode, resultCode, data);
        }
    }

    public void onVisible(boolean isVisible) {
        if (currentFragment != null) {
            currentFragment.onVisible(isVisible);
        }
    }

    public void startLorsaLioFragment() {
        LorsaLioFragment lorsaLioFragment = LorsaLioFragment.Companion.newInstance();

        if (lorsaLioFragment != null) {
            currentFragment = lorsaLioFragment;
        }

        // deleteAttchedFragment runs only when isAttchedFragment reports this instance, and it
        // runs before the arguments are set.
        if(isAttchedFragment(lorsaLioFragment)){
            deleteAttchedFragment(lorsaLioFragment);
        }

        Bundle bundle = new Bundle();
        // The list fragment receives menu set to notification, while startNewsFragment passes no
        // arguments.
        bundle.putString("menu", "notification");
        lorsaLioFragment.setArguments(bundle);
        replaceFragment(lorsaLioFragment);
    }

    public void startNewsFragment() {
        EventFragment eventFragment = EventFragment.Companion.newInstance();

        if (eventFragment != null) {
            currentFragment = eventFragment;
        }

        replaceFragment(eventFragment);
    }
}
