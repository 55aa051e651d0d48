package com.zennotor.vcc.android.rest;

import java.util.Arrays;
import java.util.HashMap;

import strings.StringLookup;

/**
 * Describes the constraints on one entity: its id and version, field constraints and descriptions,
 * a description dictionary, and view, edit and delete switches. The getters return the stored
 * array and map references directly, so changes a caller makes to them show up in this object.
 */
public class DomainConstraintsDTO {

    /**
     * May be null or empty, and the class does not tell these cases apart.
     */
    private FieldSpecificConstraint[] Constraints;

    private Boolean DeletePossible;

    private Boolean EditPossible;

    private String EntityName;

    private FieldDescription[] FieldDescriptions;

    /**
     * Declared as HashMap rather than Map, so a setter caller must pass a HashMap.
     */
    private HashMap<String, String> FieldDescriptionsDictionary;

    private Long Id;

    private Boolean IsViewMode;

    /**
     * Version is an Integer and Id a Long, and both are null until set.
     */
    private Integer Version;

    public FieldSpecificConstraint[] getConstraints() {
        return this.Constraints;
    }

    public Boolean getDeletePossible() {
        return this.DeletePossible;
    }

    public Boolean getEditPossible() {
        return this.EditPossible;
    }

    public String getEntityName() {
        return this.EntityName;
    }

    public FieldDescription[] getFieldDescriptions() {
        return this.FieldDescriptions;
    }

    public HashMap<String, String> getFieldDescriptionsDictionary() {
        return this.FieldDescriptionsDictionary;
    }

    public Long getId() {
        return this.Id;
    }

    public Boolean getIsViewMode() {
        return this.IsViewMode;
    }

    public Integer getVersion() {
        return this.Version;
    }

    public void setConstraints(FieldSpecificConstraint[] value) {
        this.Constraints = value;
    }

    public void setDeletePossible(Boolean value) {
        this.DeletePossible = value;
    }

    public void setEditPossible(Boolean value) {
        this.EditPossible = value;
    }

    public void setEntityName(String value) {
        this.EntityName = value;
    }

    public void setFieldDescriptions(FieldDescription[] value) {
        this.FieldDescriptions = value;
    }

    public void setFieldDescriptionsDictionary(HashMap<String, String> value) {
        this.FieldDescriptionsDictionary = value;
    }

    public void setId(Long value) {
        this.Id = value;
    }

    public void setIsViewMode(Boolean value) {
        this.IsViewMode = value;
    }

    public void setVersion(Integer value) {
        this.Version = value;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element, or "null" for a null array. The HashMap prints its
        // entries in no guaranteed order, so two logs of equal maps may differ.
        return StringLookup.get(29843) + Id + StringLookup.get(29844) + Version + StringLookup.get(29845) + Arrays.toString(Constraints) + StringLookup.get(29846) + Arrays.toString(FieldDescriptions) + StringLookup.get(29847) + FieldDescriptionsDictionary + StringLookup.get(29848) + IsViewMode + StringLookup.get(29849) + EntityName + StringLookup.get(29850) + EditPossible + StringLookup.get(29851) + DeletePossible + StringLookup.get(29852);
    }
}
