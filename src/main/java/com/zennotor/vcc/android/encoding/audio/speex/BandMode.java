package com.zennotor.vcc.android.encoding.audio.speex;

/**
 * Band mode for use in Speex encoding.
 * <p/>
 * The value of each mode is passed to the native encoder:
 * <pre>
 * <table>
 * <tr><td>Narrow</td><td>0</td></tr>
 * <tr><td>Wide</td><td>1</td></tr>
 * <tr><td>UltraWide</td><td>2</td></tr>
 * </table>
 * </pre>
 */
public enum BandMode {
    Narrow(0),
    Wide(1),
    UltraWide(2);

    private final int value;

    BandMode(int bandMode) {
        this.value = bandMode;
    }

    public int getValue() {
        return value;
    }
}
