/*
 * Single-argument lambda whose mode picks the work. Modes 0 and 4 forward a key event with value
 * and turn a null result into false. Modes 1 and 2 ignore the argument and return value. Mode 3
 * builds the enter and exit transition for a settings target. Any other mode subtracts value from
 * a range start, e.g. start 10 and value 3 give 7.
 */
package unnamed

// Lambda whose behaviour is selected by mode; value is the captured argument.
class ModeLambda(
    val value: Int,
    val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> ControllerHelper.handleKeyEvent(p1 as InterceptedEvent, value) ?: false

            1 -> value

            2 -> value

            3 -> {
                p1 as ContentTransitionScope
                val state = p1.currentTarget() as SettingsOption

                // A target matching 1 fades in with a fixed enter offset and exits by fading out
                // while sliding by value through a mode 1 lambda; any other target slides in by
                // value through a mode 2 lambda and exits with a fixed offset.
                val transform = if (SettingsOption.isSame(state.value, 1)) {
                    val enter = androidx.compose.animation.b.j(OffsetLambdas.enterOffset)
                        .combine(androidx.compose.animation.fadeIn(AppHelpers.tween(100, 100, null, 4)))
                    val exit = androidx.compose.animation.fadeOut(AppHelpers.tween(100, 0, null, 6))
                        .combine(androidx.compose.animation.b.k(ModeLambda(value, 1)))
                    AnimatedSectionKt(enter, exit)
                } else {
                    val slideTween = AppHelpers.tween(0, 50, null, 5)
                    val offset = ModeLambda(value, 2)
                    val slide = SlideSpec(ValueForwardingLambda(18, offset), slideTween)
                    val data = TransitionSpecData(null, slide, null, null, false, null, 61)
                    val enter = EnterTransitionSpec(data)
                        .combine(androidx.compose.animation.fadeIn(AppHelpers.tween(100, 100, null, 4)))
                    val exit = androidx.compose.animation.b.k(OffsetLambdas.exitOffset)
                        .combine(androidx.compose.animation.fadeOut(AppHelpers.tween(100, 0, null, 6)))
                    AnimatedSectionKt(enter, exit)
                }
                transform.sizeTransform = ViewTags(true, ComposeBlock.sizeAnimation)
                transform
            }

            4 -> ControllerHelper.handleKeyEvent(p1 as InterceptedEvent, value) ?: false

            else -> (p1 as VectorRange).start - value
        }
    }
}
