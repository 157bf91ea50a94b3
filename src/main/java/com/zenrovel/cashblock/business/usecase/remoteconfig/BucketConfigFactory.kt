/*
 * Builds the remote-setting holder for a block session type, backed by storage from
 * BucketStorageFactory. retrieve maps each BlockSessionType to a subclass and creates it through
 * that subclass's companion SingletonParamHolder. When built, the base class reads the stored
 * version, the stored sdk version and the stored settings JSON, and falls back to a default
 * BlockSettingEntity if parsing throws. Callers compare with needUpdate, then persist a new
 * setting with update and new numbers with updateVersion.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonParamHolder
import com.google.gson.Gson

object BucketConfigFactory {

    data class BucketParam(
        val blockContext: Context,
        val blockSessionType: BlockSessionType
    )

    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketConfig {
        val param = BucketParam(
            blockContext = blockContext,
            blockSessionType = blockSessionType
        )
        /**
         * The when has no else branch, so every new BlockSessionType value needs a branch here;
         * LINE_NEWS maps to NewsADCashBucketConfig.
         */
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteBucketConfig.create(param = param)
            BlockSessionType.OFFERWALL -> OfferwallBucketConfig.create(param = param)
            BlockSessionType.CASH_BOX -> CashBoxBucketConfig.create(param = param)
            BlockSessionType.FEED_CONTENT -> FeedContentBucketConfig.create(param = param)
            BlockSessionType.REWARD_CONTENT -> RewardContentBucketConfig.create(param = param)
            BlockSessionType.LINE_NEWS -> NewsADCashBucketConfig.create(param = param)
            BlockSessionType.ADCASH -> ADCashBucketConfig.create(param = param)
        }
    }

    abstract class BaseBucketConfig(private val bucketParam: BucketParam) {

        private val sourceName: String by lazy { bucketParam.blockSessionType.name }
        /**
         * Although this is lazy, the _version initializer below reads it, so storage is resolved
         * while the object is being constructed.
         */
        private val bucketStorage: BucketStorageFactory.BaseBucketStorageFactory by lazy {
            BucketStorageFactory.retrieve(blockContext = bucketParam.blockContext, blockSessionType = bucketParam.blockSessionType)
        }

        val version: Long
            get() = this._version
        /**
         * Property initializers and the init block run in declaration order, so _version, then
         * _sdkVersion, then the settings are read from storage in that sequence.
         */
        private var _version: Long = bucketStorage.getVersion()

        val sdkVersion: Int
            get() = this._sdkVersion
        private var _sdkVersion: Int = bucketStorage.getSdkVersion()

        private var _blockRemoteSetting: BlockSettingEntity? = null
        val blockRemoteSetting: BlockSettingEntity
            get() = this._blockRemoteSetting ?: BlockSettingEntity()

        init {
            try {
                // Gson returns null for a null JSON string, which leaves the field null; the
                // blockRemoteSetting getter then hands out a new default BlockSettingEntity on
                // each read.
                _blockRemoteSetting = Gson().fromJson<BlockSettingEntity>(bucketStorage.getBlockSettings(), BlockSettingEntity::class.java)
            } catch (ignored: Throwable) {
                _blockRemoteSetting = BlockSettingEntity()
            }
        }

        /**
         * True when no version was stored, the versions differ, or the stored sdk version is not
         * 34. With a stored 0, any remote version gives true; with stored 5, remote 5 and sdk 34
         * it gives false; with stored 5, remote 6 it gives true.
         */
        fun needUpdate(version: Long): Boolean = (_version == 0L || _version != version || _sdkVersion != 34)

        fun update(blockSetting: BlockSettingEntity): Boolean {
            return try {
                bucketStorage.update(
                    blockSetting = Gson().toJson(blockSetting)
                )
                // The in-memory setting changes only after the storage write returns. If
                // serialising or writing throws, false is returned and the previous setting is
                // kept.
                _blockRemoteSetting = blockSetting
                true
            } catch (ignored: Throwable) {
                false
            }
        }

        /**
         * Either argument may be null, and a null one leaves that value and its stored copy as
         * they were. Each field is set before its storage write, and, unlike update, a failure
         * from storage is not caught here.
         */
        fun updateVersion(remoteVersion: Long? = null, sdkVersion: Int? = null) {
            remoteVersion?.let {
                _version = it
                bucketStorage.update(settingVersion = it)
            }
            sdkVersion?.let {
                _sdkVersion = it
                bucketStorage.update(sdkVersion = it)
            }
        }
    }

    class RouletteBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {

        /**
         * Each subclass adds only this companion, whose creator builds the subclass from the
         * BucketParam that retrieve passes to create.
         */
        companion object : SingletonParamHolder<RouletteBucketConfig, BucketParam>(creator = { param ->
            RouletteBucketConfig(param = param)
        })
    }

    class OfferwallBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {

        companion object : SingletonParamHolder<OfferwallBucketConfig, BucketParam>(creator = { param ->
            OfferwallBucketConfig(param = param)
        })
    }

    class CashBoxBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {

        companion object : SingletonParamHolder<CashBoxBucketConfig, BucketParam>(creator = { param ->
            CashBoxBucketConfig(param = param)
        })
    }

    class FeedContentBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {

        companion object : SingletonParamHolder<FeedContentBucketConfig, BucketParam>(creator = { param ->
            FeedContentBucketConfig(param = param)
        })
    }

    class RewardContentBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {
        companion object : SingletonParamHolder<RewardContentBucketConfig, BucketParam>(creator = { param ->
            RewardContentBucketConfig(param = param)
        })
    }

    class ADCashBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {

        companion object : SingletonParamHolder<ADCashBucketConfig, BucketParam>(creator = { param ->
            ADCashBucketConfig(param = param)
        })
    }

    class NewsADCashBucketConfig(
        private val param: BucketParam
    ) : BaseBucketConfig(bucketParam = param) {

        companion object : SingletonParamHolder<NewsADCashBucketConfig, BucketParam>(creator = { param ->
            NewsADCashBucketConfig(param = param)
        })
    }
}
