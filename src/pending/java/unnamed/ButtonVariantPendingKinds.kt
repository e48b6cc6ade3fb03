package unnamed

/**
 * The kinds of [ButtonVariant] that wait: remembered-value factories whose values are in no file or
 * have other meanings in the build: 2 builds the shrunk `com.google.gson.a()` (gson 2.10.1 in the build
 * has no class `a`); 4, 5, 22 and 26 build `DetailsUiState()`, `DetailsController()`,
 * `createIndexState(0)` and `SheetController()`, which no file holds or shows; 19 `SelectionState()`,
 * read elsewhere as foundation's text selection manager and as a view model; 20 a no-argument
 * `PagerController()`, which its readers use as a pager state (`pageCount()`, `layoutInfo()`); 23
 * `FilterState()`, where the build's `FilterState` takes count, filters and selectedFilter. Nothing in
 * the build makes these kinds. They wait here, with their instances, as the first commit wrote them and
 * go back into [ButtonVariant] when those names are in.
 */
class ButtonVariantPendingKinds(private val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (id) {
            2 -> {
                com.google.gson.a()
            }

            4 -> {
                DetailsUiState()
            }

            5 -> {
                DetailsController()
            }

            19 -> {
                SelectionState()
            }

            20 -> {
                PagerController()
            }

            22 -> {
                // Builds a new index state starting at 0 on every invocation.
                createIndexState(0)
            }

            23 -> {
                FilterState()
            }

            26 -> {
                SheetController()
            }

            else -> {
                Unit
            }
        }
    }

    companion object {
        val Variant2    : ButtonVariant = ButtonVariant(2)
        val Variant4    : ButtonVariant = ButtonVariant(4)
        val Variant5    : ButtonVariant = ButtonVariant(5)
        val Variant19   : ButtonVariant = ButtonVariant(19)
        val Variant20   : ButtonVariant = ButtonVariant(20)
        val Variant22   : ButtonVariant = ButtonVariant(22)
        val Variant23   : ButtonVariant = ButtonVariant(23)
    }
}
