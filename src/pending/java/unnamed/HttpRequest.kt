/*
 * Holds an HTTP request's url, method, headers, optional body and per-class tags, and derives its
 * cache-control value from the headers on first read, keeping it in a private field for later
 * reads. newBuilder copies these parts into a builder for making a changed request, and toString
 * renders the method, url, headers and tags.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * An HTTP request.
 */
class Request internal constructor(
  val url: m54,
  val method: String,
  val headers: gz3,
  val body: l28?,
  internal val tags: Map<Class<*>, Any>
) {
  private var lazyCacheControl: gn0? = null

  val cacheControl: gn0
    get() {
      var result = lazyCacheControl
      if (result == null) {
        result = lf6.h0(headers)
        lazyCacheControl = result
      }
      return result
    }

  internal fun newBuilder(): d28 {
    val builder = d28(0)
    builder.e = LinkedHashMap<Class<*>, Any>()
    builder.a = url
    builder.b = method
    builder.d = body
    // Copies the tags into a new mutable map, so tags changed through the builder leave this
    // request's tags as they were.
    builder.e = if (tags.isEmpty()) LinkedHashMap<Class<*>, Any>() else tags.toMutableMap()
    builder.c = headers.i()
    return builder
  }

  override fun toString(): String = buildString {
    append("Request{method=")
    append(method)
    append(", url=")
    append(url)
    if (headers.size() != 0) {
      append(", headers=[")
      headers.forEachIndexed { index, item ->
        val (name, value) = item as Pair<*, *>
        if (index > 0) append(", ")
        append(name)
        append(':')
        append(value)
      }
      append(']')
    }
    if (tags.isNotEmpty()) {
      append(", tags=")
      append(tags)
    }
    append('}')
  }
}
