/*
 * Empty class with no members or state; instances differ only by identity.
 */
package com.dradalia.talsaro.folder.select

class FolderSelectDefaultsMarker
