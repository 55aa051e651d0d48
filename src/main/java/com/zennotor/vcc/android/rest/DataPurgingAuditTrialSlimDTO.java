/*
 * Holds one row of the data purging report: identifiers, status strings, counts and dates for one
 * entity, on top of the fields of ReportWebBaseSlimDto. Each field is a nullable reference that
 * only its setter assigns, with no checks or derived values. toString chains all twelve fields
 * with decoded separators and appends the base class text last.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class DataPurgingAuditTrialSlimDTO extends com.zennotor.vcc.android.rest.ReportWebBaseSlimDto
{
    /**
     * Boxed Integer, so it stays null until set rather than defaulting to zero.
     */
    private Integer SerialNumber;

    /**
     * Date is mutable and stored by reference, so a caller that later changes the passed object
     * also changes this row.
     */
    private Date EntityDeletionStartTime;

    private Date EntityDeletionEndTime;

    private String TypeOfDeletedData;

    private String EntityId;

    private String ClientId;

    private String EntityDeletionStatus;

    private String FilesDeletionStatus;

    private String LegalHoldId;

    /**
     * Like the other Integer fields, null here means never set, not zero.
     */
    private Integer EntityAge;

    private Integer DeletionCurrentRetentionPeriod;

    private Date EntityEndDate;

    public String getClientId()
    {
        return this.ClientId;
    }

    public Integer getDeletionCurrentRetentionPeriod()
    {
        return this.DeletionCurrentRetentionPeriod;
    }

    public Integer getEntityAge()
    {
        return this.EntityAge;
    }

    public Date getEntityDeletionEndTime()
    {
        return this.EntityDeletionEndTime;
    }

    public Date getEntityDeletionStartTime()
    {
        return this.EntityDeletionStartTime;
    }

    public String getEntityDeletionStatus()
    {
        return this.EntityDeletionStatus;
    }

    public Date getEntityEndDate()
    {
        return this.EntityEndDate;
    }

    public String getEntityId()
    {
        return this.EntityId;
    }

    public String getFilesDeletionStatus()
    {
        return this.FilesDeletionStatus;
    }

    public String getLegalHoldId()
    {
        return this.LegalHoldId;
    }

    public Integer getSerialNumber()
    {
        return this.SerialNumber;
    }

    public String getTypeOfDeletedData()
    {
        return this.TypeOfDeletedData;
    }

    public void setClientId(String  value)
    {
        this.ClientId = value;
    }

    public void setDeletionCurrentRetentionPeriod(Integer  value)
    {
        this.DeletionCurrentRetentionPeriod = value;
    }

    public void setEntityAge(Integer  value)
    {
        this.EntityAge = value;
    }

    /**
     * Any pair is accepted; nothing checks that the end time falls after the start time.
     */
    public void setEntityDeletionEndTime(Date value)
    {
        this.EntityDeletionEndTime = value;
    }

    public void setEntityDeletionStartTime(Date value)
    {
        this.EntityDeletionStartTime = value;
    }

    public void setEntityDeletionStatus(String value)
    {
        this.EntityDeletionStatus = value;
    }

    public void setEntityEndDate(Date value)
    {
        this.EntityEndDate = value;
    }

    public void setEntityId(String value)
    {
        this.EntityId = value;
    }

    public void setFilesDeletionStatus(String value)
    {
        this.FilesDeletionStatus = value;
    }

    public void setLegalHoldId(String value)
    {
        this.LegalHoldId = value;
    }

    public void setSerialNumber(Integer  value)
    {
        this.SerialNumber = value;
    }

    public void setTypeOfDeletedData(String value)
    {
        this.TypeOfDeletedData = value;
    }

    @Override
    public String toString()
    {
        // Concatenation prints null for unset fields and uses Date.toString for the three dates,
        // which follows the JVM default time zone; the fields appear in declaration order, which
        // differs from the alphabetical order of the getters.
        return StringDecoder.decode(46742) + this.SerialNumber + StringDecoder.decode(46743) + this.EntityDeletionStartTime + StringDecoder.decode(46744)
                + this.EntityDeletionEndTime + StringDecoder.decode(46745) + this.TypeOfDeletedData + StringDecoder.decode(46746) + this.EntityId
                + StringDecoder.decode(46747) + this.ClientId + StringDecoder.decode(46748) + this.EntityDeletionStatus + StringDecoder.decode(46749)
                + this.FilesDeletionStatus + StringDecoder.decode(46750) + this.LegalHoldId + StringDecoder.decode(46751) + this.EntityAge
                + StringDecoder.decode(46752) + this.DeletionCurrentRetentionPeriod + StringDecoder.decode(46753) + this.EntityEndDate
                + StringDecoder.decode(46754) + super.toString() + StringDecoder.decode(46755);
    }
}
