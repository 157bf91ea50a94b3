/*
 * Gathers static helpers that share no state except a pool of Segment objects, plus abstract
 * layout, margin and future-state hooks that subclasses supply. The helpers hash bytes (SHA-256
 * hex, HMAC-SHA256), map blend modes to PorterDuff modes, and locate and load a metadata item from
 * a table-directory stream. They also take the RxJava 2 and 3 scalar shortcuts for Completable,
 * Maybe and Single, validate a purchases bundle, check arguments, copy streams and compare values.
 * readMetadataList calls findMetadataChunk first and depends on the position that search leaves
 * the reader at. The pool fields poolHead and poolTotalSize are changed only inside synchronized
 * blocks on CommonUtil.class, by obtainSegment and recycleSegment, which Segment calls when
 * splitting and compacting.
 */
package io.channel.okio;

import metadata.ChunkInfo;
import metadata.DataReader;
import metadata.StreamDataReader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff.Mode;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.WidgetDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.BlendModeCompat;
import androidx.navigation.StringFormatHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResultWithCode;
import com.android.billingclient.api.BillingResults;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.auth.ServiceAccountSigner$SigningException;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Listener;
import com.google.common.util.concurrent.Waiter;

import encoding.BaseEncoding;

import exif.ByteSink;
import exif.ByteSource;
import exif.FileDescriptorCloser;

import flatbuffer.MetadataList;

import rxcore.Observer;
import rxcore.Single;
import rxcore.SingleSource;
import rxexceptions.Exceptions;
import rxobjects.ObjectHelper;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Abstract, so subclasses must implement every hook declared below; the static helpers need no
 * instance and can be called directly on the class.
 */
public abstract class CommonUtil implements  WidgetDelegate {



    // 默认最大池容量 (64KB)
    private static final long MAX_POOL_SIZE = 64 * 1024;

    // Segment 尺寸 (8KB)
    private static final int SEGMENT_SIZE = 8 * 1024;

    // 元数据表目录的最大项数
    private static final int MAX_META_ITEM_COUNT = 100;

    // 'meta' 表标签
    private static final int META_TAG = 1835365473;

    // 'Emji' 项标签
    private static final int EMJI_TAG = 1164798569;

    // 'emji' 项标签
    private static final int EMJI_LOWER_TAG = 1701669481;

    // 内存池头节点（链表结构）
    public static Segment poolHead;

