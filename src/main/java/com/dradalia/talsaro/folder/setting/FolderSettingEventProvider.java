/*
 * Zero-argument function that returns a new ug.a_2 instance on every invocation.
 */
package com.dradalia.talsaro.folder.setting;

import kotlin.jvm.functions.Function0;

public final class FolderSettingEventProvider implements Function0 {
    public FolderSettingEventProvider() {
    }

    @Override
    public final Object invoke() {
        return new ug.a_2();
    }
}
