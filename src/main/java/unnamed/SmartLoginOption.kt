package unnamed

import java.util.EnumSet

/**
 * Values are bit flags: None is 0, Enabled is 1, RequireConfirm is 2, so options can be combined
 * in a mask.
 */
enum class SmartLoginOption(val value: Long) {
    None(0),

    Enabled(1),

    RequireConfirm(1L shl 1);

    companion object {
        /**
         * Gets an [EnumSet] representation of all of the options
         */
        @JvmField
        val allOptions: EnumSet<SmartLoginOption> = EnumSet.allOf(
            SmartLoginOption::class.java
        )
    }
}
