package errorreport;

import java.util.Map;

import strings2.StringDecoder;

import io.flutter.plugin.common.BasicMessageChannel;

// Puts the result into the map and sends the map on the channel
public class ReplyAdapter implements ErrorReports.Reply {
    public final Map map;
    public final BasicMessageChannel.Reply reply;

    public ReplyAdapter(Map map, BasicMessageChannel.Reply reply) {
        this.map = map;
        this.reply = reply;
    }

    /**
     * Sends the shared map, so entries put into it earlier go along with this one.
     */
    public void replyWith(String jsonError) {
        map.put(StringDecoder.decode(57065), jsonError);
        reply.reply(map);
    }

    @Override
    public void success(Object jsonError) {
        // A non-String argument throws ClassCastException before anything is sent.
        replyWith((String) jsonError);
    }
}
