/*
 * Holds one kind and two untyped references, target and payload, and on each click casts them to
 * the types that kind's handler expects. Kinds 0 to 17 name specific handlers across popup,
 * message, form, overlay and list item views, and every other kind runs the product click branch.
 * The roles of target and payload are not fixed: most branches take target as the owner and
 * payload as the data, but kinds 2 and 4 swap them and kind 12 takes a Context as target. A
 * mismatch between kind and the stored objects shows up as ClassCastException at click time, not
 * at construction.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view;

import app.databinding.SectionButtonItemBinding;

import android.content.Context;
import android.view.View;

import com.talsaro.data.model.ad.v2.shoppingbox.Product;
import com.talsaro.data.model.join.CenterSupportModel;
import com.talsaro.data.model.notice.NotificationMember;
import com.talsaro.data.model.survey.PollItem;
import com.dradalia.talsaro.DrawableResourceIds;
import com.dordavel.channel.plugin.android.databinding.ChViewMobileNumberInputBinding;
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation;
import com.dordavel.channel.plugin.android.model.rest.WebPage;

import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayAdapter;
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayItemViewHolder;
import io.channel.plugin.android.model.api.Button;
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem;
import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView;
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView;
import io.channel.plugin.android.view.form.bottom_sheet_form.FormBottomSheetHolder;
import io.channel.plugin.android.view.form.custom.ChMobileNumberInput;
import io.channel.plugin.android.view.form.dialog.CountryCodeAdapter;
import io.channel.plugin.android.view.form.group.MobileNumberFormGroup;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.adapter.CenterSupportViewHolder;
import viewholder.NotificationMemberHolder;
import viewholder.PollItemHolder;
import overlay.OverlayDismisser;
import overlay.OverlayHolder;
import shoppingbox.ProductHolder;

// Shared click listener; kind selects which handler receives target and payload.
public final class LoungeHomeViewClickListener
implements View.OnClickListener {
    /**
     * Set once in the constructor, so different behaviour needs a new listener.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is kind, target, payload, unlike the other listeners in this package,
     * which take the view first and kind last.
     */
    public LoungeHomeViewClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Reached for any kind above 17 or below 0. onProductClick must be set, and it
                // receives the product's url, kind and name in that order.
                Function3 onProductClick = ((ProductHolder)this.target).onProductClick;
                Product product = (Product)this.payload;
                onProductClick.invoke(product.getProductUrl(), product.getProductKind(), product.getProductName());
                break;
            }
            case 17: {
                CommandParameterOverlayAdapter.onItemClick((CommandParameterOverlayAdapter)this.target, (CommandParameterOverlayItemViewHolder)this.payload, view);
                break;
            }
            case 16: {
                OverlayHolder holder = (OverlayHolder)this.target;
                ((View.OnClickListener)this.payload).onClick(view);
                // Dismissal is requested only after the payload listener has run, using the
                // holder's dismissCallback and the fixed argument 1.
                OverlayDismisser.getInstance().dismiss(holder.dismissCallback, 1);
                break;
            }
            case 15: {
                PollItemHolder holder = (PollItemHolder)this.target;
                // Looks up the bound item's current index in holder.items instead of using a
                // cached position, and stores the result in holder.position even when it is -1.
                int indexOf = CollectionsKt___CollectionsKt.indexOf(holder.items, holder.boundItem);
                holder.position = indexOf;
                if (indexOf != -1) {
                    PollItem pollItem = holder.pollItem;
                    if (pollItem != null) {
                        // The toggle callback gets a one-based index, so an item at index 2 is
                        // reported as 3.
                        holder.onToggle.invoke(indexOf + 1, pollItem);
                        SectionButtonItemBinding binding = (SectionButtonItemBinding)this.payload;
                        // Flips isClosed and swaps imgRight between the two arrow drawables to
                        // match. A missing bound item or a null pollItem skips both the callback
                        // and the flip.
                        if (pollItem.isClosed) {
                            pollItem.isClosed = false;
                            binding.imgRight.setImageResource(DrawableResourceIds.vic_arrow_down_in_confirm_participation);
                        } else {
                            pollItem.isClosed = true;
                            binding.imgRight.setImageResource(DrawableResourceIds.vic_arrow_up_in_confirm_participation);
                        }
                    }
                }
                break;
            }
            case 14: {
                NotificationMemberHolder holder = (NotificationMemberHolder)this.target;
                Function2 onMemberClick = holder.onMemberClick;
                if (onMemberClick != null) {
                    // The adapter position is read at click time and boxed for the Function2 call,
                    // and nothing is invoked when onMemberClick is null.
                    Integer position = holder.getBindingAdapterPosition();
                    onMemberClick.invoke((NotificationMember)this.payload, position);
                }
                break;
            }
            // The holder's onClick is invoked directly with the CenterSupportModel payload, so it
            // must be non-null.
            case 13: {
                ((CenterSupportViewHolder)this.target).onClick.invoke((CenterSupportModel)this.payload);
                break;
            }
            case 12: {
                // Here target is a Context, not a view, and the form group travels as payload.
                MobileNumberFormGroup.onGroupClick((Context)this.target, (MobileNumberFormGroup)this.payload, view);
                break;
            }
            case 11: {
                // The handler lives on the adapter's ViewHolder class but takes the adapter itself
                // as its first argument.
                CountryCodeAdapter.ViewHolder.onEntryClick((CountryCodeAdapter)this.target, (CountryCodeAdapter.Entry)this.payload, view);
                break;
            }
            case 10: {
                ChMobileNumberInput.onNumberInputClick((ChMobileNumberInput)this.target, (ChViewMobileNumberInputBinding)this.payload, view);
                break;
            }
            case 9: {
                // Kinds 6 to 9 carry a Kotlin function as payload and hand it, with the clicked
                // view, to the popup or sheet view's static handler.
                FormBottomSheetHolder.onSheetButtonClick((FormBottomSheetHolder)this.target, (Function1)this.payload, view);
                break;
            }
            case 8: {
                FullScreenPopupView.onPopupCloseButtonClick((FullScreenPopupView)this.target, (Function2)this.payload, view);
                break;
            }
            case 7: {
                BubblePopupView.onPopupClick((BubblePopupView)this.target, (Function1)this.payload, view);
                break;
            }
            case 6: {
                BubblePopupView.onPopupCloseButtonClick((BubblePopupView)this.target, (Function2)this.payload, view);
                break;
            }
            case 5: {
                FullScreenPopupContentView.onLinkButtonClick((FullScreenPopupContentView)this.target, (Button)this.payload, view);
                break;
            }
            case 4: {
                // Kinds 4 and 2 reverse the usual roles: the WebPage is the target and the view is
                // the payload.
                FullScreenPopupContentView.onWebPageLinkClick((WebPage)this.target, (FullScreenPopupContentView)this.payload, view);
                break;
            }
            case 3: {
                // Kind 3 passes the message content item as target and the ChatView as payload.
                ChatView.openWebPageLink((BaseMessageContentItem)this.target, (ChatView)this.payload, view);
                break;
            }
            case 2: {
                BubbleView.onWebPageLinkClick((WebPage)this.target, (BubbleView)this.payload, view);
                break;
            }
            case 1: {
                BubbleView.onLinkButtonClick((BubbleView)this.target, (Button)this.payload, view);
                break;
            }
            case 0: {
                // Only an exact kind of 0 reaches the app widget installation handler.
                AppWidgetsView.onInstallationClick((AppWidgetsView)this.target, (AppWidgetInstallation)this.payload, view);
            }
        }
    }
}
