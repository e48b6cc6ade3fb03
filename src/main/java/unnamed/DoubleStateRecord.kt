/*
 * Stores one Double in a state record; assign and create copy that value.
 */
package unnamed

class DoubleStateRecord(var value: Double) : StateRecord() {

    override fun assign(record: StateRecord) {
        value = (record as DoubleStateRecord).value
    }

    override fun create(): StateRecord {
        return DoubleStateRecord(value)
    }
}
