/*
 * Gathers up to ten optional native-ad view adapters, one per ad network type, into a single
 * holder whose fields cannot be reassigned. A caller creates a Builder, calls any subset of its
 * setters in any order, then calls build(). The private constructor copies each Builder field into
 * a matching public val. Networks whose setter was never called stay null, so code reading this
 * holder must null-check each adapter before using it.
 */
package com.zenrovel.cashblock.unit.adcash

import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AdFitNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AdMobNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AdPopcornNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AppLovinMaxNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.BizBoardNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.FacebookNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.GAMNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.MobonNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.NamNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.PangleNativeViewAdapter

class NativeViewAdapter private constructor(builder: Builder) {

    private val builder: Builder
    /**
     * Each adapter below is null when its Builder setter was not called before build().
     */
    val adPopcornViewAdapter: AdPopcornNativeViewAdapter?
    val adfitViewAdapter: AdFitNativeViewAdapter?
    val admobViewAdapter: AdMobNativeViewAdapter?
    val appLovinMaxViewAdapter: AppLovinMaxNativeViewAdapter?
    val bizBoardViewAdapter: BizBoardNativeViewAdapter?
    val facebookViewAdapter: FacebookNativeViewAdapter?
    val gamViewAdapter: GAMNativeViewAdapter?
    val mobonViewAdapter: MobonNativeViewAdapter?
    val namViewAdapter: NamNativeViewAdapter?
    val pangleViewAdapter: PangleNativeViewAdapter?

    init {
        // These copies run once, at construction, so calling a setter on the same Builder after
        // build() affects only instances built later, not this one's vals.
        this.builder = builder
        adPopcornViewAdapter = builder.adPopcornViewAdapter
        adfitViewAdapter = builder.adfitViewAdapter
        admobViewAdapter = builder.admobViewAdapter
        appLovinMaxViewAdapter = builder.appLovinMaxViewAdapter
        bizBoardViewAdapter = builder.bizBoardViewAdapter
        facebookViewAdapter = builder.facebookViewAdapter
        gamViewAdapter = builder.gamViewAdapter
        mobonViewAdapter = builder.mobonViewAdapter
        namViewAdapter = builder.namViewAdapter
        pangleViewAdapter = builder.pangleViewAdapter
    }

    /**
     * Each setter returns the same Builder, so calls chain. For example,
     * Builder().setAdmobViewAdapter(a).setPangleViewAdapter(p).build() yields a holder with those
     * two adapters set and the other eight null.
     */
    class Builder {

        /**
         * Calling a setter again replaces the earlier adapter. Because the parameter is non-null,
         * a value that has been set cannot be cleared back to null.
         */
        fun setAdPopcornViewAdapter(viewAdapter: AdPopcornNativeViewAdapter): Builder {
            this.adPopcornViewAdapter = viewAdapter
            return this@Builder
        }

        /**
         * Internal, so code outside this module can only write it through the setter and cannot
         * read it back from the Builder.
         */
        internal var adPopcornViewAdapter: AdPopcornNativeViewAdapter? = null

        fun setAdFitViewAdapter(viewAdapter: AdFitNativeViewAdapter): Builder {
            this.adfitViewAdapter = viewAdapter
            return this@Builder
        }

        internal var adfitViewAdapter: AdFitNativeViewAdapter? = null

        fun setAdmobViewAdapter(viewAdapter: AdMobNativeViewAdapter): Builder {
            this.admobViewAdapter = viewAdapter
            return this@Builder
        }

        internal var admobViewAdapter: AdMobNativeViewAdapter? = null

        fun setAppLovinMaxViewAdapter(viewAdapter: AppLovinMaxNativeViewAdapter): Builder {
            this.appLovinMaxViewAdapter = viewAdapter
            return this@Builder
        }

        internal var appLovinMaxViewAdapter: AppLovinMaxNativeViewAdapter? = null

        fun setBizBoardViewAdapter(viewAdapter: BizBoardNativeViewAdapter): Builder {
            this.bizBoardViewAdapter = viewAdapter
            return this@Builder
        }

        internal var bizBoardViewAdapter: BizBoardNativeViewAdapter? = null

        fun setFacebookViewAdapter(viewAdapter: FacebookNativeViewAdapter): Builder {
            this.facebookViewAdapter = viewAdapter
            return this@Builder
        }

        internal var facebookViewAdapter: FacebookNativeViewAdapter? = null

        fun setGAMViewAdapter(viewAdapter: GAMNativeViewAdapter): Builder {
            this.gamViewAdapter = viewAdapter
            return this@Builder
        }

        internal var gamViewAdapter: GAMNativeViewAdapter? = null

        fun setMobonViewAdapter(viewAdapter: MobonNativeViewAdapter): Builder {
            this.mobonViewAdapter = viewAdapter
            return this@Builder
        }

        internal var mobonViewAdapter: MobonNativeViewAdapter? = null

        fun setNamViewAdapter(viewAdapter: NamNativeViewAdapter): Builder {
            this.namViewAdapter = viewAdapter
            return this@Builder
        }

        internal var namViewAdapter: NamNativeViewAdapter? = null

        fun setPangleViewAdapter(viewAdapter: PangleNativeViewAdapter): Builder {
            this.pangleViewAdapter = viewAdapter
            return this@Builder
        }

        internal var pangleViewAdapter: PangleNativeViewAdapter? = null

        /**
         * Each call returns a new NativeViewAdapter built from the Builder's current fields, so
         * one Builder can produce several holders.
         */
        fun build(): NativeViewAdapter {
            return NativeViewAdapter(this)
        }
    }
}
