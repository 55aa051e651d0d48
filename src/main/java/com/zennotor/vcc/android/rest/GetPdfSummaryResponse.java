/*
 * Wraps the PDF content as a byte array, kept by reference.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetPdfSummaryResponse {
    private byte[] PdfFile;

    public GetPdfSummaryResponse() {
    }

    public byte[] getPdfFile() {
        return this.PdfFile;
    }

    public void setPdfFile(byte[] pdfFile) {
        this.PdfFile = pdfFile;
    }

    @Override
    public String toString() {
        // Appends the array's type-and-hash form, not its bytes.
        return StringLookup.lookup(20379) + this.PdfFile + StringLookup.lookup(20380);
    }
}
