package unnamed

import kotlin.jvm.internal.Lambda

// every kind forwards the flag to the function in the same way
class BooleanCallback(
    val function: (ExperienceTypeItem, Boolean) -> Unit,
    val receiver: ExperienceTypeItem,
    val kind: Int
) : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * The kind field is not read here.
     */
    override fun invoke(b: Boolean) {
        function.invoke(receiver, b)
    }
}
