/*
 * Callbacks the banner fragment fires as loading starts, succeeds or fails.
 */
package com.zenvitec.booster.external

public interface BannerFragmentListener {
    public fun onSuccess()
    public fun onError()
    public fun onLoading()
}
