package com.melvadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.melvadex.results.SmileIDResult

/**
 * A fragment that shows one capture flow for the user its arguments name; the flow's result goes
 * to the parent FragmentManager under the fragment's request key (through FragmentResultHandler).
 */
abstract class CaptureFragment : Fragment() {
    protected val userId: String
        get() = requireArguments().getString(KEY_USER_ID) ?: error("A capture fragment needs a user id")

    @Composable
    protected abstract fun Flow()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Flow() }
        }

    /** The result, in a Bundle under resultKey, to the parent FragmentManager's listener of requestKey. */
    fun deliver(requestKey: String, resultKey: String, result: SmileIDResult<*>) {
        parentFragmentManager.setFragmentResult(requestKey, Bundle().apply { putParcelable(resultKey, result) })
    }

    companion object {
        const val KEY_USER_ID = "userId"

        internal fun <F : CaptureFragment> F.forUser(userId: String): F =
            apply { arguments = Bundle().apply { putString(KEY_USER_ID, userId) } }
    }
}
