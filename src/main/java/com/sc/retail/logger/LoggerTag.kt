package com.sc.retail.logger

// Set from the Flutter side and handed to the core logger through its callback.
internal object LoggerTag {
  /**
   * This is null until Dart sets it. The logger callback reads the current value on each call.
   */
  var tag: String? = null
}
