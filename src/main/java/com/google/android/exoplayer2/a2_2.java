/*
 * Declares two accessors: a() returns an Object and b() returns a Timeline.
 */
package com.google.android.exoplayer2;

interface a2_2 {
    Object a();

    Timeline b();
}
