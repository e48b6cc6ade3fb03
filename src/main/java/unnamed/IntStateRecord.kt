/*
 * Snapshot state record holding one Int; create copies it, and assign copies it from another
 * IntStateRecord.
 */
package unnamed

class IntStateRecord(
    @JvmField var value: Int
) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(): StateRecord {
        return IntStateRecord(value)
    }
}