    // 当前池内总字节数
    public static long poolTotalSize;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Digests the whole array and hex-encodes the 32-byte result as 64 lowercase characters; an
     * empty array still gives a full 64-character string.
     */
    public static String sha256Hex(byte[] value)  {
        try {
            final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            return BaseEncoding.base16().lowerCase().encode(sha256.digest(value));
        }catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so the checked exception is wrapped in an
            // unchecked one instead of being declared.
            throw new RuntimeException("Failed to compute SHA-256 hash.", e);
        }
    }
    /**
     * Returns null for a null argument and for any BlendModeCompat constant without a case below,
     * so callers must handle null even for a non-null input.
     */
    public static Mode toPorterDuffMode(@Nullable final BlendModeCompat blendModeCompat) {
        if (blendModeCompat == null) {
            return null;
        } else {
            switch (blendModeCompat) {
                case CLEAR:
                    return Mode.CLEAR;
                case SRC:
                    return Mode.SRC;
                case DST:
                    return Mode.DST;
                case SRC_OVER:
                    return Mode.SRC_OVER;
                case DST_OVER:
                    return Mode.DST_OVER;
                case SRC_IN:
                    return Mode.SRC_IN;
                case DST_IN:
                    return Mode.DST_IN;
                case SRC_OUT:
                    return Mode.SRC_OUT;
                case DST_OUT:
                    return Mode.DST_OUT;
                case SRC_ATOP:
                    return Mode.SRC_ATOP;
                case DST_ATOP:
                    return Mode.DST_ATOP;
                case XOR:
                    return Mode.XOR;
                // PLUS and MODULATE have PorterDuff counterparts under different names, ADD and
                // MULTIPLY.
                case PLUS:
                    return Mode.ADD;
                case MODULATE:
                    return Mode.MULTIPLY;
                case SCREEN:
                    return Mode.SCREEN;
                case OVERLAY:
                    return Mode.OVERLAY;
                case DARKEN:
                    return Mode.DARKEN;
                case LIGHTEN:
                    return Mode.LIGHTEN;
            }
        }
        // Reached by constants that have no case in the switch.
        return null;
    }
    /**
     * findMetadataChunk leaves the reader just past the item entry it matched; this method skips
     * ahead to that item's absolute offset, then reads exactly its length into a heap buffer that
     * backs the returned flatbuffer root.
     */
    public static MetadataList readMetadataList(InputStream istream) throws IOException {
        DataReader mDataReader = new StreamDataReader(istream);
        final ChunkInfo metaChunk = findMetadataChunk(mDataReader);

        // 跳过无关 item。
        final long bytesToSkip = metaChunk.offset - mDataReader.getPosition();
        // The gap is the absolute item offset minus the reader's current position; for example,
        // offset 4000 at position 300 skips 3700 bytes. The cast to int limits the gap to int
        // range.
        mDataReader.skip((int) bytesToSkip);

        //  加载数据。
        final ByteBuffer buffer = ByteBuffer.allocate((int) metaChunk.length);
        byte[] mArray = buffer.array();
        // A single read call is made; if it returns any count other than the item length,
        // including -1 at end of stream, the method throws instead of returning a partial list.
        final int readBytes = istream.read(mArray);
        if (readBytes != metaChunk.length) {
            throw new IOException("Needed " + metaChunk.length + " bytes, got " + readBytes);
        }
        // The buffer still has position 0 after the array was filled, so the flatbuffer root is
        // read from the first loaded byte.
        return MetadataList.getRootAsMetadataList(buffer);
    }
    /**
     * 回收 Segment 到内存池。
     *
     * @throws IllegalArgumentException 如果 Segment 仍被链表引用
     */
    public static void recycleSegment(Segment segment) {
        // A segment still linked into a list cannot be pooled, because its next field is reused to
        // chain the pool.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }

        // 如果正在共享则不入池
        if (segment.shared) return;

        // Uses the same class lock as obtainSegment, so poolHead and poolTotalSize always change
        // together.
        synchronized (CommonUtil.class) {
            // Each pooled segment counts as SEGMENT_SIZE bytes. With a 64 KB cap and 8 KB segments
            // the pool holds at most 8 segments, and a ninth recycle is dropped.
            long addedSize = poolTotalSize + SEGMENT_SIZE;

            // 池未满时回收利用
            if (addedSize <= MAX_POOL_SIZE) {
                poolTotalSize = addedSize;
                segment.next = poolHead;  // 压入链表头部
                // Zeroing limit and pos makes the reused array read as empty; the old bytes stay
                // in the array but lie outside pos..limit.
                segment.limit = 0;         // 重置缓冲区
                segment.pos = 0;
                poolHead = segment;        // 更新池头节点
            }
            // 否则丢弃 Segment (让GC回收)
        }
    }
    /**
     * 从内存池取出一个 Segment；池为空时新建一个。
     */
    public static Segment obtainSegment() {
        // Pops the pool head and clears its next link, so the caller gets an unlinked segment, the
        // same state recycleSegment requires.
        synchronized (CommonUtil.class) {
            Segment segment = poolHead;
            if (segment != null) {
                poolHead = segment.next;
                segment.next = null;
                poolTotalSize -= SEGMENT_SIZE;
                return segment;
            }
        }
        // Allocation happens outside the lock and only when the pool is empty; the new segment
        // owns a fresh 8 KB array and is not shared.
        return new Segment();
    }
    /**
     * 计算 HMAC-SHA256 哈希值
     * @param key     用于签名的密钥
     * @param content 待签名的内容
     * @return 生成的 HMAC-SHA256 哈希值
     */
    public static byte[] hmacSha256(final byte[] key, final byte[] content) {
        // A new Mac is created on each call, so concurrent callers never share Mac state.
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");

            // 使用密钥初始化 Mac 实例
            final SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA256");
            mac.init(signingKey);

            // 计算并返回哈希值
            return mac.doFinal(content);
        } catch (NoSuchAlgorithmException noAlgo) {
            // Every Java platform must provide HmacSHA256, so a missing algorithm is treated as an
            // unrecoverable runtime error.
            throw new RuntimeException("HmacSHA256 must be supported by the JVM.", noAlgo);
        } catch (InvalidKeyException invalidKey) {
            // A key the provider rejects is reported as a ServiceAccountSigner$SigningException
            // wrapping the InvalidKeyException.
            throw new ServiceAccountSigner$SigningException("Invalid key used when calculating the AWS V4 Signature", invalidKey);
        }
    }
    // 哈希混合：乘常数、循环左移 15 位、再乘常数
    public static int  murmurMix(int hash) {
        // Both multiplications wrap silently on int overflow, so every input maps to an int, and
        // equal inputs always give equal outputs.
        int h1 = Integer.rotateLeft(hash * 0xcc9e2d51, 15) * 0x1b873593;
        return  h1;
    }
    // 若 source 为 Callable，则取值并映射为 CompletableSource 后订阅；返回是否已处理
    public static boolean tryAsCompletable(Object source, rxfunctions.Function mapper, rxcore.CompletableObserver observer) {
        // Only a Callable source takes this path; any other source returns false so the caller
        // subscribes it the normal way.
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            rxcore.CompletableSource completableSource;
            try {
                // The value is computed synchronously on the calling thread, before anything is
                // subscribed.
                Object value = callable.call();
                if (value != null) {
                    // A null mapper result becomes a NullPointerException, which the catch below
                    // turns into an error signal to the observer.
                    completableSource = (rxcore.CompletableSource) ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
                } else {
                    // A null value is treated as an empty source, so the observer completes and
                    // mapper is never called.
                    completableSource = null;
                }
            } catch (Throwable e) {
                // Fatal throwables are rethrown. Any other failure reaches the observer as
                // onSubscribe followed by onError, and still counts as handled.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            if (completableSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                ((rxcore.Completable) completableSource).subscribe(observer);
            }
            // Every path inside this branch returns true, including error and empty, so the caller
            // never subscribes the same source a second time.
            return true;
        }
        return false;
    }
    // 若 source 为 Supplier，则取值并映射为 CompletableSource 后订阅；返回是否已处理
    public static boolean tryAsCompletableRx3(Object source, rx3functions.Function mapper, rx3core.CompletableObserver observer) {
        // Follows the same flow as tryAsCompletable on the RxJava 3 types, keyed on Supplier
        // instead of Callable.
        if (source instanceof rx3functions.Supplier) {
            rx3functions.Supplier supplier = (rx3functions.Supplier) source;
            rx3core.CompletableSource completableSource;
            try {
                Object value = supplier.get();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    // Objects.requireNonNull throws a NullPointerException with this message,
                    // which the catch below delivers to the observer as an error.
                    Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                    completableSource = (rx3core.CompletableSource) mapped;
                } else {
                    completableSource = null;
                }
            } catch (Throwable e) {
                // Uses the RxJava 3 fatal check and EmptyDisposable, so errors reach an RxJava 3
                // observer.
                rx3exceptions.Exceptions.throwIfFatal(e);
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(e, observer);
                return true;
            }
            if (completableSource == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                ((rx3core.Completable) completableSource).subscribe(observer);
            }
            return true;
        }
        return false;
    }
    // 若 source 为 Callable，则取值并映射为 MaybeSource 后转给 Observer；返回是否已处理
    public static boolean tryAsMaybe(Object source, rxfunctions.Function mapper, Observer observer) {
        // Same scalar shortcut, but the result goes to an Observer, so a non-null MaybeSource
        // needs a bridging observer.
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            rxcore.MaybeSource maybeSource;
            try {
                Object value = callable.call();
                if (value != null) {
                    maybeSource = (rxcore.MaybeSource) ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null MaybeSource");
                } else {
                    maybeSource = null;
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            if (maybeSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                // The bridge passes a success value on as one item followed by completion, and
                // passes empty or error signals through.
                rxcore.MaybeObserver maybeObserver = MaybeToObservable.create(observer);
                ((rxcore.Maybe) maybeSource).subscribe(maybeObserver);
            }
            return true;
        }
        return false;
    }
    // 若 source 为 Supplier，则取值并映射为 MaybeSource 后转给 Observer；返回是否已处理
    public static boolean tryAsMaybeRx3(Object source, rx3functions.Function mapper, rx3core.Observer observer) {
        // RxJava 3 form of tryAsMaybe, keyed on Supplier and using the RxJava 3 bridge and error
        // helpers.
        if (source instanceof rx3functions.Supplier) {
            rx3functions.Supplier supplier = (rx3functions.Supplier) source;
            rx3core.MaybeSource maybeSource;
            try {
                Object value = supplier.get();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                    maybeSource = (rx3core.MaybeSource) mapped;
                } else {
                    maybeSource = null;
                }
            } catch (Throwable e) {
                rx3exceptions.Exceptions.throwIfFatal(e);
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(e, observer);
                return true;
            }
            if (maybeSource == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                rx3core.MaybeObserver maybeObserver = io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable.create(observer);
                ((rx3core.Maybe) maybeSource).subscribe(maybeObserver);
            }
            return true;
        }
        return false;
    }
    // 若 source 为 Callable，则取值并映射为 SingleSource 后转给 Observer；返回是否已处理
    public static boolean tryAsSingle(Object source, rxfunctions.Function mapper, Observer observer) {
        // Same scalar shortcut for a SingleSource whose single value or error is delivered to an
        // Observer.
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            SingleSource singleSource;
            try {
                Object value = callable.call();
                if (value != null) {
                    singleSource = (SingleSource) ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null SingleSource");
                } else {
                    singleSource = null;
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            if (singleSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                // The bridge turns the single success into one item followed by completion.
                rxcore.SingleObserver singleObserver = SingleToObservable.create(observer);
                ((Single) singleSource).subscribe(singleObserver);
            }
            return true;
        }
        return false;
    }
    // 若 source 为 Supplier，则取值并映射为 SingleSource 后转给 Observer；返回是否已处理
    public static boolean tryAsSingleRx3(Object source, rx3functions.Function mapper, rx3core.Observer observer) {
        // RxJava 3 form of tryAsSingle, keyed on Supplier instead of Callable.
        if (source instanceof rx3functions.Supplier) {
            rx3functions.Supplier supplier = (rx3functions.Supplier) source;
            rx3core.SingleSource singleSource;
            try {
                Object value = supplier.get();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                    singleSource = (rx3core.SingleSource) mapped;
                } else {
                    singleSource = null;
                }
            } catch (Throwable e) {
                rx3exceptions.Exceptions.throwIfFatal(e);
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(e, observer);
                return true;
            }
            if (singleSource == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                rx3core.SingleObserver singleObserver = io.reactivex.rxjava3.internal.operators.single.SingleToObservable.create(observer);
                ((rx3core.Single) singleSource).subscribe(singleObserver);
            }
            return true;
        }
        return false;
    }
    public  abstract int getChildCount() ;

    public  abstract int getMinimumSpan();

    public  abstract int getMaximumSpan() ;

    public  abstract int getOffsetCount();

    public  abstract boolean isDraggableDistance(float y);

    public  abstract int getAnchorOffset(@NonNull View view);

    public  abstract int getLayoutDirection();

    public  abstract boolean isCloseToInnerEdge(@NonNull View view);

    public  abstract boolean isWithinBounds(float startX,float startY);

    public  abstract void getChildRect(@NonNull Rect childRect);

    public  abstract void setFutureCallbacks(@Nullable Waiter newWaiters,@Nullable Waiter oldWaiters);

    public  abstract int getMarginEnd(@NonNull ViewGroup.MarginLayoutParams layoutParams);

    public  abstract void setFutureThread(@Nullable Waiter waiter,@Nullable Thread newValue);

    public  abstract boolean canSwipeView(@NonNull View view, float velocityX);

    public  abstract void setMarginStart(@NonNull ViewGroup.MarginLayoutParams layoutParams, int marginStart) ;

    public  abstract int getMarginStart(@NonNull ViewGroup.MarginLayoutParams layoutParams);

    public  abstract void setMarginsRelative(@NonNull ViewGroup.MarginLayoutParams layoutParams, int start, int end);

    public  abstract  float getFraction(int value);

    public  abstract   boolean compareAndSetFunctions(AbstractFuture future,Listener expectedValue, Listener newValue) ;

    public  abstract boolean compareAndSetValue(@NonNull AbstractFuture  future,@Nullable Object expectedValue,@Nullable Object newValue);

    public  abstract boolean compareAndSetWaiters(@NonNull AbstractFuture  future,@Nullable Waiter expectedValue,@Nullable Waiter newValue) ;

    public  abstract Listener getListeners(AbstractFuture future);

    public  abstract Waiter getWaiters(AbstractFuture future);


    /**
     * Looks attr up in the android.R.style.Animation_Activity style instead of the context theme,
     * and returns -1 when that style gives no resource for it.
     */
    public static int resolveResourceId(@NonNull final Context context, final int attr) {
        final TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        final int resourceId = typedArray.getResourceId(0,-1);
        // The TypedArray is recycled before returning, so only the int already extracted remains
        // valid.
        typedArray.recycle();
        return resourceId;
    }
    /**
     * Adds one spacing for each gap between children. Start 10, spacing 4 and 3 children give 10 +
     * 2*4 = 18; with 0 or 1 child the gap count clamps to zero and start is returned unchanged.
     */
    public static float totalSpacing(float centeredStart,float itemSpacing,int childCount){
        float prisoner  = Math.max(0, childCount - 1) * itemSpacing ;
        return  centeredStart + prisoner   ;
    }
    /**
     * With children, half of totalSpacing is added to itemSpacing, so spacing 4 and total 20 give
     * 14. With a zero or negative count, only itemSpacing is returned.
     */
    public static float centerOffset(final float itemSpacing,final float totalSpacing,final int childCount){
         float centeredStart ;
        if (childCount > 0) {
            centeredStart = itemSpacing + (totalSpacing / 2f);
        } else {
            centeredStart = itemSpacing;
        }
        return  centeredStart;
    }
    /**
     * Unlike centerOffset, the caller's centeredStart is returned untouched when childCount is not
     * positive. With children, it is replaced by itemSpacing plus half of extraSpace.
     */
    public static float centerOffsetWithExtra(float centeredStart,float itemSpacing,float extraSpace,int childCount){
        if (childCount > 0) {
            centeredStart = itemSpacing + (extraSpace/ 2f);
        }
        return  centeredStart;
    }
    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    // 返回值减 1 等于 startValue 的值（1 到 6），找不到时返回 1
    public static int indexToValue(int startValue){
      int[] values = {1, 2, 3, 4, 5, 6};
      for(int i : values){
       int  remaining = i - 1;
              if (i==0){
                  throw null;
              }
           if (remaining == startValue){
                  return i;
              }
        }
        return  1;
    }
    /**
     * Checks a purchases bundle in a fixed order: null bundle, non-zero response code, missing
     * keys, then each of the three lists being null. The first failure found is logged with
     * apiName and returned with its own code.
     */
    public static  BillingResultWithCode parsePurchasesResult(Bundle bundle,String  apiName){
        BillingResult billingResult = BillingResults.ERROR;
        // 如果传入的Bundle为空
        if (bundle == null) {
            BillingHelper.logWarn("BillingClient", apiName.concat(" got null owned items list"));
            // A null bundle yields the generic error result paired with code 54.
            return new BillingResultWithCode(billingResult, 54);
        } else {
            // The response code and debug message both come from the bundle; the result built from
            // them is returned only on the non-zero branch.
            final int responseCode = BillingHelper.getResponseCodeFromBundle(bundle, "BillingClient");
            BillingResult responseResult = StringFormatHelper.newBillingResult(responseCode, BillingHelper.getDebugMessageFromBundle(bundle, "BillingClient"));

            // 响应码表示失败
            if (responseCode != 0) {
                BillingHelper.logWarn("BillingClient", apiName + " failed. Response code: " + responseCode);
                return new BillingResultWithCode(responseResult, 23);
            } else if (!bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") || !bundle.containsKey("INAPP_PURCHASE_DATA_LIST") || !bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                // 如果Bundle中不包含必需的字段
                BillingHelper.logWarn("BillingClient", "Bundle returned from " + apiName + " doesn't contain required fields.");
                // Any one of the three keys being absent gives code 55, whichever key it is.
                return new BillingResultWithCode(billingResult, 55);
            } else {
                // 读取所需字段
                final ArrayList<String> ownedSkus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                final ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                final ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                // 检查SKU列表是否为空
                if (ownedSkus == null) {
                    // A present key can still map to null, or to a value getStringArrayList does
                    // not return as a list, so each list gets its own code from 56 to 58.
                    BillingHelper.logWarn("BillingClient", "Bundle returned from " + apiName + " contains null SKUs list.");
                    return new BillingResultWithCode(billingResult, 56);
                } else if (purchaseDataList == null) {
                    BillingHelper.logWarn("BillingClient", "Bundle returned from " + apiName + " contains null purchases list.");
                    return new BillingResultWithCode(billingResult, 57);
                } else if (signatureList == null) {
                    BillingHelper.logWarn("BillingClient", "Bundle returned from " + apiName + " contains null signatures list.");
                    return new BillingResultWithCode(billingResult, 58);
                } else {
                    // 成功解析
                    return new BillingResultWithCode(BillingResults.OK, 1);
                }
            }
        }
    }
    /**
     * Throws only when inRange is false; x and mode are used only to build the message.
     */
    public static void checkInRangeRounding(boolean inRange, double x, RoundingMode mode) {
        if (!inRange) {
            throw new ArithmeticException("rounded value is out of range for input " + x + " and rounding mode " + mode);
        }
    }
    /**
     * The flag comes last here, but first in checkOverflowLong. s, d and expected form the
     * message, so s "pow" with 2 and 40 gives "overflow: pow(2, 40)".
     */
    public static void checkOverflowInt(int d, String s, int expected, boolean flag){
        if (!flag){
            throw new ArithmeticException( (new StringBuilder("overflow: ").append(s).append("(").append(d).append(", ").append(expected).append(")")).toString());
        }
    }
    /**
     * Same message format as checkOverflowInt for long operands, with the flag as the first
     * parameter.
     */
    public static void checkOverflowLong(boolean flag, String s, long x, long expected){
        if (!flag){
            throw new ArithmeticException( (new StringBuilder("overflow: ").append(s).append("(").append(x).append(", ").append(expected).append(")")).toString());
        }
    }
    /**
     * Zero passes and only negatives throw; message "count" with -2 gives "count (-2) must be >=
     * 0".
     */
    public static void checkNonNegative(int x, String message){
       if (x < 0){
           throw new IllegalArgumentException((new StringBuilder()).append(message).append(" (").append(x).append(") must be >= 0").toString());
        }
    }
    /**
     * Long variant of checkNonNegative with the same message format.
     */
    public static void checkNonNegativeLong(long l, String message){
       if (l < 0 ){
           throw new IllegalArgumentException((new StringBuilder()).append(message).append(" (").append(l).append(") must be >= 0").toString());
       }
    }
    /**
     * Zero fails here, unlike in checkNonNegative, and the message always labels the value as x
     * whatever the caller checked.
     */
    public static  void checkPositive(int x){
        if (x <= 0){
            throw new IllegalArgumentException((new StringBuilder("x (")).append(x).append(") must be > 0").toString());
        }
    }
    /**
     * Long variant of checkPositive with the same message.
     */
    public static  void checkPositiveLong(long x){
        if (x <= 0){
            throw new IllegalArgumentException((new StringBuilder("x (")).append(x).append(") must be > 0").toString());
        }
    }
    /**
     * Throws only when the flag is false.
     */
    public static void checkNecessaryRounding(boolean needed){
        if (!needed){
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
    /**
     * Any Exception from closing is logged under the tag ExifInterfaceUtils and swallowed; Errors
     * still propagate.
     */
    public static void closeFdQuietly(FileDescriptor fd) {
        try {
            FileDescriptorCloser.close(fd);
        } catch (Exception ex) {
            Log.e("ExifInterfaceUtils", "Error closing fd.");
        }
    }
    /**
     * Closes 'closeable', ignoring any checked exceptions. Does nothing if 'closeable' is null but
     * rethrows any {@link RuntimeException} thrown when {@link Closeable#close()} is called.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // RuntimeExceptions are caught first and rethrown, so the broader catch below
                // swallows only checked exceptions.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * An int[] is widened element by element into a new long[]. A long[] comes back as the same
     * instance, so writing to the result changes the input. Any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] original = (int[]) serializable;
            long[] copy = new long[original.length];
            for (int i = 0; i < copy.length; i++) {
                copy[i] = original[i];
            }
            return copy;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }
    public static  void copyBytes(@NonNull ByteSource ins,@NonNull ByteSink sink,final int numberOfBytes) throws IOException {
        final byte[] bytes = new byte[8192];
        // A zero or negative count skips the loop and copies nothing.
        int numberOfBytesToCopy = numberOfBytes;
        while (numberOfBytesToCopy > 0) {
            // Each round asks for at most 8192 bytes, so 10000 bytes are copied as 8192 and then
            // 1808.
            final int bufferLength = Math.min(numberOfBytesToCopy, bytes.length);
            final int readBytes = ins.read(bytes, 0, bufferLength);
            // Each read must return exactly what was requested; a short read throws even if more
            // data would have followed, so bytes read in that round are never written.
            if (readBytes == bufferLength) {
                numberOfBytesToCopy -= readBytes;
                sink.write(bytes, 0, readBytes);
            } else {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
        }
    }
    /**
     * Copies until read returns -1. Neither stream is closed or flushed here, so the caller stays
     * responsible for both.
     */
    public static  void copyStream(@NonNull InputStream in,@NonNull OutputStream out) throws IOException {
        final byte[] buffer = new byte[8 * 1024]; // 8 Kb.
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }
    /**
     * Two nulls are equal and one null is not. Arrays compare by content only when both are of the
     * same array kind, Object arrays deeply; mixed kinds such as int[] against long[] fall through
     * to equals, which for arrays is identity.
     */
    public static boolean arrayAwareEquals(Object first,Object second){
        if (first == null || second == null) {
            return first == second;
        }
        if (first instanceof Object[] && second instanceof Object[]) {
            return Arrays.deepEquals((Object[]) first, (Object[]) second);
        }
        if (first instanceof boolean[] && second instanceof boolean[]) {
            return Arrays.equals((boolean[]) first, (boolean[]) second);
        }
        if (first instanceof byte[] && second instanceof byte[]) {
            return Arrays.equals((byte[]) first, (byte[]) second);
        }
        if (first instanceof char[] && second instanceof char[]) {
            return Arrays.equals((char[]) first, (char[]) second);
        }
        if (first instanceof double[] && second instanceof double[]) {
            // Arrays.equals on doubles compares bit patterns, so NaN matches NaN while 0.0 and
            // -0.0 differ; float arrays behave the same way.
            return Arrays.equals((double[]) first, (double[]) second);
        }
        if (first instanceof float[] && second instanceof float[]) {
            return Arrays.equals((float[]) first, (float[]) second);
        }
        if (first instanceof int[] && second instanceof int[]) {
            return Arrays.equals((int[]) first, (int[]) second);
        }
        if (first instanceof long[] && second instanceof long[]) {
            return Arrays.equals((long[]) first, (long[]) second);
        }
        if (first instanceof short[] && second instanceof short[]) {
            return Arrays.equals((short[]) first, (short[]) second);
        }
        return first.equals(second);
    }
    /**
     * Unlike arrayAwareEquals, two arrays with equal contents are unequal here unless they are the
     * same instance.
     */
    public static boolean nullSafeEquals(Object o1, Object o2){
        if (o1 == null) {
            return (o2 == null);
        }
        return o1.equals(o2);
    }
    /**
     * 读取表目录，定位 meta 表，再在其中查找元数据项，返回该项的绝对偏移与长度。
     *
     * @throws IOException 表数量过多或找不到元数据项时
     */
    public static ChunkInfo findMetadataChunk(DataReader reader) throws IOException {
        // Skips the 4 bytes that come before the 16-bit table count.
        reader.skip(4);

        // The count is an unsigned 16-bit value from 0 to 65535, and anything above
        // MAX_META_ITEM_COUNT is rejected before any entry is read.
        final int metaSize = reader.readUnsignedShort();
        if (metaSize > MAX_META_ITEM_COUNT) {
            throw new IOException("Cannot read metadata.");
        }

        // Skips the rest of the header so the reader sits on the first directory entry.
        reader.skip(6);

        // -1 means no meta table was found; offsets read as unsigned ints are never negative, so
        // the marker cannot clash with a real offset.
        long offset = -1;
        for (int i = 0; i < metaSize; ++i) {
            final int tag = reader.readTag();
            // Each entry is read as a tag, 4 skipped bytes, an unsigned table offset and 4 more
            // skipped bytes, so the reader stays aligned on the next entry.
            reader.skip(4);
            final long tableOffset = reader.readUnsignedInt();
            reader.skip(4);

            // Only the first entry with META_TAG is used, and the scan stops there.
            if (META_TAG == tag) {
                offset = tableOffset;
                break;
            }
        }
        if (offset != -1) {
            final long startPosition = reader.getPosition();
            // The table offset is absolute, so the skip is its distance from the current position;
            // a table at 500 with the reader at 76 skips 424 bytes. This assumes the table lies
            // after the directory.
            reader.skip((int) (offset - startPosition));
            // Skips the 12 bytes of the meta table header that come before its item count.
            reader.skip(12);
            final long itemCount = reader.readUnsignedInt();
            // Each item is read as a tag, an offset relative to the table start, and a length; the
            // first item whose tag is either accepted value wins.
            for (int i = 0; i < itemCount; ++i) {
                final int itemTag = reader.readTag();
                final long itemOffset = reader.readUnsignedInt();
                final long itemLength = reader.readUnsignedInt();
                if ((EMJI_TAG == itemTag) || (EMJI_LOWER_TAG == itemTag)) {
                    ChunkInfo chunkInfo = new ChunkInfo();
                    // The table's absolute offset is added to make the item offset absolute, so an
                    // item at 40 in a table at 500 becomes 540.
                    chunkInfo.offset = itemOffset + offset;
                    chunkInfo.length = itemLength;
                    return chunkInfo;
                }
            }
        }
        // Reached when there is no meta table or no matching item in it; both cases throw the same
        // message.
        throw new IOException("Cannot read metadata.");
    }
}
