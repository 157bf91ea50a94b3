package com.zenvitec.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Base {@link AppGlideModule} for the generated application module.
 */
abstract class GeneratedAppGlideModule extends AppGlideModule {
  /**
   * Has no state; it adds nothing beyond AppGlideModule.
   */
  public GeneratedAppGlideModule() {
  }
}
