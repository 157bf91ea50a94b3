/*
 * Callback that deletes its tag through the view model whenever it is invoked, whatever String it
 * receives.
 */
package com.dradalia.talsaro.autoattd.tag.child

import com.talsaro.data.model.attendance.electronic.Tag

internal class DeleteTagAction(
    private val viewModel: AttdDetailTagChildViewModel,
    private val tag: Tag
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.deleteTag(
            tag
        )
    }
}
