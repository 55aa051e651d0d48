/*
 * Carries the filters and the sort column for an audit-trail report query, on top of whatever
 * ReportWebBaseRequest holds. Each filter is an array, so several makers, checkers, modules,
 * statuses or parametrization types can be given at once, while OrderByColumn is a single value.
 * The accessors store and return the caller's array references as they are, with no copy and no
 * check.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

public class AuditTrialReportWebRequest extends ReportWebBaseRequest {


    /**
     * Both null and empty arrays are accepted here. Nothing in this class treats them differently.
     */
    private String [] CheckerSOEID;
    private String [] MakerSOEID;
    private ModuleType[] ModifiedModule;
    private OrderByAuditTrialColumn   OrderByColumn;
    private MakerCheckerStatus [] Status;
    private ParametrizationType [] TypeOfParametrization;

    public String[] getCheckerSOEID() {
        return CheckerSOEID;
    }

    public String[] getMakerSOEID() {
        return MakerSOEID;
    }

    public ModuleType[] getModifiedModule() {
        return ModifiedModule;
    }

    public OrderByAuditTrialColumn  getOrderByColumn() {
        return OrderByColumn;
    }

    public MakerCheckerStatus[] getStatus() {
        return Status;
    }

    public ParametrizationType[] getTypeOfParametrization() {
        return TypeOfParametrization;
    }

    public void setCheckerSOEID(String[] checkerSOEID) {
        CheckerSOEID = checkerSOEID;
    }

    public void setMakerSOEID(String[] makerSOEID) {
        MakerSOEID = makerSOEID;
    }

    public void setModifiedModule(ModuleType[] modifiedModule) {
        ModifiedModule = modifiedModule;
    }

    public void setOrderByColumn(OrderByAuditTrialColumn orderByColumn) {
        OrderByColumn = orderByColumn;
    }

    public void setStatus(MakerCheckerStatus[] status) {
        Status = status;
    }

    public void setTypeOfParametrization(ParametrizationType[] typeOfParametrization) {
        TypeOfParametrization = typeOfParametrization;
    }

    /**
     * Arrays.toString prints each filter's elements, e.g. [A, B], and prints "null" for an unset
     * array. The output therefore shows which filters were given, with the base request's toString
     * added last.
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(53808) + Arrays.toString(ModifiedModule) + strings2.StringDecoder.decode(53809) +Arrays.toString(TypeOfParametrization) + strings2.StringDecoder.decode(53810) + Arrays.toString(Status) + strings2.StringDecoder.decode(53811) +
                Arrays.toString(MakerSOEID) + strings2.StringDecoder.decode(53812) + Arrays.toString(CheckerSOEID) + strings2.StringDecoder.decode(53813) + OrderByColumn + strings2.StringDecoder.decode(53814) + super.toString()  + strings2.StringDecoder.decode(53815);
    }
}
