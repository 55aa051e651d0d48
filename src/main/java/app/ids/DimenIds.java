/*
 * Declares static int fields grouped by letter from A to Z, none given a value in its declaration.
 * When the class is first initialized, the static block passes the class and the number 123 to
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
public abstract class DimenIds {
    /**
     * Letters A to C each have five fields: the base name, Lower, LowerAlt, LowerAlt2 and Alt,
     * with Alt declared last in each group.
     */
    public static int dimenA;
    public static int dimenALower;
    public static int dimenALowerAlt;
    public static int dimenALowerAlt2;

    public static int dimenAAlt;

    public static int dimenB;
    public static int dimenBLower;
    public static int dimenBLowerAlt;
    public static int dimenBLowerAlt2;

    public static int dimenBAlt;

    public static int dimenC;
    public static int dimenCLower;
    public static int dimenCLowerAlt;
    public static int dimenCLowerAlt2;

    public static int dimenCAlt;

    /**
     * From D through Z the LowerAlt2 field is absent, leaving the base name, Lower, LowerAlt and
     * Alt, for 107 fields in all.
     */
    public static int dimenD;
    public static int dimenDLower;
    public static int dimenDLowerAlt;

    public static int dimenDAlt;

    public static int dimenE;
    public static int dimenELower;
    public static int dimenELowerAlt;

    public static int dimenEAlt;

    public static int dimenF;
    public static int dimenFLower;
    public static int dimenFLowerAlt;

    public static int dimenFAlt;

    public static int dimenG;
    public static int dimenGLower;
    public static int dimenGLowerAlt;

    public static int dimenGAlt;

    public static int dimenH;
    public static int dimenHLower;
    public static int dimenHLowerAlt;

    public static int dimenHAlt;

    public static int dimenI;
    public static int dimenILower;
    public static int dimenILowerAlt;

    public static int dimenIAlt;

    public static int dimenJ;
    public static int dimenJLower;
    public static int dimenJLowerAlt;

    public static int dimenJAlt;

    public static int dimenK;
    public static int dimenKLower;
    public static int dimenKLowerAlt;

    public static int dimenKAlt;

    public static int dimenL;
    public static int dimenLLower;
    public static int dimenLLowerAlt;

    public static int dimenLAlt;

    public static int dimenM;
    public static int dimenMLower;
    public static int dimenMLowerAlt;

    public static int dimenMAlt;

    public static int dimenN;
    public static int dimenNLower;
    public static int dimenNLowerAlt;

    public static int dimenNAlt;

    public static int dimenO;
    public static int dimenOLower;
    public static int dimenOLowerAlt;

    public static int dimenOAlt;

    public static int dimenP;
    public static int dimenPLower;
    public static int dimenPLowerAlt;

    public static int dimenPAlt;

    public static int dimenQ;
    public static int dimenQLower;
    public static int dimenQLowerAlt;

    public static int dimenQAlt;

    public static int dimenR;
    public static int dimenRLower;
    public static int dimenRLowerAlt;

    public static int dimenRAlt;

    public static int dimenS;
    public static int dimenSLower;
    public static int dimenSLowerAlt;

    public static int dimenSAlt;

    public static int dimenT;
    public static int dimenTLower;
    public static int dimenTLowerAlt;

    public static int dimenTAlt;

    public static int dimenU;
    public static int dimenULower;
    public static int dimenULowerAlt;

    public static int dimenUAlt;

    public static int dimenV;
    public static int dimenVLower;
    public static int dimenVLowerAlt;

    public static int dimenVAlt;

    public static int dimenW;
    public static int dimenWLower;
    public static int dimenWLowerAlt;

    public static int dimenWAlt;

    public static int dimenX;
    public static int dimenXLower;
    public static int dimenXLowerAlt;

    public static int dimenXAlt;

    public static int dimenY;
    public static int dimenYLower;
    public static int dimenYLowerAlt;

    public static int dimenYAlt;

    public static int dimenZ;
    public static int dimenZLower;
    public static int dimenZLowerAlt;

    public static int dimenZAlt;

    static {
        // Runs once, when the class is initialized. Any field this call does not assign keeps
        // Java's default value of 0.
        StringDecoder.initFields(DimenIds.class, 123);
    }
}
