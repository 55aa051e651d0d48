/*
 * Growable char buffer in which value holds the characters and count marks how many are in use.
 * Each append grows the array first when the new count would not fit, then writes at count.
 * toString copies only the used part.
 */
package com.megvii.liveness;

import java.io.Serializable;

import strings2.StringDecoder;

/**
 * 用于储存char
 */
public final class CharBuffer implements Serializable {
    public char[] value;
    public int count;

    public CharBuffer(int i) {
        // The size is checked through ByteUtils before allocating. Size 0 is allowed, because
        // expandCapacity falls back to the needed size when doubling gives 0.
        ByteUtils.requireNonNegative(i, StringDecoder.decode(3123));
        this.value = new char[i];
    }

    /**
     * 尾部追加char
     */
    public void append(char c) {
        int i = this.count + 1;
        if (i > this.value.length) {
            expandCapacity(i);
        }
        this.value[this.count] = c;
        this.count = i;
    }

    /**
     * 尾部追加string
     */
    public void append(String str) {
        if (str == null) {
            // A null string is replaced by a fixed decoded text, so getChars is never called on
            // null.
            str = StringDecoder.decode(3124);
        }
        int length = str.length();
        int i = this.count + length;
        if (i > this.value.length) {
            expandCapacity(i);
        }
        str.getChars(0, length, this.value, count);
        count = i;
    }


    /**
     * 扩充容量
     */
    public final void expandCapacity(int minCapacity) {
        // Doubling example: with length 4 and a need of 5, the new size is 8. With length 0,
        // doubling gives 0, so minCapacity is used instead.
        int newCapacity = (value.length << 1);
        if (newCapacity < minCapacity) {
            newCapacity = minCapacity;
        }
        char[] newValue = new char[newCapacity];
        System.arraycopy(value, 0, newValue, 0, count);
        value = newValue;
    }

    /**
     * 确保容量一定能存入 minCapacity 个单位
     */
    public void ensureCapacity(int minCapacity) {
        // Here minCapacity counts free slots, not total size. With length 10, count 8 and
        // minCapacity 5, expandCapacity(13) runs and the array grows to 20.
        if (minCapacity > 0 && minCapacity > (value.length - count)) {
            expandCapacity(minCapacity + count);
        }
    }

    @Override
    public String toString() {
        // Create a copy, don't share the array
        return new String(value, 0, count);
    }
}
