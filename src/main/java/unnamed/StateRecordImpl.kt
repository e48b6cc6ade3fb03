/*
 * Holds one untyped value; assign adopts another record's value, and create returns a new record
 * holding it.
 */
package unnamed

class StateRecordImpl(@JvmField var value: Any?) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as StateRecordImpl).value
    }
    override fun create(): StateRecord = StateRecordImpl(value)
}
