package unnamed

data class IndexKey(val index: Int) {
    // Fixed seed combined with the index
    override fun hashCode(): Int = 1791937494 * 31 + index
}
