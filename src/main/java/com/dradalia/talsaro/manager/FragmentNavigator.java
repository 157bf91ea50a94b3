/*
 * Drives fragment navigation inside one container view. replaceFragment swaps in a fragment with
 * animations and records it on the back stack, while the other methods inspect, pop, remove or
 * detach entries. init must run before any method that uses the FragmentManager, because only
 * replaceFragment and removeStack check for its absence, and they then do nothing. init also
 * registers a BackStackListener and resets all four animations to the default slides, so custom
 * animations must be set after it.
 */
package com.dradalia.talsaro.manager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dradalia.talsaro.AnimResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.fragment.BaseFragment;

public abstract class FragmentNavigator {
    public FragmentManager fragmentManager;
    public int enterAnimRes;
    public int exitAnimRes;
    public int popEnterAnimRes;
    public int popExitAnimRes;
    /**
     * View id that replaceFragment fills. It is ViewIds.main_container unless the two-argument
     * constructor or setContainId supplies another.
     */
    public int containerId;

    public FragmentNavigator(Context context) {
        this.containerId = ViewIds.main_container;
    }

    public final void replaceFragment(BaseFragment baseFragment) {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            // The tag is the fragment's simple class name, which isAttchedFragment looks up, and
            // the back stack entry is named by toString. commitAllowingStateLoss lets the commit
            // proceed even after the activity's state is saved.
            fragmentManager.beginTransaction().setCustomAnimations(getEnterAnimRes(), getExitAnimRes(), getPopEnterAnimRes(), getPopExitAnimRes()).replace(this.containerId, baseFragment, baseFragment.getClass().getSimpleName()).addToBackStack(baseFragment.toString()).commitAllowingStateLoss();
        }
    }

    public void deleteAttchedFragment(Fragment fragment) {
        this.fragmentManager.beginTransaction().detach(fragment).commitAllowingStateLoss();
    }

    public int getContainId() {
        return this.containerId;
    }

    public int getEnterAnimRes() {
        return this.enterAnimRes;
    }

    public int getExitAnimRes() {
        return this.exitAnimRes;
    }

    public int getPopEnterAnimRes() {
        return this.popEnterAnimRes;
    }

    public int getPopExitAnimRes() {
        return this.popExitAnimRes;
    }

    public void init(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.addOnBackStackChangedListener(new BackStackListener(this));
        this.enterAnimRes = AnimResourceIds.slide_in_right;
        this.exitAnimRes = AnimResourceIds.slide_out_left;
        this.popEnterAnimRes = AnimResourceIds.slide_in_left;
        this.popExitAnimRes = AnimResourceIds.slide_out_right;
    }

    public boolean isAttchedFragment(Fragment fragment) {
        return this.fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName()) != null;
    }

    public boolean isRootFragmentVisible() {
        // True for zero or one entries, so a count of 1 means only the first pushed fragment
        // remains.
        return this.fragmentManager.getBackStackEntryCount() <= 1;
    }

    public void navigateBack(Activity activity) {
        // With an empty back stack the activity itself finishes; otherwise the top entry is popped
        // synchronously.
        if (this.fragmentManager.getBackStackEntryCount() == 0) {
            activity.finish();
        } else {
            this.fragmentManager.popBackStackImmediate();
        }
    }

    public void popAllFragment() {
        int backStackEntryCount = this.fragmentManager.getBackStackEntryCount();
        // popBackStack is asynchronous, so entries keep their indexes while the loop runs. Flag 1
        // is POP_BACK_STACK_INCLUSIVE, which also pops the entry with that id.
        for (int i = 0; i < backStackEntryCount; i++) {
            int id = this.fragmentManager.getBackStackEntryAt(i).getId();
            this.fragmentManager.popBackStack(id, 1);
        }
    }

    public void removeStack(Fragment fragment) {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            try {
                // Removes the fragment, then pops the top back stack entry. Any exception is
                // printed and swallowed.
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                this.fragmentManager.popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setAnimations(int enterAnimRes, int exitAnimRes, int popEnterAnimRes, int popExitAnimRes) {
        this.enterAnimRes = enterAnimRes;
        this.exitAnimRes = exitAnimRes;
        this.popEnterAnimRes = popEnterAnimRes;
        this.popExitAnimRes = popExitAnimRes;
    }

    public void setContainId(int containerId) {
        this.containerId = containerId;
    }

    public FragmentNavigator(Context context, int containerId) {
        this.containerId = containerId;
    }

    public void setNavigationListener(NavigationListener navigationListener) {
    }
}
