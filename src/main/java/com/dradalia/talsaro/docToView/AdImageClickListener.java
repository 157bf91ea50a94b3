/*
 * Click handler that, on each tap, starts an image load by passing an ImageGlideConfigurer, built
 * from the stored binding and fragment, to a Glide helper obtained for the image view's context.
 */
package com.dradalia.talsaro.docToView;

import app.databinding.ImageViewerBinding;

import android.view.View;

import com.talsaro.common.glide.GlideHelper;
import com.talsaro.common.glide.GlideHelperFactory;

public final class AdImageClickListener implements View.OnClickListener {
    /**
     * The same binding supplies imgView's context for the helper and is handed to the configurer.
     */
    public final ImageViewerBinding binding;
    public final ImageViewFragment item;

    public AdImageClickListener(ImageViewerBinding binding, ImageViewFragment item) {
        this.binding = binding;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageViewFragmentFactory imageViewFragmentFactory = ImageViewFragment.Companion;
        GlideHelperFactory glideHelperFactory = GlideHelper.Companion;
        ImageViewerBinding binding = this.binding;
        glideHelperFactory.with(binding.imgView.getContext()).safeGlide(new ImageGlideConfigurer(binding, this.item));
    }
}
