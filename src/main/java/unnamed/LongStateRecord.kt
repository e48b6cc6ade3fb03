/*
 * Holds one mutable Long that can be copied into a fresh record or overwritten from another
 * LongStateRecord.
 */
package unnamed

class LongStateRecord(@JvmField var value: Long) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord = LongStateRecord(this.value)
}
