/*
 * Reads an XML asset with a pull parser, copies the text of matching elements into AppConfig's
 * static settings, then tells a listener that loading finished. load stores the listener, opens
 * the asset and hands the stream to parseConfig, which walks every event to the end of the
 * document. load closes the stream afterwards. If the asset cannot be opened, or any exception is
 * thrown while parsing, the error is printed and the listener is not called.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import app.face.DebugLog;
import app.face.TextUtil;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import strings.StringLookup;

public class ConfigReader {

  /**
   * getInstance creates this on its first call and returns it on every later call; the public
   * constructor can still make separate instances.
   */
  private static ConfigReader instance;

  private String tag;
  private ConfigListener config;

  public ConfigReader() {
    tag = ConfigReader.class.getSimpleName();
  }

  public static ConfigReader getInstance() {
    if (instance == null) {
      instance = new ConfigReader();
    }
    return instance;
  }

  private void  parseConfig(InputStream input) {
    AppConfig localConfig;

    String autoupdate, debug, url, id, reporting;

    XmlPullParserFactory factory;
    XmlPullParser parser;
    String name;

    int event;

    debug = StringLookup.get(18604);
    autoupdate = StringLookup.get(18605);
    url = StringLookup.get(18606);
    id = StringLookup.get(18607);
    reporting = StringLookup.get(18608);

    // Used only to reach AppConfig's instance setters. The values land in static fields, which is
    // why the logging below reads them back through static getters.
    localConfig = new AppConfig();

    try {
      factory = XmlPullParserFactory.newInstance();
      parser = factory.newPullParser();
      parser.setInput(input, StringLookup.get(18609));

      event = parser.getEventType();

      while (true) {
        if (event == XmlPullParser.END_DOCUMENT) {
          break;
        }

        switch(event) {
          case XmlPullParser.START_TAG:
            name = parser.getName();
            // Elements with this name are ignored.
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18610))) {
              // Leaving the switch here still reaches parser.next(), so this element's children
              // are visited and matched like any other tag.
              break;
            }
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18611))) {
              // nextText reads the element's text and moves to its end tag. Boolean.parseBoolean
              // gives true only for the text true in any letter case, so yes or 1 become false.
              localConfig.setReportingEnabled(Boolean.parseBoolean(parser.nextText()));
              DebugLog.log(tag, reporting + AppConfig.isReportingEnabled());
              Log.i(StringLookup.get(18612), reporting + AppConfig.isReportingEnabled());
            }
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18613))) {
              localConfig.setAppId(parser.nextText());
              DebugLog.log(tag, id + AppConfig.getAppId());
              Log.i(StringLookup.get(18612), id + AppConfig.getAppId());
            }
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18614))) {
              AppConfig.setEndpointUrl(parser.nextText());
              DebugLog.log(tag, url + AppConfig.getEndpointUrl());
              Log.i(StringLookup.get(18612), url + AppConfig.getEndpointUrl());
            }
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18615))) {
              // Text that is not a number makes Integer.parseInt throw. The catch below then
              // handles it, which stops parsing partway through the document and skips the
              // listener call.
              AppConfig.setTimeout(Integer.parseInt(parser.nextText()));
            }
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18616))) {
              localConfig.setAutoUpdate(Boolean.parseBoolean(parser.nextText()));
              DebugLog.log(tag, autoupdate + AppConfig.isAutoUpdate());
              Log.i(StringLookup.get(18612), autoupdate + AppConfig.isAutoUpdate());
            }
            if (TextUtil.equalsIgnoreCase(name, StringLookup.get(18617))) {
              AppConfig.setDebugMode(Boolean.parseBoolean(parser.nextText()));
              DebugLog.log(tag, debug + AppConfig.isDebugMode());
              Log.i(StringLookup.get(18612), debug + AppConfig.isDebugMode());
            }
            break;
        }

        event = parser.next();
      }

      // Reached only when the whole document parsed without an exception.
      if (config != null) {
        config.onConfigLoaded();
      }

    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void load(Context context, ConfigListener listener) {
    config = listener;

    InputStream input;

    try {
      input = context.getAssets().open(StringLookup.get(18618));
    } catch (IOException e) {
      e.printStackTrace();
      input = null;
    }

    if (input != null) {
      parseConfig(input);
      try {
        input.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public interface ConfigListener {
    void onConfigLoaded();
  }
}
