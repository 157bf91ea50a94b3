/*
 * Page fragment that the adapter places at position 0; all it does here is inflate and keep its
 * PagerLoadingBinding.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.PagerLoadingBinding

class ReadViewPagerFirstFragment : ReadViewPagerFirstBaseFragment()
{
	private lateinit var binding: PagerLoadingBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
	{
		// Passing false leaves attaching the view to the fragment machinery, which places the
		// returned root.
		binding = PagerLoadingBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	companion object {
		/**
		 * The factory takes no arguments, so every instance starts with nothing set.
		 */
		fun newInstance() : ReadViewPagerFirstFragment = ReadViewPagerFirstFragment()
	}
}
