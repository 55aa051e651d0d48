/*
 * Pairs a File with a name so the pair can serve as a key in hashed collections. equals and
 * hashCode both use the two fields, so keys built from equal files and equal names match.
 */
package app.splitinstall;

import java.io.File;
import java.util.Objects;

import proxy.StringLookup;

final class CacheKey {
    private File file;
    private String name;

    /**
     * Leaves both fields null; equals, hashCode and toString dereference them, so keys meant for
     * comparison need the two-argument constructor.
     */
    CacheKey() {
    }

    CacheKey(File file, String name) {
        this();
        // A null file or name fails at once with a NullPointerException carrying a looked-up
        // message.
        this.file = (File) Objects.requireNonNull(file, StringLookup.get(16891));
        this.name = (String) Objects.requireNonNull(name, StringLookup.get(16892));
    }

    File getFile() {
        return this.file;
    }

    String getName() {
        return this.name;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) other;
            if (this.file.equals(cacheKey.getFile()) && this.name.equals(cacheKey.getName())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the file hash into the name hash with XOR and multiplication by 1000003; the int
        // product may overflow and wrap, which still gives a consistent hash.
        return (((this.file.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode());
    }

    public final String toString() {
        String valueOf = String.valueOf(this.file);
        String str = this.name;
        // The capacity is only an initial estimate; the builder grows if the looked-up parts
        // exceed 35 characters in total.
        StringBuilder stringBuilder = new StringBuilder(((valueOf.length() + 35) + str.length()));
        stringBuilder.append(StringLookup.get(16893));
        stringBuilder.append(valueOf);
        stringBuilder.append(StringLookup.get(16894));
        stringBuilder.append(str);
        stringBuilder.append(StringLookup.get(16895));
        return stringBuilder.toString();
    }
}
