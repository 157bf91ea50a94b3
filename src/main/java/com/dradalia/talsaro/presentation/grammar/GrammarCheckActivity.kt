/*
 * Takes text passed in the starting intent and hands it, together with the caller name, to a
 * navigation graph as its start arguments. When the text is absent, it shows a toast, returns a
 * cancelled result and finishes without building the graph. The fragment running in that graph
 * later sets this activity's result and finishes it.
 */
package com.dradalia.talsaro.presentation.grammar

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.findNavController
import com.dradalia.talsaro.NavGraphIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper
import app.databinding.GrammarActivityBinding

class GrammarCheckActivity : GrammarCheckActivityBase<GrammarActivityBinding>() {
	companion object {
		const val REQUEST_GRAMMAR_CHECK = 500
	}
	
	override val bindingInflater: (LayoutInflater) -> GrammarActivityBinding
		get() = GrammarActivityBinding::inflate
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.grammar_check)
		
		// Returning right after finish keeps the navigation graph from being set up for an
		// activity that is already closing.
		if (StringHelper.isNull(intent.getStringExtra("content"))) {
			showToast(StringResourceIds.no_error_grammar_check)
			setResult(Activity.RESULT_CANCELED)
			finish()
			return
		}
		
		val bundle = Bundle()
		bundle.putString("content", intent.getStringExtra("content"))
		bundle.putString("fromActivity", intent.getStringExtra("fromActivity"))
		// Passing the bundle to setGraph gives the start destination content and fromActivity as
		// its arguments, which the fragment reads through navArgs.
		findNavController(ViewIds.grammarCheckNavHost).setGraph(
			NavGraphIds.grammar_check_nav_graph, bundle)
	}
}
