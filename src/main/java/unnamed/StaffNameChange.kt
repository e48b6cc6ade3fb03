/*
 * Event carrying a new staff name. Equality and hash depend only on name, so two instances with
 * the same name compare equal.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class StaffNameChange(val name: String) : EventStaffItem {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StaffNameChange) return false
      val cd = other
      if (!Intrinsics.areEqual(this.name, cd.name)) return false
      return true
   }

   override fun hashCode(): Int {
      return this.name.hashCode()
   }

   override fun toString(): String {
      return "OnStaffNameChange(name=${this.name})"
   }
}
