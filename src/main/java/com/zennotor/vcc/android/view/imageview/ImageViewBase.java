/*
 * Declares an empty abstract class, so it can only be subclassed, never instantiated.
 */
package com.zennotor.vcc.android.view.imageview;

public abstract class ImageViewBase {
}
