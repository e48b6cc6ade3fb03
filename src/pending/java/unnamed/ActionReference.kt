package unnamed

/** Forwards each received item to [cell]. */
class ActionReference(val cell: MutableNodeVector) : (DataHolder) -> Unit {
    /**
     * Each call appends one item, so duplicates are kept.
     */
    override fun invoke(item: DataHolder) {
        cell.add(item)
    }
}
