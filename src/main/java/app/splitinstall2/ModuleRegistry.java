/*
 * Collects string values in a two-level map, keyed first by moduleName and then by the first put
 * argument, and hands out read-only copies of it.
 */
package app.splitinstall2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModuleRegistry {

  private final Map<String, Map<String, String>> valuesByModule = new HashMap<>();

  /**
   * Copies every inner map and wraps both levels as unmodifiable, so later puts never change a
   * snapshot already returned.
   */
  public final SplitLanguageConfig snapshot() {
    Map<String, Map<String, String>> copy = new HashMap<>();
    for (Map.Entry<String, Map<String, String>> entry : valuesByModule.entrySet()) {
      copy.put(
        entry.getKey(),
        Collections.unmodifiableMap(new HashMap<>(entry.getValue()))
      );
    }
    return new SplitLanguageConfig(Collections.unmodifiableMap(copy));
  }

  /**
   * Creates the inner map on a module's first put. A later put with the same two keys replaces the
   * value: put(a, m, x) then put(a, m, y) leaves m mapped to {a: y}.
   */
  public final void put(String lang, String moduleName, String value) {
    if (!valuesByModule.containsKey(moduleName)) {
      Map<String, String> map = new HashMap<>();
      valuesByModule.put(moduleName, map);
    }
    Map<String, String> inner = valuesByModule.get(moduleName);
    inner.put(lang, value);
  }
}
