/*
 * Maps a bottom-tab index to the object shown for that tab: for fragment tabs it reuses the
 * fragment the nav host already shows when that class is the nav graph's start destination, and
 * otherwise builds a fresh instance by reflection. Index 2 returns the app preference object from
 * the Hilt entry point rather than a fragment, and any index not listed falls through to
 * MainDataCallFragment. The controller is read on every invoke, so the result reflects the graph
 * and child fragments at call time.
 */
package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.lorsalio.MainLorsaLioFragment
import com.dradalia.talsaro.datacall.MainDataCallFragment
import com.dradalia.talsaro.fragment.MainBenefitFragment
import com.dradalia.talsaro.fragment.MainErpFragment
import com.dradalia.talsaro.fragment.MainHomeFragment
import com.dradalia.talsaro.fragment.MainPhotoMallFragment
import com.dradalia.talsaro.fragment.MainStoreFragment
import com.dradalia.talsaro.fragment.PodShopFragment
import app.di2.AppComponent
import dagger.hilt.EntryPoints

/**
 * Each instance is bound to one index, so a caller keeps one provider per tab and calls it when
 * the tab's content is needed; the return type is Any because index 2 yields a non-fragment
 * object.
 */
internal class FragmentProvider(
    private val controller: MainBottomNavigationViewController,
    private val fragmentIndex: Int
) : () -> Any {
    override fun invoke(): Any = when (fragmentIndex) {
        // Reuse check: when the graph's start destination display name equals the class's simple
        // name, that fragment is already hosted, so the nav host's first child fragment is
        // returned instead of a second copy; that child must exist and be of this class, because
        // the cast to a non-null type throws otherwise.
        0 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == MainBenefitFragment::class.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainBenefitFragment
        } else {
            // Reflection needs a no-argument constructor on the fragment class; the new instance
            // is not attached anywhere until the caller adds it.
            MainBenefitFragment::class.java.getDeclaredConstructor().newInstance()
        }
        1 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == PodShopFragment::class.java.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as PodShopFragment
        } else {
            PodShopFragment::class.java.getDeclaredConstructor().newInstance()
        }
        3 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == MainHomeFragment::class.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainHomeFragment
        } else {
            MainHomeFragment::class.java.getDeclaredConstructor().newInstance()
        }
        4 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == MainStoreFragment::class.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainStoreFragment
        } else {
            MainStoreFragment::class.java.getDeclaredConstructor().newInstance()
        }
        5 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == MainPhotoMallFragment::class.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainPhotoMallFragment
        } else {
            MainPhotoMallFragment::class.java.getDeclaredConstructor().newInstance()
        }
        6 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == MainErpFragment::class.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainErpFragment
        } else {
            MainErpFragment::class.java.getDeclaredConstructor().newInstance()
        }
        7 -> if (controller.navHostFragment.navController.graph.startDestDisplayName == MainLorsaLioFragment::class.simpleName) {
            controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainLorsaLioFragment
        } else {
            MainLorsaLioFragment::class.java.getDeclaredConstructor().newInstance()
        }
        // Index 2 gives the shared app preference object from the application-level entry point,
        // found through the bottom navigation view's application context.
        2 -> EntryPoints.get(
            controller.bottomNavigationView.context.applicationContext,
            AppComponent::class.java
        ).appPreference
        else -> {
            // Every index not matched above, negative or greater than 7 included, is treated as
            // the data-call tab, with the same reuse-or-create rule.
            if (controller.navHostFragment.navController.graph.startDestDisplayName == MainDataCallFragment::class.simpleName) {
                controller.navHostFragment.childFragmentManager.fragments.getOrNull(0) as MainDataCallFragment
            } else {
                MainDataCallFragment::class.java.getDeclaredConstructor().newInstance()
            }
        }
    }
}
