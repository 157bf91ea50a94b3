/*
 * Receives the splash background file downloaded by Glide and stores its absolute path on the
 * setting model. It then saves the whole splash image object as JSON and records the save time.
 * The activity reference is read only for its log tag.
 */
package com.dradalia.talsaro;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradalia.talsaro.network.model.clients.SettingModel;

import java.io.File;

import preference.PreferenceManager;

import logging.LogFacade;

class BackgroundImageTarget extends SimpleTarget<File> {
    final MainActivity mainActivity;
    final SettingModel model;

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        if (resource != null) {
            model.splash.image.background.downloadedLocalPath = resource.getAbsolutePath();
            // The model is changed in place before serialising, so the stored JSON carries every
            // other field already set on the same splash image object.
            PreferenceManager.getInstance().putString("splash_image", model.splash.image.toJson()).commit();

            // Epoch milliseconds of this save, kept under its own key apart from the image JSON.
            PreferenceManager.getInstance().putLong("splashImageDate", System.currentTimeMillis()).commit();

            LogFacade.i(mainActivity.TAG, "back downloadUrl=" + resource.getAbsolutePath());
        }
    }

    BackgroundImageTarget(MainActivity activity, SettingModel settingModel) {
        mainActivity = activity;
        model = settingModel;
    }
}
