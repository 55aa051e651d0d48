/*
 * Implements a password-style EditText that takes its input from an in-app keyboard window rather
 * than the system input method, with SipKeyboardController holding the settings (state), key rows,
 * window container and cryptor. Each constructor runs initialize, which connects the controller,
 * top bar, handler and listeners before it sets initialized. The static helpers clear, moveCursor
 * and appendCharacter rewrite the visible text and keep the cursor at the end. openKeyboard adds
 * the keyboard window and sets or clears the activity's FLAG_SECURE. Setters write into
 * controller.state and rebuild or redraw the keyboard, and getters hand back cryptor output once
 * input reaches minLength.
 */
package com.lorvatix.mobile.sipedit.base;

import editsupport.EditAccessibilityDelegate;
import editsupport.EditClickListener;
import editsupport.EditFocusListener;
import editsupport.EditHandler;
import app.edit.EditTarget;
import editsupport.EditTouchListener;
import editsupport.KeyboardProfile;

import app.keyboard.secure.KeyboardText;
import app.keyboard.secure.SipCryptorBase;
import app.keyboard.secure.SipKeyboardController;

import logging.AndroidLogWriter;
import logging.Logger;

import delegate.EditCallback;

import sipdata.EncryptedData;

import inputconfig.AmountInputConfig;
import inputconfig.IdentityInputConfig;
import inputconfig.NumberInputConfig;
import inputconfig.QwertInputConfig;

import app.util.AccessibilityUtils;
import util.ContextUtils;

import keyboard.KeyConstants;
import keyboard.KeyIconLoader;
import keyboard.ValueConstants;

import app.keyboard.KeyboardController;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvatix.mobile.topbar.DoneTopBarView;
import com.lorvatix.mobile.settings.KeyboardSettings;
import com.lorvatix.mobile.layout.KeyType;
import com.lorvatix.mobile.layout.KeyboardType;
import com.lorvatix.mobile.corner.KeyboardView;
import com.lorvatix.mobile.log.CodeException;
import com.lorvatix.mobile.sipcryptor.SipCryptor;
import com.lorvatix.mobile.sipkeyboard.DisorderType;
import com.lorvatix.mobile.sipkeyboard.DisplayMode;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;
import com.lorvatix.mobile.sipkeyboard.view.KeyboardTopBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

public class SipEditTextBase extends EditText {
    /**
     * Created in initialize on the main looper; appendCharacter posts what-code 2 to it with a
     * 1000 ms delay, and openKeyboard posts what-code 1 with a 500 ms delay.
     */
    public EditHandler handler;

    static {
        StringDecoder.register(SipEditTextBase.class, 1779);
    }

    /**
     * Final, but each constructor assigns it only after initialize returns, so it is still null
     * while initialize and the listeners it creates are being set up.
     */
    public final AccessibilityManager accessibilityManager;
    public EditCallback sipDelegator;
    public Context context;
    public SipKeyboardController sipKeyboardController;
    /**
     * Stays false until initialize has built sipKeyboardController, so getText falls back to the
     * plain text before then. This matters because the EditText constructor can call getText
     * before initialize runs.
     */
    public volatile boolean initialized = false;
    public DoneTopBarView topBarView;
    public KeyboardProfile inputConfig;
    /**
     * Static, so one value is shared by every instance; openKeyboard reads it to decide whether
     * the activity window gets FLAG_SECURE added or cleared.
     */
    public static boolean screenshotEnabled;
    /**
     * Set by updateSecureFlagState to whether the activity window lacked FLAG_SECURE at that
     * moment. It keeps its last value when no activity can be found.
     */
    public boolean windowAllowsCapture = true;

