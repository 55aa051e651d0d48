/*
 * Empty interface with no methods, implemented by HurlStack as a type tag.
 */
package com.megvii.liveness;

public interface Marker {}
