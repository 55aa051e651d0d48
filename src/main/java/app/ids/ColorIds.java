/*
 * Declares static int fields grouped by letter from A to Z, none given a value in its declaration.
 * When the class is first initialized, the static block passes the class and the number 126 to
 * StringDecoder.initFields. Because the fields are static and not final, their values can come
 * only from that call or from later assignments. Reading any field first triggers class
 * initialization, so the block has finished before the first read returns.
 */
package app.ids;

import strings2.StringDecoder;

/**
 * Abstract and holding only static members, so code reads its fields directly and never creates
 * instances.
 */
public abstract class ColorIds {
    /**
     * Letters A to G each have four fields: the base name, Lower, Alt and LowerAlt.
     */
    public static int colorA;
    public static int colorALower;

    public static int colorAAlt;
    public static int colorALowerAlt;

    public static int colorB;
    public static int colorBLower;

    public static int colorBAlt;
    public static int colorBLowerAlt;

    public static int colorC;
    public static int colorCLower;

    public static int colorCAlt;
    public static int colorCLowerAlt;

    public static int colorD;
    public static int colorDLower;

    public static int colorDAlt;
    public static int colorDLowerAlt;

    public static int colorE;
    public static int colorELower;

    public static int colorEAlt;
    public static int colorELowerAlt;

    public static int colorF;
    public static int colorFLower;

    public static int colorFAlt;
    public static int colorFLowerAlt;

    public static int colorG;
    public static int colorGLower;

    public static int colorGAlt;
    public static int colorGLowerAlt;

    /**
     * From H through Z there is no uppercase Alt field, only the base name, Lower and LowerAlt,
     * for 85 fields in all.
     */
    public static int colorH;
    public static int colorHLower;

    public static int colorHLowerAlt;

    public static int colorI;
    public static int colorILower;

    public static int colorILowerAlt;

    public static int colorJ;
    public static int colorJLower;

    public static int colorJLowerAlt;

    public static int colorK;
    public static int colorKLower;

    public static int colorKLowerAlt;

    public static int colorL;
    public static int colorLLower;

    public static int colorLLowerAlt;

    public static int colorM;
    public static int colorMLower;

    public static int colorMLowerAlt;

    public static int colorN;
    public static int colorNLower;

    public static int colorNLowerAlt;

    public static int colorO;
    public static int colorOLower;

    public static int colorOLowerAlt;

    public static int colorP;
    public static int colorPLower;

    public static int colorPLowerAlt;

    public static int colorQ;
    public static int colorQLower;

    public static int colorQLowerAlt;

    public static int colorR;
    public static int colorRLower;

    public static int colorRLowerAlt;

    public static int colorS;
    public static int colorSLower;

    public static int colorSLowerAlt;

    public static int colorT;
    public static int colorTLower;

    public static int colorTLowerAlt;

    public static int colorU;
    public static int colorULower;

    public static int colorULowerAlt;

    public static int colorV;
    public static int colorVLower;

    public static int colorVLowerAlt;

    public static int colorW;
    public static int colorWLower;

    public static int colorWLowerAlt;

    public static int colorX;
    public static int colorXLower;

    public static int colorXLowerAlt;

    public static int colorY;
    public static int colorYLower;

    public static int colorYLowerAlt;

    public static int colorZ;
    public static int colorZLower;

    public static int colorZLowerAlt;

    static {
        // Runs once, when the class is initialized. Any field this call does not assign keeps
        // Java's default value of 0.
        StringDecoder.initFields(ColorIds.class, 126);
    }
}
