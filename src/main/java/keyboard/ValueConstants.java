/*
 * Holds two static strings, which StringDecoder.loadFields sets when the class first initializes.
 */
package keyboard;

import strings2.StringDecoder;

public abstract class ValueConstants {
  public static String key;
  public static String iv;

  static {
    StringDecoder.loadFields(ValueConstants.class, 79);
  }
}
