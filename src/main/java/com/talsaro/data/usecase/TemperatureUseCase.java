/*
 * Declares suspend temperature operations that report through callbacks instead of return values.
 * Each resolves to Unit and passes its data or errors to the supplied functions. Every call begins
 * with a boolean flag and an id.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.body.temperature.TemperatureModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface TemperatureUseCase {
    /**
     * onSuccess receives the created model, onError takes an Integer and two Strings, and
     * onFailure takes no arguments.
     */
    Object createTemperature(boolean flag, long id, TemperatureModel temperatureModel, Function1<? super TemperatureModel, Unit> onSuccess, Function0<Boolean> onFailure, Function3<? super Integer, ? super String, ? super String, Boolean> onError, Continuation<? super Unit> continuation);

    Object deleteTemperature(boolean flag, long id, List<Long> list, Function0<Unit> onSuccess, Continuation<? super Unit> continuation);

    /**
     * Here childId is a primitive long and the date is a String that comes before the ids.
     */
    Object deleteTemperatureAll(boolean flag, String date, long id, long childId, Function0<Unit> onSuccess, Function1<? super String, Boolean> onError, Continuation<? super Unit> continuation);

    /**
     * childId is a nullable Long here, unlike deleteTemperatureAll, where it is a primitive long.
     */
    Object getTemperatureList(boolean flag, long id, Long childId, String date, Function1<? super List<TemperatureModel>, Unit> onSuccess, Function1<? super String, Boolean> onError, Continuation<? super Unit> continuation);

    /**
     * Takes both id and temperatureId. Its onError takes an Integer and a single String, one
     * argument fewer than createTemperature's.
     */
    Object updateChildTemperature(boolean flag, long id, long temperatureId, TemperatureModel temperatureModel, Function0<Unit> onSuccess, Function0<Boolean> onFailure, Function2<? super Integer, ? super String, Boolean> onError, Continuation<? super Unit> continuation);
}
