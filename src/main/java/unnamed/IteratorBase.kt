/*
 * Declares an abstract iterator base whose elements are typed as nullable Any.
 */
package unnamed

abstract class IteratorBase : Iterator<Any?>
