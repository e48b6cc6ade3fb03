/*
 * Overrides setValue so that passThrough chooses between the base class's setValue and a direct
 * store.
 */
package unnamed

class ConditionalValueWrapper(resource: ResourceHolder, val passThrough: Boolean) : ValueWrapper(resource) {
    override fun setValue(value: String) {
        if (passThrough) {
            super.setValue(value)
        } else {
            store(value)
        }
    }
}
