/*
 * Holds one static int, which StringDecoder.loadFields sets when the class first initializes.
 */
package config;

import strings2.StringDecoder;

public abstract class Config {
  public static int value;

  static {
    StringDecoder.loadFields(Config.class, 1567);
  }
}
