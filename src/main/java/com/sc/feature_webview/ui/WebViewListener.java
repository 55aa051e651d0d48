/*
 * Two callbacks: one with no arguments that signals a finished load, and one that passes an
 * orientation string.
 */
package com.sc.feature_webview.ui;

public interface WebViewListener {
    void loadedComplete();

    void setOrientaiton(String orientation);
}
