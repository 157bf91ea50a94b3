/*
 * Page fragment that the adapter places at position 2; it only inflates
 * FragmentReadViewPagerLastBinding and keeps it for later access.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.FragmentReadViewPagerLastBinding

class ReadViewPagerLastFragment : ReadViewPagerLastBaseFragment()
{
	private lateinit var binding: FragmentReadViewPagerLastBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
	{
		// The view is not attached to the container here; the returned root is placed by the
		// fragment framework.
		binding = FragmentReadViewPagerLastBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	companion object {
		/**
		 * The factory takes no arguments, so no Bundle is set on the new fragment.
		 */
		fun newInstance() : ReadViewPagerLastFragment = ReadViewPagerLastFragment()
	}
}
