/*
 * Keeps one shared LocalValue, created on the first getInstance call by restoring the JSON saved
 * in preferences under "mLocalValue", or built empty when nothing is stored. commit writes that
 * shared instance back, so counter changes survive only after commit.
 */
package com.dradalia.talsaro.data;

import com.dradalia.talsaro.network.model.common.CommonClass;

import app.prefs.TalsaRoPrefs;

import util.StringHelper;

public class LocalValue extends CommonClass {
    private static volatile LocalValue mUniqueInstance = null;

    public static LocalValue getInstance() {
        // The second null check inside the lock, together with the volatile field, makes sure only
        // one thread restores the instance.
        if (mUniqueInstance == null) {
            synchronized (LocalValue.class) {
                if (mUniqueInstance == null) {
                    String json = TalsaRoPrefs.getInstance().getString("mLocalValue", "");

                    if (StringHelper.isNotNull(json)) {
                        mUniqueInstance = fromJSon(LocalValue.class, json);
                    } else {
                        mUniqueInstance = new LocalValue();
                    }
                }
            }
        }
        return mUniqueInstance;
    }

    public void commit() {
        TalsaRoPrefs.getInstance().putString("mLocalValue", mUniqueInstance.toJson());
    }

    public LocalValue() {

    }

    /***** meal counters *****/
    public int countMealOpen;
    public int countMealWrite;

}