    public SipEditTextBase(Context context) {
        super(context);
        initialize(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(StringDecoder.decode(40830));
    }

    @Override
    public Editable getText() {
        if (!this.initialized) {
            return super.getText();
        }
        // The masked path needs both state.enabled and state.randomize; if either is false, the
        // stored text is returned as is.
        KeyboardSettings keyboardState = sipKeyboardController.state;
        if (!keyboardState.enabled) {
            return super.getText();
        }
        if (!keyboardState.randomize) {
            return super.getText();
        }
        // Masked input: return one mask character per entered character
        StringBuilder sb = new StringBuilder();
        // The result has the same length as the stored text, so getInputLength and
        // setSelectionSafe still count the entered characters when masking is on. For example,
        // three entered characters give three mask characters.
        for (int i = 0; i < super.getText().length(); i++) {
            sb.append(StringDecoder.decode(40843));
        }
        return SpannableStringBuilder.valueOf(sb.toString());
    }

    public SipEditTextBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        initialize(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(StringDecoder.decode(40831));
    }

    public SipEditTextBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initialize(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(StringDecoder.decode(40832));
    }

    /**
     * Replaces the text with as many mask characters as it currently holds and moves the cursor to
     * the end. A text of length 4 becomes 4 mask characters with the cursor at 4.
     */
    public static void clear(SipEditTextBase edit) {
        int length = edit.getInputLength();
        StringBuilder masked = new StringBuilder();

        for (int i = 0; i < length; ++i) {
            masked.append(StringDecoder.decode(40833));
        }

        edit.setText(masked.toString());
        edit.setSelectionSafe(edit.getInputLength());
    }

    public static void moveCursor(SipEditTextBase edit, int position) {
        edit.setSelectionSafe(position);
    }

    public static void appendCharacter(SipEditTextBase edit, String character) {
        DoneTopBarView topBar = edit.topBarView;
        if (topBar != null) {
            View doneView = topBar.getTopBarDoneTextView();
            // When accessibility services are on, state.visible is set, and the top bar's done
            // view holds accessibility focus, that focus is dropped before the text changes.
            if (AccessibilityUtils.isEnabled(edit.accessibilityManager) && edit.sipKeyboardController.state.visible
                    && doneView != null && doneView.isAccessibilityFocused()) {
                doneView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
            }
        }

        KeyboardSettings state = edit.sipKeyboardController.state;
        String format = StringDecoder.decode(40834);
        // In the enabled branch the text is always rebuilt from mask characters, because the
        // stored characters are not reused. Only the newly appended character, or a mask in its
        // place, follows the prefix.
        if (state.enabled) {
            String mask = StringDecoder.decode(40835);
            // Without randomize, the new character is never shown: n existing characters become n
            // masks followed by one more mask.
            if (!state.randomize) {
                if (edit.getInputLength() < 0) {
                    return;
                }
                int length = edit.getInputLength();
                StringBuilder masked = new StringBuilder();
                for (int i = 0; i < length; ++i) {
                    masked.append(mask);
                }
                edit.setText(String.format(format, masked.toString(), mask));
                edit.setSelectionSafe(edit.getInputLength());
                return;
            }
            // With randomize, the new character is shown after n masks, and a what-code 2 message
            // reaches the handler 1000 ms later. The message is posted even when this branch does
            // not run.
            if (edit.getInputLength() >= 0) {
                int length = edit.getInputLength();
                StringBuilder masked = new StringBuilder();
                for (int i = 0; i < length; ++i) {
                    masked.append(mask);
                }
                // Show the last entered character until the delayed message masks it
                edit.setText(String.format(format, masked.toString(), character));
                edit.setSelectionSafe(edit.getInputLength());
            }
            Handler handler = edit.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 2), 1000L);
            return;
        }

