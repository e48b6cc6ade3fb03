package unnamed

/**
 * Composable lambda that emits a button whose click handler is remembered per [context].
 *
 * The [dataIndex] selects the variant: 0 uses the first button content, any other value
 * the second one.
 *
 * @param context Key of the remembered click handler, also passed to it.
 * @param enabled The state representing whether the button is enabled.
 * @param dataA First state passed to the click handler.
 * @param dataB Second state passed to the click handler.
 * @param dataIndex The variant of this lambda.
 */
class SwitchRowLambda(
    val context: ActionContext,
    val enabled: j49,
    val dataA: MutableState<Any?>,
    val dataB: MutableState<Any?>,
    val dataIndex: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (dataIndex) {
            0 -> {
                // With bits 0xb of changed equal to 2 and H() true, the previous output is kept
                // and W() skips the body.
                if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(963951930)
                    // The handler is rebuilt only when context changed or nothing was remembered
                    // yet, so other recompositions reuse the same handler instance.
                    val contextChanged = composerImpl.h(context)
                    var onClick = composerImpl.rememberedValue()
                    if (contextChanged || onClick === Composer.a) {
                        // The last argument 0 picks the first variant of DateFormatLambda; it must
                        // match the dataIndex branch.
                        onClick = DateFormatLambda(dataA, dataB, context, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Closes the group opened by c0 above; every c0 needs one matching t call.
                    composerImpl.t(false)
                    tz1.O(
                        onClick as Function0<*>, null, enabled.value as Boolean, null, null, null, null, null, null,
                        FirstVariantButtonContent.content, composerImpl, 805306368, 506
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // The group keys differ between branches so the two variants never share
                    // remembered slots.
                    composerImpl.startReplaceGroup(-915410866)
                    val contextChanged = composerImpl.h(context)
                    var onClick = composerImpl.rememberedValue()
                    if (contextChanged || onClick === Composer.a) {
                        // The argument 1 keeps this handler on the second variant, matching the
                        // else branch.
                        onClick = DateFormatLambda(dataA, dataB, context, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.t(false)
                    tz1.O(
                        onClick as Function0<*>, null, enabled.value as Boolean, null, null, null, null, null, null,
                        SecondVariantButtonContent.content, composerImpl, 805306368, 506
                    )
                }
            }
        }
    }
}
