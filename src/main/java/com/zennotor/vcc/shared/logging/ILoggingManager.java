/*
 * Declares the two no-argument operations, init and clearAll, that logging managers provide.
 */
package com.zennotor.vcc.shared.logging;

public interface ILoggingManager {
  void init();

  void clearAll();
}
