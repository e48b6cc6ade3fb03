/*
 * Tests the nullness of the view model's S and T values: kind 0 means either is set, 1 means T is
 * set, 2 means both are null, and any other kind means S is set.
 */
package unnamed

class ViewModelStateCheck(private val viewModel: ja5,private val kind:Int): () -> (Boolean) {
    override fun invoke(): Boolean {
        return when(kind){
            0->(viewModel.S.value != null || viewModel.T.value != null)
            1->(viewModel.T.value != null)
            2->(viewModel.S.value == null && viewModel.T.value == null)
            else->(viewModel.S.value != null)
        }
    }
}
