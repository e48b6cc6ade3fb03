/*
 * Stores every argument of one settingsField call and replays that call when the composer invokes
 * it, passing the stored change and default flags after recomputing the change words.
 */
package unnamed

class SettingsFieldContent(
    val state: FontRegistry,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isRequired: Boolean,
    val maxLines: Int,
    val singleLine: Boolean,
    val visualTransformation: FieldTransformation,
    val keyboardOptions: FieldKeyboardOptions,
    val hasError: Boolean,
    val showHint: Boolean,
    val errors: Map<*, *>,
    val minLength: Int,
    val trailingEnabled: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Both variant branches make the same call with the same arguments, so variant does not
        // change what is composed.
        when (variant) {
            0 -> {
                // Bit 0 is set on the first flag word before updateChangedFlags recomputes it; the
                // second word goes through without that bit, and defaultFlags is passed as stored.
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                val flags2 = ChangedFlags.updateChangedFlags(changedFlags2)
                SettingsFields.settingsField(
                    state, onClick, modifier, enabled, readOnly, isRequired, maxLines, singleLine,
                    visualTransformation, keyboardOptions, hasError, showHint, errors, minLength,
                    trailingEnabled, composer, flags, flags2, defaultFlags
                )
            }

            else -> {
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                val flags2 = ChangedFlags.updateChangedFlags(changedFlags2)
                SettingsFields.settingsField(
                    state, onClick, modifier, enabled, readOnly, isRequired, maxLines, singleLine,
                    visualTransformation, keyboardOptions, hasError, showHint, errors, minLength,
                    trailingEnabled, composer, flags, flags2, defaultFlags
                )
            }
        }
    }
}
