/*
 * Declares the root Dagger graph of the SDK. The host supplies the application context, app key,
 * unit id and base URL through the builder, and the graph built from BuzzBoosterModule serves them
 * and every scoped service. Views, dialogs and activities are created by the framework and cannot
 * get constructor injection, so each calls its matching inject method to have its fields filled.
 * Two subcomponent builders let the user and BI graphs reuse these bindings.
 */
package com.zenvitec.booster.internal.di

import android.content.Context

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BaseUrl
import com.zenvitec.booster.internal.library.network.di.UnitId

import dagger.BindsInstance
import dagger.Component

/**
 * Bindings marked with this scope are created once per component instance and then shared by every
 * object the component injects.
 */
@BuzzBoosterScope
@Component(
    modules = [BuzzBoosterModule::class]
)
internal interface BuzzBoosterComponent {
    /**
     * Returns a builder for a child graph that can use all of this component's bindings as well as
     * its own.
     */
    fun userComponent(): UserComponent.Builder
    fun biComponent(): BoosterBIComponent.Builder
    /**
     * Fills the injected fields of an object that already exists, so it must run before that
     * object reads any of those fields, or they are still unset.
     */
    fun inject(buzzBooster: BuzzBooster)
    fun inject(attendanceCampaignView: AttendanceCampaignView)
    fun inject(attendanceV2CampaignView: AttendanceV2CampaignView)
    fun inject(calendarCell: CalendarCell)
    fun inject(campaignResultView: CampaignResultView)
    fun inject(optInMarketingCampaignView: OptInMarketingCampaignView)
    fun inject(stampCampaignView: StampCampaignView)
    fun inject(bottomSheetDialog: BottomSheetDialog)
    fun inject(boxedInformationView: BoxedInformationView)
    fun inject(imageBanners: ImageBanners)
    fun inject(imageComponentView: ImageComponentView)
    fun inject(pageEntryView: PageEntryView)
    fun inject(popUpDialog: PopUpDialog)
    fun inject(secretRewardItem: SecretRewardItem)
    fun inject(gifticonActivity: GifticonActivity)
    fun inject(notificationEntryActivity: NotificationEntryActivity)

    /**
     * The generated builder throws IllegalStateException from build() if a required non-null
     * instance was never supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun applicationContext(context: Context): Builder

        fun build(): BuzzBoosterComponent

        // The three String bindings share one type, so the AppKey, UnitId and BaseUrl qualifiers
        // are the only thing that routes each value to the right injection site.
        @BindsInstance
        fun appKey(@AppKey appKey: String): Builder

        @BindsInstance
        fun unitId(@UnitId unitId: String?): Builder

        @BindsInstance
        fun baseUrl(@BaseUrl baseUrl: String): Builder
    }
}
