/*
 * Converts amounts between DurationUnit values through their Java TimeUnit counterparts.
 */
@file:JvmName("DurationUnitKt")

package kotlin.time

public fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // Converting seconds to milliseconds gives 1000, so 2.5 becomes 2500. Milliseconds to seconds
    // gives 0, so the value is divided by 1000 instead.
    val sourceDiffTarget = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
    return if (sourceDiffTarget > 0)
        value * sourceDiffTarget
    else
        value / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
}
/**
 * TimeUnit.convert saturates at the Long limits on overflow. Both Long versions share this body.
 */
public fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
public fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
