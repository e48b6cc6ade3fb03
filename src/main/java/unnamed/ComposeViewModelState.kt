package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf

// Compose's state factories under the names the view models call them (mutableStateOf imported from
// this package; Card.doubleState, ReflectionLogger.intState). Written by the app-logic part (4B) so
// that the view models compile; the Compose side (issue 6) owns these names, and the other members
// that the screens call on Card and ReflectionLogger belong with them.

/** Compose's mutableStateOf, imported from this package by the location view model. */
fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

object Card {
    /** mutableDoubleStateOf. */
    fun doubleState(value: Double): MutableDoubleState = mutableDoubleStateOf(value)
}

object ReflectionLogger {
    /** mutableIntStateOf. */
    fun intState(value: Int): MutableIntState = mutableIntStateOf(value)
}
