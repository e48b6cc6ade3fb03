/*
 * Collects independent static helpers that share no state and need no call order. One wraps a
 * declared field found by reflection. One validates and reads a size-prefixed atom from a byte
 * array. One asks an ancestor viewport parent to reveal a node's bounds as a suspending step. One
 * lends a pointer event's MotionEvent to a callback with shifted coordinates.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Members of AppUtils2's companion (AppUtils2.kt) that are library code the shrinker merged into
// the grab bag and that reach library internals source cannot reach; nothing in the tree calls
// them, and no public library call does the same, so they stay out (README, "Left out"):
// reflectField is Guava's package-private Serialization.getFieldSetter (FieldSetter);
// parsePsshAtom is ExoPlayer's private PsshAtomUtil.parsePsshAtom (its private PsshAtom, the
// package-private Atom.parseFullAtomVersion); bringIntoView is compose-foundation's node-level
// bring-into-view over its node traversal and BringIntoViewParent; dispatchPointerEvent is
// compose-ui's internal PointerEvent-to-MotionEvent dispatch (internalPointerEvent).
object AppUtils2LibraryInternals {
        @JvmStatic
        fun reflectField(type: Class<*>, name: String): FieldAccessor {
            // A missing field becomes an AssertionError wrapping the NoSuchFieldException, so
            // callers never get a checked lookup failure or a null accessor.
            try {
                val field = type.getDeclaredField(name)
                return FieldAccessor(field)
            } catch (e: NoSuchFieldException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun parsePsshAtom(atom: ByteArray): PsshAtom? {
            val bytes = ParsableBytes(atom)
            // Arrays shorter than 32 bytes are rejected with null before any field is read.
            if (bytes.limit < 32) {
                return null
            }
            bytes.setPosition(0)
            // At position 0, bytesLeft is the whole array, so the first int must equal the array
            // length. For example, a 40-byte array must begin with 40; any other value logs a
            // warning and returns null.
            val bufferSize = bytes.bytesLeft()
            val atomSize = bytes.readInt()
            if (atomSize != bufferSize) {
                Spacers.logWarning("PsshAtomUtil", "Advertised atom size ($atomSize) does not match buffer size: $bufferSize")
                return null
            }
            val atomType = bytes.readInt()
            if (atomType != 1886614376) {
                LogHelpers.warnWithValue(atomType, "Atom type is not pssh: ", "PsshAtomUtil")
                return null
            }
            // The version is derived from this int by AtomParsers.parseFullAtomVersion, and
            // anything above 1 is rejected.
            val version = AtomParsers.parseFullAtomVersion(bytes.readInt())
            if (version > 1) {
                LogHelpers.warnWithValue(version, "Unsupported pssh version: ", "PsshAtomUtil")
                return null
            }
            // The first long becomes the UUID's most significant half and the second its least
            // significant half.
            val uuid = UUID(bytes.readLong(), bytes.readLong())
            // Version 1 adds a count followed by that many 16-byte key IDs. They must be consumed
            // so that the data size below is read from the right position.
            if (version == 1) {
                val keyIdCount = bytes.readUnsignedIntToInt()
                val keyIds = arrayOfNulls<UUID>(keyIdCount)
                for (i in 0 until keyIdCount) {
                    keyIds[i] = UUID(bytes.readLong(), bytes.readLong())
                }
            }
            // The declared data size must equal exactly what remains. For example, 10 bytes left
            // with a declared size of 12 returns null.
            val dataSize = bytes.readUnsignedIntToInt()
            val bytesLeft = bytes.bytesLeft()
            if (dataSize != bytesLeft) {
                Spacers.logWarning("PsshAtomUtil", "Atom data size ($dataSize) does not match the bytes left: $bytesLeft")
                return null
            }
            bytes.readBytes(0, dataSize, ByteArray(dataSize))
            // Only the UUID is set on the returned PsshAtom.
            val result = PsshAtom()
            result.uuid = uuid
            return result
        }

        @JvmStatic
        fun bringIntoView(owner: NodeOwner, bounds: BoundsSource, continuation: Continuation<Any?>): Any? {
            // A detached node gives Unit at once, without suspending.
            val result: Any?
            if (!(owner as NodeOwnerImpl).node.attached) {
                result = Unit
            } else {
                val coordinates = LayoutCoordinates.requireCoordinates(owner)
                val parent: ViewportParent?
                if (!(owner as NodeOwnerImpl).node.attached) {
                    parent = null
                } else {
                    // Looks up the nearest ancestor stored under ViewportParentKey and falls back
                    // to a DefaultViewportParent built on the owner. As a result, parent is null
                    // only when the second attach check fails.
                    val found = NodeTraversal.findAncestor(owner, ViewportParentKey.INSTANCE) as ViewportParent?
                    parent = if (found == null) DefaultViewportParent(owner) else found
                }
                if (parent == null) {
                    result = Unit
                } else {
                    // The lambda captures the bounds source and the coordinates so the parent can
                    // compute the rectangle itself. COROUTINE_SUSPENDED is passed back so the
                    // caller's continuation resumes later, and any other result collapses to Unit.
                    var outcome = parent.revealChild(coordinates, BoundsLambda(18, bounds, coordinates), continuation)
                    if (outcome !== COROUTINE_SUSPENDED) {
                        outcome = Unit
                    }
                    result = outcome
                }
            }
            return result
        }

        @JvmStatic
        fun dispatchPointerEvent(
            receiver: PointerEvent,
            keyEvent: Long,
            eventTime: Function1<MotionEvent, Unit>,
            actionDown: Boolean
        ) {
            // The MotionEvent comes from the event's internal data. Null internal data or a null
            // event throws IllegalArgumentException.
            val data = receiver.internalData
            val motionEvent: MotionEvent?
            if (data != null) {
                motionEvent = (data.source as MotionEventHolder).event as MotionEvent?
            } else {
                motionEvent = null
            }
            if (motionEvent == null) {
                throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            }
            // The original action is saved so it can be put back after the callback.
            val action = motionEvent.action
            if (actionDown) {
                // When actionDown is true, the action is 3 for the duration of the callback only.
                motionEvent.action = 3
            }
            // The packed offset is subtracted before the callback and added back after it, so the
            // callback sees shifted coordinates and the shared event ends where it began. For
            // example, an offset of (10, 20) turns a point at (15, 25) into (5, 5).
            motionEvent.offsetLocation(-OffsetPacking.x(keyEvent), -OffsetPacking.y(keyEvent))
            eventTime.invoke(motionEvent)
            motionEvent.offsetLocation(OffsetPacking.x(keyEvent), OffsetPacking.y(keyEvent))
            motionEvent.action = action
        }
}
