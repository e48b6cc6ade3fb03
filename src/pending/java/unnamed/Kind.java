/*
 * Implements map supply, time, level clamping, arrangement, logging, float scaling and
 * request-data roles in one class. The value field only changes what toString returns; every other
 * instance method ignores it. Static helpers cover replacing a capture file, building measure
 * ranges, reading a monotonic microsecond clock and starting billing purchase tracking. The
 * billing helpers wrap their work in FailSafe checks and catch every throwable, so errors there do
 * not reach callers.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.ImageCaptureException;

import java.io.File;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.ILoggerFactory;

// Shared implementation of several small singletons, told apart by value
public class Kind implements MapSupplier, TimeSource, LevelMapper, HorizontalArrangement, ILoggerFactory, FloatScaler, RequestData {
    public static final Kind KIND_0 = new Kind(0);
    public static final Kind KIND_1 = new Kind(1);
    public static final Kind KIND_2 = new Kind(2);
    public static final Kind NULL_REQUEST_DATA = new Kind(3);
    public static final Kind KIND_4 = new Kind(4);
    public final int value;

    public Kind(int value) {
        this.value = value;
    }

    /**
     * Deletes an existing target first because File.renameTo can fail when the destination exists.
     * A failed rename throws ImageCaptureException with a null cause, and a successful one returns
     * a file Uri for the target.
     */
    public static Uri overwriteFile(File source, File target) throws ImageCaptureException {
        if (target.exists()) {
            target.delete();
        }
        if (!source.renameTo(target)) {
            throw new ImageCaptureException(
                    "Failed to overwrite the file: " + target.getAbsolutePath(), null);
        }
        return Uri.fromFile(target);
    }

    public static SharedState holder;

    public static MeasureRange createRange(List widths, float ratio) {
        // The minimum packs ratio with 0 and the maximum packs positive infinity with 0, so only
        // the first packed component spans a range here.
        long minRange = GeometryUtils.pack(ratio, 0.0f);
        long maxRange = GeometryUtils.pack(Float.POSITIVE_INFINITY, 0.0f);
        return new MeasureRange(widths, minRange, maxRange, 0);
    }

    public static MeasureRange createDefaultRange(List widths) {
        long minRange = GeometryUtils.pack(0.0f, 0.0f);
        // Here the first component stays at 0 and the second runs from 0 to positive infinity, the
        // reverse of createRange.
        long maxRange = GeometryUtils.pack(0.0f, Float.POSITIVE_INFINITY);
        return new MeasureRange(widths, minRange, maxRange, 0);
    }

    public int pickWeight(int includeAll) {
        // Only an input of exactly 7 gives 6; any other input, such as 0 or 8, gives 3.
        return includeAll == 7 ? 6 : 3;
    }

    @Override
    public int clampDown(int floor) {
        // Up to 1 passes through, 2 to 4 drop by one, above 4 becomes 4: 3 gives 2, 9 gives 4.
        if (floor <= 1) return floor;
        if (floor <= 4) return floor - 1;
        return 4;
    }

    @Override
    public int clampUp(int ceil) {
        // Up to 1 passes through, 2 to 4 rise by one, above 4 becomes 5: 4 gives 5, 9 gives 5.
        if (ceil <= 1) return ceil;
        if (ceil <= 4) return ceil + 1;
        return 5;
    }

    public static long currentMicros() {
        // nanoTime has no fixed origin, so this value is only meaningful for measuring intervals,
        // unlike the wall-clock timestamp() below.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    public static final void initPurchaseTracking(Context context) {
        if (FailSafe.isDisabled(Kind.class)) return;
        try {
            // Nothing to track without the billing library on the class path
            if (FlowCollectors.loadClassSafely("com.android.billingclient.api.Purchase") == null) {
                return;
            }

            SdkInitializer lock = BillingStateHolder.companion;
            BillingStateHolder billingManager;
            // The flag test, the wrapper initialization, the flag set and the instance lookup all
            // run under the companion lock, so concurrent callers go through them one at a time.
            synchronized (lock) {
                AtomicBoolean singleton;
                if (!FailSafe.isDisabled(BillingStateHolder.class)) {
                    try {
                        singleton = BillingStateHolder.initialized;
                    } catch (Throwable th) {
                        FailSafe.handleThrowable(th, BillingStateHolder.class);
                        singleton = null;
                    }
                } else {
                    singleton = null;
                }

                if (!singleton.get()) {
                    SdkInitializer.initBillingWrappers(context);
                    AtomicBoolean flag = null;
                    if (!FailSafe.isDisabled(BillingStateHolder.class)) {
                        try {
                            flag = BillingStateHolder.initialized;
                        } catch (Throwable th) {
                            FailSafe.handleThrowable(th, BillingStateHolder.class);
                        }
                    }
                    flag.set(true);
                }

                billingManager = BillingStateHolder.getInstance();
            }
            if (billingManager == null) return;
            // Nothing is queried until the billing init flag is set; shouldQueryHistory then
            // chooses a history query over a current-purchases query.
            if (SdkInitializer.getBillingInitFlag().get()) {
                if (PurchaseLogger.shouldQueryHistory()) {
                    billingManager.queryHistory(new DataFlowExecutor(10));
                } else {
                    billingManager.queryCurrent(new DataFlowExecutor(11));
                }
            }
        } catch (Throwable th) {
            FailSafe.handleThrowable(th, Kind.class);
        }
    }

    /**
     * Hands the client map and the in-app map to syncCaches and then empties the client map. The
     * in-app map is null when its holder class is disabled or reading it throws. Clearing before
     * the sync would give syncCaches an empty map.
     */
    public void clearCaches() {
        if (FailSafe.isDisabled(this)) return;
        try {
            PurchaseLogger helper = PurchaseLogger.INSTANCE;
            SdkInitializer lock = BillingStateHolder.companion;
            ConcurrentHashMap subscriptions = SdkInitializer.getBillingClientMap();
            ConcurrentHashMap inapps;
            if (!FailSafe.isDisabled(BillingStateHolder.class)) {
                try {
                    inapps = BillingStateHolder.inappMap;
                } catch (Throwable th) {
                    FailSafe.handleThrowable(th, BillingStateHolder.class);
                    inapps = null;
                }
            } else {
                inapps = null;
            }
            PurchaseLogger.syncCaches(subscriptions, inapps);
            SdkInitializer.getBillingClientMap().clear();
        } catch (Throwable th) {
            FailSafe.handleThrowable(th, this);
        }
    }

    public void onCellLayout(PaymentRouter parent, int centerX, int centerY) {
    }

    @Override
    public Object scaledSize(SizeValue size, float scalar) {
        // Converts the size to float, multiplies it, and returns the result boxed as a Float.
        return SizeValues.toFloat(size) * scalar;
    }

    @Override
    public AppLogger c(String fontFamily) {
        // Every name gets the same silent logger instance.
        return SilentLogger.INSTANCE;
    }

    @Override
    public long timestamp() {
        // Wall-clock milliseconds, unlike the monotonic currentMicros.
        return System.currentTimeMillis();
    }

    @Override
    public Object newMap() {
        // A TreeMap keeps keys sorted, so they must be mutually comparable.
        return new TreeMap<>();
    }

    @Override
    public void onRequestPermissionsResult(CoroutineScopeHolder row, int key, int[] states, LayoutDirection nodes, int[] leaves) {
        // Ignores row and nodes and arranges with the flag false.
        ArrangementHelper.arrange(key, states, leaves, false);
    }

    @Override
    public String toString() {
        // Only values 3 and 6 have fixed names, and 3 is NULL_REQUEST_DATA; the other preset
        // values fall back to Object.toString.
        switch (value) {
            case 3:
                return "coil.request.NullRequestData";
            case 6:
                return "AbsoluteArrangement#Right";
            default:
                return super.toString();
        }
    }
}
