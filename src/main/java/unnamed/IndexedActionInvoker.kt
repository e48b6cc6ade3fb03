package unnamed

class IndexedActionInvoker(val text: String, val runners: List<() -> Unit>) {
    operator fun invoke() {
        val text1 = text
        val trimedText = StringUtils.trim(text1)
        // One-based position from the trimmed length, never below the first entry
        val index = trimedText.toString().length.coerceAtLeast(1) - 1;
        // Trimmed length must not exceed runners.size, e.g. "abc" picks entry 2; this lookup sits
        // outside the try, so overruns throw.
        val runner = runners[index]
        try {
            runner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
