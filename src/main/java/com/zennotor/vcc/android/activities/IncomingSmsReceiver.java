/*
 * Listens for incoming SMS broadcasts, pulls an eight-character code out of each message body and
 * stores the sender and the code in the app's private shared preferences. Handling stops at once
 * when DeviceInfoHelper already reports a stored code, so once a code is kept, later broadcasts
 * are ignored. The preference name, keys, regular expression and log texts all come from
 * StringLookup.
 */
package com.zennotor.vcc.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.gsm.SmsMessage;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringLookup;

public class IncomingSmsReceiver extends InjectingBroadcastReceiver {
    /**
     * Preference file name and keys, assigned by the static initializer before any instance runs;
     * public and non-final, so other classes can read them to locate the stored number and code.
     */
    public static String IncomingSmsReceiverMessageCodeTag;
    public static String IncomingSmsReceiverNumberTag;
    public static String IncomingSmsReceiverTag;
    public static final IntentFilter INTENT_FILTER;

    static {
        // fills the static string fields of this class
        StringLookup.initStaticStrings(IncomingSmsReceiver.class, 558);
        INTENT_FILTER = new IntentFilter(StringLookup.lookup(9851));
    }

    /**
     * Compiles the looked-up pattern on every call and scans matches in order, returning the first
     * that is exactly 8 characters long. For matches of length 6 then 8, the 6 is logged and
     * skipped and the 8 is returned. A null message, no 8-long match or any exception yields null.
     */
    private String parseSmsCode(final String message) {
        String code = null;
        try {
            if (message != null) {
                final Pattern pattern = Pattern.compile(StringLookup.lookup(9852));
                final Matcher matcher = pattern.matcher(message);
                while (matcher.find()) {
                    String match = matcher.group(0);
                    Timber.d(StringLookup.lookup(9853), match);
                    if (match.length() == 8) {
                        code = match;
                        Timber.d(StringLookup.lookup(9854), match);
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            Timber.e(e, StringLookup.lookup(9855));
        }
        Timber.d(StringLookup.lookup(9856), code, message);
        return code;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Bundle bundle = intent.getExtras();
        try {
            // A code already on record ends handling before any PDU is decoded.
            if (DeviceInfoHelper.getIncomingSmsCode(context) != null) {
                Timber.d(StringLookup.lookup(9857));
                return;
            }
            if (bundle != null) {
                final Object[] pdusObj = (Object[]) bundle.get(StringLookup.lookup(9858));
                // Each PDU is decoded and parsed on its own. When several yield a code, each write
                // replaces the last, so the final one wins. Any exception, including an absent PDU
                // array, jumps to the outer catch and skips the remaining PDUs.
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String phoneNumber = currentMessage.getDisplayOriginatingAddress();
                    String message = currentMessage.getDisplayMessageBody();
                    String code = parseSmsCode(message);
                    Timber.d(StringLookup.lookup(9859), phoneNumber, message, code);
                    if (code != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(IncomingSmsReceiverTag, Context.MODE_PRIVATE)
                                .edit();
                        editor.putString(IncomingSmsReceiverNumberTag, phoneNumber);
                        editor.putString(IncomingSmsReceiverMessageCodeTag, code);
                        // apply() commits in memory and writes to disk asynchronously, so
                        // onReceive returns without waiting for the write.
                        editor.apply();
                    }
                }
            }
        }
        catch (Exception e) {
            Timber.e(e, StringLookup.lookup(9860));
        }
    }
}
