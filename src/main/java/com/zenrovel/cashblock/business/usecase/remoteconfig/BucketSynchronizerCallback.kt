/*
 * Handles the result of a remote settings request for one block config and reports a Boolean
 * through function. A success whose update time needUpdate flags starts
 * BucketSynchronizer.requestFetch with the received settings. A success that needs no update
 * reports true, and a failure reports false.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.app.entity.SettingData

internal class BucketSynchronizerCallback(private val context: Context, private val config: IBlockConfig, private val function: (Boolean) -> Unit) :
    (InteractDataResult) -> Unit {
    override fun invoke(it: InteractDataResult) {
        when (it) {
            is InteractDataResult.Success -> {
                val bucketConfig = BucketConfigFactory.retrieve(context, config.blockSessionType)
                // Assumes that every success contract is SettingData; any other type throws
                // ClassCastException here.
                val success = it.contract as SettingData
                // The value passed to function is requestFetch's result when an update is due, and
                // true when the stored config needs none.
                val needUpdate = when (bucketConfig.needUpdate(success.updateDateTime)) {
                    true -> BucketSynchronizer.requestFetch(
                        config = bucketConfig, settings = success.settings, updateDateTime = success.updateDateTime
                    )
                    false -> true
                }
                function(needUpdate)
            }
            is InteractDataResult.Failure -> function(false)
        }
    }
}