        String text;
        // Only on the decimal-number keyboard: when the text is one character equal to a
        // particular value and the new character differs from another value, the new character
        // replaces the text instead of being appended.
        if (state.keyboardType == SIPKeyboardType.NUMBER_DECIMAL_KEYBOARD && edit.getInputLength() == 1
                && edit.getText().toString().equals(StringDecoder.decode(40836))
                && !character.equals(StringDecoder.decode(40837))) {
            text = String.format(character);
        } else {
            // Otherwise the new character is appended to the current text, read through getText,
            // and the cursor moves to the end.
            text = String.format(format, edit.getText().toString(), character);
        }
        edit.setText(text);
        edit.setSelectionSafe(edit.getInputLength());
    }

    /**
     * Unwraps at most one ContextWrapper level, so a context wrapped twice around an Activity
     * yields null. Each secure-flag method then does nothing.
     */
    private Activity getCurrentActivity() {
        Activity activity;
        if (this.context instanceof Activity) {
            activity = (Activity) this.context;
        } else {
            activity = null;
            if (this.context instanceof ContextWrapper) {
                Context baseContext = ((ContextWrapper) this.context).getBaseContext();
                if (baseContext instanceof Activity) {
                    activity = (Activity) baseContext;
                }
            }
        }

        return activity;
    }

    /**
     * Builds a one-entry JSON object for encodeCipher. If put throws JSONException, a fixed
     * fallback string is returned instead.
     */
    private static String getExtInfo() {
        JSONObject object = new JSONObject();
        String result;
        try {
            object.put(StringDecoder.decode(40838), StringDecoder.decode(40839));
            result = object.toString();
        } catch (JSONException e) {
            result = StringDecoder.decode(40840);
        }

        return result;
    }

    public static String getVersion() {
        return StringDecoder.decode(40841);
    }

    /**
     * Clamps pos into [0, text length] before setSelection. With length 5, a pos of 12 becomes 5
     * and a pos of -3 becomes 0. An IndexOutOfBoundsException is still caught and logged rather
     * than thrown.
     */
    private void setSelectionSafe(int pos) {
        int length = this.getText().length();
        int selection = Math.min(Math.max(pos, 0), length);

        try {
            this.setSelection(selection);
        } catch (IndexOutOfBoundsException e) {
            Object[] args = new Object[]{selection, e.getLocalizedMessage()};
            Logger.log(SipEditTextBase.class, StringDecoder.decode(40842), args);
        }

    }

    public final void addSecureFlag() {
        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    /**
     * Watchers passed here are never registered; callers outside the class hear about text changes
     * through sipDelegator.onTextChanged.
     */
    @Override
    public void addTextChangedListener(TextWatcher watcher) {
    }

    public final void initialize(Context ctx) {
        // Double-checked locking creates the process-wide AndroidLogWriter once, even when several
        // fields are constructed. Logger.writer is then pointed at it on every call.
        if (AndroidLogWriter.instance == null) {
            synchronized (AndroidLogWriter.class) {
                if (AndroidLogWriter.instance == null) {
                    AndroidLogWriter.instance = new AndroidLogWriter(ctx);
                }
            }
        }
        AndroidLogWriter logWriter = AndroidLogWriter.instance;
        if (logWriter != null) {
            Logger.writer = logWriter;
        }
        this.context = ctx;
        // The handler must exist before the listeners and controller are wired, since
        // appendCharacter and openKeyboard post to it.
        this.handler = new EditHandler(this, Looper.getMainLooper());
        ContextUtils.init(ctx);
        this.sipKeyboardController = new SipKeyboardController(this.context);
        // The EditTarget links the controller back to this field; openKeyboard reaches the field's
        // secure-flag methods and delegator through it.
        this.sipKeyboardController.inputTarget = new EditTarget(this);
        this.topBarView = new DoneTopBarView(this.getContext(), this);
        if (this.sipKeyboardController != null) {
            // The controller needs its top bar before layoutViews, so that layout includes it.
            this.sipKeyboardController.topBar = this.topBarView;
            this.sipKeyboardController.layoutViews();
        }

        this.setLongClickable(false);
        this.setOnClickListener(new EditClickListener(this));
        this.setOnTouchListener(new EditTouchListener(this));
        this.setOnFocusChangeListener(new EditFocusListener(this));
        // Clicks, touches and focus changes go to the Edit*Listener classes, and the system soft
        // keyboard is kept from opening on focus.
        this.setShowSoftInputOnFocus(false);
        this.initialized = true;
        this.setAccessibilityDelegate(new EditAccessibilityDelegate(this));
    }

    public final void clearSecureFlag() {
        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    /**
     * True only when both fields have a controller, this field's cryptor is non-null, and the
     * cryptor's inputEquals reports a match against the other field's cryptor.
     */
    public final boolean matchesCipher(SipEditTextBase edit) {
        SipCryptorBase own = this.sipKeyboardController;
        SipCryptorBase other = edit.sipKeyboardController;
        SipCryptor cryptor = own.cryptor;
        if (cryptor != null && other != null) {
            return cryptor.inputEquals(other.cryptor);
        }
        return false;
    }

    /**
     * Returns null when no cryptor has been created.
     */
    public int[] getCipherAttributes() {
        SipCryptor cryptor = this.sipKeyboardController.cryptor;
        if (cryptor != null) {
            return cryptor.getCipherAttributes();
        }
        return null;
    }

    public String getDigestData() throws CodeException {
        // Below minLength a CodeException is thrown, with its text looked up in the current error
        // language (state.keyboardStyle).
        if (this.getInputLength() >= this.sipKeyboardController.state.minLength) {
            return this.sipKeyboardController.cryptor.getDigest();
        } else {
            throw new CodeException(537071617, KeyboardText.lookupText(537071617, this.sipKeyboardController.state.keyboardStyle));
        }
    }

    public DisorderType getDisorderType() {
        return this.sipKeyboardController.state.disorderType;
    }

    public DisplayMode getDisplayMode() {
        return this.sipKeyboardController.state.displayMode;
    }

    public String getEncodedCipher() throws CodeException {
        // Like getDigestData and getEncryptData, this requires at least minLength entered
        // characters. With minLength 6 and 5 characters, a CodeException is thrown instead.
        if (this.getInputLength() >= this.sipKeyboardController.state.minLength) {
            SipKeyboardController controller = this.sipKeyboardController;
            KeyboardSettings settings = this.sipKeyboardController.state;
            return controller.cryptor.encodeCipher(settings.scale, getExtInfo());
        } else {
            throw new CodeException(537071617, KeyboardText.lookupText(537071617, this.sipKeyboardController.state.keyboardStyle));
        }
    }

    /**
     * Returns null when the secure keyboard is disabled, before the length check runs, so no
     * exception is thrown in that case.
     */
    public EncryptedData getEncryptData() throws CodeException {
        if (!this.sipKeyboardController.state.enabled) {
            return null;
        } else if (this.getInputLength() >= this.sipKeyboardController.state.minLength) {
            SipKeyboardController controller = this.sipKeyboardController;
            KeyboardSettings settings = this.sipKeyboardController.state;
            EncryptedData encryptedData = new EncryptedData();
            // Both parts come from the same cryptor: the data is encoded with state.scale and the
            // key is read separately.
            encryptedData.encryptedInput = controller.cryptor.getEncryptedData(settings.scale);
            encryptedData.encryptedKey = controller.cryptor.getEncryptedKey();
            return encryptedData;
        } else {
            throw new CodeException(537071617, KeyboardText.lookupText(537071617, this.sipKeyboardController.state.keyboardStyle));
        }
    }

    public int getErrorLanguage() {
        return this.sipKeyboardController.state.keyboardStyle;
    }

    public int getInputLength() {
        return this.getText().length();
    }

    public String getInputRegex() {
        return this.sipKeyboardController.state.label;
    }

    /**
     * The model height is truncated to an int, and the result is 0 when no keyboard view is
     * current.
     */
    public int getKeyAreaHeight() {
        SipKeyboardController controller = this.sipKeyboardController;
        return controller.currentKeyboard != null ? (int) controller.currentKeyboard.getCurrentModel().height : 0;
    }

    /**
     * Adds the top bar's designated height and bottomOffset to the key area height. For example,
     * height 200.7, top bar 40 and offset 10 give 200 + 40 + 10 = 250. Without a current keyboard
     * the result is 0, even when a top bar exists.
     */
    public int getKeyboardHeight() {
        SipKeyboardController controller = this.sipKeyboardController;
        int topBarHeight = controller.topBar != null ? controller.topBar.getDesignatedHeight() : 0;
        int height;
        if (controller.currentKeyboard != null) {
            height = (int) controller.currentKeyboard.getCurrentModel().height + topBarHeight;
        } else {
            height = 0;
        }

        return height == 0 ? 0 : height + controller.bottomOffset;
    }

    public List<String> getKeywords() {
        return this.sipKeyboardController.state.extraItems;
    }

    public int getPasswordMaxLength() {
        return this.sipKeyboardController.state.maxLength;
    }

    public int getPasswordMinLength() {
        return this.sipKeyboardController.state.minLength;
    }

    public String getServerRandom() {
        return this.sipKeyboardController.state.hint;
    }

    public EditCallback getSipDelegator() {
        return this.sipDelegator;
    }

    public SIPKeyboardType getSipKeyboardType() {
        return this.sipKeyboardController.state.keyboardType;
    }

    /**
     * Must run before addSecureFlag or clearSecureFlag changes the window, so that
     * windowAllowsCapture records the flag as it was beforehand; openKeyboard calls it in that
     * order.
     */
    public final void updateSecureFlagState() {
        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            this.windowAllowsCapture = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
        }

    }

    /** Refreshes the field for new input: what was entered is cleared. */
    public void updateGrid() {
        this.clearInput();
    }

    /**
     * The visible text and the cryptor's stored input are both cleared here, so the two stay in
     * step; the cryptor part is skipped when it is null.
     */
    public void clearInput() {
        this.setText(StringDecoder.decode(40844));
        SipCryptor cryptor = this.sipKeyboardController.cryptor;
        if (cryptor != null) {
            cryptor.clear();
        }

    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    /**
     * Does nothing if the keyboard already shows. Otherwise it focuses the field, hides any system
     * input method, moves the cursor to the end and reapplies the disorder type, so each opening
     * takes the current state.disorderType.
     */
    public final void openKeyboard() {
        if (this.sipKeyboardController.showing.get()) {
            return;
        }
        this.requestFocus();
        this.setCursorVisible(true);
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(StringDecoder.decode(40845));
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
        this.setSelectionSafe(this.getInputLength());
        SipKeyboardController controller = this.sipKeyboardController;
        controller.applyDisorder(controller.state.disorderType);
        // compareAndSet lets only one caller add the window, even if two calls get past the
        // showing check together; any stale views are removed first.
        if (controller.showing.compareAndSet(false, true)) {
            controller.removeViews();
            ViewManager windowManager = (WindowManager) controller.context.getSystemService(StringDecoder.decode(40846));
            if (controller.container == null) {
                controller.createContainer();
            }
            LinearLayout container = controller.container;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            // The keyboard window never takes focus from this field, and touches outside it pass
            // through.
            params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // The keyboard window gets FLAG_SECURE unless SipKeyboardController.suppressFocus is
            // set.
            if (!SipKeyboardController.suppressFocus) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
            params.format = PixelFormat.RGBA_8888;
            windowManager.addView(container, params);
            EditTarget listener = controller.inputTarget;
            if (listener != null) {
                // This records the activity window's secure state first and then applies
                // screenshotEnabled. The delegator then hears the height from getKeyboardHeight,
                // which is computed after the window was added.
                listener.editText.updateSecureFlagState();
                if (screenshotEnabled) {
                    listener.editText.clearSecureFlag();
                } else {
                    listener.editText.addSecureFlag();
                }
                SipEditTextBase edit = listener.editText;
                EditCallback delegator = edit.sipDelegator;
                if (delegator != null) {
                    delegator.onKeyboardShown(edit, edit.getKeyboardHeight());
                }
            }
            controller.playAnimation(controller.createShowAnimation(0));
        }
        // The first keyboard view becomes current and is reset to its first page, so every opening
        // starts on page one. collectKeys and a redraw run only when the page actually changes.
        ArrayList keyboardViews = controller.keyboardViews;
        if (keyboardViews != null && keyboardViews.size() > 0) {
            KeyboardView keyboardView = (KeyboardView) controller.keyboardViews.get(0);
            controller.currentKeyboard = keyboardView;
            KeyboardController[] pages = keyboardView.models;
            if (pages != null && pages.length != 0) {
                KeyboardController currentId = keyboardView.currentModel;
                KeyboardController firstPage = pages[0];
                if (currentId != firstPage) {
                    keyboardView.currentModel = firstPage;
                    firstPage.collectKeys();
                    keyboardView.invalidateOnAnyThread();
                }
            }
            controller.layoutViews();
        }
        // The cursor is shown while the window is set up and then hidden, and a what-code 1
        // message follows on the handler 500 ms later.
        this.setCursorVisible(false);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 1), 500L);
    }

    public void closeKeyboard() {
        if (this.sipKeyboardController.showing.get()) {
            this.sipKeyboardController.dismiss();
        }

    }

    public boolean isKeyboardShowing() {
        return this.sipKeyboardController.showing.get();
    }

    public void setBackKey(String buttonText, Integer buttonImage, Integer buttonImageFocused, int buttonTextColor, Typeface typeface) {
        // A null or empty buttonText drops the whole call, including any image, color or typeface
        // passed with it.
        if (!TextUtils.isEmpty(buttonText)) {
            this.sipKeyboardController.setBackKey(buttonText, buttonImage, buttonImageFocused, buttonTextColor, typeface);
        }

    }

    public void showKeyboard() {
        this.openKeyboard();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every new input connection also hides the system input method, keeping it closed
        // whenever the framework attaches one to this field.
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(StringDecoder.decode(40847));
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }

        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the keyboard views through the controller, so the keyboard window does not stay
        // attached after the field leaves the window.
        this.sipKeyboardController.removeViews();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        int action = event.getAction();
        // ACTION_DOWN: Back is consumed only while the keyboard shows. Every other key except
        // volume up/down/mute is consumed.
        if (action != KeyEvent.ACTION_DOWN) {
            // ACTION_UP: Back closes a showing keyboard, and DPAD_CENTER opens it. Other
            // non-volume keys are consumed. Back with the keyboard hidden goes to super.
            if (action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (this.sipKeyboardController.showing.get()) {
                        this.closeKeyboard();
                        return true;
                    }
                } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        this.showKeyboard();
                        return true;
                    }
                    if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
                        return true;
                    }
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK ? this.sipKeyboardController.showing.get() : keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
            return true;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Restored text is dropped and the cryptor is cleared right after super restores it, so
        // the field starts empty after a restore.
        this.clearInput();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // While enabled, the delegate is told only when the length changes. clear() rewriting n
        // characters as n masks (before == after) is not reported. When disabled, every change is
        // reported.
        if (this.sipDelegator != null && (after != before || !this.sipKeyboardController.state.enabled)) {
            this.sipDelegator.onTextChanged(before, after);
        }

    }

    public void setAccessibilityEnabled(boolean enabled) {
        // state.visible is the flag appendCharacter checks before clearing the done view's
        // accessibility focus. currentKeyboard must be non-null here.
        this.sipKeyboardController.state.visible = enabled;
        this.sipKeyboardController.currentKeyboard.setAccessibilityEnabled(enabled);
        if (this.topBarView != null) {
            this.topBarView.setEnableAccessibility(enabled);
        }

    }

    public void setBackKeyText(String text) {
        this.setBackKey(text, (Integer) null, (Integer) null, 0, (Typeface) null);
    }

    /**
     * The new type is stored, applied to the controller and redrawn at once, and openKeyboard
     * reapplies it on each opening.
     */
    public void setDisorderType(DisorderType styleType) {
        this.sipKeyboardController.state.disorderType = styleType;
        this.sipKeyboardController.applyDisorder(styleType);
        this.sipKeyboardController.currentKeyboard.invalidateOnAnyThread();
    }

    public void setDisplayMode(DisplayMode resultMode) {
        SipKeyboardController controller = this.sipKeyboardController;
        KeyboardSettings settings = controller.state;
        // Key rows, keyboard views and top bar are rebuilt only when the mode actually changes; an
        // equal mode only stores the value.
        if (resultMode != settings.displayMode) {
            settings.displayMode = resultMode;
            controller.loadKeyRows(settings.keyboardType, resultMode);
            controller.createKeyboard(resultMode);
            KeyboardTopBarView topBar = controller.topBar;
            if (topBar != null) {
                topBar.applyMode(resultMode);
            }

            controller.layoutViews();
        }

        this.sipKeyboardController.state.displayMode = resultMode;
    }

    public void setDoneKeyText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.sipKeyboardController.setDoneKey(text, (Integer) null, (Integer) null);
        }

    }

    public void setErrorLanguage(int language) {
        SipKeyboardController controller = this.sipKeyboardController;
        KeyboardSettings settings = this.sipKeyboardController.state;
        settings.keyboardStyle = language;
        // The error language is kept both in state.keyboardStyle and on the cryptor.
        controller.cryptor.errorLanguage = language;
    }

    @Deprecated
    public void setFinishKeyText(String text) {
        this.setDoneKeyText(text);
    }

    public void setHasButtonClickSound(boolean hasButtonClickSound) {
        this.sipKeyboardController.state.vibrateOnPress = hasButtonClickSound;
    }

    public void setInputRegex(String inputRegex) {
        // Any existing input is cleared before the new value is stored in state.label, so earlier
        // input is never kept under the new setting.
        if (this.getInputLength() > 0) {
            this.clearInput();
        }

        this.sipKeyboardController.state.label = inputRegex;
    }

    public void setKeyAnimation(boolean showPreview) {
        this.sipKeyboardController.state.showPreview = showPreview;
    }

    public void setKeyFeedback(boolean hideKeys) {
        this.sipKeyboardController.state.hideKeys = hideKeys;
    }

    public void setKeyboardBackground(int res) {
        SipKeyboardController controller = this.sipKeyboardController;

        // Writes res into the spacing field of every non-null key across all rows, then redraws
        // the current keyboard.
        for (int row = 0; row < controller.keyRows.length; ++row) {
            KeyboardController[] keys = controller.keyRows[row];
            if (keys != null) {
                for (int index = 0; index < keys.length; ++index) {
                    KeyboardController key = keys[index];
                    if (key != null) {
                        key.spacing = res;
                    }
                }
            }
        }

        controller.currentKeyboard.invalidateOnAnyThread();
    }

    /**
     * A null list becomes an empty list, and null entries are dropped: a, null, b becomes a, b.
     * The same filtered list object is stored in state and given to the cryptor.
     */
    public void setKeywords(List<String> data) {
        List keywords;
        if (data == null) {
            keywords = Collections.emptyList();
        } else {
            ArrayList nonNullKeywords = new ArrayList();

            for (Object item : data) {
                if (item != null) {
                    nonNullKeywords.add(item);
                }
            }

            keywords = nonNullKeywords;
        }

        this.sipKeyboardController.state.extraItems = keywords;
        SipCryptor cryptor = this.sipKeyboardController.cryptor;
        if (cryptor != null) {
            cryptor.setKeywords(keywords);
        }

    }

    public void setLastCharacterShown(boolean last) {
        this.sipKeyboardController.state.randomize = last;
    }

    public void setOutsideDisappear(boolean outsideDisappear) {
        this.sipKeyboardController.state.allowSpace = outsideDisappear;
    }

    public void setPasswordMaxLength(int length) {
        int maxLength = length;
        // Negative values are clamped to 0. If the input is already longer, it is cleared: 8
        // characters with a new maximum of 6 leave an empty field.
        if (length < 0) {
            maxLength = 0;
        }

        if (this.getInputLength() > maxLength) {
            this.clearInput();
        }

        this.sipKeyboardController.state.maxLength = maxLength;
        // setFilters replaces every filter on the field with this single LengthFilter.
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setPasswordMinLength(int minMinLimit) {
        // Negative values are clamped to 0, and existing input is left as is; the getters apply
        // the new minimum the next time they are called.
        int minLength = minMinLimit < 0 ? 0 : minMinLimit;
        this.sipKeyboardController.state.minLength = minLength;
    }

    public void setServerRandom(String serverRandom) {
        String random = serverRandom;
        // A null value is replaced by a fixed decoded default, so state.hint and the cryptor never
        // receive null from here.
        if (serverRandom == null) {
            random = StringDecoder.decode(40848);
        }

        this.sipKeyboardController.state.hint = random;
        SipCryptor cryptor = this.sipKeyboardController.cryptor;
        if (cryptor != null) {
            cryptor.setServerRandom(random);
        }

    }

    public void setShowBubble(boolean secure) {
        SipKeyboardController controller = this.sipKeyboardController;

        for (int row = 0; row < controller.keyRows.length; ++row) {
            KeyboardController[] keys = controller.keyRows[row];
            if (keys != null) {
                for (int index = 0; index < keys.length; ++index) {
                    KeyboardController key = keys[index];
                    if (key != null) {
                        KeyboardType layoutType = key.layoutType;
                        // Only keys whose layoutType is LETTER or SYMBOL get previewEnabled
                        // changed; state.secure keeps the requested value for all of them.
                        if (layoutType == KeyboardType.LETTER || layoutType == KeyboardType.SYMBOL) {
                            key.previewEnabled = secure;
                        }
                    }
                }
            }
        }

        controller.state.secure = secure;
    }

    public void setSipDelegator(EditCallback sipDelegator) {
        this.sipDelegator = sipDelegator;
    }

    public void setSipKeyboardType(SIPKeyboardType type) {
        SIPKeyboardType keyboardType = type;
        // A null type falls back to QWERT_KEYBOARD. Keys and views are rebuilt only when the type
        // changes.
        if (type == null) {
            keyboardType = SIPKeyboardType.QWERT_KEYBOARD;
        }

        SipKeyboardController controller = this.sipKeyboardController;
        KeyboardSettings settings = controller.state;
        if (keyboardType != settings.keyboardType) {
            settings.keyboardType = keyboardType;
            controller.loadKeyRows(keyboardType, settings.displayMode);
            controller.createKeyboard(controller.state.displayMode);
            controller.layoutViews();
        }

        KeyboardProfile profile;
        // The input profile is picked again from the current type on every call, even when the
        // type did not change. IDENTITY, NUMBER and NUMBER_DECIMAL get their own configs, and
        // every other type gets QwertInputConfig.
        switch (this.getSipKeyboardType()) {
            case IDENTITY_KEYBOARD:
                profile = new IdentityInputConfig();
                break;
            case NUMBER_KEYBOARD:
                profile = new NumberInputConfig();
                break;
            case NUMBER_DECIMAL_KEYBOARD:
                profile = new AmountInputConfig();
                break;
            default:
                profile = new QwertInputConfig();
                break;
        }
        this.inputConfig = profile;
    }

    public void setSpaceKeyIcon(String imageUrl) {
        SipKeyboardController controller = this.sipKeyboardController;

        for (int row = 0; row < controller.keyRows.length; ++row) {
            KeyboardController[] keys = controller.keyRows[row];
            if (keys != null) {
                for (int index = 0; index < keys.length; ++index) {
                    KeyboardController key = keys[index];
                    if (key != null) {
                        KeyType keyType = KeyType.SPACE;
                        // With a URL, the space key is updated without text, and the URL is
                        // written into the static icon tables for the current display mode at the
                        // position of one named base icon. Because those tables are static, the
                        // change reaches every field using that mode.
                        if (imageUrl != null) {
                            key.updateActionKeys(keyType, null, null, null, 0, null);
                            DisplayMode displayMode = controller.state.displayMode;
                            int iconIndex = 0;
                            while (iconIndex < KeyIconLoader.baseIcons.length
                                    && !KeyIconLoader.baseIcons[iconIndex].equals(StringDecoder.decode(40850))) {
                                iconIndex++;
                            }
                            if (displayMode == DisplayMode.LIGHT) {
                                KeyIconLoader.fallbackLightIcons[iconIndex] = imageUrl;
                                KeyIconLoader.lightIcons[iconIndex] = imageUrl;
                                KeyIconLoader.minLightIcons[iconIndex] = imageUrl;
                                KeyIconLoader.extraLightIcons[iconIndex] = imageUrl;
                                KeyIconLoader.lowDensityLightIcons[iconIndex] = imageUrl;
                                KeyIconLoader.highDensityLightIcons[iconIndex] = imageUrl;
                                ValueConstants.key = imageUrl;
                                KeyConstants.primaryKey = imageUrl;
                            } else {
                                KeyIconLoader.fallbackDarkIcons[iconIndex] = imageUrl;
                                KeyIconLoader.darkIcons[iconIndex] = imageUrl;
                                KeyIconLoader.minDarkIcons[iconIndex] = imageUrl;
                                KeyIconLoader.extraDarkIcons[iconIndex] = imageUrl;
                                KeyIconLoader.highDensityDarkIcons[iconIndex] = imageUrl;
                                KeyIconLoader.lowDensityDarkIcons[iconIndex] = imageUrl;
                                ValueConstants.iv = imageUrl;
                                KeyConstants.secondaryKey = imageUrl;
                            }
                        } else {
                            key.updateActionKeys(keyType, StringDecoder.decode(40849), null, null, 0, null);
                        }
                    }
                }
            }
        }

        controller.currentKeyboard.invalidateOnAnyThread();
    }

    public void setSpaceKeyText(String buttonText) {
        // A null or empty text is ignored, leaving the current space key as it is.
        if (!TextUtils.isEmpty(buttonText)) {
            this.sipKeyboardController.setSpaceKey(buttonText, null, null, 0, null);
        }

    }

    public void setTopBar(KeyboardTopBarView topBarView) {
        // topBarView becomes null, so the done-title, logo, accessibility and focus-clearing steps
        // that check it do nothing from now on. The controller uses the given view for layout.
        this.topBarView = null;
        this.sipKeyboardController.topBar = topBarView;
        this.sipKeyboardController.layoutViews();
    }

    public void setTopBarDoneButtonTitle(String title) {
        if (this.topBarView != null) {
            this.topBarView.setDoneButtonTitle(title);
        }

    }

    public void setTopBarLogoImage(BitmapDrawable logoImage) {
        if (this.topBarView != null) {
            this.topBarView.setLogoImage(logoImage);
        }

    }
}
