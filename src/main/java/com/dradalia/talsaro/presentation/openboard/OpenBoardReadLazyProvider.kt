/*
 * For action 0, returns the binding's rvContent, throwing if the binding isn't an
 * OpenBoardReadFragmentBinding or rvContent is null; any other action builds a new
 * OpenBoardReadAdapter.
 */
package com.dradalia.talsaro.presentation.openboard

import app.databinding.OpenBoardReadFragmentBinding

class OpenBoardReadLazyProvider(
	private val outerThis: OpenBoardReadFragment,
	/**
	 * 작업 타입(0.RecyclerView, 그 외.OpenBoardReadAdapter)
	 */
	private val action: Int): Function0<Any> {
	
	override fun invoke(): Any {
	    when(action) {
	        0 -> {
				val binding = outerThis.binding as OpenBoardReadFragmentBinding
	            return binding.rvContent!!
		    }
			
	        else -> {
				return OpenBoardReadAdapter(outerThis)
		    }
	    }
	}
	
}
