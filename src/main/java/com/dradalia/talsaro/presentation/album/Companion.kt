package com.dradalia.talsaro.presentation.album

/**
 * 반드시 newInstance 를 사용하여 생성시킬 것
 */
object Companion {
    /**
     * Creates the fragment. The note above requires this method to be used for creation.
     */
    fun newInstance(): AlbumReadFragment {
        return AlbumReadFragment()
    }


}
