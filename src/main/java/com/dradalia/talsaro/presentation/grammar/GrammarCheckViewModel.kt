/*
 * Runs a remote grammar check on the user's text, rewrites that text with the suggested fixes, and
 * tells the screen what to show through fired events. `initialize` must be called first: it stores
 * the source screen and the original text, then starts `apiGrammarCheck`. On success the returned
 * sentences are kept in `sentences`. The private `suggestCorrectGrammars` rebuilds
 * `checkedContent` and `suggestedGrammars` from that list. `showCheckResult`,
 * `showGrammarDescToast` and `applyCorrectGrammar` all read that shared state, so they only make
 * sense after a successful response.
 */
package com.dradalia.talsaro.presentation.grammar

import androidx.lifecycle.viewModelScope
import analytics.GoogleAnalyticsTracker
import board.cache.AppPreference
import com.talsaro.data.model.grammar.Grammar
import com.talsaro.data.model.grammar.GrammarChecker
import com.talsaro.data.model.grammar.Sentence
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.GrammarCheckService
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper

class GrammarCheckViewModel @Inject constructor(
    private val grammarCheckRepository: GrammarCheckService,
    private val pref: AppPreference
) : BaseViewModel() {
    /**
     * Limits the description popup to once per ViewModel session; it is reset only by
     * `initialize`.
     */
    var isShownToastPopup = false
    var originContent: String = ""
    var checkedContent: String = ""
        private set
    var fromActivity: String = ""
    /**
     * Errors applied to `checkedContent` in the last rebuild, each with `newStart` and `newEnd`
     * set to its span in the corrected text.
     */
    private val suggestedGrammars: ArrayList<Grammar> = ArrayList()
    /**
     * Sentences from the last successful response; they are reused when suggestions are rebuilt
     * later without calling the API again.
     */
    private val sentences: ArrayList<Sentence> = ArrayList()

    fun apiGrammarCheck() {
        viewModelScope.launch {
            // Loading starts before the request, and each outcome ends it with `loadingCompleted`
            // (true or false).
            loadingStart(-1)

            val data = HashMap<String, Any>()
            data["query"] = originContent

            grammarCheckRepository.grammarCheck(data)
                .onSuccess { response ->
                    loadingCompleted(true)

                    // Old sentences are dropped even if the body is not a `GrammarChecker`; in
                    // that case no result events are fired.
                    sentences.clear()
                    val body = response.body as? GrammarChecker
                    if (body != null) {
                        val sentencs: ArrayList<Sentence>? = body.sentences
                        if (sentencs != null && sentencs.isNotEmpty()) {
                            sentences.addAll(sentencs)
                        }
                        // The first pass never trims outputs; only `applyCorrectGrammar` rebuilds
                        // with trimming.
                        suggestCorrectGrammars(originContent, sentences, false)
                        showGrammarDescToast()
                        showCheckResult(originContent)
                    }
                }
                .onFailure {
                    loadingCompleted(false)
                    showToast(R.string.error_grammar_check)
                    true
                }
        }
    }

    /**
     * Rebuilds the corrected text from `originContent`, honouring each grammar's current
     * `isIgnore` choice and trimming outputs, then emits the result without a detail-view refresh.
     * Always returns true.
     */
    fun applyCorrectGrammar(): Boolean {
        // 요청 문장을 가져와서 수정
        suggestCorrectGrammars(originContent, true, false)
        fireEvent(ApplyCorrectGrammar(suggestedGrammars, checkedContent))

        gaReportByCallingClass("spellCheck", "apply")
        return true
    }

    private fun suggestCorrectGrammars(origin: String, sentences: ArrayList<Sentence>, trim: Boolean) {
        suggestedGrammars.clear()
        val stringBuilder = StringBuilder(origin)
        if (sentences.isNotEmpty()) {
            if (origin.isNotEmpty()) {
                var offset = 0

                for (senentence in sentences) {
                    if (senentence.hasResult()) {
                        offset = stringBuilder.indexOf(senentence.sentence, offset)
                        for (grammar in senentence.result) {
                            if (grammar != null && !StringHelper.isNull(grammar.input)) {
                                val st = stringBuilder.indexOf(grammar.input, offset)
                                if (st >= 0) {
                                    if (grammar.isError) {        //에러인 경우만 표시
                                        val len = grammar.input.length
                                        val end = st + len
                                        LazyLogFacade.i(TAG) { "grammar=$grammar start=$st end=$end" }

                                        // When the user chose to ignore a fix, the `ignore` text
                                        // is put back instead of the suggestion.
                                        var output = grammar.getOutput()
                                        if (grammar.isIgnore) {
                                            output = grammar.ignore
                                        }
                                        if (trim) {
                                            output = output.trim()
                                        }

                                        // Replacing in place shifts all later text by
                                        // output.length − len. Later searches therefore run on the
                                        // already corrected builder.
                                        stringBuilder.replace(st, end, output)
                                        grammar.newStart = st
                                        grammar.newEnd = st + output.length
                                        suggestedGrammars.add(grammar)
                                    }
                                    // `offset` is moved for non-error matches too, so a later
                                    // identical input is not matched at an earlier position.
                                    offset = st
                                } else {
                                    LazyLogFacade.i(TAG) { "Not found full pattern." }
                                }
                            }
                        }

                    }
                }
            }
        }
        checkedContent = stringBuilder.toString()
    }

    /**
     * Fires the suggestion view only when `checkedContent` passes `StringHelper.isNotNull` and at
     * least one fix exists. Otherwise it shows the "no error" toast and falls back to the original
     * text.
     */
    fun showCheckResult(origin: String) {
        if (StringHelper.isNotNull(checkedContent)) {
            if (suggestedGrammars.isNotEmpty()) {
                fireEvent(SuggestCheckedContent(checkedContent, suggestedGrammars))
            } else {
                showToast(R.string.no_error_grammar_check)
                fireEvent(NoSuggestContent(origin))
            }
        } else {
            showToast(R.string.no_error_grammar_check)
            fireEvent(NoSuggestContent(origin))
        }
    }

    /**
     * Always publishes the suggestion count. The description popup opens at most once per session,
     * and only while the stored counter is below 5. Example: a counter of 4 shows the popup and
     * stores 5, so no later session shows it.
     */
    fun showGrammarDescToast() {
        var isCounting = pref.shownGrammarDescToastPopupCount

        fireEvent(SuggestedSummary(suggestedGrammars.size))
        //맞춤법을 진행하면 팝업창을 5회동안 띄워준다. 하지만 세션내에서 관리한다.
        if (!isShownToastPopup && suggestedGrammars.isNotEmpty() && isCounting < 5) {
            isShownToastPopup = true

            //그램마후 결과 팝업 띄우기(사용자인터렉션, 공통로직)
            fireEvent(GrammarCheckNavigation.INSTANCE)

            isCounting++
            pref.shownGrammarDescToastPopupCount = isCounting
        }

        // An empty list also sends an analytics event for the "no error" result.
        if (suggestedGrammars.isEmpty()) {
            GoogleAnalyticsTracker.trackEvent("popup", "view", "spellcheck|noError")
        }
    }

    /**
     * Maps the calling screen's name to an analytics label; any other name sends an empty label.
     */
    fun gaReportByCallingClass(category: String, action: String) {
        var screen = ""
        when (fromActivity) {
            "NoticeWriteActivity" -> screen = "notice"
            "TeacherCheersActivity" -> screen = "cheers"
            "ReportWriteActivity" -> screen = "report"
            "ActivityReportWriteActivity" -> screen = "activity"
            "AlbumWriteActivity" -> screen = "Album"
        }

        GoogleAnalyticsTracker.trackEvent(category, action, screen)
    }

    fun initialize(fromActivity: String?, origin: String?) {
        // The flag is stored in preferences on every entry, even if null arguments are passed.
        pref.setHasEnteredGrammarFunction(true)

        if (fromActivity != null) {
            this.fromActivity = fromActivity
        }

        if (origin != null) {
            this.originContent = origin
        }

        isShownToastPopup = false
        gaReportByCallingClass("spellCheck", "view")
        // Shows the original text right away, before the check result arrives.
        fireEvent(NoSuggestContent(originContent))

        // Runs before the API call. At that point the list holds only what a previous check left
        // in it.
        showGrammarDescToast();
        apiGrammarCheck();
    }

    /**
     * Rebuilds suggestions for `content` from the stored sentences without a new request. By
     * default it also refreshes the result view through `showCheckResult`.
     */
    fun suggestCorrectGrammars(content: String, trim: Boolean, callbackToDetailView: Boolean = true) {
        suggestCorrectGrammars(content, sentences, trim)
        if (callbackToDetailView) {
            showCheckResult(content)
        }
    }

    companion object {
        private val TAG: String = GrammarCheckViewModel::class.java.simpleName
    }
}
