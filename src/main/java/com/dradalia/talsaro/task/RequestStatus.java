/*
 * Tracks completion of a set of integer keys, each mapped to a done flag, and calls a
 * CompleteListener once every observed key is marked done. Keys are registered with
 * setObservationKeys or addObservationKey, flipped by setDone and queried through the isDone
 * overloads. Only the key map is parcelled, so the listener is not carried across.
 */
package com.dradalia.talsaro.task;

import app.resize.RequestStatusCreator;
import app.resize.CompleteListener;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

public class RequestStatus implements Parcelable {
    public static final Creator<RequestStatus> CREATOR = new RequestStatusCreator();
    private final HashMap<Integer, Boolean> mStatusMap = new HashMap();
    private CompleteListener mCallback;

    public RequestStatus() {
    }

    public RequestStatus(Parcel parcel) {
        parcel.readMap(this.mStatusMap, RequestStatus.class.getClassLoader());
    }

    public void addObservationKey(int key) {
        this.mStatusMap.put(key, false);
    }

    public synchronized void clearStatus() {
        this.mStatusMap.clear();
    }

    public int describeContents() {
        return 0;
    }

    public synchronized boolean isDone(int key) {
        boolean done;
        // A key that was never observed counts as not done.
        if (this.mStatusMap.containsKey(key) && Boolean.TRUE.equals(this.mStatusMap.get(key))) {
            done = true;
        } else {
            done = false;
        }

        return done;
    }

    public boolean isDone() {
        Iterator iterator = this.mStatusMap.keySet().iterator();

        boolean done;
        // With no keys observed, the loop exits at once and reports done.
        while(true) {
            if (!iterator.hasNext()) {
                done = true;
                break;
            }

            if (!this.isDone((Integer)iterator.next())) {
                done = false;
                break;
            }
        }

        return done;
    }

    public boolean isDone(int... keys) {
        // An empty argument list yields true.
        for(int key : keys) {
            if (!this.isDone(key)) {
                return false;
            }
        }

        return true;
    }

    public void removeObservationKey(int key) {
        this.mStatusMap.remove(key);
    }

    public void setCompleteCallback(CompleteListener callback) {
        this.mCallback = callback;
    }

    public void setCompleteCallback(CompleteListener callback, int... keys) {
        this.setCompleteCallback(callback);
        this.setObservationKeys(keys);
    }

    public synchronized void setDone(int key) {
        // Unknown keys are ignored, so a setDone before registration has no effect and fires no
        // callback.
        if (this.mStatusMap.containsKey(key)) {
            this.mStatusMap.put(key, true);
            // The listener runs on the calling thread while this object's lock is held. It fires
            // again on each later setDone for as long as all keys stay done.
            if (this.mCallback != null && this.isDone()) {
                this.mCallback.onComplete();
            }
        }

    }

    public void setObservationKeys(int... keys) {
        // Previous keys and their flags are dropped, and duplicate keys collapse into one entry.
        this.clearStatus();

        for(int key : keys) {
            this.addObservationKey(key);
        }

    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.mStatusMap);
    }
}
