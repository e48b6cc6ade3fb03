/*
 * Creates int states through ReflectionLogger in declaration order, with property initializers and
 * init blocks running in turn; three are kept, starting at 7, 3 and 0.
 */
package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.ReflectionLogger

class ViewPagerScreensViewModel : ViewModel() {
    private val _currentPage = ReflectionLogger.intState(7)

    // States created in these blocks are not kept
    init {
        ReflectionLogger.intState(3)
        ReflectionLogger.intState(2)
    }

    private val _previousPage = ReflectionLogger.intState(3)

    init {
        ReflectionLogger.intState(9)
        ReflectionLogger.intState(14)
        ReflectionLogger.intState(6)
    }

    private val _startPage = ReflectionLogger.intState(0)
    /**
     * The same state object as _startPage, so a change to either shows in both.
     */
    private val _selectedPage = _startPage
}
