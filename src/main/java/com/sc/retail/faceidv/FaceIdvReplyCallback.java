/*
 * Adapts a channel reply to the verification result callback. success puts the result map at index
 * zero of the supplied list and sends that list. error sends the three-element list built by
 * FaceIdvMessages.toErrorList.
 */
package com.sc.retail.faceidv;

import java.util.ArrayList;
import java.util.Map;

import io.flutter.plugin.common.BasicMessageChannel;

public class FaceIdvReplyCallback implements FaceIdvMessages.FaceIdvResultCallback {
    public final ArrayList<Object> replyWrapper;
    public final BasicMessageChannel.Reply<Object> reply;

    public FaceIdvReplyCallback(ArrayList<Object> replyWrapper, BasicMessageChannel.Reply<Object> reply) {
        this.replyWrapper = replyWrapper;
        this.reply = reply;
    }

    public void replyWithMap(Map<String, Object> value) {
        replyWrapper.add(0, value);
        reply.reply(replyWrapper);
    }

    @Override
    public void error(Throwable error) {
        ArrayList<Object> errorList = FaceIdvMessages.toErrorList(error);
        reply.reply(errorList);
    }

    @Override
    public void success(Object result) {
        // The cast expects a string-keyed map; any other result type fails here.
        replyWithMap((Map<String, Object>) result);
    }
}
