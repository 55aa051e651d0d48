/*
 * TypeHolder that also exposes a d_2 descriptor through getDescriptor.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.descriptors.d_2;

public interface DescriptorHolder extends TypeHolder   {
  d_2 getDescriptor();
}
