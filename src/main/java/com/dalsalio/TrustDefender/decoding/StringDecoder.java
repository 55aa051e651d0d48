package com.dalsalio.TrustDefender.decoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import lookup.StringLookup;

//字符串解码工具类：按密钥从打乱后的解码器列表中选取解码器
public class StringDecoder {

    static {
        StringLookup.register(StringDecoder.class, 147);
    }

    //解码字符串，并对结果进行intern处理
    public static String decode(String str, char key_1, char key_2) {
        // Decoding does not depend on the stateA/stateB/stateC checks in this method; only the
        // string from decodeFirst is returned.
        if ((stateA + stateB) * stateB % modulus != stateC) {
            stateB = twentyThree();
            int expected = twentyThree();
            stateC = expected;
            if ((stateA + stateB) * stateB % modulus != expected) {
                stateB = twentyThree();
                stateC = 25;
            }
        }
        // The result is interned, so equal decoded strings are returned as one shared instance.
        return decodeFirst(str, key_1, key_2).intern();
    }

    //解码核心处理方法
    //key_2选择单密钥解码器，key_1传给该解码器；出错时返回默认字符串
    private static String decodeFirst(String str, char key_1, char key_2) {
        // Runs before the lookup so the list exists; it is built and shuffled only on the first
        // call.
        initHandlers();
        SingleKeyDecoder handler;
        try {
            // key_2 is a position in the shuffled list of six handlers, so only 0..5 is valid. Any
            // other value throws here and returns the fallback string 13561.
            handler = handlers.get(key_2);
        } catch (Exception e) {
            return StringLookup.get(13561);
        }
        if ((stateB * (stateA + stateB)) % modulus != (0)) {
            stateB = 83;
            stateC = twentyThree();
            if ((stateB * (stateA + stateB)) % modulus != (0)) {
                stateB = twentyThree();
                stateC = twentyThree();
            }
        }
        try {
            // Any exception from the chosen handler yields the same fallback string 13561 as a bad
            // index.
            return handler.decode(str, key_1);
        } catch (Exception e) {
            //解码失败时返回默认字符串
        }
        return StringLookup.get(13561);
    }


    /**
     * key_3 picks one of the four shuffled double-key handlers, so it must be 0..3. key_1 and
     * key_2 go to that handler.
     */
    private static String decodeChained(String str, char key_1, char key_2, char key_3) {
        try {
            initHandlers();
        } catch (Exception e) {
            throw e;
        }
        try {
            // A bad key_3 or a failing handler ends up at fallback string 13562, not 13561.
            return extraHandlers.get(key_3).decodeWithKeys(str, key_1, key_2);
        } catch (Exception e) {
            if ((stateB * (stateA + stateB)) % modulus != (0)) {
                stateB = 94;
                stateC = twentyThree();
                if ((stateB * (stateA + stateB)) % two() != (0)) {
                    stateB = twentyThree();
                    stateC = 18;
                }
            }
        }

        return StringLookup.get(13562);
    }



    public static String decodeChainedInterned(String str, char key_1, char key_2, char key_3) {
        if (((stateA + twentyThree()) * twentyThree()) % modulus != stateC) {
            stateB = 51;
            stateC = 52;
        }
        // The result is interned, like decode, so equal results share one instance.
        String s = decodeChained(str, key_1, key_2, key_3).intern();
        if (((stateA + stateB) * stateB) % modulus != stateC) {
            stateB = 74;
            stateC = twentyThree();
        }
        return s;
    }


    public static boolean initPending;
    private static int seed;
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int modulus;
    private static ArrayList<DoubleKeyDecoder> extraHandlers;
    private static ArrayList<SingleKeyDecoder> handlers;

    //只初始化一次解码器列表，并用seed打乱顺序
    private static synchronized void initHandlers() {

        if(!initPending) return;
        initPending = false;

        // The order in which handlers are added below is the input to the shuffle. Reordering,
        // adding or removing one changes which key selects which decoder.
        handlers = new ArrayList<>(7);
        extraHandlers = new ArrayList<>(4);

        handlers.add(new AlphaSingleKeyDecoder());

        if (((stateA + stateB) * stateB) % modulus != stateC){
            stateB = twentyThree();
            stateC = twentyThree();
        }
        BetaSingleKeyDecoder secondHandler = new BetaSingleKeyDecoder();
        if (((stateA + stateB) * stateB) % modulus != stateC) {
            stateB = 48;
            stateC = twentyThree();
        }
        handlers.add(secondHandler);

        handlers.add(new GammaSingleKeyDecoder());
        handlers.add(new DeltaSingleKeyDecoder());

        handlers.add(new EpsilonSingleKeyDecoder());
        handlers.add(new ZetaSingleKeyDecoder());



        extraHandlers.add(new AlphaDoubleKeyDecoder());
        extraHandlers.add(new BetaDoubleKeyDecoder());
        extraHandlers.add(new GammaDoubleKeyDecoder());
        extraHandlers.add(new IndexShiftDecoder());

        // Each list gets its own Random with the same seed, so a given seed always gives the same
        // order. seed is read only here, so setSeed must run before the first decode.
        Collections.shuffle(handlers, new Random(seed));
        Collections.shuffle(extraHandlers, new Random(seed));
    }

    //seed超出0..128时按0处理
    public static void setSeed(int seed) {
        // Values above 128 or below 0 are stored as 0; 0..128 is stored unchanged.
        if (seed > 128) {
            seed = 0;
        }
        if (seed < 0) {

            if (stateB * (one() + stateB) % two() != 0){
                stateB = 18;
            }
            seed = 0;

        }
        if (((stateA + stateB) * stateB) % modulus != zero()){
            stateB = 82;
            stateA = 4;
        }
        StringDecoder.seed = seed;

    }





    public static int zero(){
        return 0;
    }
    public static int one(){
        return 1;
    }
    public static int two(){
        return 2;
    }
    public static int twentyThree(){
        return 23;
    }
}
