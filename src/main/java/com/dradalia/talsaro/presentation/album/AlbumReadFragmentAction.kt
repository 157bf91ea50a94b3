/*
 * Runs one of four fragment operations chosen by index when invoked with no arguments and returns
 * its result, letting one class stand in for several callbacks.
 */
package com.dradalia.talsaro.presentation.album

import app.databinding.FragmentAlbumReadBinding

class AlbumReadFragmentAction(
    val fragment: AlbumReadFragment,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                with(AlbumReadFragment) {
                    fragment.viewModel.deletePost()
                }
            }
            1 -> {
                with(AlbumReadFragment) {
                    with(fragment) {
                        // The cast throws ClassCastException if binding is any other type.
                        with(binding as FragmentAlbumReadBinding) {
                            rvContent
                        }
                    }
                }
            }
            2 -> {
                with(AlbumReadFragment) {
                    AlbumReadAdapter(fragment)
                }
            }
            else -> {
                // Every index besides 0, 1 and 2 lands here.
                fragment.viewModel.onClickSelectedKids()
            }
        }
    }
}
