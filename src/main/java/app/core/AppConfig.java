/*
 * Holds process-wide settings as static fields behind static getters and a few setters, so every
 * caller reads the same values whichever object or class wrote them. Only appId, reportingEnabled,
 * autoUpdate, verbose, debugMode, endpointUrl and timeout have setters. Until a setter runs, each
 * field reads as its Java default of false, 0 or null.
 */
package app.core;

import strings.StringLookup;

public class AppConfig {

  private static boolean locked;
  private static boolean secure;
  private static boolean enabled;
  private static boolean cacheEnabled;
  private static boolean debugMode;
  private static boolean offline;
  private static boolean reportingEnabled;
  private static boolean autoUpdate;
  private static boolean legacyMode;
  private static boolean verbose;
  private static boolean trackingEnabled;

  private static int retryCount;
  private static int timeout;
  private static int batchSize;
  private static int intervalSeconds;
  private static int sampleRate;
  private static int priority;
  private static int queueSize;
  private static int threadCount;
  private static int port;
  private static int bufferSize;
  private static int connectTimeout;
  private static int readTimeout;

  private static String appId;
  private static String endpointUrl;
  private static String scheme;
  private static String label;
  private static String token;

  static {
    // Runs once, on first use of AppConfig, before any getter or setter here can read or store a
    // value.
    StringLookup.init(AppConfig.class, 148);
  }

  /**
   * This and the next two setters are instance methods that write static fields. Calling them on
   * any AppConfig object, such as the throwaway one ConfigReader creates, changes what the static
   * getters return everywhere.
   */
  public void setAppId(String id) {
    appId = id;
  }

  public void setReportingEnabled(boolean enabled) {
    reportingEnabled = enabled;
  }

  public void setAutoUpdate(boolean enabled) {
    autoUpdate = enabled;
  }

  public static String getAppId() {
    return appId;
  }

  public static String getEndpointUrl() {
    return endpointUrl;
  }

  public static int getTimeout() {
    return timeout;
  }

  public static boolean isDebugMode() {
    return debugMode;
  }

  public static boolean isReportingEnabled() {
    return reportingEnabled;
  }

  public static boolean isAutoUpdate() {
    return autoUpdate;
  }

  public static void setVerbose(boolean enabled) {
    verbose = enabled;
  }

  /**
   * ConfigReader fills this from Boolean.parseBoolean, so any text other than true, in any letter
   * case, leaves it false.
   */
  public static void setDebugMode(boolean mode) {
    debugMode = mode;
  }

  public static boolean isSecure() {
    return secure;
  }

  public static boolean isLocked() {
    return locked;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isOffline() {
    return offline;
  }

  public static boolean isCacheEnabled() {
    return cacheEnabled;
  }

  public static void setEndpointUrl(String url) {
    endpointUrl = url;
  }

  /**
   * Stores the value as given, with no range check; ConfigReader fills it from Integer.parseInt,
   * so zero or negative numbers pass through unchanged.
   */
  public static void setTimeout(int value) {
    timeout = value;
  }

  public static int getRetryCount() {
    return retryCount;
  }

  public static String getScheme() {
    return scheme;
  }

  public static boolean isTrackingEnabled() {
    return trackingEnabled;
  }

  public static int getBatchSize() {
    return batchSize;
  }

  public static int getIntervalSeconds() {
    return intervalSeconds;
  }

  public static int getSampleRate() {
    return sampleRate;
  }

  public static String getLabel() {
    return label;
  }

  public static int getPriority() {
    return priority;
  }

  public static String getToken() {
    return token;
  }

  public static int getQueueSize() {
    return queueSize;
  }

  public static int getThreadCount() {
    return threadCount;
  }

  public static boolean isLegacyMode() {
    return legacyMode;
  }

  public static int getPort() {
    return port;
  }

  public static int getBufferSize() {
    return bufferSize;
  }

  public static int getConnectTimeout() {
    return connectTimeout;
  }

  public static int getReadTimeout() {
    return readTimeout;
  }
}
