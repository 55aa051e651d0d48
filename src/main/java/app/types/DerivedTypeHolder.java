/*
 * TypeHolder that also exposes a base c0_2 type through getBaseType.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

public interface DerivedTypeHolder extends TypeHolder   {
  c0_2 getBaseType();
}
