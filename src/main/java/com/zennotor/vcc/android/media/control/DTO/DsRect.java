package com.zennotor.vcc.android.media.control.DTO;

/**
 * Source/target rectangle of a VideoInfoHeader (a DirectShow RECT). VideoInfoHeader never
 * serializes it, and nothing reads its members.
 */
public class DsRect
{
}
