/*
 * Handles pointer gestures on a collection: counting repeated taps to pick a selection style,
 * starting an owner's interaction once awaitSlop yields a change that stays within the slop
 * distance, and waiting for every pointer to be released. updateTopSelection and dispatchPending
 * both compare pointer travel with the touch slop, scaled by ELEVATION_SCALE when the pointer type
 * matches 2, and both hand control to SuspendCalls.drag. When drag returns true they consume
 * pending release changes in the scope's current result.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException

object CollectionJobs {

    /**
     * prevTop holds the last pointer item and a running tap count; each call updates both before
     * it tries to select.
     */
    @JvmStatic
    suspend fun updateTopSelection(

        scope: PointerInputScopeImpl,
        context: ItemSource,

        prevTop: ItemIndex,

        pass: PointerEvent

    ) {

        // ===== COUNT REPEATED TAPS =====

        val previous = prevTop.previous
        val current = pass.items[0]

        if (previous != null) {

            val config = prevTop.config

            // A tap counts as a repeat only if it arrives within the double-tap timeout of the
            // previous one and lands closer than the slop distance; otherwise the count resets to
            // 1. Example: touchSlop 8 with a type other than 2 gives distance 8, so a 5 px move
            // increments the count and a 10 px move resets it.
            if (current.time - previous.time < config.doubleTapTimeout()) {

                val distance =

                    if (
                        FilterUtils.sameType(previous.type, 2)
                    )

                        // For pointers whose type matches 2 the tolerance is the slop multiplied
                        // by ELEVATION_SCALE.
                        config.touchSlop() *

                                SuspendCalls.ELEVATION_SCALE

                    else

                        config.touchSlop()

                val change =

                    ItemVolume
                        .distance(
                            ItemVolume
                                .minus(

                                    previous.position,

                                    current.position

                                )
                        )

                if (change < distance)

                    prevTop.count++

                else

                    prevTop.count = 1

            } else {

                prevTop.count = 1

            }

        }

        else {

            prevTop.count = 1

        }

        // ===== UPDATE TOP =====

        prevTop.previous = current

        // ===== STYLE =====

        val item = pass.items[0]

        // Count 1 picks ONE_CLICK, 2 picks TWO_CLICKS, and any other count picks MORE_CLICKS.
        val style =

            when (prevTop.count) {

                1 ->

                    EffectFrames.ONE_CLICK

                2 ->

                    EffectFrames.TWO_CLICKS

                else ->

                    EffectFrames.MORE_CLICKS

            }

        // If select rejects the position, the call returns before drag and finish, so finish runs
        // only after a successful select, whatever drag returns.
        if (!context.select(item.position, style)) {

            return

        }

        // ===== CALLBACK =====

        val callback =

            DateSelectedCallback(1, context, style)

        val wasCancelled =

            SuspendCalls
                .drag(

                    scope,

                    item.id,

                    callback

                )

        if (wasCancelled) {

            // ===== CONSUME PENDING RELEASES =====

            scope

                .node

                .currentResult

                .items

                .forEach { change ->

                    if (
                        CartHelperKt
                            .isPendingRelease(change)
                    ) {

                        change.consume()

                    }

                }

        }

        context
            .finish()

    }

    @JvmStatic
    suspend fun dispatchPending(

        scope: PointerInputScopeImpl,

        owner: CollectOwner,

        pass: PointerEvent

    ) {

        // The try covers the whole body, so a cancellation even before onStart still reaches
        // onCancel.
        try {

            // ===== GET TOP =====

            val top =

                CollectionUtils2
                    .first(pass.items)

            // A null from awaitSlop ends the call without any owner callback.
            val wasCancelled =

                SuspendCalls
                    .awaitSlop(
                        scope,
                        top.id
                    )

                    ?: return


            val topPosition =
                wasCancelled.position

            // ===== GET CONFIG =====

            val config =
                scope.viewConfiguration()

            // ===== COMPUTE DISTANCE =====

            val distance =

                if (
                    FilterUtils.sameType(top.type, 2)
                )

                    config.touchSlop() *

                            SuspendCalls.ELEVATION_SCALE

                else

                    config.touchSlop()

            // ===== COMPUTE TRAVEL =====

            val travel =

                ItemVolume
                    .distance(
                        ItemVolume
                            .minus(

                                top.position,

                                topPosition

                            )
                    )

            // Only continues while the pointer stayed within the distance
            if (!(travel < distance))

                // Example: slop 8 for a type other than 2; a travel of 3 continues, while a travel
                // of 8 or more returns without calling onStart.
                return

            // ===== START INTERACTION =====

            owner

                .onStart(
                    topPosition
                )

            val result =

                SuspendCalls.drag(

                    scope,

                    wasCancelled.id,

                    OwnerCallback(
                        owner,
                        1
                    )

                )

            // ===== SUCCESS → STOP =====

            if (result) {

                scope

                    .node

                    .currentResult

                    .items

                    .forEach { change ->

                        if (
                            CartHelperKt
                                .isPendingRelease(change)
                        ) {

                            change.consume()

                        }

                    }

                // Once onStart has run, a true drag result ends in onStop and a false one in
                // onCancel.
                owner.onStop()

            }

            // ===== FAIL → CANCEL =====

            else

                owner.onCancel()

        }

        // ===== COROUTINE CANCELED =====

        catch (e: CancellationException) {

            owner.onCancel()

            // Rethrown after onCancel so the coroutine's cancellation still propagates to the
            // caller.
            throw e

        }

    }
    @JvmStatic
    fun allItemsDone(pass: PointerEvent): Boolean {
        // True only if every item's type matches 2; an empty item list yields true, since all
        // holds on an empty collection.
        return if (pass.items
                .all {
                    FilterUtils.sameType(
                        it.type,
                        2
                    )
                }) {
            true
        } else {
            false
        }

    }
    @JvmStatic
    suspend fun runCollector(scope: PointerInputScopeImpl): PointerEvent {
        // Keeps suspending on Main-pass events until one has every change released, then returns
        // that event; an event with no changes is returned at once.
        while (true) {

            val pass = scope.awaitPass(PointerEventPass.Main)

            // Waits until every change of a pass is released
            val allReleased = pass.items.all { CartHelperKt.isReleased(it) }

            if (allReleased) return pass

        }
    }
}
