/*
 * Identifies an annotation by a number together with an owner byte; two ids are equal only when
 * both parts match.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import strings.StringLookup;

public class AnnotationId {
    public int id;
    public byte owner;

    public AnnotationId(int id, byte owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        AnnotationId that = (AnnotationId) o;

        if (id != that.id) return false;
        return owner == that.owner;
    }

    @Override
    public int hashCode() {
        // Mixes both parts: for example, id 3 and owner 2 give 31 * 3 + 2 = 95, and a negative
        // owner byte subtracts.
        int result = id;
        result = 31 * result + (int) owner;
        return result;
    }

    @Override
    public String toString() {
        return String.format(StringLookup.get(32121), id, owner);
    }
}
