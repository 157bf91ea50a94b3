/*
 * Shows the text under check with each suggested correction highlighted, and hands the corrected
 * text back to the caller. The view model is initialized from the navigation arguments and then
 * emits UI events, which onUiEvent turns into styled text, a summary count, a toast or a delivered
 * result. For an ApplyCorrectGrammar event, the checked content and a map of correction ranges go
 * out either as a fragment result or as an activity result, and the screen then closes. Tapping a
 * highlighted word opens a dialog naming its error type, and alertDialog is shared so that only
 * one such dialog stays open.
 */
package com.dradalia.talsaro.presentation.grammar

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.grammar.Grammar
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.StableConstants
import util.StringHelper
import app.databinding.GrammarCheckBinding

class GrammarCheckFragment : GrammarCheckFragmentBase<GrammarCheckBinding, GrammarCheckViewModel>() {
	override val viewModel by viewModels<GrammarCheckViewModel>()
	
	private val navArgs: GrammarCheckFragmentArgs by navArgs()
	
	/**
	 * The shared confirm menu is reused with its item retitled, and menuItemSelected matches that
	 * same ViewIds.menu_confirm id.
	 */
	override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
		menuInflater.inflate(MenuIds.menu_confirm, menu)
		menu.findItem(ViewIds.menu_confirm).setTitle(StringResourceIds.application)
	}
	
	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> GrammarCheckBinding = GrammarCheckBinding::inflate
	
	
	/**
	 * Holds the last error-type dialog so the next tap can dismiss it before opening another; it
	 * is null until the first tap.
	 */
	var alertDialog: AlertDialog? = null
	
	
	/**
	 * Maps a Grammar's etype code to a label: "space_spell" gives the spelling-and-spacing label,
	 * and any unknown code falls back to the spacing label, the same as "space".
	 */
	fun getErrorType(etype: String): String {
		if (etype == "space") {
			return requireNotNull(getString(StringResourceIds.grammar_error_type_spacing))
		}
		else if (etype == "space_spell") {
			return requireNotNull(getString(StringResourceIds.grammar_error_type_spelling_spacing))
		}
		else if (etype == "spell") {
			return requireNotNull(getString(StringResourceIds.grammar_error_type_spelling))
		}
		else if (etype == "doubt") {
			return requireNotNull(getString(StringResourceIds.grammar_error_type_spelling_doubt))
		}
		else {
			return requireNotNull(getString(StringResourceIds.grammar_error_type_spacing))
		}
	}
	
	
	override fun initializeViews() {
		viewModel.updateToolbarCapWords(getString(StringResourceIds.grammar_check))
		
		// This repeats the activity's check because navArgs.content is the value the view model is
		// later initialized with.
		if (StringHelper.isNull(navArgs.content)) {
			showToast(StringResourceIds.no_error_grammar_check)
			handleOnBackPressed()
			return
		}
	}
	
	
	override suspend fun viewModelInitialize() {
		// fromActivity is read back from the view model when a result is delivered, to choose
		// between a fragment result and an activity result.
		viewModel.initialize(navArgs.fromActivity, navArgs.content)
	}
	
	
	/**
	 * Only the confirm item is handled; its return value comes straight from applyCorrectGrammar,
	 * and any other item reports false.
	 */
	override fun menuItemSelected(menuItem: MenuItem): Boolean {
		return when (menuItem.itemId) {
			ViewIds.menu_confirm -> {
				viewModel.applyCorrectGrammar()
			}
			
			else -> {
				false
			}
		}
	}
	
	override suspend fun onUiEvent(event: StableConstants) {
		when (event) {
			is SuggestCheckedContent -> {
				val checkedContent = event.checkedContent
				val suggestedGrammars = event.suggestedGrammars
				// Every suggestion adds spans to this one builder over the checked text, so
				// newStart and newEnd must be offsets into checkedContent, with the end exclusive.
				val ssb = SpannableStringBuilder(checkedContent)
				
				for (suggestedGrammar in suggestedGrammars) {
					val errRes = GrammarErrorRes.getErrorRes(suggestedGrammar, true)
					val fgColor = errRes.resTextColor
					// The color resource is resolved to a color int once and reused by the text,
					// badge and click spans.
					val fgColor2 = with(ViewUtils) { this@GrammarCheckFragment.getCompatColor(fgColor) }
					val badgeIcon = errRes.badgeIcon
					
					val newStart = suggestedGrammar.newStart
					val newEnd = suggestedGrammar.newEnd
					
					ssb.setSpan(
						BackgroundColorSpan(with(ViewUtils) { this@GrammarCheckFragment.getCompatColor(ColorResourceIds.gray_1) }),
						newStart,
						newEnd,
						0
					)
					ssb.setSpan(ForegroundColorSpan(fgColor2), newStart, newEnd, 0)
					
					// Badge on the first character of the suggested word
					ssb.setSpan(
						BadgeSpan(
							requireContext(),
							fgColor2,
							ColorResourceIds.gray_1,
							badgeIcon
						),
						newStart,
						newStart + 1,
						0
					)
					
					// This span covers only the last character, pairing with the badge on the
					// first: a range of 4 to 9 puts the badge on 4 to 5 and the rounded end on 8
					// to 9.
					ssb.setSpan(
						RoundedBackgroundSpan(
							requireContext(),
							ColorResourceIds.gray_1
						), newEnd - 1, newEnd, 0
					)
					
					// Shows the error type of the tapped word
					val grammarPopupAction = { clickedGrammar: Grammar ->
						alertDialog?.dismiss()
						alertDialog = AlertDialog.Builder(requireContext())
							.setMessage(getErrorType(clickedGrammar.etype))
							.show()
					}
					// The clickable span carries its own suggestion, so the popup receives the
					// Grammar that was tapped.
					ssb.setSpan(
						GrammarClickableSpan(
							suggestedGrammar,
							fgColor2,
							grammarPopupAction
						), newStart, newEnd, 0
					)
					
					// The size drops to 90%.
					ssb.setSpan(RelativeSizeSpan(0.9.toFloat()), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				binding.lblGrammarContent.setText(ssb)
				// Without LinkMovementMethod the TextView would not route taps to the clickable
				// spans.
				binding.lblGrammarContent.setMovementMethod(LinkMovementMethod.getInstance())
			}
			
			is NoSuggestContent -> {
				val content = event.content
				
				binding.lblGrammarContent.setText(content)
			}
			
			is SuggestedSummary -> {
				val suggestedCountString = event.suggestedCount
				
				// The count is formatted into the summary text and also passed as its own string,
				// with the red color resource, to StringHelper.makeSpannableString.
				binding.lblResultGrammarCheck.text = StringHelper.makeSpannableString(
					requireActivity(),
					getString(
						StringResourceIds.result_of_grammar_check_count,
						suggestedCountString
					),
					ColorResourceIds.kidsnotered,
					-1,
					suggestedCountString.toString()
				)
			}
			
			is ApplyCorrectGrammar -> {
				val suggestedGrammars = event.suggestedGrammars
				val checkedContent = event.checkedContent
				val fromActivity = viewModel.fromActivity
				// The teacher cheers fragment sits in the same navigation graph and gets its result
				// through the fragment result API; a caller that started GrammarCheckActivity (the
				// teacher cheers activity too) gets an activity result.
				if (fromActivity == "TeacherCheersActivity" && activity !is GrammarCheckActivity) {
					val bundle = bundleOf("correct" to checkedContent)
					if (suggestedGrammars.isNotEmpty()) {
						// Start index -> end index of each applied correction
						val suggestedWordIndexMap = HashMap<Int, Int>()
						for (suggestedGrammar in suggestedGrammars) {
							// Ignored suggestions and ones with a -1 offset are left out. A later
							// suggestion with the same start overwrites the earlier one, so ranges
							// 3 to 7 and 10 to 12 give {3=7, 10=12}.
							if (!suggestedGrammar.isIgnore) {
								val newStart = suggestedGrammar.newStart
								val newEnd = suggestedGrammar.newEnd
								if (newStart != -1 && newEnd != -1) {
									suggestedWordIndexMap[newStart] = newEnd
								}
							}
						}
						// The index key is added only when there are suggestions, so a receiver
						// has to treat it as optional.
						bundle.putSerializable("index", suggestedWordIndexMap)
					}
					
					// The result is posted under the "grammarCheck" key before going back, for a
					// listener registered on that key.
					setFragmentResult("grammarCheck", bundle)
					handleOnBackPressed()
				}
				else {
					val resultIntent = Intent()
					resultIntent.putExtra("correct", checkedContent)
					if (suggestedGrammars.isNotEmpty()) {
						// Start index -> end index of each applied correction
						val suggestedWordIndexMap = HashMap<Int, Int>()
						for (suggestedGrammar in suggestedGrammars) {
							if (!suggestedGrammar.isIgnore) {
								val newStart = suggestedGrammar.newStart
								val newEnd = suggestedGrammar.newEnd
								if (newStart != -1 && newEnd != -1) {
									suggestedWordIndexMap[newStart] = newEnd
								}
							}
						}
						// The HashMap travels as a Serializable extra.
						resultIntent.putExtra("index", suggestedWordIndexMap)
					}
					
					// The result is set before finish so that RESULT_OK with the intent reaches
					// whoever started the activity.
					requireActivity().setResult(Activity.RESULT_OK, resultIntent)
					
					requireActivity().finish()
				}
			}
			
			is GrammarCheckNavigation -> {
				// This event only shows a toast; any other event type is ignored.
				showToast(StringResourceIds.toast_can_select_original_or_corrected)
			}
			
			else -> {
			}
		}
	}
}
