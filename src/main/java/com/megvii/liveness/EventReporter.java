/*
 * Builds JSON event records for liveness steps. All field names and fixed values come from
 * decoded, numbered string entries. Each builder stamps the record with the static appKey and a
 * timestamp, and most add a random UUID. All but buildMapEvent nest a message object holding the
 * token; those other than buildFinishEvent also take the next value of the shared sequence
 * counter. The static lastSentKey remembers the latest key, so the step builders and the
 * three-argument filtered builder return null instead of repeating it. Builders return null when a
 * JSON put or parse fails. Because the state is static, all instances share it.
 */
package com.megvii.liveness;

import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

public class EventReporter {
    public static String appKey;
    /**
     * Incremented before use, so the first numbered message carries 1. It advances even when the
     * build later fails and returns null.
     */
    public static int sequence;
    /**
     * Overwritten by each successful builder except buildFinishEvent. A step key or filtered
     * scenario equal to it is skipped.
     */
    public static String lastSentKey;
    /**
     * When set, both buildFilteredEvent overloads return null for any scenario that lacks a
     * decoded marker substring.
     */
    public static volatile boolean filterEnabled;
    /**
     * Indexed by the scenario argument of both step builders. Entry 11 holds a compound value that
     * they split on a decoded separator.
     */
    public static final String[] keyNames;
    /**
     * Indexed by scenarioMessageID in buildStartEvent, which has twelve valid positions, 0 to 11.
     */
    public static final String[] valueNames;
    public static final String[] tagNames;

    public static final class Holder
    {
        public static final EventReporter INSTANCE;
        
        static {
            INSTANCE = new EventReporter();
        }
    }
    
    static {
        // Registration happens before any decode call in this block.
        StringDecoder.register(EventReporter.class, 316);
        // the last two entries of each table are decoded first
        String secondLastKey = StringDecoder.decode(28759);
        String lastKey = StringDecoder.decode(28760);
        // Order matters here, because callers look entries up by position, not by name.
        keyNames = new String[] {
            StringDecoder.decode(28761),
            StringDecoder.decode(28762),
            StringDecoder.decode(28763),
            StringDecoder.decode(28764),
            StringDecoder.decode(28765),
            StringDecoder.decode(28766),
            StringDecoder.decode(28767),
            StringDecoder.decode(28768),
            StringDecoder.decode(28769),
            StringDecoder.decode(28770),
            StringDecoder.decode(28771),
            StringDecoder.decode(28772),
            StringDecoder.decode(28773),
            StringDecoder.decode(28774),
            StringDecoder.decode(28775),
            StringDecoder.decode(28776),
            StringDecoder.decode(28777),
            secondLastKey,
            lastKey
        };
        String secondLastValue = StringDecoder.decode(28778);
        String lastValue = StringDecoder.decode(28779);
        valueNames = new String[] {
            StringDecoder.decode(28780),
            StringDecoder.decode(28781),
            StringDecoder.decode(28782),
            StringDecoder.decode(28783),
            StringDecoder.decode(28784),
            StringDecoder.decode(28785),
            StringDecoder.decode(28786),
            StringDecoder.decode(28787),
            StringDecoder.decode(28788),
            StringDecoder.decode(28789),
            secondLastValue,
            lastValue
        };
        tagNames = new String[] {
            StringDecoder.decode(28790),
            StringDecoder.decode(28791)
        };
    }
    
    /**
     * Picks one of five decoded suffixes. Levels 1 to 4 each have their own, and every other
     * level, including 0 and negatives, gets the fifth.
     */
    public static String appendScenarioSuffix(String scenario, int level) {
        String appmessage_textcover;
        if (level == 1) {
            appmessage_textcover = scenario + StringDecoder.decode(28792);
        } else if(level == 2){
            appmessage_textcover = scenario + StringDecoder.decode(28793);
        } else if(level == 3){
            appmessage_textcover = scenario + StringDecoder.decode(28794);
        } else if(level == 4){
            appmessage_textcover = scenario + StringDecoder.decode(28795);
        } else {
            appmessage_textcover = scenario + StringDecoder.decode(28796);
        }
        return appmessage_textcover;
    }

