/*
 * Hands out one shared Function1 instance per mode through companion getters backed by a lazily
 * created holder. invoke branches on the fixed mode, and only modes 12, 15, 22, 23, 24 and the
 * fall-through 29 look at their argument: two build labels, one switches focus off, one renders a
 * number as text and two negate it.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties

/**
 * Shared, stateless lambdas selected by mode; most modes ignore their input and return Unit.
 * (Modes 16 to 19 and 21, with their shared instances, wait in the pending
 * ConstantLambdasPendingKinds.kt.)
 */
class ConstantLambdas private constructor(
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * The argument is cast to the type its mode expects, so a value of any other type throws
     * ClassCastException; modes that return Unit without a cast accept anything, null included.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Modes 0 to 11 never read the argument.
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            // Joins count and title with one space, so count 2 and title "Rooms" give "2 Rooms".
            12 -> {
                val state = value as GuestRoomState
                "${state.count} ${state.title}"
            }
            13 -> Unit
            14 -> Unit
            // Mutates the received FocusProperties in place instead of returning a new value; the
            // caller gets Unit back.
            15 -> {
                val state = value as FocusProperties
                state.setFocusable(false)
                Unit
            }
            20 -> Unit
            // toLong truncates toward zero, so 3.9 renders as "3" and -3.9 as "-3".
            22 -> {
                val rate = (value as Number).toLong()
                "${rate}"
            }
            // Converts to Int before negating, so 7.8 yields -7; Int.MIN_VALUE negates to itself
            // because the result wraps.
            23 -> -(value as Number).toInt()
            // Same arithmetic as mode 23 but held as a separate shared instance.
            24 -> -(value as Number).toInt()
            25 -> Unit
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> {
                // Among the holder's instances only optionLabel, built with mode 29, reaches this
                // branch; it joins primaryText and secondaryText with one space.
                val option = value as ListingOption
                "${option.primaryText} ${option.secondaryText}"
            }
        }
    }

    /**
     * Kotlin initializes this object on first access, so the first use of any companion getter
     * constructs all 25 instances together.
     */
    private object Holder {

        val ignoreText = ConstantLambdas(0)

        val ignoreNumber = ConstantLambdas(1)

        val ignorePair = ConstantLambdas(2)

        val ignoreList = ConstantLambdas(3)

        val ignoreSecondList = ConstantLambdas(4)

        val ignoreItem = ConstantLambdas(5)

        val ignoreRecord = ConstantLambdas(6)

        val ignoreOption = ConstantLambdas(7)

        val ignoreFirstEntry = ConstantLambdas(8)

        val ignoreSecondEntry = ConstantLambdas(9)

        val ignoreThirdEntry = ConstantLambdas(10)

        val ignoreFourthEntry = ConstantLambdas(11)

        val entryLabel = ConstantLambdas(12)

        val ignoreFirstElement = ConstantLambdas(13)

        val ignoreSecondElement = ConstantLambdas(14)

        val disableFocusable = ConstantLambdas(15)

        val ignoreDrawScope = ConstantLambdas(20)

        val longToText = ConstantLambdas(22)

        val negateInt = ConstantLambdas(23)

        val negateOtherInt = ConstantLambdas(24)

        val ignoreOtherText = ConstantLambdas(25)

        val ignoreFirstChoice = ConstantLambdas(26)

        val ignoreSecondChoice = ConstantLambdas(27)

        val ignoreThirdChoice = ConstantLambdas(28)

        val optionLabel = ConstantLambdas(29)

    }

    /**
     * Each getter returns the same holder instance on every call, so nothing is allocated per use
     * and the lambdas compare equal by identity; the private constructor means these are the only
     * instances.
     */
    companion object {

        val ignoreText: ConstantLambdas
            get() {
                return Holder.ignoreText
            }

        val ignoreNumber: ConstantLambdas
            get() {
                return Holder.ignoreNumber
            }

        val ignorePair: ConstantLambdas
            get() {
                return Holder.ignorePair
            }

        val ignoreList: ConstantLambdas
            get() {
                return Holder.ignoreList
            }

        val ignoreSecondList: ConstantLambdas
            get() {
                return Holder.ignoreSecondList
            }

        val ignoreItem: ConstantLambdas
            get() {
                return Holder.ignoreItem
            }

        val ignoreRecord: ConstantLambdas
            get() {
                return Holder.ignoreRecord
            }

        val ignoreOption: ConstantLambdas
            get() {
                return Holder.ignoreOption
            }

        val ignoreFirstEntry: ConstantLambdas
            get() {
                return Holder.ignoreFirstEntry
            }

        val ignoreSecondEntry: ConstantLambdas
            get() {
                return Holder.ignoreSecondEntry
            }

        val ignoreThirdEntry: ConstantLambdas
            get() {
                return Holder.ignoreThirdEntry
            }

        val ignoreFourthEntry: ConstantLambdas
            get() {
                return Holder.ignoreFourthEntry
            }

        val entryLabel: ConstantLambdas
            get() {
                return Holder.entryLabel
            }


        val ignoreFirstElement: ConstantLambdas
            get() {
                return Holder.ignoreFirstElement
            }

        val ignoreSecondElement: ConstantLambdas
            get() {
                return Holder.ignoreSecondElement
            }

        val disableFocusable: ConstantLambdas
            get() {
                return Holder.disableFocusable
            }






        val ignoreDrawScope: ConstantLambdas
            get() {
                return Holder.ignoreDrawScope
            }


        val longToText: ConstantLambdas
            get() {
                return Holder.longToText
            }

        val negateInt: ConstantLambdas
            get() {
                return Holder.negateInt
            }

        val negateOtherInt: ConstantLambdas
            get() {
                return Holder.negateOtherInt
            }

        val ignoreOtherText: ConstantLambdas
            get() {
                return Holder.ignoreOtherText
            }

        val ignoreFirstChoice: ConstantLambdas
            get() {
                return Holder.ignoreFirstChoice
            }

        val ignoreSecondChoice: ConstantLambdas
            get() {
                return Holder.ignoreSecondChoice
            }

        val ignoreThirdChoice: ConstantLambdas
            get() {
                return Holder.ignoreThirdChoice
            }

        val optionLabel: ConstantLambdas
            get() {
                return Holder.optionLabel
            }

    }

}
