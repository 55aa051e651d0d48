/*
 * Marks whether a default or a specific avatar is wanted; toAvatarServiceType maps each to a
 * download path.
 */
package com.zennotor.vcc.shared.interaction.avatars

import strings.StringLookup

sealed class AvatarType {

    class Specific : AvatarType() {
        override fun toString(): String {
            return StringLookup.get(19340) + Specific::class.java.simpleName + super.toString() + "]"
        }
    }

    class Default : AvatarType() {
        override fun toString(): String {
            return StringLookup.get(29145) + Default::class.java.simpleName + super.toString() + "]"
        }
    }

    /**
     * Any two instances of the same subclass are equal, so a fresh Specific() equals any other
     * Specific.
     */
    override fun equals(other: Any?): Boolean {
        return other is AvatarType
                && javaClass == other.javaClass
    }
}
