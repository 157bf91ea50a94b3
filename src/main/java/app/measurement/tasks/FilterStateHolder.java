/*
 * Accumulates filter results for one app as bit sets indexed by filter id, with timestamps in
 * seconds. The first constructor starts empty and marks the holder new. The second restores saved
 * state, wrapping each saved sequence timestamp in a list. addResult then merges one
 * FilterEvaluation at a time into the bits and the two timestamp maps.
 */
package app.measurement.tasks;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects filter results and their timestamps (in seconds) for one app.
 */
public final class FilterStateHolder
{

    /**
     * Null when the holder was built by the first constructor.
     */
    public zzfs.zzl storedResults;
    /**
     * Bit i holds the last non-null result for filter id i; unset bits read as false.
     */
    public final BitSet resultBits;
    public final BitSet flagBits;
    /**
     * Maps a filter id (Integer) to the latest event time seen for it, in seconds (Long).
     */
    public final ArrayMap eventTimestamps;
    /**
     * Maps a filter id (Integer) to a List of Long sequence times in seconds.
     */
    public final ArrayMap sequenceTimestamps;
    public final String appId;
    /**
     * True only for a holder built empty by the first constructor.
     */
    public final boolean isNew;
    public final ConfigManager configManager;

    public FilterStateHolder(ConfigManager configManager, String appId)
    {
        this.configManager = configManager;
        this.appId = appId;
        isNew = true;
        resultBits = new BitSet();
        flagBits = new BitSet();
        eventTimestamps = new ArrayMap();
        sequenceTimestamps = new ArrayMap();
    }

    public FilterStateHolder(ConfigManager configManager, String appId, zzfs.zzl storedResults, BitSet resultBits, BitSet flagBits,
            ArrayMap eventTimestamps, ArrayMap savedSequenceTimestamps)
    {
        this.configManager = configManager;
        this.appId = appId;
        // The bit sets and the event map are kept by reference, so later addResult calls change
        // the caller's objects too.
        this.resultBits = resultBits;
        this.flagBits = flagBits;
        this.eventTimestamps = eventTimestamps;
        sequenceTimestamps = new ArrayMap();
        // Each saved single value becomes a one-element list, for example {3: 1700} becomes {3:
        // [1700]}.
        for (Integer integer : (Set<Integer>) savedSequenceTimestamps.keySet())
        {
            ArrayList arraylist = new ArrayList();
            arraylist.add((Long) savedSequenceTimestamps.get(integer));
            sequenceTimestamps.put(integer, arraylist);
        }
        isNew = false;
        this.storedResults = storedResults;
    }

    public final void addResult(FilterEvaluation evaluation)
    {
        int i = evaluation.getFilterId();
        Boolean flag = evaluation.flag;
        // A null flag or result leaves its bit untouched; false clears the bit, true sets it.
        if (flag != null)
        {
            flagBits.set(i, flag.booleanValue());
        }
        Boolean result = evaluation.result;
        if (result != null)
        {
            resultBits.set(i, result.booleanValue());
        }
        if (evaluation.eventTimestamp != null)
        {
            Integer integer = Integer.valueOf(i);
            Map timestamps = eventTimestamps;
            Long previous = (Long) timestamps.get(integer);
            // Integer division truncates, so 5999 ms becomes 5 s.
            long seconds = evaluation.eventTimestamp / 1000L;
            // Only a strictly later second replaces the stored one: with 5 stored, 5 is ignored
            // and 6 replaces it.
            if (previous == null || seconds > previous)
            {
                // The int id autoboxes to an Integer equal to the key read above, so the entry is
                // replaced rather than added twice.
                timestamps.put(i, seconds);
            }
        }
        if (evaluation.sequenceTimestamp != null)
        {
            Map sequences = sequenceTimestamps;
            List list = (List) sequences.get(i);
            if (list == null)
            {
                list = new ArrayList();
                sequences.put(i, list);
            }
            // Clearing happens before the new time is added, so the list ends up holding only that
            // time.
            if (evaluation.shouldClearSequence())
            {
                list.clear();
            }
            boolean enabled = zzov.zza();
            // The reset only applies when zzov.zza() and the per-app zzf check on zzbh.zzbi_2 are
            // both true.
            if (enabled && configManager.zze().zzf(appId, zzbh.zzbi_2) && evaluation.shouldResetSequence())
            {
                list.clear();
            }
            // Under the same two conditions duplicates are skipped: adding 7000 ms to [7] leaves
            // [7], and the return skips the add below.
            if (zzov.zza() && configManager.zze().zzf(appId, zzbh.zzbi_2))
            {
                long seconds = evaluation.sequenceTimestamp / 1000L;
                if (!list.contains(seconds))
                {
                    list.add(Long.valueOf(seconds));
                }
                return;
            }
            // Otherwise every time is appended, even a repeat: [7] becomes [7, 7].
            list.add(Long.valueOf(evaluation.sequenceTimestamp.longValue() / 1000L));
        }
    }
}
