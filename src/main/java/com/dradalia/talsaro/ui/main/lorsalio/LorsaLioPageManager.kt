/*
 * Switches the container between the lorsalio list fragment and the news fragment. It remembers
 * the fragment now shown so that visibility and data-change calls can be forwarded to it.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.content.Context
import android.os.Bundle
import com.dradalia.talsaro.fragment.BaseFragment
import com.dradalia.talsaro.manager.FragmentNavigator

class LorsaLioPageManager(context: Context, containerViewId: Int) :
    FragmentNavigator(context, containerViewId) {

    /**
     * Null until one of the start methods runs; until then, notifyDataChanged and onVisible do
     * nothing.
     */
    var currentFragment: BaseFragment? = null

    fun notifyDataChanged() {
        currentFragment?.notifyDataChanged()
    }

    fun onVisible(isVisible: Boolean) {
        currentFragment?.onVisible(isVisible)
    }

    fun startLorsaLioFragment() {
        val fragment = LorsaLioNewFragment()
        // Set before replaceFragment, so forwarded calls reach the new fragment even before its
        // transaction completes.
        currentFragment = fragment
        fragment.apply {
            if (isAttchedFragment(this)) deleteAttchedFragment(this)
            val bundle = Bundle()
            // The menu argument, with the value notification, is attached before replaceFragment
            // so the fragment can read it from its arguments.
            bundle.putString("menu", "notification")
            arguments = bundle
        }
        replaceFragment(fragment)
    }

    fun startNewsFragment() {
        val fragment = NewsFragment()
        currentFragment = fragment
        replaceFragment(fragment)
    }

}
