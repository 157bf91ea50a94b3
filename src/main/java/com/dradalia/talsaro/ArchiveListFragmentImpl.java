/*
 * Declares a final subclass of ViewC that adds no members and inherits everything unchanged.
 */
package com.dradalia.talsaro;

public final class ArchiveListFragmentImpl extends ViewC {
}
