/*
 * Implements many callback interfaces in one class, each method using kind to pick among static
 * helpers or direct calls on its argument. The switches use separate kind values per interface: 0
 * to 4 in apply, 6 to 8 in sendTo, 10, 11, 12 and 14 to 20 in createExtractors, 13 and 22 in the
 * five-integer evaluate, and 26 and 27 in test. Every switch has a default branch, so any kind
 * reaches some code in every method; the argument casts there then decide whether the call
 * succeeds. buildCacheKey, processRegistrar and the single-argument evaluate ignore kind.
 */
package com.dordavel.channel.plugin.android.view.integrations.instagram;

import components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentsLayout;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer;
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.dordavel.com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.dordavel.com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.dordavel.com.google.android.exoplayer2.upstream.DataSpec;
import com.dordavel.com.google.android.exoplayer2.upstream.HttpDataSource;
import com.dordavel.com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.dordavel.com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher;
import com.dordavel.com.google.android.exoplayer2.util.Predicate;

import fcm.FcmResponse;

import java.util.List;

// Shared implementation of several callback interfaces; kind selects the behaviour.
public final class InstagramDispatcher implements Function, EventDispatcher.Event, ExtractorsFactory, Id3Decoder.FramePredicate, Predicate, CacheKeyFactory, ComponentRegistrarProcessor, com.dordavel.com.annimon.stream.function.Predicate, FcmResponse
{
    /**
     * Read by every kind-dependent switch; it never changes after construction.
     */
    public final int kind;
    
    public InstagramDispatcher(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object apply(final Object o) {
        // Each branch casts o to the type its helper needs, so passing a different type throws
        // ClassCastException; kind 3 returns the player's current position boxed as an Object.
        switch (this.kind) {
            default: {
                // Any kind other than 0 to 4 reaches this branch and treats o as a Long.
                return AttachmentVideoPlayerView.toSeekPosition((Long)o);
            }
            case 4: {
                return AttachmentVideoPlayerView.formatPosition((Long)o);
            }
            case 3: {
                return ((SimpleExoPlayer)o).getCurrentPosition();
            }
            case 2: {
                return AbsVideoPlayerView.mapVideoPath((String)o);
            }
            case 1: {
                return AbsVideoPlayerView.mapVideoUrl((String)o);
            }
            case 0: {
                return InstagramView.mapMediaEntity((InstagramMediaEntity)o);
            }
        }
    }
    
    @Override
    public String buildCacheKey(final DataSpec dataSpec) {
        // Delegates to CacheUtil.getKey whatever the kind, so every instance builds the same key
        // for the same DataSpec.
        return CacheUtil.getKey(dataSpec);
    }
    
    @Override
    public Extractor[] createExtractors() {
        // Each case returns the array from a static call on the named extractor class; any kind
        // not listed, such as 0, falls to the WAV branch.
        switch (this.kind) {
            default: {
                return WavExtractor.a();
            }
            case 20: {
                return TsExtractor.a();
            }
            case 19: {
                return PsExtractor.a();
            }
            case 18: {
                return AdtsExtractor.a();
            }
            case 17: {
                return Ac3Extractor.a();
            }
            case 16: {
                return OggExtractor.a();
            }
            case 15: {
                return Mp4Extractor.a();
            }
            case 14: {
                return FragmentedMp4Extractor.a();
            }
            case 12: {
                return Mp3Extractor.a();
            }
            case 11: {
                return MatroskaExtractor.a();
            }
            case 10: {
                return FlvExtractor.a();
            }
        }
    }
    
    @Override
    public boolean evaluate(final int n, final int n2, final int n3, final int n4, final int n5) {
        // Kinds 13 and 22 forward all five integers unchanged to static calls; every other kind
        // uses the inline check.
        switch (this.kind) {
            default: {
                // True when n2, n3 and n4 equal one of two fixed triples and, for that triple, n5
                // equals its fourth value or n equals 2. Example: n2, n3, n4 of 67, 79, 77 with n5
                // of 0 and n of 2 gives true; the same with n of 3 gives false.
                return (n2 == 67 && n3 == 79 && n4 == 77 && (n5 == 77 || n == 2))
                        || (n2 == 77 && n3 == 76 && n4 == 76 && (n5 == 84 || n == 2));
            }
            case 22: {
                return Id3Decoder.a(n, n2, n3, n4, n5);
            }
            case 13: {
                return Mp3Extractor.b(n, n2, n3, n4, n5);
            }
        }
    }
    
    @Override
    public List processRegistrar(final ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list directly, regardless of kind.
        return componentRegistrar.getComponents();
    }
    
    @Override
    public void sendTo(final Object o) {
        // Casts o to DefaultDrmSessionEventListener in every branch and calls one callback: 6 keys
        // restored, 7 keys loaded, 8 session acquired, and any other kind session released.
        switch (this.kind) {
            default: {
                ((DefaultDrmSessionEventListener)o).onDrmSessionReleased();
                return;
            }
            case 8: {
                ((DefaultDrmSessionEventListener)o).onDrmSessionAcquired();
                return;
            }
            case 7: {
                ((DefaultDrmSessionEventListener)o).onDrmKeysLoaded();
                return;
            }
            case 6: {
                ((DefaultDrmSessionEventListener)o).onDrmKeysRestored();
                return;
            }
        }
    }
    
    @Override
    public boolean test(final Object o) {
        // Casts o to File; 26 tests for video, 27 for image, and any other kind defers to
        // AttachmentsLayout.isFileAttachment.
        switch (this.kind) {
            default: {
                return AttachmentsLayout.isFileAttachment((File)o);
            }
            case 27: {
                return ((File)o).isImage();
            }
            case 26: {
                return ((File)o).isVideo();
            }
        }
    }
    
    @Override
    public boolean evaluate(final Object o) {
        // This Object overload ignores kind and casts o to String before the static call, so a
        // non-String argument throws ClassCastException.
        return HttpDataSource.a((String)o);
    }
}
