/*
 * Declares static int fields grouped by letter from A to Z, none given a value in its declaration.
 * When the class is first initialized, the static block passes the class and the number 116 to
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
public abstract class AttrIds {
    /**
     * Letters A to H each have four fields: the base name, Lower, Alt and LowerAlt.
     */
    public static int attrA;
    public static int attrALower;

    public static int attrAAlt;
    public static int attrALowerAlt;

    public static int attrB;
    public static int attrBLower;

    public static int attrBAlt;
    public static int attrBLowerAlt;

    public static int attrC;
    public static int attrCLower;

    public static int attrCAlt;
    public static int attrCLowerAlt;

    public static int attrD;
    public static int attrDLower;

    public static int attrDAlt;
    public static int attrDLowerAlt;

    public static int attrE;
    public static int attrELower;

    public static int attrEAlt;
    public static int attrELowerAlt;

    public static int attrF;
    public static int attrFLower;

    public static int attrFAlt;
    public static int attrFLowerAlt;

    public static int attrG;
    public static int attrGLower;

    public static int attrGAlt;
    public static int attrGLowerAlt;

    public static int attrH;
    public static int attrHLower;

    public static int attrHAlt;
    public static int attrHLowerAlt;

    public static int attrI;
    public static int attrILower;

    public static int attrILowerAlt;

    public static int attrJ;
    public static int attrJLower;

    public static int attrJLowerAlt;

    public static int attrK;
    public static int attrKLower;

    public static int attrKLowerAlt;

    public static int attrL;
    public static int attrLLower;

    public static int attrLLowerAlt;

    public static int attrM;
    public static int attrMLower;

    public static int attrMLowerAlt;

    public static int attrN;
    public static int attrNLower;

    public static int attrNLowerAlt;

    public static int attrO;
    public static int attrOLower;

    public static int attrOLowerAlt;

    public static int attrP;
    public static int attrPLower;

    public static int attrPLowerAlt;

    public static int attrQ;
    public static int attrQLower;

    public static int attrQLowerAlt;

    public static int attrR;
    public static int attrRLower;

    public static int attrRLowerAlt;

    public static int attrS;
    public static int attrSLower;

    public static int attrSLowerAlt;

    public static int attrT;
    public static int attrTLower;

    public static int attrTLowerAlt;

    public static int attrU;
    public static int attrULower;

    public static int attrULowerAlt;

    public static int attrV;
    public static int attrVLower;

    public static int attrVLowerAlt;

    public static int attrW;
    public static int attrWLower;

    public static int attrWLowerAlt;

    public static int attrX;
    public static int attrXLower;

    public static int attrXLowerAlt;

    public static int attrY;
    public static int attrYLower;

    public static int attrYLowerAlt;

    public static int attrZ;
    public static int attrZLower;

    public static int attrZLowerAlt;

    static {
        // Runs once, when the class is initialized. Any field this call does not assign keeps
        // Java's default value of 0.
        StringDecoder.initFields(AttrIds.class, 116);
    }
}
