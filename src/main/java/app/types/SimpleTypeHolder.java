/*
 * Type holder with no separate original: the public constructor passes null, so AbstractTypeHolder
 * makes the holder its own original. The type is checked for null under index 0 in the public
 * constructor and under index 1 in the private one, before the base class checks it again.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

import proxy.StringLookup;

public class SimpleTypeHolder extends AbstractTypeHolder {
  public SimpleTypeHolder(c0_2 type) {
    this(checkType(type, 0), null);
  }

  @Override
  public String toString() {
    return StringLookup.get(34321) + getType();
  }

  private SimpleTypeHolder(c0_2 type, TypeHolder original) {
    super(checkType(type, 1), original);
  }

  // Reports a null type before the superclass constructor runs.
  private static c0_2 checkType(c0_2 type, int index) {
    if (type == null) {
      reportNull(index);
    }
    return type;
  }

  /**
   * Always throws an IllegalArgumentException. Index 2 selects different first and third
   * arguments; indexes 0 and 1 share the default ones, so both constructors report the same
   * message.
   */
  private static void reportNull(int i) {
    String m;
    Object[] objects = new Object[3];
    switch (i) {
      case 2:
        m = StringLookup.get(34316);
        break;
      default:
        m = StringLookup.get(34315);
    }
    objects[0] = m;

    objects[1] = StringLookup.get(34317);

    switch (i) {
      case 2:
        m = StringLookup.get(34319);
        break;
      default:
        m = StringLookup.get(34318);
    }
    objects[2] = m;

    String formatted = String.format(StringLookup.get(34320), objects);
    throw (new IllegalArgumentException(formatted));
  }
}
