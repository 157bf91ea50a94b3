/*
 * Declares one entry point that injects dependencies into a PreviewMovieActivity.
 */
package com.dradalia.talsaro.presentation;

public interface PreviewMovieActivitySubcomponent {
   void injectPreviewMovieActivity(PreviewMovieActivity instance);
}
