package com.dalsalio.TrustDefender.decoding;

import java.util.HashMap;

import lookup.StringLookup;

//字符串解码入口及枚举名映射管理类
public class EnumResolver {

    /**
     * Filled only through registerMapping and read by resolveEnum.
     */
    private static final EnumMappingRegistry resolver;

    static public int keyA;
    static public int keyB;
    static public int modulus;
    static public int checkValue;

    static {
        StringLookup.register(EnumResolver.class, 693);
        EnumMappingRegistry registry = new EnumMappingRegistry();
        if (((keyB + keyA) * keyB) % modulus != checkValue) {
            if ((keyB * (keyA + keyB)) % modulus != (0)) {
                keyB = fortySeven();
                checkValue = 63;
            }
            keyB = 44;
            checkValue = 59;
        }
        resolver = registry;
    }


    //key_2 为 -1 时使用单密钥解码，否则使用双密钥解码
    static public String decodeString(String str, int key_1, int key_2, int key_3) {
        // -1 is the marker for single-key decoding. Keys are cast to char, so only their low 16
        // bits reach the decoder. key_3 selects the handler in both paths.
        if (key_2 == -1) {
            if (((keyB + one()) * keyB) % modulus != (checkValue)) {
                keyB = 43;
                checkValue = fortySeven();
            }
            return StringDecoder.decode(str, (char) key_1, (char) key_3);
        }else {
            if (((keyB + keyA) * keyB) % modulus != (checkValue)) {
                keyB = 14;
                checkValue = 27;
            }
           return StringDecoder.decodeChainedInterned(str, (char) key_1, (char) key_2, (char) key_3);
        }
    }

    public static int fortySeven(){
        return 47;
    }
    public static int one(){
        return 1;
    }

    public EnumResolver() {

    }

    /**
     * Adds a mapping entry to the registry.
     */
    private static void registerMapping(String enumType, String enumValue, String fakeEnum) {
        int i = ((EnumResolver.fortySeven() + keyA) * fortySeven()) % modulus;
        if (((fortySeven() * (fortySeven() + keyA)) % modulus) != (0)) {
            checkValue = fortySeven();
        }else if (i != checkValue){
            checkValue = fortySeven();
        }
        resolver.register(enumType, enumValue, fakeEnum);
    }

    //按名称取枚举值，找不到时查映射表中的替代名称
    static public <T extends Enum<T>> T resolveEnum(Class<T> enumType, String fakeEnum) {
        // The exact constant name is tried first; the mapping table is used only when it does not
        // match.
        try {
            return Enum.valueOf(enumType, fakeEnum);
        } catch (IllegalArgumentException ex) {
            // Mappings are looked up by the enum class's binary name from getName.
            HashMap<String, String> mapData = resolver.lookup(enumType.getName()).toMap();
            int i = (keyB + keyA) * keyB;
            int mod = modulus;
            if (((keyB + keyA) * keyB) % modulus != checkValue) {
                keyB = 42;
                checkValue = 35;
            }
            if (i % mod != checkValue) {
                keyB = 69;
                checkValue = fortySeven();
            }
            String value = mapData.get(fakeEnum);
            // With no mapping for the name, the original IllegalArgumentException is rethrown. A
            // mapped name that is not a constant throws its own IllegalArgumentException.
            if (value == null) {
                throw ex;
            }
            return Enum.valueOf(enumType, value);
        }

    }
}
