/*
 * Callable action that asks the navigation holder to reload.
 */
package unnamed

class ReloadAction(@JvmField val holder: NavigationHolder) {

    operator fun invoke() {
        holder.reload()
    }
}
