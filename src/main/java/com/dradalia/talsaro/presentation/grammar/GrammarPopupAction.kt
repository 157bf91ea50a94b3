/*
 * Runs as one function object whose behavior is picked by kind. Kinds 0 and 1 write the outcome of
 * a grammar-check API call into a GrammarCheckViewModel's failedGrammarCheck and hand the result
 * back. Any other kind builds and shows the detail dialog for one Grammar from a
 * GrammarCheckFragment. target and p1 are cast to the types each kind expects, so a mismatched
 * pair throws ClassCastException. The dialog is stored in fragment.alertDialog, which also blocks
 * a second dialog. Tapping the input image sets grammar.isIgnore, and Apply reruns the check on
 * the view model's originContent.
 */
package com.dradalia.talsaro.presentation.grammar

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.grammar.Grammar
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import app.databinding.DialogGrammarDetailBinding
import util.StringHelper

/**
 * Kinds 0 and 1 handle the grammar check API result of a [GrammarCheckViewModel];
 * any other kind opens the detail popup of a [Grammar] in a [GrammarCheckFragment].
 */
class GrammarPopupAction(
    private val target: Any,
    private val kind: Int
) : (Any) -> Any {

    /**
     * Kinds 0 and 1 return p1 unchanged, so the caller keeps the API result; the dialog path
     * returns Unit.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // The bare cast smart-casts target for the rest of this branch and throws if
                // target is another type.
                this.target as GrammarCheckViewModel
                val success = p1 as ApiSuccess<*>
                val suggestedGrammars = target.suggestCheckedContent.value?.suggestedGrammars

                // A missing suggestion list counts as 0.
                var suggestedGrammarsSize = 0
                if (suggestedGrammars != null) {
                    suggestedGrammarsSize = suggestedGrammars.size
                }
                // Only status 400 is posted, as the current suggestion count in text; 3
                // suggestions post "3", and other status codes leave failedGrammarCheck unchanged.
                if (success.statusCode == 400) {
                    target.failedGrammarCheck.value = suggestedGrammarsSize.toString()
                }
                success
            }

            1 -> {
                this.target as GrammarCheckViewModel
                val failure = p1 as ApiFailure
                // Every failure posts the fixed text fail, distinct from the numeric strings the
                // 400 case posts.
                target.failedGrammarCheck.value = "fail"
                failure
            }

            else -> {
                val grammar = p1 as Grammar
                val fragment = this.target as GrammarCheckFragment

                // Returns early while a dialog is still showing, so repeated taps do not stack
                // dialogs.
                if (fragment.alertDialog != null && (fragment.alertDialog)!!.isShowing) {
                    return Unit
                }
                val binding = DialogGrammarDetailBinding.inflate(fragment.layoutInflater)
                // Every etype path below assigns all three, so they are definitely set before use.
                val colorRes: Int
                val badgeRes: Int
                val selectorIconRes: Int
                if (grammar.etype != null) {
                    when (grammar.etype) {
                        "space_spell" -> {
                            colorRes = ColorResourceIds.grammar_space_spelling
                            badgeRes = DrawableResourceIds.button_rounded_rd_100_grammar_space_spell
                            selectorIconRes =
                                DrawableResourceIds.grammar_selector_space_spell
                        }

                        "spell" -> {
                            colorRes = ColorResourceIds.grammar_spelling
                            badgeRes = DrawableResourceIds.button_rounded_rd_100_grammar_spell
                            selectorIconRes = DrawableResourceIds.grammar_selector_spell
                        }

                        "space" -> {
                            colorRes = ColorResourceIds.grammar_space
                            badgeRes = DrawableResourceIds.button_rounded_rd_100_grammar_space
                            selectorIconRes = DrawableResourceIds.grammar_selector_space
                        }

                        "doubt" -> {
                            // doubt reuses the spelling colors but hides the correction area and
                            // shows the doubt confirmation layout with the input text.
                            colorRes = ColorResourceIds.grammar_spelling
                            badgeRes = DrawableResourceIds.button_rounded_rd_100_grammar_spell
                            selectorIconRes =
                                DrawableResourceIds.grammar_selector_spell

                            binding.layoutCorrectSelect.visibility = View.GONE
                            binding.layoutDoubtConfirm.visibility = View.VISIBLE
                            binding.lblDoubtText.text = grammar.input
                        }

                        else -> {
                            // Any unlisted etype, like a null one below, gets the spelling set.
                            colorRes = ColorResourceIds.grammar_spelling
                            badgeRes = DrawableResourceIds.button_rounded_rd_100_grammar_spell
                            selectorIconRes = DrawableResourceIds.grammar_selector_spell
                        }
                    }
                } else {
                    colorRes = ColorResourceIds.grammar_spelling
                    badgeRes = DrawableResourceIds.button_rounded_rd_100_grammar_spell
                    selectorIconRes = DrawableResourceIds.grammar_selector_spell
                }
                // Both images share one selector drawable; their isSelected state, set further
                // down and in the input click listener, decides which look each shows.
                binding.imgInputGrammar.setImageResource(selectorIconRes)
                binding.imgCorrectGrammar.setImageResource(selectorIconRes)
                binding.layoutCorrectGrammar.setBackgroundColor(
                    with(ViewUtils) { fragment.getCompatColor(colorRes) }
                )
                binding.layoutGrammarErrorType.layoutErrorType.setBackgroundResource(
                    badgeRes
                )
                binding.layoutGrammarErrorType.lblErrorType.text =
                    fragment.getErrorType(grammar.etype)
                binding.layoutGrammarErrorType.lblErrorType.setTextColor(
                    with(ViewUtils) { fragment.getCompatColor(ColorResourceIds.white) }
                )

                val alert = DialogBuilder(fragment.requireContext())
                alert.setView(binding.root)

                // The dialog is created before texts and listeners are set; the Apply listener
                // reads fragment.alertDialog when clicked.
                fragment.alertDialog = alert.create()
                if (StringHelper.isNotNull(grammar.input)) {
                    binding.lblInput.text = grammar.input
                }
                if (StringHelper.isNotNull(grammar.output)) {
                    // Trimming drops leading and trailing characters at or below space, which
                    // covers whitespace and control characters.
                    binding.lblCorrect.text = grammar.output.trim { it <= ' ' }
                }

                binding.imgInputGrammar.setOnClickListener {
                    // Marks the suggestion ignored; the two images then show the input selected
                    // and the correction not selected.
                    grammar.isIgnore = true
                    binding.imgInputGrammar.isSelected = grammar.isIgnore
                    binding.imgCorrectGrammar.isSelected = !grammar.isIgnore
                    val errorType = binding.layoutGrammarErrorType
                    // The error-type pill turns neutral; only spell, space and space_spell then
                    // switch badge, label color and border, so doubt and other etypes change only
                    // the background.
                    errorType.layoutErrorType.setBackgroundResource(DrawableResourceIds.button_rounded_rd_100_f0f0f0)
                    when (grammar.etype) {
                        "spell" -> {
                            errorType.imgBadge.setBackgroundResource(DrawableResourceIds.button_badge)
                            errorType.lblErrorType.setTextColor(with(ViewUtils) { fragment.getCompatColor(ColorResourceIds.grammar_spelling) })
                            errorType.layoutErrorRounded.setBackgroundResource(DrawableResourceIds.button_rounded_transparent_border_red_rd_100)
                        }
                        "space" -> {
                            errorType.imgBadge.setBackgroundResource(DrawableResourceIds.button_badge_6734ba)
                            errorType.lblErrorType.setTextColor(with(ViewUtils) { fragment.getCompatColor(ColorResourceIds.grammar_space) })
                            errorType.layoutErrorRounded.setBackgroundResource(DrawableResourceIds.button_rounded_transparent_border_6734ba_rd_100)
                        }
                        "space_spell" -> {
                            errorType.imgBadge.setBackgroundResource(DrawableResourceIds.button_badge_317b9f)
                            errorType.lblErrorType.setTextColor(with(ViewUtils) { fragment.getCompatColor(ColorResourceIds.grammar_space_spelling) })
                            errorType.layoutErrorRounded.setBackgroundResource(DrawableResourceIds.button_rounded_transparent_border_317b9f_rd_100)
                        }
                    }
                }

                // The correction image gets its own listener in mode 0, given the badge resource
                // chosen above.
                binding.imgCorrectGrammar.setOnClickListener(
                    MultiModeClickListener(
                        grammar,
                        binding,
                        badgeRes,
                        fragment,
                        0
                    )
                )

                // Apply closes the dialog and reruns the check on originContent with false as the
                // second argument; analytics records before when the input was kept and after when
                // the correction was chosen.
                binding.lblApply.setOnClickListener {
                    fragment.alertDialog?.dismiss()
                    fragment.viewModel.suggestCorrectGrammars(fragment.viewModel.originContent, false)
                    GoogleAnalyticsTracker.trackEvent("popup", (if (grammar.isIgnore) "before" else "after"), "spellCheckDetail")
                    GoogleAnalyticsTracker.trackEvent("popup", "done", "spellCheckDetail")
                }

                // For an already ignored grammar, the click replays the input listener so the pill
                // opens in its ignored style.
                if (grammar.isIgnore) {
                    binding.imgInputGrammar.performClick()
                }
                // Set in both cases, so the selection matches isIgnore whether or not the click
                // above ran.
                binding.imgInputGrammar.isSelected = grammar.isIgnore
                binding.imgCorrectGrammar.isSelected = !grammar.isIgnore

                (fragment.alertDialog)?.setCancelable(true)
                (fragment.alertDialog)?.setCanceledOnTouchOutside(false)
                (fragment.alertDialog)?.show()
                (fragment.alertDialog)?.setOnCancelListener(
                    GrammarCheckFragmentDismissListener(
                        fragment
                    )
                )

                // Logged once per dialog shown; the early return for an open dialog skips it.
                GoogleAnalyticsTracker.trackEvent("popup", "view", "spellCheckDetail")
                return Unit
            }
        }
    }
}
