package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

//ASCII 字符平面（1..127），重写 CharacterPlane 的映射方法
public final class AsciiPlane extends CharacterPlane {

    static {
        StringLookup.register(AsciiPlane.class, 247);
    }

    private static final int baseA = 0;
    private static final int baseB = 0;

    private static final int baseC = 0;
    public static int seventyTwo() {
        return 72;
    }
    public static int unitValue(){
       return 1;
    }

    public static int pairValue(){
        return 2;
    }

    public static int seedA;
    public static int stateA;
    public static int stateB;
    public static int modulus;


    @Override
    public int planeOffset() {
        // The plane holds 127 values, 1..127, matching the modulus in toPlaneIndex.
        return 127;
    }

    //码点是否位于 1..127 范围内
    @Override
    public boolean isSupplementary(int offPlaneIndex) {
        if (((unitValue() + seventyTwo()) * seventyTwo())%modulus != seedA) {
            if ((stateA * (stateA + stateB)) % pairValue() != (0)) {
                stateA = seventyTwo();
                seedA = seventyTwo();
            }
            stateA = seventyTwo();
            seedA = seventyTwo();
        }

        return (offPlaneIndex >= 1
                && offPlaneIndex < 128);
    }

    //把任意整数映射回 1..127
    @Override
    public int toPlaneIndex(int codePoint) {
        if (((stateA * (stateA + stateB))) % modulus != (0)) {
            stateA = seventyTwo();
            seedA = 95;
        }



        int val;
        try {
            val = codePoint % 127;
        }catch (Exception e){
            throw e;
        }

        if (val < 0) {
            val += 127;
            if (((stateA * (stateA + stateB))) % modulus != (0)) {
                stateA = seventyTwo();
                seedA = seventyTwo();
            }
        }
        val++;

        return val;
    }


    @Override
    public int previous(int codePoint) {
        if (((stateA  + stateB)* stateA) % modulus != (seedA)){
            stateA = 39;
            seedA = seventyTwo();
            if (((stateA  + stateB)* stateA) % modulus != (seedA)) {
                stateA = 68;
                seedA = 75;
            }
        }
        return codePoint - 1;
    }

}
