package unnamed

import com.google.android.gms.maps.model.CameraPosition

/**
 * The indices of [IdKeySelector] that name classes no file holds: 12, a list's content
 * (`LazyListDsl`); 13, a camera's facing state (`CameraFacing`); 14, a map camera position's wrapper
 * (`MapMarkerSource`); 16, a JSON builder's option (`JsonConfig`); 23 and every index outside 0..28, an
 * `EventPayload` check (one spelling for unrelated classes here). Their shared instances moved with them;
 * nothing in the build reads those. They wait here as the first commit wrote them, and go back into
 * [IdKeySelector] when those names are in.
 */
class IdKeySelectorPendingKinds(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            12 -> {
                val listContentScope = p1 as LazyListScope2
                LazyListDsl.content(listContentScope, 0)
                return Unit
            }
            13 -> {
                val character = p1 as List<*>
                // An empty list throws IndexOutOfBoundsException. Only an element equal to 0
                // selects Front, and null or any other value selects Back.
                val index = character[0] as Int?
                return SnapshotStateFactory.createState(
                    if (index == null || index != 0) {
                        CameraFacing.Back
                    } else {
                        CameraFacing.Front
                    },
                    StructuralPolicy.DEFAULT
                )
            }
            14 -> {
                val position = p1 as CameraPosition
                return MapMarkerSource(position)
            }
            16 -> {
                val builder = p1 as JsonConfig
                // This mutates the passed builder in place and returns Unit.
                builder.optionEnabled = true
                return Unit
            }
            23 -> {
                val s = p1 as EventPayload

                return Unit
            }
            else -> {
                // This catches every index not listed above, including negatives.
                val s = p1 as EventPayload
                return Unit
            }
        }
    }

    companion object {
        val resultCompletion = IdKeySelector(3 + 9)
        val frontBackFacing = IdKeySelector(3 + 10)

        val cameraPositionWrap = IdKeySelector(3 + 11)
        val jsonConfigurer = IdKeySelector(3 + 13)
        val eventPayloadCheck = IdKeySelector(3 + 20)
        val eventPayloadCheck2 = IdKeySelector(3 + 26)
    }
}
