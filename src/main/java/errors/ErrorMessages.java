/*
 * Maps the negative error codes -1, -2 and -100 to a message and a detail string, both filled in
 * when the class loads. describeCode joins the two into one description.
 */
package errors;

import java.util.HashMap;
import java.util.Map;

import strings2.StringDecoder;

public abstract class ErrorMessages {
    public static final Map messages = new HashMap();
    public static final Map details = new HashMap();

    static {
        messages.put(-1, StringDecoder.decode(10908));
        messages.put(-2, StringDecoder.decode(10909));
        messages.put(-100, StringDecoder.decode(10910));
        details.put(-1, StringDecoder.decode(10911));
        details.put(-2, StringDecoder.decode(10912));
        details.put(-100, StringDecoder.decode(10913));
    }

    /**
     * For a code in messages, returns the message, a fixed separator, the detail and a fixed
     * closing string. Any other code returns one fixed string and never reads details.
     */
    public static String describeCode(int code) {
        if (!messages.containsKey(code)) {
            return StringDecoder.decode(10914);
        }
        String errorMessage = (String)messages.get(code);
        String errorDetail = (String)details.get(code);
        return new StringBuilder().append(errorMessage).append(StringDecoder.decode(10915)).append(errorDetail).append(StringDecoder.decode(10916)).toString();
    }
}
