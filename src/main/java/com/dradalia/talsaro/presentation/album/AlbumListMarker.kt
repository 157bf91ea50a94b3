/*
 * Empty class with only a bare companion object and no state.
 */
package com.dradalia.talsaro.presentation.album

class AlbumListMarker {

	companion object
}
