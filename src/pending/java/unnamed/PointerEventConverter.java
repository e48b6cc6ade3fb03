/*
 * Serves two separate jobs that reuse the same six fields with different meanings, chosen by the
 * constructor. The no-argument form turns Android MotionEvents into lists of PointerSample. In
 * that form, pointerTimeMap maps each Android pointer id to a stable long id taken from the
 * counter nextTime, pointerStylusMap flags ids of mouse-type or hovering pointers, and
 * pointerBuffer is one list that is cleared and refilled on every convert call. The six-argument
 * form stores face-detector settings, a long, a status, two ints and image info, and zza packs
 * them into a detection log event.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import com.google.android.gms.internal.mlkit_vision_face.zzke;
import com.google.android.gms.internal.mlkit_vision_face.zzkf;
import com.google.android.gms.internal.mlkit_vision_face.zzkj;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlj;
import com.google.android.gms.internal.mlkit_vision_face.zzll;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;

import java.util.ArrayList;

public final class PointerEventConverter implements zzoa {
    public final Object pointerTimeMap;
    public final Object pointerStylusMap;
    public final Object pointerBuffer;
    public int toolType;
    public int source;
    public long nextTime;

    public PointerEventConverter() {
        this.pointerTimeMap = new SparseLongArray();
        this.pointerStylusMap = new SparseBooleanArray();
        this.pointerBuffer = new ArrayList();
        this.toolType = -1;
        this.source = -1;
    }

    public PointerEventConverter(FaceDetectorSettings faceDetectorSettings, long time, zzks status, int i, int i2, ImageInfo imageInfo) {
        this.pointerTimeMap = faceDetectorSettings;
        this.nextTime = time;
        this.pointerStylusMap = status;
        this.toolType = i;
        this.source = i2;
        this.pointerBuffer = imageInfo;
    }

    /**
     * Cancel and outside actions (3 and 4) forget every tracked pointer and return null. Otherwise
     * the result holds code 10, the refilled pointerBuffer and the event. The list is the shared
     * buffer, so it holds only until the next convert call.
     */
    public ChatListDefaults convert(MotionEvent motionEvent, ComposeHostView composeHostView) {
        long rawPosition;
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = (SparseLongArray) this.pointerTimeMap;
        SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) this.pointerStylusMap;
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        // A single-pointer event from a new tool type or input source starts afresh: all tracked
        // ids are dropped, so a finger that follows a mouse gets new ids.
        if (motionEvent.getPointerCount() == 1) {
            int firstToolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (firstToolType != this.toolType || source != this.source) {
                this.toolType = firstToolType;
                this.source = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // ACTION_DOWN and ACTION_POINTER_DOWN give an untracked pointer the next id. A mouse-type
        // pointer (tool type 3) is also flagged, which keeps its id through its up event below.
        if (actionMasked2 == 0 || actionMasked2 == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextTime);
                this.nextTime++;
                if (motionEvent.getToolType(actionIndex) == 3) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        } else if (actionMasked2 == 9) {
            int pointerId2 = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                sparseLongArray.put(pointerId2, this.nextTime);
                this.nextTime++;
            }
        }
        // These are hover enter, hover move and hover exit (9, 7 and 10).
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // This is the index of the lifting pointer: the action index for ACTION_POINTER_UP, 0 for
        // ACTION_UP, and -1 when nothing lifts. For example, a POINTER_UP at index 2 marks only
        // the third sample as not down.
        int upIndex = (actionMasked == 1 || actionMasked == 6) ? actionMasked == 6 ? motionEvent.getActionIndex() : 0 : -1;
        ArrayList arrayList = (ArrayList) this.pointerBuffer;
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // A pointer counts as down unless it is hovering, lifting, or part of a scroll with no
            // button held.
            boolean down = (isHover || i == upIndex || (isScroll && motionEvent.getButtonState() == 0)) ? false : true;
            int pointerId3 = motionEvent.getPointerId(i);
            int indexOfKey = sparseLongArray.indexOfKey(pointerId3);
            // A pointer seen here without a prior down gets the next id on the spot, so every
            // sample carries an id.
            long id = this.nextTime;
            if (indexOfKey >= 0) {
                id = sparseLongArray.valueAt(indexOfKey);
            } else {
                this.nextTime++;
                sparseLongArray.put(pointerId3, id);
            }
            float pressure = motionEvent.getPressure(i);
            // originalPosition is derived from the local getX/getY position before position may be
            // replaced below.
            long position = GeometryUtils.offset(motionEvent.getX(i), motionEvent.getY(i));
            long originalPosition = DensityScale.copy(0.0f, 3, position);
            // Position is rebuilt from raw screen coordinates where possible. Pointer 0 uses
            // getRawX/getRawY, other pointers use RawPointerReader on API 29 and above, and older
            // APIs instead map the local position to the screen.
            if (i == 0) {
                rawPosition = GeometryUtils.offset(motionEvent.getRawX(), motionEvent.getRawY());
                position = composeHostView.screenToLocal(rawPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                rawPosition = RawPointerReader.INSTANCE.rawPosition(motionEvent, i);
                position = composeHostView.screenToLocal(rawPosition);
            } else {
                rawPosition = composeHostView.localToScreen(position);
            }
            // Maps the MotionEvent tool type to the pointer type code
            int toolType = motionEvent.getToolType(i);
            int pointerType;
            // Finger 1 stays 1, stylus 2 becomes 3, mouse 3 becomes 2, eraser 4 stays 4, and any
            // other tool type becomes 0.
            if (toolType == 1) {
                pointerType = 1;
            } else if (toolType == 2) {
                pointerType = 3;
            } else if (toolType == 3) {
                pointerType = 2;
            } else if (toolType == 4) {
                pointerType = 4;
            } else {
                pointerType = 0;
            }
            int historySize = motionEvent.getHistorySize();
            ArrayList historicalPoints = new ArrayList(historySize);
            int historySize2 = motionEvent.getHistorySize();
            for (int historyIndex = 0; historyIndex < historySize2; historyIndex++) {
                float historicalX = motionEvent.getHistoricalX(i, historyIndex);
                float historicalY = motionEvent.getHistoricalY(i, historyIndex);
                // Historical points with NaN or infinite coordinates are dropped, so the list can
                // be shorter than historySize. Each kept point uses the same offset for both of
                // its positions.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long historicalPosition = GeometryUtils.offset(historicalX, historicalY);
                    historicalPoints.add(new HistoricalPoint(motionEvent.getHistoricalEventTime(historyIndex), historicalPosition, historicalPosition));
                }
            }
            // Only ACTION_SCROLL carries a delta: horizontal axis 10 as x and the negated vertical
            // axis 9 as y, so a vertical value of 1.0 gives y of -1.0. Adding 0.0f turns -0.0 into
            // 0.0.
            long scrollDelta = motionEvent.getActionMasked() == 8 ? GeometryUtils.offset(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9) + 0.0f) : 0L;
            boolean activeHover = sparseBooleanArray.get(motionEvent.getPointerId(i), false);
            long eventTime = motionEvent.getEventTime();
            arrayList.add(new PointerSample(id, eventTime, rawPosition, position, down, pressure, pointerType, activeHover, historicalPoints, scrollDelta, originalPosition));
        }
        int actionMasked3 = motionEvent.getActionMasked();
        // On an up action the lifting pointer's id is forgotten unless it is flagged, so a mouse
        // or hovering pointer keeps its id for a later hover or press.
        if (actionMasked3 == 1 || actionMasked3 == 6) {
            int pointerId4 = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId4, false)) {
                sparseLongArray.delete(pointerId4);
                sparseBooleanArray.delete(pointerId4);
            }
        }
        // Any tracked id missing from this event is purged. The walk goes backwards so that
        // removeAt does not shift the indexes still to be visited.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                int i3 = 0;
                while (true) {
                    if (i3 < pointerCount2) {
                        if (motionEvent.getPointerId(i3) != keyAt) {
                            i3++;
                        } else {
                            break;
                        }
                    } else {
                        sparseLongArray.removeAt(size);
                        sparseBooleanArray.delete(keyAt);
                        break;
                    }
                }
            }
        }
        motionEvent.getEventTime();
        return new ChatListDefaults(10, arrayList, motionEvent);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_face.zzoa
    public zznr zza() {
        FaceDetectorSettings faceDetectorSettings = (FaceDetectorSettings) this.pointerTimeMap;
        zzlj logEvent = new zzlj();
        zzkj infoBuilder = new zzkj();
        // nextTime and the status go into the info builder, both of whose boolean fields are set
        // true; the two ints go into the log event itself.
        infoBuilder.zzc(this.nextTime);
        infoBuilder.zzd((zzks) this.pointerStylusMap);
        infoBuilder.zze(FaceDetectorSettings.coldCall.get());
        Boolean bool = Boolean.TRUE;
        infoBuilder.zza(bool);
        infoBuilder.zzb(bool);
        logEvent.zzg(infoBuilder.zzf());
        logEvent.zze(ModelTypeMapper.map(faceDetectorSettings.options));
        logEvent.zzd(this.toolType);
        logEvent.zzh(this.source);
        ImageInfo imageInfo = (ImageInfo) this.pointerBuffer;
        int imageSize = FrameFormatUtil.getImageSize(imageInfo);
        zzke imageInfoBuilder = new zzke();
        zzkf format;
        // Android ImageFormat codes map to the matching enum value, -1 maps to BITMAP, and any
        // other code maps to UNKNOWN_FORMAT.
        switch (imageInfo.format) {
            case -1:
                format = zzkf.BITMAP;
                break;
            case 16:
                format = zzkf.NV16;
                break;
            case 17:
                format = zzkf.NV21;
                break;
            case 35:
                format = zzkf.YUV_420_888;
                break;
            case 842094169:
                format = zzkf.YV12;
                break;
            default:
                format = zzkf.UNKNOWN_FORMAT;
                break;
        }
        imageInfoBuilder.zza(format);
        imageInfoBuilder.zzb(imageSize);
        logEvent.zzf(imageInfoBuilder.zzd());
        zzll detectionEvent = logEvent.zzi();
        zzku eventBuilder = new zzku();
        // thickClient selects TYPE_THICK, otherwise TYPE_THIN.
        eventBuilder.zze(faceDetectorSettings.thickClient ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        eventBuilder.zzg(detectionEvent);
        return zzof.zzf(eventBuilder);
    }
}
