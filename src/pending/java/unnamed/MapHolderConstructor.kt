/*
 * Constructor reference that builds an InputViewHolderAlt from a View.
 */
package unnamed

import android.view.View

private val MapHolderConstructor: (View) -> InputViewHolderAlt = ::InputViewHolderAlt
