/*
 * Reads a four-level XML tree into a ModuleRegistry and returns a snapshot of it. At each level,
 * only elements whose name equals one lookup string are kept; skipElement consumes every other
 * element whole. At the deepest level, each element with both wanted attributes adds one entry,
 * keyed by the type attribute of its second-level ancestor. The registry is never cleared, so a
 * second readRegistry call on the same instance adds to the earlier entries.
 */
package app.splitinstall2;

import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringLookup;

final class XmlConfigParser {

  private final XmlPullParser parser;
  private final ModuleRegistry registry = new ModuleRegistry();

  XmlConfigParser(XmlPullParser parser) {
    this.parser = parser;
  }

  // Skips the current element together with all of its children.
  private void skipElement() throws IOException, XmlPullParserException {
    // Expects the parser on the element's START_TAG. depth counts open tags, so for <a><b/></a> it
    // goes 1, 2, 1, 0 and stops on a's END_TAG.
    int depth = 1;
    while (depth != 0) {
      int type = parser.next();
      if (type == XmlPullParser.START_TAG) {
        depth++;
      } else if (type == XmlPullParser.END_TAG) {
        depth--;
      }
    }
  }

  /**
   * Matches names exactly, letter case included, and returns null if the attribute is absent. Off
   * a START_TAG, getAttributeCount is -1, so the loop does not run and the result is null.
   */
  private String getAttribute(String name) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      if (parser.getAttributeName(i).equals(name)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

  SplitLanguageConfig readRegistry() {
    try {
      while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
          continue;
        }
        String tag = parser.getName();
        // The first START_TAG seen is the document root. Unless the root has this name, the
        // skipElement below consumes the whole document and an empty snapshot is returned.
        if (tag.equals(StringLookup.get(24051))) {
          // Each inner loop ends on its parent's END_TAG, because every child is fully consumed by
          // a deeper loop or by skipElement before next() is called again.
          while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
              continue;
            }
            String inner = parser.getName();
            if (inner.equals(StringLookup.get(24052))) {
              String type = getAttribute(StringLookup.get(24053));
              if (type == null) {
                skipElement();
                continue;
              }
              while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                  continue;
                }
                String entry = parser.getName();
                if (entry.equals(StringLookup.get(24054))) {
                  while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                      continue;
                    }
                    String nameTag = parser.getName();
                    if (nameTag.equals(StringLookup.get(24055))) {
                      String moduleName = getAttribute(StringLookup.get(24056));
                      String language = getAttribute(StringLookup.get(24057));
                      // Attributes are read before skipping because afterwards the parser sits on
                      // the END_TAG, where none are available.
                      skipElement();
                      if (moduleName != null && language != null) {
                        registry.put(type, moduleName, language);
                      }
                    } else {
                      skipElement();
                    }
                  }
                } else {
                  skipElement();
                }
              }
            } else {
              skipElement();
            }
          }
        } else {
          skipElement();
        }
      }
      return registry.snapshot();
    } catch (XmlPullParserException | IOException | IllegalStateException e) {
      Log.e(StringLookup.get(24058), StringLookup.get(24059), e);
      // Callers get null on a parse, I/O or state error, but an empty snapshot when the document
      // simply has no matching elements.
      return null;
    }
  }
}
