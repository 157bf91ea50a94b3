/*
 * Resolves an index fixed at construction against the activity's ReadViewPagerBinding: 0 gives the
 * pager, 1 the included toolbar and 2 the swipe refresh. Any other index sets result 309 with the
 * activity's intent, finishes the activity and yields Unit.
 */
package com.dradalia.talsaro.presentation.readviewpager

import app.databinding.ReadViewPagerBinding

class ReadViewPagerBaseActivityAccessor(private val activity: ReadViewPagerBaseActivity, private val index: Int) : () -> Any?
{
	override fun invoke() : Any? = when(index)
	{
		0 -> {(activity.binding as ReadViewPagerBinding).viewpager}
		1 -> {(activity.binding as ReadViewPagerBinding).includedToolbar.toolbar}
		2 -> {(activity.binding as ReadViewPagerBinding).swipeRefresh}
		else -> {activity.setResult(309, activity.intent); activity.finish()}
	}
}
