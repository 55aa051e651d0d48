/*
 * Base class for holders of a c0_2 type value, with an original holder that defaults to the holder
 * itself. The constructor and getType both reject a null type by throwing from reportNull, so a
 * stored type is never null.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

import proxy.StringLookup;

public abstract class AbstractTypeHolder implements TypeHolder {
  protected final c0_2 type;
  private final TypeHolder original;

  public AbstractTypeHolder(c0_2 type, TypeHolder original) {
    if (type == null) {
      // reportNull throws, so the assignment below is never reached with a null type.
      reportNull(0);
    }
    this.type = type;
    // Passing null as the original makes the holder its own original.
    this.original = original == null ? this : original;
  }

  @Override
  public c0_2 getType() {
    c0_2 result = type;
    if (result == null) {
      reportNull(1);
    }
    return result;
  }

  /**
   * Always throws: index 0 formats three looked-up arguments into an IllegalArgumentException, and
   * indexes 1 and 2 format two into an IllegalStateException.
   */
  private static void reportNull(int i) {
    String m =
        i == 1 || i == 2
            ? StringLookup.get(34632)
            : StringLookup.get(34631);
    Object[] objects = new Object[i == 1 || i == 2 ? 2 : 3];
    String str2 = StringLookup.get(34633);
    String s = (i == 1 || i == 2) ? str2 : StringLookup.get(34634);
    switch (i) {
      case 1:
        str2 = StringLookup.get(34636);
        break;
      case 2:
        str2 = StringLookup.get(34635);
        break;
    }
    objects[0] = s;
    objects[1] = str2;
    if (i != 1 && i != 2) {
      objects[2] = StringLookup.get(34637);
    }
    String format = String.format(m, objects);
    throw (i == 1 || i == 2
        ? new IllegalStateException(format)
        : new IllegalArgumentException(format));
  }
}
