/*
 * Data class pairing a nullable name with an untyped list of phones.
 */
package unnamed

data class Person(val name: String?, val phones: List<*>)
