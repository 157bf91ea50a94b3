/*
 * A call-to-action button view that inflates its layout, themes the background and renders one of
 * four ad states. Each state decides which of the reward text and CTA text is visible, what the
 * CTA text says and whether the view is selected. Only the participated state marks the view
 * selected. Enabling or disabling the view also applies the change to every descendant.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzresource.BuzzBenefitColorTheme;

import java.util.Locale;

public class DefaultBuzzCtaViewInternal extends BuzzCtaView {

    public final TextView rewardTextView;
    public final TextView ctaTextView;

    public DefaultBuzzCtaViewInternal(Context context) {
        this(context, null);
    }

    public DefaultBuzzCtaViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultBuzzCtaViewInternal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs before inflation so the layout can load vector drawables through resources on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        View.inflate(getContext(), R.layout.buzz_native_ad_view_cta, this);
        final View backgroundLayout = findViewById(R.id.backgroundLayout);
        rewardTextView = (TextView) findViewById(R.id.textReward);
        ctaTextView = (TextView) findViewById(R.id.textCta);

        backgroundLayout.setBackground(BuzzBenefitColorTheme.INSTANCE.getCtaViewBackground(context));
    }

    /**
     * Walks depth first over every descendant, not only direct children. The root's own state is
     * left to the caller.
     */
    public static void setEnabledRecursive(ViewGroup root, boolean enabled) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enabled);
            }
        }
    }

    @Override
    public void renderViewParticipatedState(String text) {
        ctaTextView.setVisibility(View.VISIBLE);
        // The passed text is ignored; a fixed string resource is shown instead.
        ctaTextView.setText(getContext().getString(R.string.buzz_native_cta_done));
        rewardTextView.setVisibility(View.GONE);
        setSelected(true);
    }

    @Override
    public void renderViewParticipatingState(String text) {
        ctaTextView.setVisibility(View.VISIBLE);
        ctaTextView.setText(getContext().getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_action_ad_participating));
        rewardTextView.setVisibility(View.GONE);
        setSelected(false);
    }

    @Override
    public void renderViewRewardAvailableState(String text, int reward) {
        ctaTextView.setVisibility(View.GONE);
        // The text is stored while the CTA view is hidden, so it is already in place if that view
        // is shown again.
        ctaTextView.setText(text);
        rewardTextView.setVisibility(View.VISIBLE);
        // Locale.US fixes the grouping separator, e.g. 1500 becomes "+1,500" whatever the device
        // locale.
        rewardTextView.setText(String.format(Locale.US,"+%,d", reward));
        setSelected(false);
    }

    @Override
    public void renderViewRewardNotAvailableState(String text) {
        ctaTextView.setVisibility(View.VISIBLE);
        ctaTextView.setText(text);
        rewardTextView.setVisibility(View.GONE);
        setSelected(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnabledRecursive(this, enabled);
    }
}
