/*
 * Pairs an id with a type name. toString returns only the name, which is null when the no-argument
 * constructor was used.
 */
package cydavan.example.sdk.bean;

public class PictureTypeEntity {
    public String typeName;
    public int id;

    public PictureTypeEntity() {
    }

    @Override
    public String toString() {
        return typeName;
    }

    public PictureTypeEntity(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }
}
