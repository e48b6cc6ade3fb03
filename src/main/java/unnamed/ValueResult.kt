package unnamed

// Holds either a plain value or a Closed marker carrying the failure cause.
@JvmInline
public value class ValueResult<out T>
@PublishedApi
internal constructor(@PublishedApi internal val value: Any?) {
	 /**
	  * Null for a plain value, including a stored null; only a Closed marker yields a cause.
	  */
	 fun exceptionOrNull(): Throwable? = if (value is Closed) value.cause else null

	 override fun toString(): String = if (value is Closed) value.toString() else "Value($value)"

	companion object
}
