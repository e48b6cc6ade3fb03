package unnamed

import kotlin.jvm.internal.Lambda

/** Adds the two element descriptors of a map entry ("key"/"value", variant 0) or of a pair ("first"/"second", any other variant). */
public class PairDescriptorBuilder(public val firstSerializer: KSerializer<*>,
                                   public val secondSerializer: KSerializer<*>,
                                   public val variant: Int) : Lambda<Unit>(1), Function1<SerialDescriptorBuilder, Unit> {
    public override fun invoke(p1: SerialDescriptorBuilder) {
    // Variant 0 names the elements "key" and "value"; any other variant names them "first" and
    // "second". Element order follows call order, so the first serializer always gets index 0.
    this.variant.also { when(it) {0->{p1.element("key", this.firstSerializer.descriptor)
        p1.element("value",secondSerializer.descriptor)}
        else->{p1.element("first",firstSerializer.descriptor)
        p1.element("second", secondSerializer.descriptor)}
         } }
    }

}
