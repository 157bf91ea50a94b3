/*
 * Keeps remote block settings on disk, with one private preferences file for each block session
 * type. Each file holds a settings string, an sdk version and a settings version. The base class
 * does all the reading and writing, and each subclass only names its session type. retrieve maps a
 * session type to its storage object. Callers write through update and read through the three
 * getters.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal object BucketStorageFactory {
    /**
     * Every read and write goes through this class. The preferences file it opens is chosen by the
     * subclass's blockSessionType.
     */
    abstract class BaseBucketStorageFactory(private val blockContext: Context) {
        private val innerPreferenceName = "cash-block:preference:remote-setting"
        abstract val blockSessionType: BlockSessionType
        /**
         * Lazy so that the file name is built on first use, after the subclass has set
         * blockSessionType; during base construction that property is still unset. For ROULETTE,
         * the file name is innerPreferenceName followed by ":ROULETTE".
         */
        private val preferences: SharedPreferences by lazy {
            blockContext.getSharedPreferences("$innerPreferenceName:${blockSessionType.name}", Context.MODE_PRIVATE)
        }
        private val sourceName by lazy { blockSessionType.name }
        private val VERSION = "version"
        private val SDK_VERSION = "sdk:version"
        private val BLOCK_SETTING = "block:setting"

        /**
         * The core-ktx edit block applies its change asynchronously unless commit = true is
         * passed.
         */
        private fun setBlockSettings(value: String) {
            preferences.edit {
                putString(BLOCK_SETTING, value)
            }
        }

        private fun setSdkVersion(value: Int) {
            preferences.edit {
                putInt(SDK_VERSION, value)
            }
        }

        private fun setVersion(value: Long) {
            preferences.edit {
                putLong(VERSION, value)
            }
        }

        /**
         * Missing keys give "{}", 0 and 0L, so a type that was never updated reads as version 0
         * with settings "{}".
         */
        fun getBlockSettings(): String = preferences.getString(BLOCK_SETTING, "{}") ?: "{}"
        fun getSdkVersion(): Int = preferences.getInt(SDK_VERSION, 0)
        fun getVersion(): Long = preferences.getLong(VERSION, 0L)

        /**
         * Only the non-null arguments are written, each in its own edit block. update(sdkVersion =
         * 5) changes SDK_VERSION and leaves the other two keys as they were. The three writes are
         * not grouped into one transaction.
         */
        fun update(sdkVersion: Int? = null, settingVersion: Long? = null, blockSetting: String? = null) {
            sdkVersion?.run { setSdkVersion(this) }
            settingVersion?.run { setVersion(this) }
            blockSetting?.run { setBlockSettings(this) }
        }
    }

    class RouletteBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.ROULETTE

        companion object : SingletonContextHolder<RouletteBucketStorage>(::RouletteBucketStorage)
    }

    class OfferwallBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.OFFERWALL

        companion object : SingletonContextHolder<OfferwallBucketStorage>(::OfferwallBucketStorage)
    }

    class CashBoxBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.CASH_BOX

        companion object : SingletonContextHolder<CashBoxBucketStorage>(::CashBoxBucketStorage)
    }

    class FeedContentBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.FEED_CONTENT

        companion object : SingletonContextHolder<FeedContentBucketStorage>(::FeedContentBucketStorage)
    }

    class RewardContentBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.REWARD_CONTENT

        companion object : SingletonContextHolder<RewardContentBucketStorage>(::RewardContentBucketStorage)
    }

    class ADCashBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.ADCASH

        companion object : SingletonContextHolder<ADCashBucketStorage>(::ADCashBucketStorage)
    }

    class NewsADCashBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType: BlockSessionType = BlockSessionType.LINE_NEWS

        companion object : SingletonContextHolder<NewsADCashBucketStorage>(::NewsADCashBucketStorage)
    }

    /**
     * Five types go through their companion's instance(), which comes from SingletonContextHolder.
     * ADCASH and LINE_NEWS build a new object on each call, but each new object still reads the
     * same preferences file for its type.
     */
    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketStorageFactory = when (blockSessionType) {
        BlockSessionType.ROULETTE -> RouletteBucketStorage.instance(blockContext)
        BlockSessionType.OFFERWALL -> OfferwallBucketStorage.instance(blockContext)
        BlockSessionType.CASH_BOX -> CashBoxBucketStorage.instance(blockContext)
        BlockSessionType.FEED_CONTENT -> FeedContentBucketStorage.instance(blockContext)
        BlockSessionType.REWARD_CONTENT -> RewardContentBucketStorage.instance(blockContext)
        BlockSessionType.ADCASH -> ADCashBucketStorage(blockContext)
        BlockSessionType.LINE_NEWS -> NewsADCashBucketStorage(blockContext)
    }
}
