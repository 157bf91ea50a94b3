package com.dradalia.talsaro.presentation.readviewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.FragmentReadViewPagerLastBinding

class ReadViewPagerLastFragment : ReadViewPagerLastBaseFragment()
{
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
	{
		// Inflates the layout for the last pager slot.
		binding = FragmentReadViewPagerLastBinding.inflate(inflater, container, false)
		return binding.getRoot()
	}
	
	companion object {
		fun newInstance() : ReadViewPagerLastFragment = ReadViewPagerLastFragment()
	}
}