    /**
     * Wraps the map under one decoded key and adds the time, a fixed type value, appKey, a UUID
     * and a constant event key. That constant becomes lastSentKey, so a step or filtered event
     * whose key matches it right after is skipped.
     */
    public JSONObject buildMapEvent(Map<String, Object> map) {
        JSONObject mapObj;
        String eventKey = StringDecoder.decode(28877);
        JSONObject oS;
        try {
            mapObj = new JSONObject(map);
            oS = new JSONObject();
            oS.put(StringDecoder.decode(28878), mapObj);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            oS.put(StringDecoder.decode(28879), System.currentTimeMillis());
            oS.put(StringDecoder.decode(28880), StringDecoder.decode(28881));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }



        try {
            oS.put(StringDecoder.decode(28882), appKey);
            oS.put(StringDecoder.decode(28883), UUID.randomUUID().toString());
            oS.put(StringDecoder.decode(28884), eventKey);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        lastSentKey = eventKey;

        return oS;
    }



    /**
     * The text field joins the suffixed scenario, a decoded separator, and either a fixed message
     * (publicLevel 1) or valueNames[scenarioMessageID]. The message holds the token, the fixed
     * values 2 and 0, and the next sequence number.
     */
    public JSONObject buildStartEvent(String scenarioTranslated, int currentScenario, String token, int scenarioMessageID, int publicLevel) {
        JSONObject paramsObj;

        paramsObj = new JSONObject();

        String messageText;
        // This lookup sits outside the try, so an ID outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException instead of returning null.
        if (publicLevel == 1)
            messageText = StringDecoder.decode(28802);
        else
            messageText = valueNames[scenarioMessageID];

        JSONObject msgObj = null;

        try {
            paramsObj.put(StringDecoder.decode(28797), StringDecoder.decode(28798));
            paramsObj.put(StringDecoder.decode(28799), appKey);
            paramsObj.put(StringDecoder.decode(28800), UUID.randomUUID().toString());
            paramsObj.put(StringDecoder.decode(28801), System.currentTimeMillis());
            paramsObj.put(StringDecoder.decode(28803), appendScenarioSuffix(scenarioTranslated, currentScenario) + StringDecoder.decode(28804) + messageText);

            msgObj = new JSONObject();
            msgObj.put(StringDecoder.decode(28805), token);
            msgObj.put(StringDecoder.decode(28806), 2);
            msgObj.put(StringDecoder.decode(28807), 0);
            msgObj.put(StringDecoder.decode(28808), ++sequence);

            paramsObj.put(StringDecoder.decode(28809), msgObj);

            // Stores the bare scenario rather than a scenario-plus-step key, and this builder does
            // not check for a repeat first.
            lastSentKey = scenarioTranslated;


        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return paramsObj;
    }

    /**
     * The step key is the scenario, a decoded separator and keyNames[scenario]. If that key equals
     * lastSentKey the method returns null, so two calls in a row with the same inputs give one
     * record and then null.
     */
    public JSONObject buildStepEvent(String scenarioTranslated, String token, int scenarioMessage, int scenario, String countString, String phrase) {
        JSONObject params = null;
        String stepKey;
        try {
            String value = keyNames[scenario];
            // Entry 11 is compound, and only the part before the first separator match is used.
            if (scenario == 11) {
                value = value.split(StringDecoder.decode(28836))[0];
            }
            stepKey = scenarioTranslated + StringDecoder.decode(28837) + value;

            if (TextUtils.isEmpty(stepKey) || stepKey.equals(lastSentKey)) {
                return null;
            }

            params = new JSONObject();
            params.put(StringDecoder.decode(28838), StringDecoder.decode(28839));
            params.put(StringDecoder.decode(28840), appKey);
            params.put(StringDecoder.decode(28841), countString);
            params.put(StringDecoder.decode(28842), System.currentTimeMillis());
            params.put(StringDecoder.decode(28843), stepKey);
            JSONObject message = new JSONObject();
            message.put(StringDecoder.decode(28844), token);
            message.put(StringDecoder.decode(28845), scenarioMessage);
            message.put(StringDecoder.decode(28846), 0);
            message.put(StringDecoder.decode(28847), ++sequence);

            // phrase must be JSON object text. Anything else throws, is caught below, and leaves
            // lastSentKey unchanged.
            if (!TextUtils.isEmpty(phrase)) {
                JSONObject jsonObject = new JSONObject(phrase);
                message.put(StringDecoder.decode(28848), jsonObject);
            }

            params.put(StringDecoder.decode(28849), message);

            lastSentKey = stepKey;

        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

        return params;
    }


    /**
     * Same as buildStepEvent except for entry 11, where front picks the second part of the split
     * and otherwise the first.
     */
    public JSONObject buildStepEventWithSide(String scenarioTranslated, String token, int scenarioMessage, int scenario, String countString, String phrase, boolean front) {
        JSONObject params = null;
        String stepKey;
        try {
            String separator = StringDecoder.decode(28850);
            String value = keyNames[scenario];
            if (scenario == 11) {
                if (front) {
                    // Index 1 exists only if the entry contains the separator. If it does not, the
                    // split has one element, the access throws, and the call returns null.
                    value = value.split(StringDecoder.decode(28851))[1];
                } else {
                    value = value.split(StringDecoder.decode(28851))[0];
                }
            }
            stepKey = scenarioTranslated + separator + value;

            if (TextUtils.isEmpty(stepKey) || stepKey.equals(lastSentKey)) {
                return null;
            }

            params = new JSONObject();
            params.put(StringDecoder.decode(28852), StringDecoder.decode(28853));
            params.put(StringDecoder.decode(28854), appKey);
            params.put(StringDecoder.decode(28855), countString);
            params.put(StringDecoder.decode(28856), System.currentTimeMillis());
            // Equals `stepKey`, the key checked above.
            params.put(StringDecoder.decode(28857), scenarioTranslated + separator + value);
            JSONObject message = new JSONObject();
            message.put(StringDecoder.decode(28858), token);
            message.put(StringDecoder.decode(28859), scenarioMessage);
            message.put(StringDecoder.decode(28860), 0);
            message.put(StringDecoder.decode(28861), ++sequence);

            if (!TextUtils.isEmpty(phrase)) {
                JSONObject jsonObject = new JSONObject(phrase);
                message.put(StringDecoder.decode(28862), jsonObject);
            }

            params.put(StringDecoder.decode(28863), message);

            lastSentKey = stepKey;

        } catch (Throwable e) {

            e.printStackTrace();
            return null;
        }

        return params;
    }


    /**
     * Where other messages carry a sequence number, this one carries the duration. It neither
     * reads nor writes lastSentKey and does not advance sequence.
     */
    public JSONObject buildFinishEvent(String localScenario, String token, int scenarioMessage, int duration) {
        JSONObject params=null;
        JSONObject message=null;

        try {
            params = new JSONObject();
            params.put(StringDecoder.decode(28825), StringDecoder.decode(28826));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        try {
            params.put(StringDecoder.decode(28827), appKey);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            params.put(StringDecoder.decode(28828), UUID.randomUUID().toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            params.put(StringDecoder.decode(28829), System.currentTimeMillis());
            params.put(StringDecoder.decode(28830), localScenario);

            //Message
            message = new JSONObject();
            message.put(StringDecoder.decode(28831), scenarioMessage);
            message.put(StringDecoder.decode(28832), token);
            message.put(StringDecoder.decode(28833), 0);
            message.put(StringDecoder.decode(28834), duration);

            params.put(StringDecoder.decode(28835), message);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return params;
    }

    /**
     * Returns null when the filter rejects the scenario, when the scenario is empty, or when it
     * repeats lastSentKey. The filter test calls contains, so with filterEnabled set a null
     * scenario throws there.
     */
    public JSONObject buildFilteredEvent(String localScenario, String token, int scenarioMessage) {
        if (filterEnabled && !localScenario.contains(StringDecoder.decode(28810))) {
            return null;
        }
        JSONObject params=null;
        JSONObject message=null;
        if (TextUtils.isEmpty(localScenario) || localScenario.equals(lastSentKey)) {
            return null;
        }

        try {
            params = new JSONObject();
            params.put(StringDecoder.decode(28811), StringDecoder.decode(28812));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        try {
            params.put(StringDecoder.decode(28813), appKey);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            params.put(StringDecoder.decode(28814), UUID.randomUUID().toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            params.put(StringDecoder.decode(28815), System.currentTimeMillis());
            params.put(StringDecoder.decode(28816), localScenario);

            //Message
            message = new JSONObject();
            message.put(StringDecoder.decode(28817), scenarioMessage);
            message.put(StringDecoder.decode(28818), token);
            message.put(StringDecoder.decode(28819), 0);
            message.put(StringDecoder.decode(28820), ++sequence);

            // For scenarios containing either of two decoded markers, this adds the mean timing.
            // For example, a total of 1000 over a count of 3 gives 333 after integer division. A
            // count of 0 leaves the mean at 0.
            if (localScenario.contains(StringDecoder.decode(28821)) || localScenario.contains(StringDecoder.decode(28822))) {

                long mean = 0;
                TimingStats stats = TimingStats.instance;
                // Reads count and total under the stats object's lock. The count check avoids
                // dividing by zero.
                synchronized (stats){
                    int count = stats.count;
                    if (count > 0) {
                        mean = stats.total / count;  // average of the recorded timings
                    }
                }
                message.put(StringDecoder.decode(28823), mean);
            }

            params.put(StringDecoder.decode(28824), message);


        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        lastSentKey = localScenario;
        return  params;
    }

    /**
     * Applies the same filter as the three-argument form but has no empty or repeat check.
     * sessionData is parsed and attached as an object, and invalid JSON text makes the call return
     * null.
     */
    public JSONObject buildFilteredEvent(String localScenario, String token, int scenarioMessage, String sessionData) {
        if (filterEnabled && !localScenario.contains(StringDecoder.decode(28864))) {
            return null;
        }
        JSONObject params=null;
        JSONObject message=null;

        try {
            params = new JSONObject();
            params.put(StringDecoder.decode(28865), StringDecoder.decode(28866));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        try {
            params.put(StringDecoder.decode(28867), appKey);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            params.put(StringDecoder.decode(28868), UUID.randomUUID().toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            params.put(StringDecoder.decode(28869), System.currentTimeMillis());
            params.put(StringDecoder.decode(28870), localScenario);

            message = new JSONObject();
            message.put(StringDecoder.decode(28871), scenarioMessage);
            message.put(StringDecoder.decode(28872), token);
            message.put(StringDecoder.decode(28873), 0);
            message.put(StringDecoder.decode(28874), ++sequence);

            JSONObject jsonObject = new JSONObject(sessionData);
            message.put(StringDecoder.decode(28875), jsonObject);

            params.put(StringDecoder.decode(28876), message);


        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // Set even though this overload never compares against it, so a following three-argument
        // call with the same scenario returns null.
        lastSentKey = localScenario;
        return params;
    }

}
