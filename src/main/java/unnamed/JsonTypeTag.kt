package unnamed

/** The value kind BundleJsonConverter files each JSON value class under (0 boolean … 6 string array). */
class JsonTypeTag(@JvmField val type: Int)
