/*
 * Holds a tag string and an untyped payload, and when invoke runs builds one log line whose
 * payload cast depends on the type. The payload is treated as an ApiFailure for type 0, an
 * emoticon model for type 1, any object for type 2, and a WorkTimeModel for every other type.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.worktime.WorkTimeModel;
import com.talsaro.data.network.retrofit.ApiFailure;

import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel;

import kotlin.jvm.functions.Function0;

// Builds a log message from a tag and a payload lazily; the type selects the message.
public final class TaggedLogSupplier implements Function0 {
    public final Object payload;
    public final String tag;
    public final int type;

    /**
     * This constructor fixes the type at 3, which reaches the default branch. The payload is
     * therefore always a WorkTimeModel, and the tag fills the "current:" slot.
     */
    public TaggedLogSupplier(WorkTimeModel workTimeModel, String tag) {
        this.type = 3;
        this.payload = workTimeModel;
        this.tag = tag;
    }

    /**
     * The type has to match the payload's class, or the cast in invoke throws ClassCastException.
     * Type 2 accepts any payload.
     */
    public TaggedLogSupplier(Object payload, int type, String tag) {
        this.type = type;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ThirdPartyTokenUseCaseImpl$refreshToken$3.logMessage(this.tag, (ApiFailure) this.payload);
            case 1:
                // A null payload gives null for the version. For example, tag 3 with no local
                // model logs "localList?.emoticonVersion : null".
                String emoticonVersion = ((EmoticonDetailWithImageDomainModel) this.payload) != null ? ((EmoticonDetailWithImageDomainModel) this.payload).getEmoticonVersion() : null;
                return "[EmoticonUseCase] emoticonVersion : " + this.tag + ", localList?.emoticonVersion : " + emoticonVersion;
            case 2:
                return "forEach moveLocalVariable, " + this.tag + ":" + this.payload;
            default:
                // time_start and time_end are read as fields, and a null in either is printed as
                // null.
                WorkTimeModel workTimeModel = (WorkTimeModel) this.payload;
                String timeStart = workTimeModel.time_start;
                String timeEnd = workTimeModel.time_end;
                return "start:" + timeStart + ", current:" + this.tag + ", end:" + timeEnd;
        }
    }
}
