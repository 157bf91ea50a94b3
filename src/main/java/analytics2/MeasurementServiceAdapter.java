/*
 * Implements zzko by forwarding every method to the zzds delegate set at construction, passing
 * arguments and results through unchanged. It keeps no state besides that reference, so threading,
 * failures and null handling all belong to the delegate.
 */
package analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zziw;
import com.google.android.gms.measurement.internal.zziz;
import com.google.android.gms.measurement.internal.zzko;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter implements zzko {

    public final zzds delegate;

    public MeasurementServiceAdapter(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public void zzb(String name) {
        delegate.zzb(name);

    }

    @Override
    public void zzc(String name) {
        delegate.zzc(name);

    }

    /**
     * The pairing is not name-for-name: zzf maps to the delegate's no-argument zza().
     */
    @Override
    public long zzf() {
        return delegate.zza();
    }

    /**
     * The four string getters zzg through zzj each call the delegate method one letter earlier,
     * zzf through zzi. Keep this shift when editing.
     */
    @Override
    public String zzg() {
        return delegate.zzf();
    }

    @Override
    public String zzh() {
        return delegate.zzg();
    }

    @Override
    public String zzi() {
        return delegate.zzh();
    }

    @Override
    public String zzj() {
        return delegate.zzi();
    }

    /**
     * The int parameter selects the delegate's int overload of zza. The String overload above goes
     * to a different delegate method.
     */
    @Override
    public Object zza(int cacheKey) {
        return delegate.zza(cacheKey);
    }

    @Override
    public void zzb(String staleInfoKey, String dateInfoKey, Bundle bundle) {
        delegate.zzb(staleInfoKey, dateInfoKey, bundle);
    }

    @Override
    public List zza(String itemId, String itemVersion) {
        return delegate.zza(itemId, itemVersion);
    }

    @Override
    public Map zza(String itemId, String itemVersion, boolean z) {
        return delegate.zza(itemId, itemVersion, z);
    }

    @Override
    public void zza(String itemId, String itemVersion, Bundle bundle) {
        delegate.zza(itemId, itemVersion, bundle);
    }

    @Override
    public void zza(String itemId, String itemVersion, Bundle bundle, long j) {
        delegate.zza(itemId, itemVersion, bundle, j);
    }

    @Override
    public void zza(Bundle bundle) {
        delegate.zza(bundle);

    }

    @Override
    public void zza(zziz zziz) {
        delegate.zza(zziz);
    }

    @Override
    public void zza(zziw zziw) {
        delegate.zza(zziw);
    }

    @Override
    public void zzb(zziz zziz) {
        delegate.zzb(zziz);
    }
}
