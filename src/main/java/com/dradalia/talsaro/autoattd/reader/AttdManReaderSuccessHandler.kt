/*
 * Clears the view model's reader description when invoked and ignores its argument.
 */
package com.dradalia.talsaro.autoattd.reader

internal class AttdManReaderSuccessHandler2(private val viewModel: AttdManReaderViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.readerDescription.value = ""
    }
}
