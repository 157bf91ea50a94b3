/*
 * Two Runnables read measured views from CallConnectingFragment's binding and hand positions
 * derived from them to ConnectingViewModel. They use view heights and edges, so their values are
 * meaningful only after layout.
 */
package com.dradalia.talsaro.datacall.call.connect

import util.DisplayUtils

class PostedViewUpdater(
    private val viewModel: ConnectingViewModel,
    private val fragment: CallConnectingFragment,
) : Runnable {

    override fun run() {
        // For example, a 500 px tall top area at 3 px per dp gives a toast Y of 500 - 183 = 317.
        viewModel.setToastPositionY(
            fragment.binding.layoutTopContents.height - DisplayUtils.convertDpToPx(fragment.requireContext(), 61.0)
        )
    }
}

// Places the speaker popup relative to the speaker button.
class PositionCaptor(
    private val viewModel: ConnectingViewModel,
    private val fragment: CallConnectingFragment,
) : Runnable {

    override fun run() {
        viewModel.setSpeakerPosition(
            Pair(
                fragment.binding.vSpeaker.right - DisplayUtils.convertDpToPx(fragment.requireContext(), 240.0),
                fragment.binding.vSpeaker.top - DisplayUtils.convertDpToPx(fragment.requireContext(), 169.0)
            )
        )
    }
}
