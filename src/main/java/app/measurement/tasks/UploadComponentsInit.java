/*
 * Builds the service's components in a fixed order, storing each one in a field of the service
 * once it has been created and zzal() called on it. It then compares two counters and logs a
 * mismatch without stopping. Start-up finishes by setting m, calling zzv on the store, recording a
 * first time if none is set and calling B().
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzmg;
import com.google.android.gms.measurement.internal.zzna;
import com.google.android.gms.measurement.internal.zzng;
import com.google.android.gms.measurement.internal.zznq;

/**
 * Creates the service's storage and upload components, registers them on the service and
 * finishes its start-up.
 */
public final class UploadComponentsInit implements Runnable
{
    public final zzng service;

    public UploadComponentsInit(zzng service, zznq dependencies)
    {
        this.service = service;
    }

    @Override
    public final void run()
    {
        // zzl().zzt() runs before anything is created.
        service.zzl().zzt();
        service.k = new zzgv(service);
        MeasurementStore measurementstore = new MeasurementStore(service);
        // Each component has zzal() called before it is stored on the service, so a stored field
        // never holds one that skipped it.
        measurementstore.zzal();
        service.c = measurementstore;
        // A null service.a throws here and stops all the steps that follow.
        service.zze().d = Preconditions.checkNotNull(service.a);
        zzmg stateStore = new zzmg(service);
        stateStore.zzal();
        service.i = stateStore;
        ConfigManager configmanager = new ConfigManager(service);
        configmanager.zzal();
        service.f = configmanager;
        ClientSideService clientSideService = new ClientSideService(service);
        clientSideService.zzal();
        service.h = clientSideService;
        zzna processor = new zzna(service);
        processor.zzal();
        service.e = processor;
        service.d = new AnalyticsEventCollector(service);
        // Compares the counters r and s, which the components' zzal() calls run before this point.
        boolean flag = service.r != service.s;
        if (flag)
        {
            // A mismatch is only logged and start-up continues.
            service.zzj().zzg().zza("Not all upload components initialized", Integer.valueOf(service.r), Integer.valueOf(service.s));
        }
        // Set even when the counters differ.
        service.m = true;
        service.zzl().zzt();
        service.zzf().zzv();
        // Written only when zzc.zza() reads 0, so a nonzero stored value is never overwritten
        // here.
        if (service.i.zzc.zza() == 0L)
        {
            service.i.zzc.zza(service.zzb().currentTimeMillis());
        }
        // B() always runs last.
        service.B();
    }
}
