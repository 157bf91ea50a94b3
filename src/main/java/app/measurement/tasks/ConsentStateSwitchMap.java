/*
 * Builds a static lookup table from zzir ordinal to a small case number, filled once when the
 * class loads. DEFAULT, GRANTED, DENIED and UNINITIALIZED get 1, 2, 3 and 4; any other constant
 * keeps the default 0.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzir;

// Maps zzir constants to the case numbers used by switch statements over them.
public abstract class ConsentStateSwitchMap
{

    /**
     * Sized from zzir.values(), so every ordinal of the loaded enum is a valid index.
     */
    public static final int[] $SwitchMap$com$google$android$gms$measurement$internal$zzir = new int[zzir.values().length];

    static
    {
        // Each entry has its own try, so if one constant is missing at run time only its entry
        // stays 0 and the later ones are still filled.
        try
        {
            $SwitchMap$com$google$android$gms$measurement$internal$zzir[zzir.DEFAULT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            // For example, GRANTED's ordinal slot holds 2.
            $SwitchMap$com$google$android$gms$measurement$internal$zzir[zzir.GRANTED.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            $SwitchMap$com$google$android$gms$measurement$internal$zzir[zzir.DENIED.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            $SwitchMap$com$google$android$gms$measurement$internal$zzir[zzir.UNINITIALIZED.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) { }
    }
}
