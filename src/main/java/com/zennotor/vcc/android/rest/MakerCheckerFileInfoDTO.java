/*
 * Describes a file in the maker-checker flow: its raw bytes, name, path, extension, description
 * and external id. It also holds a usage restriction and the tenant and thematic group the file
 * belongs to. All of these sit on top of the approval fields it inherits from MakerCheckerDtoBase.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class MakerCheckerFileInfoDTO extends MakerCheckerDtoBase {
    /**
     * The getter and setter pass this array reference through unchanged, so the caller and this
     * object share the same bytes.
     */
    private byte[] Data;
    private String Description;
    private String Extension;
    private String ExternalId;
    /**
     * The field has the same name as its type, so inside this class the simple name
     * FileUsageRestriction in an expression refers to the field.
     */
    private FileUsageRestriction FileUsageRestriction;
    private String Name;
    private String Path;
    /**
     * Boxed Long ids stay null when they are absent; unboxing one while it is null throws.
     */
    private Long TenantId;
    private String TenantName;
    /**
     * Stored on its own, next to TenantId and TenantName; nothing here checks that it matches
     * them.
     */
    private Long TenantParentId;
    private Long ThematicGroupId;
    private String ThematicGroupName;

    public byte[] getData() {
        return Data;
    }

    public String getDescription() {
        return Description;
    }

    public String getExtension() {
        return Extension;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public FileUsageRestriction getFileUsageRestriction() {
        return FileUsageRestriction;
    }

    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public Long getTenantId() {
        return TenantId;
    }

    public String getTenantName() {
        return TenantName;
    }

    public Long getTenantParentId() {
        return TenantParentId;
    }

    public Long getThematicGroupId() {
        return ThematicGroupId;
    }

    public String getThematicGroupName() {
        return ThematicGroupName;
    }

    public void setData(byte[] data) {
        Data = data;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    public void setFileUsageRestriction(FileUsageRestriction fileUsageRestriction) {
        FileUsageRestriction = fileUsageRestriction;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setTenantId(Long tenantId) {
        TenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }

    public void setTenantParentId(Long tenantParentId) {
        TenantParentId = tenantParentId;
    }

    public void setThematicGroupId(Long thematicGroupId) {
        ThematicGroupId = thematicGroupId;
    }

    public void setThematicGroupName(String thematicGroupName) {
        ThematicGroupName = thematicGroupName;
    }

    @Override
    public String toString() {
        // Prints the descriptive fields first, then the data, the group, the restriction and the
        // tenant fields, and ends with the text of the maker-checker base class.
        return StringLookup.get(34791) + Description +
                StringLookup.get(34792) + Name +
                StringLookup.get(34793) + Path +
                StringLookup.get(34794) + Extension +
                StringLookup.get(34795) + ExternalId +
                StringLookup.get(34796) + Data +
                StringLookup.get(34797) + ThematicGroupName +
                StringLookup.get(34798) + ThematicGroupId +
                StringLookup.get(34799) + FileUsageRestriction +
                StringLookup.get(34800) + TenantName +
                StringLookup.get(34801) + TenantId +
                StringLookup.get(34802) + TenantParentId +
                StringLookup.get(34803) + super.toString() +
                StringLookup.get(34804);
    }
}
