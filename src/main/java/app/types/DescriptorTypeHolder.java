/*
 * Type holder that also keeps an a_2 descriptor and prints it together with the type. A static
 * helper called inside the super call rejects a null descriptor (index 0) or a null type (index
 * 1). AbstractTypeHolder's constructor therefore never sees a bad argument, and each case has its
 * own message.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.descriptors.a_2;
import kotlin.reflect.jvm.internal.impl.types.c0_2;

import proxy.StringLookup;

public class DescriptorTypeHolder extends AbstractTypeHolder {
  private final a_2 descriptor;

  public DescriptorTypeHolder(a_2 descriptor, c0_2 type,
      TypeHolder original) {
    // Java requires the super call to be the first statement, so the checks can only run as an
    // argument expression.
    super(checkArguments(descriptor, type), original);
    this.descriptor = descriptor;
  }

  // Validates the arguments before the superclass constructor sees them.
  private static c0_2 checkArguments(a_2 descriptor, c0_2 type) {
    if (descriptor == null) {
      reportNull(0);
    }
    if (type == null) {
      reportNull(1);
    }
    return type;
  }

  @Override
  public String toString() {
    // The type is read through getType, which throws an IllegalStateException if it is null.
    return getType() + StringLookup.get(34628) + descriptor + StringLookup.get(34629);
  }

  /**
   * Always throws. Index 2 formats two arguments into an IllegalStateException; any other index
   * formats three into an IllegalArgumentException. The first argument is chosen per index (1, 2,
   * 3, or the default used for 0), and the third comes from 3 or the default.
   */
  private static void reportNull(int i) {
    String m =
        i != 2
            ? StringLookup.get(34619)
            : StringLookup.get(34620);
    Object[] objects = new Object[i != 2 ? 3 : 2];
    String str2 = StringLookup.get(34621);
    String first;
    switch (i) {
      case 1:
        first = StringLookup.get(34624);
        break;
      case 2:
        first = str2;
        break;
      case 3:
        first = StringLookup.get(34623);
        break;
      default:
        first = StringLookup.get(34622);
    }
    objects[0] = first;
    switch (i) {
      case 2:
        str2 = StringLookup.get(34625);
        break;
    }
    objects[1] = str2;
    if (i != 2) {
      switch (i) {
        case 3:
          str2 = StringLookup.get(34627);
          break;
        default:
          str2 = StringLookup.get(34626);
      }
      objects[2] = str2;
    }
    String format = String.format(m, objects);
    throw (i != 2
        ? new IllegalArgumentException(format)
        : new IllegalStateException(format));
  }
}
