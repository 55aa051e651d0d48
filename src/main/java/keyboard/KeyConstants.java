/*
 * Holds two static strings, which StringDecoder.loadFields sets when the class first initializes.
 */
package keyboard;

import strings2.StringDecoder;

public abstract class KeyConstants {
  public static String primaryKey;
  public static String secondaryKey;

  static {
    StringDecoder.loadFields(KeyConstants.class, 62);
  }
}
