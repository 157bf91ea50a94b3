/*
 * Backs a fixed three-page ViewPager2. Position 0 is the first fragment, position 2 is the last
 * fragment, and position 1 is the fragment supplied to the constructor.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReadViewPagerAdapter2(activity: FragmentActivity, val fragment: Fragment) : FragmentStateAdapter(activity)
{
	override fun createFragment(position: Int) : Fragment = when(position)
	{
		0 -> ReadViewPagerFirstFragment.newInstance()
		2 -> ReadViewPagerLastFragment.newInstance()
		else -> fragment
	}
	/**
	 * The three pages match the three branches in createFragment.
	 */
	override fun getItemCount() : Int = 3
}
