/*
 * Wraps the array of rows returned for a blocked-sensitive-messages query. Unlike the audit-trail
 * response, it extends no base response class, so it carries no inherited fields.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

public class BlockSensitiveMessagesReportWebResponse  {
    private BlockSensitiveMessagesReportSlimDTO[] BlockSensitiveMessagesReportWebArray;

    public BlockSensitiveMessagesReportSlimDTO[] getBlockSensitiveMessagesReportWebArray() {
        return BlockSensitiveMessagesReportWebArray;
    }

    public void setBlockSensitiveMessagesReportWebArray(BlockSensitiveMessagesReportSlimDTO[] blockSensitiveMessagesReportWebArray) {
        BlockSensitiveMessagesReportWebArray = blockSensitiveMessagesReportWebArray;
    }

    /**
     * Only the row array is printed, through each row's own toString. There is no parent part,
     * because this class has no base response.
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(43314) + Arrays.toString(BlockSensitiveMessagesReportWebArray) + strings2.StringDecoder.decode(43315);
    }
}
