/*
 * Singleton whose only behavior is a toString that returns a string from StringDecoder.
 */
package app.meta;

import strings2.StringDecoder;

public final class Sentinel {
   public static final Sentinel instance = new Sentinel();

   @Override
   public String toString() {
      return StringDecoder.decode(30211);
   }
}
