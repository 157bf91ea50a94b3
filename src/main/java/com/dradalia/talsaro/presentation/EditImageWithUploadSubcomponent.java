/*
 * Declares one entry point that injects dependencies into an EditImageWithUpload.
 */
package com.dradalia.talsaro.presentation;

public interface EditImageWithUploadSubcomponent {
   void injectEditImageWithUpload(EditImageWithUpload instance);
}
