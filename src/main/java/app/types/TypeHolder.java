/*
 * Single accessor for a held c0_2 type, implemented by AbstractTypeHolder.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

public interface TypeHolder   {
  c0_2 getType();
}
