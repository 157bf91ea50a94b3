package com.zenvitec.buzzad.benefit.pop;

/**
 * The pop module's entry, which PopInteractor loads to check that the module is integrated. The
 * module is not part of this app (see BuildConfig), so nothing else of it stands here.
 */
public final class BuzzPopInternal {
    private BuzzPopInternal() {
    }
}
