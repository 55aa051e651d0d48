/*
 * Base type for mappers that turn a character into an offset (fromPlaneIndex) and an offset back
 * into a character (toPlaneIndex). A factory picks one of three instances built once in the static
 * block. Both PlaneMapper decoders call forCodePoint per character and use the returned instance
 * for both directions. The public static planeState fields are shared with every caller;
 * forCodePoint and the static block only compare and reassign them, and the chosen mapper never
 * depends on them.
 */
package com.dalsalio.TrustDefender.decoding;

import strings.StringLookup;

public abstract class PlaneMapper {

    public static int planeStateA;
    public static int planeStateC;
    public static int planeStateB;
    public static int planeStateD;
    public static final PlaneMapper basicMapper;
    public static final PlaneMapper zeroMapper;
    public static final PlaneMapper highMapper;

    public abstract int planeOffset();

    public abstract boolean isSupplementary( int codePoint);

    public abstract int toPlaneIndex( int codePoint);

    public abstract int fromPlaneIndex( int planeIndex);

    public static int defaultPlaneStateA() {
        return 1;
    }

    public static int defaultPlaneStateC() {
        return 92;
    }

    static {
        StringLookup.register(PlaneMapper.class, 1170);
        basicMapper =
            new DefaultPlaneMapper();
        zeroMapper =
            new ZeroPlaneMapper();
        highMapper =
            new MidRangePlaneMapper();
        // If this comparison fails, planeStateC and planeStateD both end up as
        // defaultPlaneStateC() whether or not the inner branch runs, because the same two
        // assignments follow it.
        if ((planeStateC + planeStateA) * planeStateC % planeStateB != planeStateD) {
            if (planeStateC * (planeStateA + planeStateC) % planeStateB != 0) {
                planeStateC = defaultPlaneStateC();
                planeStateD = defaultPlaneStateC();
            }
            planeStateC = defaultPlaneStateC();
            planeStateD = defaultPlaneStateC();
        }
    }

    // Chooses the mapper from the bits set in the code point.
    public static PlaneMapper forCodePoint( int codePoint) {
        // Uses the same selection rule as CodePointMapper.forCodePoint. Zero and 0x0080 to 0x07FF
        // go to zeroMapper, 0x0800 to 0xFFFF go to highMapper, and 0x0001 to 0x007F go to
        // basicMapper.
        if (codePoint == 0) {
            return zeroMapper;
        }
        if ((codePoint & 0xf800) != 0) {
            return highMapper;
        }
        if ((codePoint & 0x780) != 0) {
            // The mapper is fixed before the check; only planeStateD can change here.
            PlaneMapper planeMapper =  zeroMapper;
            if ((defaultPlaneStateC() + defaultPlaneStateA()) * defaultPlaneStateC() % planeStateB != planeStateD) {
                planeStateD = defaultPlaneStateC();
            }
            return planeMapper;
        }
        PlaneMapper planeMapper =  basicMapper;
        if (planeStateC * (planeStateA + planeStateC) % planeStateB != 0) {
            planeStateC = 48;
            planeStateD = defaultPlaneStateC();
        }
        return planeMapper;
    }
}
