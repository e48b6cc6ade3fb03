/*
 * Suspending wrapper that passes its receiver and its stored source to vua.x.
 */
package unnamed

class ItemCollector(private val source: yg9) {
    suspend operator fun invoke(receiver: jb9) {
        vua.x(receiver, source)
    }
}
