/*
 * Snapshot state record holding one Float. create copies the current value into a new record, and
 * assign copies it in from another FloatStateStateRecord; any other record type fails the cast.
 */
package unnamed

class FloatStateStateRecord(value: Float) : StateRecord() {
    @JvmField var value: Float

    init {
        this.value = value
    }

    override fun assign(value: StateRecord) {
        this.value = (value as FloatStateStateRecord).value
    }

    override fun create(): StateRecord {
        return FloatStateStateRecord(value)
    }
}
