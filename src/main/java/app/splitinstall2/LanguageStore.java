/*
 * Keeps a set of language strings in a private SharedPreferences file and adds to it. Both methods
 * lock on the store, and the load call inside saveAll re-enters the same lock.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import strings.StringLookup;

final class LanguageStore {

  private final Context context;

  LanguageStore(Context context) {
    this.context = context;
  }

  private SharedPreferences getPreferences() {
    return context.getSharedPreferences(StringLookup.get(23981), Context.MODE_PRIVATE);
  }

  /**
   * Returns a new, empty set when nothing is stored, when the stored value is null, or when
   * reading throws.
   */
  synchronized Set<String> load() {
    try {
      SharedPreferences prefs = getPreferences();
      Set<String> emptySet = new HashSet<>();
      Set<String> loaded = prefs.getStringSet(StringLookup.get(23982), emptySet);
      return loaded != null ? loaded : new HashSet<String>();
    } catch (Exception e) {
      return new HashSet<>();
    }
  }

  synchronized void saveAll(Collection<String> languages) {
    // Work on a copy: the set handed out by SharedPreferences must not be modified in place.
    Set<String> existing = new HashSet<>(load());
    boolean changed = false;
    for (String lang : languages) {
      changed |= existing.add(lang);
    }
    // Writes only if at least one entry was new. With {en} stored, saving [en, fr] writes {en,
    // fr}, while saving [en] writes nothing. apply() stores asynchronously, and any exception is
    // dropped.
    if (changed) {
      try {
        getPreferences().edit().putStringSet(StringLookup.get(23983), existing).apply();
      } catch (Exception ignored) {
      }
    }
  }
}
