package unnamed


/**
 * The ids of [LambdaSwitch] that still wait for names no file holds or joins to a class: 2 and 3, a
 * packed point to a two-float vector and back (`PackedPoint`, `FloatVector`, `packedPointOf`, whose
 * results are returned); 4, an animation spec (`animationSpec()`, returned; no file shows which spec);
 * 6 and 9, the zero int point (`intPointOf`, returned); 13, a value of animation's shrunk `b` that its
 * written-out object does not hold (`b.c`). Nothing in the tree builds these ids (their shared
 * instances, which nothing reads, moved with them). They wait here as the first commit wrote them and
 * go back into [LambdaSwitch] when those are in.
 */
class LambdaSwitchPendingKinds(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            2 -> {
                // Throws ClassCastException unless the argument is a PackedPoint.
                val point = p1 as PackedPoint
                FloatVector(point.x, point.y)
            }

            3 -> {
                // The inverse of case 2, packing the two vector components back into a point.
                val vector = p1 as FloatVector
                packedPointOf(vector.v1, vector.v2)
            }

            4 -> animationSpec()
            6 -> intPointOf(0, 0)
            9 -> intPointOf(0, 0)
            // Returns a value held elsewhere and ignores the argument.
            13 -> androidx.compose.animation.b.c
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val CASE_2 = LambdaSwitch(2)

        @JvmField
        val CASE_3 = LambdaSwitch(3)

        @JvmField
        val CASE_4 = LambdaSwitch(4)

        @JvmField
        val CASE_6 = LambdaSwitch(6)

        @JvmField
        val CASE_9 = LambdaSwitch(9)

        @JvmField
        val CASE_13 = LambdaSwitch(13)
    }
}
