/*
 * Runs an in-app on-screen keyboard for secure text entry. loadKeyRows reads the layout
 * configuration, scales it to the screen and stores it as a grid of KeyboardController models in
 * keyRows. Each KeyboardView is built from one row of that grid and placed in a vertical
 * LinearLayout under an optional top bar. Key events return through the KeyboardListener methods:
 * commitKey appends a character to inputTarget after length, validator, pattern and timing checks,
 * pressDelete removes one, and switchKeyboard changes to another model and view, reusing views
 * cached in keyboardViews. applyDisorder moves keys to random positions and re-encodes their
 * labels through the cryptor, key previews appear in a separate untouchable window, and dismiss
 * tears both windows down once per showing cycle while posting locale-chosen accessibility
 * announcements.
 */
package app.keyboard.secure;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.edit.EditTarget;
import editsupport.KeyboardProfile;
import app.keyboard.NumericStyle;
import app.keyboard.KeyboardStyle;
import app.keyboard.KeyboardController;
import app.keyboard.LabelStyle;
import app.keyboard.config.KeyMetricConfig;
import app.keyboard.config.KeyStyleConfig;
import app.keyboard.config.KeyboardConfig;
import app.keyboard.config.KeyboardConfigLoader;
import app.keyboard.config.KeyboardLayoutConfig;
import app.listener.KeyboardListener;
import app.util.AccessibilityUtils;
import util.ContextUtils;
import com.lorvatix.mobile.corner.KeyPreviewView;
import com.lorvatix.mobile.corner.KeyboardView;
import keyboard.KeyIconLoader;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.lorvatix.mobile.layout.KeyType;
import com.lorvatix.mobile.layout.KeyboardType;
import com.lorvatix.mobile.settings.KeyboardSettings;
import com.lorvatix.mobile.sipedit.base.SipEditTextBase;
import com.lorvatix.mobile.sipkeyboard.DisorderType;
import com.lorvatix.mobile.sipkeyboard.DisplayMode;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;
import com.lorvatix.mobile.sipkeyboard.view.KeyboardTopBarView;
import strings2.StringDecoder;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SipKeyboardController extends SipCryptorBase implements KeyboardListener {
    /**
     * Announcement texts under keys 0 to 5. getLabel uses this table when the device's first
     * locale passes its language test, and secondaryLabels otherwise. The callers here use key 1
     * on dismiss, 2 on commit, 3 on delete and 5 on switch.
     */
    public static final SparseArray primaryLabels;
    public static final SparseArray secondaryLabels;

    public final Context context;
    /**
     * dismiss acts only when it can flip this from true to false, so a second dismiss in a row
     * does nothing.
     */
    public final AtomicBoolean showing;
    public LinearLayout container;
    public RelativeLayout previewContainer;
    public KeyboardTopBarView topBar;
    public KeyboardView currentKeyboard;
    /**
     * Views created so far. switchKeyboard first looks here for a view whose model type matches
     * and only creates and appends a new view when none does.
     */
    public ArrayList keyboardViews;
    /**
     * Grid of models indexed [row][col]. Every cell in a row gets the keyboard type named for that
     * row. A cell stays null when its config is missing or invalid, and findRowByModel looks only
     * at a row's first cell.
     */
    public KeyboardController[][] keyRows;
    public final AccessibilityManager accessibilityManager;
    /**
     * The one listener handed to every KeyboardController built in loadKeyRows.
     */
    public final KeyboardRef keyListener;
    /**
     * Created on the first showPreview call and then reused for every later preview.
     */
    public KeyPreviewView previewView;
    /**
     * While null, commitKey and pressDelete return without doing anything.
     */
    public EditTarget inputTarget;
    public final KeyboardSettings state;
    /**
     * Static, so it applies to every instance. It is read only when the preview window is first
     * created, so changing it later does not affect an existing preview window.
     */
    public static boolean suppressFocus;
    /**
     * Used as the bottom margin under the keyboard view in layoutViews, and added to the preview
     * window height so the two windows stay aligned.
     */
    public int bottomOffset;

    static {
        // The class is registered with StringDecoder before the label tables below are filled from
        // it.
        StringDecoder.register(SipKeyboardController.class, 985);
        primaryLabels = new SparseArray();
        secondaryLabels = new SparseArray();
        primaryLabels.put(0, StringDecoder.decode(44465));
        primaryLabels.put(1, StringDecoder.decode(44466));
        primaryLabels.put(2, StringDecoder.decode(44467));
        primaryLabels.put(3, StringDecoder.decode(44468));
        primaryLabels.put(4, StringDecoder.decode(44469));
        primaryLabels.put(5, StringDecoder.decode(44470));
        secondaryLabels.put(0, StringDecoder.decode(44471));
        secondaryLabels.put(1, StringDecoder.decode(44472));
        secondaryLabels.put(2, StringDecoder.decode(44473));
        secondaryLabels.put(3, StringDecoder.decode(44474));
        secondaryLabels.put(4, StringDecoder.decode(44475));
        secondaryLabels.put(5, StringDecoder.decode(44476));
    }

    /**
     * Setup order: the container is built, keyRows is loaded, the first view is built from
     * keyRows, and both are stacked. createKeyboard does nothing when loadKeyRows produced no
     * grid, which leaves currentKeyboard null.
     */
    public SipKeyboardController(Context context) {
        this.showing = new AtomicBoolean(false);
        this.state = new KeyboardSettings();
        this.bottomOffset = 0;
        this.context = context;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(StringDecoder.decode(44477));
        this.keyListener = new KeyboardRef(this);
        this.createContainer();
        SIPKeyboardType type = this.state.getKeyboardType();
        DisplayMode mode = this.state.getDisplayMode();
        this.loadKeyRows(type, mode);
        this.createKeyboard(this.state.getDisplayMode());
        this.layoutViews();
    }

    /**
     * Returns the label for seq from the table chosen by the first configured locale. With no
     * locale the primary table is used. SparseArray returns null for a seq outside 0 to 5.
     */
    public final String getLabel(int seq) {
        LocaleList ls = this.context.getResources().getConfiguration().getLocales();
        Locale locale = !ls.isEmpty() ? ls.get(0) : null;
        // without a locale the primary labels are used
        boolean usePrimary = locale == null || locale.getLanguage().startsWith(StringDecoder.decode(44478));
        SparseArray labels = (usePrimary ? primaryLabels : secondaryLabels);
        return ((String) labels.get(seq));
    }

    /**
     * Resolves the text shown or read out for a key, and falls back to the decoded default in
     * three cases: a null key, no current keyboard, or a labels array too short for the chosen
     * index.
     */
    public final String getKeyText(KeyboardStyle key) {
        String text = StringDecoder.decode(44479);
        if (key != null) {
            KeyboardView keyboard = this.currentKeyboard;
            if (keyboard == null) {
                return text;
            }

            // Character keys take their label from the current model, not from the labels array.
            if (key instanceof NumericStyle) {
                return keyboard.getCurrentModel().getLabel((NumericStyle) key);
            }

            int labelIndex = 0;
            LocaleList locales = this.context.getResources().getConfiguration().getLocales();
            Locale locale = !locales.isEmpty() ? locales.get(0) : null;
            // Index 1 is chosen only when a locale exists and its language fails the prefix test.
            // For example, a key with a single label under such a locale falls through to the
            // default text.
            if (locale != null && !locale.getLanguage().startsWith(StringDecoder.decode(44480))) {
                labelIndex = 1;
            }
            String[] labels = key.labels;
            if (labels != null && labels.length > labelIndex) {
                return labels[labelIndex];
            }
        }

        return text;
    }

    /**
     * Fills the shared preview view with the key's label and a scaled background, creates the
     * preview window the first time, then positions the bubble over the key. currentKeyboard must
     * be set, because the label is read from its current model.
     */
    public final void showPreview(NumericStyle key) {
        if (this.previewView == null) {
            this.previewView = new KeyPreviewView(this.context);
        }

        KeyPreviewView previewView = this.previewView;
        String keyText = this.currentKeyboard.getCurrentModel().getLabel(key);
        DisplayMode displayMode = this.state.displayMode;

        String borderPosition;

        // Selects the background resource from the bubble side. Any other bubble position passes
        // null to the icon loader.
        switch (key.bubblePosition) {
            case LEFT:
                borderPosition = StringDecoder.decode(44483);
                break;
            case RIGHT:
                borderPosition = StringDecoder.decode(44482);
                break;
            case CENTER:
                borderPosition = StringDecoder.decode(44481);
                break;
            default:
                borderPosition = null;
                break;
        }

        // scale relative to the 31.5 x 42.0 reference key size
        previewView.scaleX = key.width / 31.5;
        // For example, a key 63 wide and 42 tall gives scaleX 2.0 and scaleY 1.0.
        previewView.scaleY = key.height / 42.0;

        // When the loader returns null, the previous background, text and size stay in place, but
        // the view is still repositioned below using the previous preview size.
        Drawable background = KeyIconLoader.loadIcon(previewView.getContext(), borderPosition, previewView.scaleX, previewView.scaleY, displayMode);
        if (background != null) {
            previewView.previewWidth = background.getBounds().width();
            previewView.previewHeight = background.getBounds().height();
            previewView.background = background;
            previewView.text = keyText;
            previewView.key = key;
            // invalidate is called directly only on the main thread. Any other thread posts the
            // redraw instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                previewView.invalidate();
            } else {
                previewView.postInvalidate();
            }
        }

        // The preview window is created once and kept until removeViews. Its height is the
        // keyboard model height plus the top bar, one preview height and bottomOffset. For
        // example, 600 + 80 + 120 + 0 gives 800. The extra preview height at the top leaves room
        // for bubbles over the top row.
        if (this.previewContainer == null) {
            this.previewContainer = new RelativeLayout(this.context);
            WindowManager wm = (WindowManager) this.context.getSystemService(StringDecoder.decode(44484));
            RelativeLayout container = this.previewContainer;
            int prevHeight = this.previewView.getPreviewHeight();

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Bottom gravity pins the window to the screen bottom, where the keyboard sits.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            KeyboardTopBarView topBar = this.topBar;
            int topBarHeight = topBar != null ? topBar.getDesignatedHeight() : 0;
            KeyboardView keyboard = this.currentKeyboard;
            int contentHeight = keyboard != null ? (int) keyboard.getCurrentModel().height + topBarHeight : 0;

            layoutParams.height = contentHeight + prevHeight + this.bottomOffset;
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            // the preview window is marked secure unless suppressFocus is set
            layoutParams.flags = !SipKeyboardController.suppressFocus
                    ? WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            // A transparent format lets only the bubble show over the content behind it.
            layoutParams.format = PixelFormat.TRANSPARENT;

            // The container is attached to the window before the preview view is put inside it.
            wm.addView(container, layoutParams);
            this.previewContainer.addView(this.previewView);
        }

        // The preview is sized to its background and placed from the window's top-left corner
        // through margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.previewView.getPreviewWidth(), this.previewView.getPreviewHeight());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        switch (key.bubblePosition) {
            case LEFT:
                // LEFT aligns the left edges of the bubble and the key.
                layoutParams.leftMargin = (int) key.left;
                break;
            case CENTER:
                // Centres the preview over the key. Example: key left 50, key width 31, preview
                // width 61 gives 50 - 15 = 35. RIGHT aligns right edges instead (50 - 30 = 20). An
                // unlisted bubble position leaves the margin at 0.
                layoutParams.leftMargin = (int) key.left - (this.previewView.getPreviewWidth() - (int) key.width) / 2;
                break;
            case RIGHT:
                layoutParams.leftMargin = (int) key.left - (this.previewView.getPreviewWidth() - (int) key.width);
                break;
            default:
                break;
        }

        // Together with the next two steps, this gives key.top + key.height + top bar height. The
        // preview's bottom edge therefore meets the key's bottom edge in the preview window,
        // because that window starts one preview height above the top bar. For example, top 100,
        // height 42, preview 120 and bar 80 gives 22, then 142, then 222.
        layoutParams.topMargin = (int) key.top - (this.previewView.getPreviewHeight() - (int) key.height);
        layoutParams.topMargin += this.previewView.getPreviewHeight();
        KeyboardTopBarView topBarView = this.topBar;

        if (topBarView != null) {
            layoutParams.topMargin += topBarView.getDesignatedHeight();
        }

        this.previewView.setLayoutParams(layoutParams);
        this.previewView.setVisibility(View.VISIBLE);
        this.previewView.setAlpha(1.0F);
    }

    /**
     * For each model in the grid, collects the keys of the given type and adds each to the model's
     * dirtyKeys. When valid is true, every collected key that is not enabled swaps columns with a
     * randomly chosen key of the same type. Enabled keys, and all keys when valid is false, go
     * back to columns = rows. Each touched key's label is re-encoded into durationMs.
     */
    public final void applyTypeState(KeyType type, Boolean valid) {
        ArrayList keys = new ArrayList();
        // SecureRandom chooses the swap partners, so the layout cannot be predicted from earlier
        // ones.
        Random random = new SecureRandom();

        for (int row = 0; row < keyRows.length; ++row) {
            KeyboardController[] models = keyRows[row];
            if (models != null) {
                for (int col = 0; col < models.length; ++col) {
                    KeyboardController model = models[col];
                    if (model != null) {
                        // valid is unboxed here, so it must not be null.
                        boolean shuffle = valid;
                        if (model.keys != null) {
                            // The list is reused for each model and cleared, so keys never mix
                            // across models.
                            keys.clear();

                            for (int i = 0; i < model.keys.length; ++i) {
                                for (int j = 0; j < model.keys[i].length; ++j) {
                                    KeyboardStyle key = model.keys[i][j];
                                    if (key.keyType == type) {
                                        keys.add(key);
                                        model.dirtyKeys.add(model.keys[i][j]);
                                    }
                                }
                            }

                            for (int i = 0; i < keys.size(); ++i) {
                                KeyboardStyle key = (KeyboardStyle) keys.get(i);
                                if (key instanceof NumericStyle) {
                                    NumericStyle charKey;
                                    long durationMs;
                                    // swap positions with a random key of the same type that is not enabled
                                    if (shuffle && !(charKey = (NumericStyle) key).enabled) {
                                        // The key itself can be chosen. It is not enabled, so the
                                        // retry below always has a candidate that ends it, and a
                                        // swap with itself leaves its position unchanged.
                                        NumericStyle otherKey = (NumericStyle) keys.get(random.nextInt(keys.size()));
                                        if (otherKey.enabled) {
                                            // Stepping i back retries the same key with a new
                                            // random pick.
                                            --i;
                                            continue;
                                        }

                                        // Example: with keys A, B and C at columns 0, 1 and 2, if
                                        // A draws C, then A takes 2 and C takes 0. C can be
                                        // swapped again when its own turn comes.
                                        int temp = otherKey.columns;
                                        otherKey.columns = charKey.columns;
                                        charKey.columns = temp;
                                        // Both keys of the swap are re-encoded, because each now
                                        // sits in a different column.
                                        otherKey.durationMs = model.listener.keyboard.cryptor.encode(model.getLabel(otherKey));
                                        durationMs = model.listener.keyboard.cryptor.encode(model.getLabel(charKey));
                                    } else {
                                        charKey = (NumericStyle) key;
                                        charKey.columns = charKey.rows;
                                        durationMs = model.listener.keyboard.cryptor.encode(model.getLabel(charKey));
                                    }

                                    charKey.durationMs = durationMs;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every mode calls applyTypeState for letters, symbols and digits. Each type is therefore
     * either shuffled or reset, and no earlier shuffle is left in place. A value not listed here
     * changes nothing.
     */
    public final void applyDisorder(DisorderType disorderType) {
        switch (disorderType) {
            case ALL:
                applyTypeState(KeyType.LETTER, true);
                applyTypeState(KeyType.SYMBOL, true);
                this.applyTypeState(KeyType.DIGIT, true);
                break;
            case ONLY_DIGITAL:
                applyTypeState(KeyType.LETTER, false);
                applyTypeState(KeyType.SYMBOL, false);
                applyTypeState(KeyType.DIGIT, true);
                break;
            case ONLY_LETTER:
                applyTypeState(KeyType.LETTER, true);
                applyTypeState(KeyType.SYMBOL, false);
                applyTypeState(KeyType.DIGIT, false);
                break;
            case NONE:
                applyTypeState(KeyType.LETTER, false);
                applyTypeState(KeyType.SYMBOL, false);
                applyTypeState(KeyType.DIGIT, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the first view from the row whose layout type matches keyRows[0][0]. The view cache
     * is reset only when the grid has a first row with at least one cell. If that first cell is
     * null, the cache ends up empty and currentKeyboard is unchanged.
     */
    public final void createKeyboard(DisplayMode mode) {
        if (this.keyRows != null && this.keyRows.length > 0 && this.keyRows[0] != null && this.keyRows[0].length > 0) {
            this.keyboardViews = new ArrayList();

            KeyboardView keyboardView = new KeyboardView(this.context, mode);
            // Each view gets its own insets listener that refers to both this controller and the
            // view.
            keyboardView.setOnApplyWindowInsetsListener(new BottomInsetsListener(this, keyboardView));

            KeyboardController first = this.keyRows[0][0];
            if (first != null) {
                keyboardView.setModelList(this.findRowByModel(first.layoutType));
                this.currentKeyboard = keyboardView;
                this.keyboardViews.add(keyboardView);
                // Views report key events back to this controller.
                this.currentKeyboard.setListener(this);
            }
        }
    }

    /**
     * Works in two passes. The first turns the loader's JSON rows into KeyboardConfig objects. The
     * second scales each valid config to the screen and wraps it in a KeyboardController. When the
     * loader lacks its rows or key map, keyRows keeps its earlier value.
     */
    public final void loadKeyRows(SIPKeyboardType type, DisplayMode mode) {
        KeyboardConfig[][] configRows = null;
        KeyboardConfigLoader loader = new KeyboardConfigLoader(this.context, type, mode);
        if (loader.layoutRows != null && loader.keyMap != null) {
            configRows = new KeyboardConfig[loader.layoutRows.length][];

            for (int row = 0; row < loader.layoutRows.length; ++row) {
                JSONArray jsonRow = loader.layoutRows[row];
                if (jsonRow != null) {
                    configRows[row] = new KeyboardConfig[jsonRow.length()];

                    for (int col = 0; col < jsonRow.length(); ++col) {
                        JSONObject cell = jsonRow.optJSONObject(col);
                        if (cell != null) {
                            // Each cell names a key definition and an optional extension. org.json
                            // returns an empty string for a missing name, and optJSONObject then
                            // returns null.
                            String keyDef = cell.optString(StringDecoder.decode(44485));
                            String extDef = cell.optString(StringDecoder.decode(44486));
                            JSONObject base = loader.keyMap.optJSONObject(keyDef);
                            JSONObject extra = loader.keyMap.optJSONObject(extDef);
                            KeyboardConfig config;

                            // With no extension the base definition is used alone. Otherwise the
                            // config is built from the extension and then the base is loaded into
                            // it.
                            if (extra == null) {
                                config = new KeyboardConfig(base);
                                // typeNames must have an entry for every layout row.
                                config.keyboardType = com.lorvatix.mobile.keys.KeyboardType.fromName(loader.typeNames[row]);
                                configRows[row][col] = config;
                            } else {
                                config = new KeyboardConfig(extra);
                                config.loadFromJson(base);
                                config.keyboardType = com.lorvatix.mobile.keys.KeyboardType.fromName(loader.typeNames[row]);
                                configRows[row][col] = config;
                            }
                        }
                    }
                }
            }
        }

        if (configRows != null) {
            this.keyRows = new KeyboardController[configRows.length][];

            for (int row = 0; row < configRows.length; ++row) {
                KeyboardConfig[] configs = configRows[row];
                if (configs != null) {
                    this.keyRows[row] = new KeyboardController[configs.length];

                    for (int col = 0; col < configs.length; ++col) {
                        KeyboardConfig config = configs[col];
                        // Invalid configs leave their cell null.
                        if (config != null && config.isValid()) {
                            KeyboardLayoutConfig layout = config.layout;
                            // Example: marginX 360 and marginY 240 give a ratio of 0.667. A
                            // 1080-pixel-wide portrait screen then gives a height of 720. A
                            // landscape screen 1080 pixels tall gives 1080 * 2 / 5 = 432.
                            double ratio = layout.marginY / layout.marginX;
                            int[] dims = new int[2];
                            int[] metrics = new int[2];
                            metrics[0] = this.context.getResources().getDisplayMetrics().widthPixels;
                            metrics[1] = this.context.getResources().getDisplayMetrics().heightPixels;
                            dims[1] = 0;
                            dims[0] = metrics[0];

                            int screenWidth = dims[0];
                            // portrait keeps the layout's aspect ratio, landscape uses two fifths of the screen height
                            int layoutHeight;
                            if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                layoutHeight = (int) (metrics[0] * ratio);
                            } else {
                                layoutHeight = metrics[1] * 2 / 5;
                            }

                            dims[1] = layoutHeight;

                            // With the numbers above, both scales are 3.0. After scaling, marginX
                            // equals the screen width and marginY equals the computed height.
                            double scaleX = (double) screenWidth / layout.marginX;
                            double scaleY = (double) dims[1] / layout.marginY;

                            // The config's layout, style and metric objects are changed in place.
                            // When both scales are exactly 1.0, the whole block is skipped.
                            if (scaleX != 1.0 || scaleY != 1.0) {
                                layout.marginX *= scaleX;
                                layout.marginY *= scaleY;
                                layout.padTop *= scaleY;
                                layout.padBottom *= scaleY;
                                layout.padLeft *= scaleX;
                                layout.cornerRadius *= scaleY;
                                layout.padRight *= scaleX;

                                HashMap keyStyles = config.keyStyles;
                                if (keyStyles != null) {
                                    for (Object entry : keyStyles.entrySet()) {
                                        KeyStyleConfig style = (KeyStyleConfig) ((Map.Entry) entry).getValue();
                                        // The left gap follows scaleX, while the width and
                                        // height follow scaleY.
                                        style.leftGap *= scaleX;
                                        style.width *= scaleY;
                                        style.height *= scaleY;
                                    }
                                }

                                HashMap keyMetrics = config.keyMetrics;
                                if (keyMetrics != null) {
                                    for (Object entry : keyMetrics.entrySet()) {
                                        KeyMetricConfig metric = (KeyMetricConfig) ((Map.Entry) entry).getValue();
                                        // inPixels marks metrics whose dp values are already in
                                        // pixels. The conversion then happens once even if this
                                        // loop sees the same metric again.
                                        if (!metric.inPixels) {
                                            // Corner radius, shadow offsets and border width go
                                            // from dp to pixels through ContextUtils. A shadow
                                            // offset is converted only when it has exactly two
                                            // values.
                                            metric.cornerRadius = ContextUtils.dpToPx(this.context, metric.cornerRadius);

                                            double[] offsets = metric.shadowOffset;
                                            if (offsets != null && offsets.length == 2) {
                                                offsets[0] = ContextUtils.dpToPx(this.context, offsets[0]);
                                                offsets[1] = ContextUtils.dpToPx(this.context, offsets[1]);
                                            }

                                            metric.borderWidth = ContextUtils.dpToPx(this.context, metric.borderWidth);
                                            metric.inPixels = true;
                                        }

                                        // Unlike the dp conversion, previewTextSize and textSize are
                                        // multiplied on every pass.
                                        metric.previewTextSize *= scaleY;
                                        metric.textSize *= scaleY;
                                    }
                                }
                            }

                            // The controller is built from the scaled config and shares
                            // keyListener with every other cell.
                            this.keyRows[row][col] = new KeyboardController(config, type, this.keyListener);
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends nothing unless accessibility is enabled and the keyboard state is visible. The event
     * names this class and the app package as its source, and carries the message as its text.
     */
    public final void announce(String message, int eventType) {
        if (AccessibilityUtils.isEnabled(this.accessibilityManager) && this.state.visible) {
            AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
            event.setEnabled(AccessibilityUtils.isEnabled(this.accessibilityManager) && this.state.visible);
            event.setClassName(SipKeyboardController.class.getName());
            event.setPackageName(this.context.getPackageName());
            event.getText().add(message);
            this.accessibilityManager.sendAccessibilityEvent(event);
        }

    }

    /**
     * Appends key to the bound edit text only after four checks: the input is below its maximum
     * length, the validator accepts the key when one applies, the key matches the state's pattern,
     * and the timing check passes when the state requires it.
     */
    public final void commitKey(String key, long duration) {
        if (this.inputTarget == null) {
            return;
        }

        int inputLength = this.inputTarget.editText.getInputLength();
        int passwordMaxLength = this.inputTarget.editText.getPasswordMaxLength();
        // Example: a maximum of 6 with 6 characters already entered rejects the key before any
        // other check.
        boolean canInput = inputLength < passwordMaxLength;
        if (canInput) {
            SipEditTextBase editText = this.inputTarget.editText;
            KeyboardProfile validator = editText.inputConfig;

            // The validator is consulted only when the edit text's own keyboard state is not
            // enabled.
            if (validator != null && !editText.sipKeyboardController.state.enabled) {
                canInput = validator.validate(editText, key);
            }
        }

        if (canInput) {
            boolean matches = true;
            // An empty pattern accepts every key. A pattern that does not compile rejects every
            // key.
            String pattern = this.state.label;

            try {
                if (!TextUtils.isEmpty(pattern) && !Pattern.matches(pattern, key)) {
                    matches = false;
                }
            } catch (PatternSyntaxException e) {
                matches = false;
            }

            // The timing check on duration applies only when this controller's state is enabled.
            if (matches && (!this.state.enabled || this.state.enabled && this.checkTime(duration))) {
                EditTarget target = this.inputTarget;
                // Pending messages with code 2 on the edit text's handler are cancelled before the
                // character is appended.
                target.editText.handler.removeMessages(2);
                SipEditTextBase.appendCharacter(target.editText, key);
                this.announceMessage(this.getLabel(2));
            }
        }
    }

    /**
     * Stores the done text, and the colors when both are given, then pushes them to every model. A
     * null or empty text ignores the whole call, colors included. keyRows and currentKeyboard must
     * be set. Only the current view is redrawn.
     */
    public final void setDoneKey(String text, Integer normalColor, Integer pressedColor) {
        if (text != null && text.length() != 0) {
            KeyboardSettings settings = this.state;
            settings.doneText = text;
            if (normalColor != null && pressedColor != null) {
                settings.doneColors = new int[]{normalColor, pressedColor};
            }

            for (int row = 0; row < this.keyRows.length; ++row) {
                KeyboardController[] models = this.keyRows[row];
                if (models != null) {
                    for (int col = 0; col < models.length; ++col) {
                        KeyboardController model = models[col];
                        if (model != null) {
                            // Done keys get text size 0 and no typeface.
                            model.updateActionKeys(KeyType.DONE, text, normalColor, pressedColor, 0, null);
                        }
                    }
                }
            }

            this.currentKeyboard.invalidateOnAnyThread();
        }
    }

    /**
     * Works like setDoneKey for back keys but also passes a text size and typeface. A null or
     * empty text ignores the whole call.
     */
    public final void setBackKey(String text, Integer normalColor, Integer pressedColor, int textSize, Typeface typeface) {
        if (text != null && text.length() != 0) {
            KeyboardSettings settings = this.state;
            settings.backText = text;
            if (normalColor != null && pressedColor != null) {
                settings.backColors = new int[]{normalColor, pressedColor};
            }

            for (int row = 0; row < this.keyRows.length; ++row) {
                KeyboardController[] models = this.keyRows[row];
                if (models != null) {
                    for (int col = 0; col < models.length; ++col) {
                        KeyboardController model = models[col];
                        if (model != null) {
                            model.updateActionKeys(KeyType.BACK, text, normalColor, pressedColor, textSize, typeface);
                        }
                    }
                }
            }

            this.currentKeyboard.invalidateOnAnyThread();
        }
    }

    /**
     * Returns the first row whose first cell has the given layout type, or null when keyRows is
     * unset or no row matches. Cells after the first are not checked.
     */
    public final KeyboardController[] findRowByModel(KeyboardType model) {
        if (this.keyRows == null) {
            return null;
        }

        for (int row = 0; row < this.keyRows.length; ++row) {
            KeyboardController[] rowControllers = this.keyRows[row];
            if (rowControllers != null && rowControllers.length > 0 && rowControllers[0] != null && rowControllers[0].layoutType == model) {
                return rowControllers;
            }
        }

        return null;
    }

    public final void announceMessage(String message) {
        this.announce(message, AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }

    /**
     * Pushes text, colors, size and typeface to the space keys of every model. Unlike the done and
     * back keys, nothing is stored in the state. A null or empty text ignores the call.
     */
    public final void setSpaceKey(String text, Integer normalColor, Integer pressedColor, int textSize, Typeface typeface) {
        if (text != null && text.length() != 0) {
            for (int row = 0; row < this.keyRows.length; ++row) {
                KeyboardController[] models = this.keyRows[row];
                if (models != null) {
                    for (int col = 0; col < models.length; ++col) {
                        KeyboardController model = models[col];
                        if (model != null) {
                            model.updateActionKeys(KeyType.SPACE, text, normalColor, pressedColor, textSize, typeface);
                        }
                    }
                }
            }

            this.currentKeyboard.invalidateOnAnyThread();
        }
    }

    /**
     * Previews appear only on phones held portrait or square. For example, 1080 by 2340 passes and
     * 2340 by 1080 does not. The current model must also enable previews, and label keys never get
     * one.
     */
    public final boolean shouldShowPreview(KeyboardStyle key) {
        return !ContextUtils.isTablet(this.context) && this.currentKeyboard.getCurrentModel().previewEnabled
                && this.context.getResources().getDisplayMetrics().widthPixels <= this.context.getResources().getDisplayMetrics().heightPixels
                && !(key instanceof LabelStyle);
    }

    public final void pressDelete() {
        // Delete runs when the state is not enabled, or when it is enabled and isReady allows it.
        if (!this.state.enabled || this.state.enabled && this.isReady()) {
            if (this.inputTarget != null) {
                EditTarget target = this.inputTarget;
                target.editText.handler.removeMessages(2);
                boolean masked = target.editText.sipKeyboardController.state.enabled;
                SipEditTextBase editText;
                CharSequence replacement;
                // With a masked edit text the visible text is not cut. It is rebuilt as one fewer
                // copy of a placeholder string than the current input length. For example, four
                // characters become three placeholders.
                if (masked) {
                    if (target.editText.getInputLength() > 0) {
                        editText = target.editText;
                        int len = editText.getInputLength() - 1;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < len; ++i) {
                            sb.append(StringDecoder.decode(44487));
                        }
                        replacement = sb.toString();
                        editText.setText(replacement);
                    }
                } else if (target.editText.getInputLength() > 0) {
                    editText = target.editText;
                    // Unmasked text is cut to its input length minus one character.
                    replacement = editText.getText().toString().substring(0, target.editText.getInputLength() - 1);
                    editText.setText(replacement);
                }

                // The cursor move and the announcement happen even when there was nothing to
                // delete.
                SipEditTextBase cursorTarget = target.editText;
                SipEditTextBase.moveCursor(cursorTarget, cursorTarget.getInputLength());
                this.announceMessage(this.getLabel(3));
            }
        }
    }

    /**
     * Finds the model whose keyCount equals the key's selectedIndex, prepares its key positions,
     * then shows it in a cached or new view. The break leaves only the inner loop, so a match in a
     * later row replaces one from an earlier row.
     */
    public final void switchKeyboard(KeyboardStyle key) {
        int keyCount = key.selectedIndex;
        KeyboardController target = null;

        for (int row = 0; row < this.keyRows.length; ++row) {
            KeyboardController[] rows = this.keyRows[row];
            if (rows != null) {
                for (int col = 0; col < rows.length; ++col) {
                    KeyboardController model = rows[col];
                    if (model != null && model.keyCount == keyCount) {
                        target = model;
                        break;
                    }
                }
            }
        }

        if (target == null) {
            return;
        }

        KeyType type = key.keyType;
        // Moving to a keyboard other than caps lock or the alternate letter set reshuffles with
        // the saved disorder mode, and only when the target has a space key.
        if (type != KeyType.CAPSLOCK && type != KeyType.FERRY_LETTER) {
            if (target.hasSpaceKey) {
                applyDisorder(this.state.disorderType);
            }
        } else {
            // carry the current key positions over to the target model
            KeyboardController current = this.currentKeyboard.getCurrentModel();
            // Positions are copied one by one only when both models have the same number of
            // character keys, so a case change keeps the shuffled layout. Each copied key's label
            // is then re-encoded.
            if (target.charKeys.size() == current.charKeys.size()) {
                for (int i = 0; i < target.charKeys.size(); ++i) {
                    ((NumericStyle) target.charKeys.get(i)).columns = ((NumericStyle) current.charKeys.get(i)).columns;
                    NumericStyle charKey = (NumericStyle) target.charKeys.get(i);
                    String label = target.getLabel((NumericStyle) target.charKeys.get(i));
                    charKey.durationMs = target.listener.keyboard.cryptor.encode(label);
                }
            }
        }

        for (int i = 0; i < this.keyboardViews.size(); ++i) {
            KeyboardView view = (KeyboardView) this.keyboardViews.get(i);
            // A cached view for the target's layout type is reused. layoutViews then places it in
            // the container in place of the previous view.
            if (view.getModelType() == target.layoutType) {
                this.currentKeyboard = view;
                this.layoutViews();
                if (view.models != null) {
                    KeyboardController currentModel = view.currentModel;
                    // If the view shows another model of the same row, it changes to the model
                    // with the wanted keyCount, collects its keys and redraws.
                    if (currentModel != null && currentModel.keyCount != keyCount) {
                        for (int m = 0; m < view.models.length; ++m) {
                            KeyboardController candidate = view.models[m];
                            if (candidate.keyCount == keyCount) {
                                candidate.collectKeys();
                                view.currentModel = view.models[m];
                                view.invalidateOnAnyThread();
                                break;
                            }
                        }
                    }
                }

                this.announceMessage(this.getLabel(5));
                return;
            }
        }

        // With no cached view, one is built as in createKeyboard and added to the cache, so later
        // switches reuse it.
        KeyboardView newView = new KeyboardView(this.context, this.state.displayMode);
        newView.setOnApplyWindowInsetsListener(new BottomInsetsListener(this, newView));
        newView.setModelList(this.findRowByModel(target.layoutType));
        this.currentKeyboard = newView;
        this.layoutViews();
        this.keyboardViews.add(newView);
        this.currentKeyboard.setListener(this);
        if (newView.models != null) {
            KeyboardController currentModel = newView.currentModel;
            if (currentModel != null && currentModel.keyCount != keyCount) {
                for (int m = 0; m < newView.models.length; ++m) {
                    KeyboardController candidate = newView.models[m];
                    if (candidate.keyCount == keyCount) {
                        candidate.collectKeys();
                        newView.currentModel = newView.models[m];
                        newView.invalidateOnAnyThread();
                        break;
                    }
                }
            }
        }

        this.announceMessage(this.getLabel(5));
    }

    /** The keyboard slides up from below its own height, starting after delayMs. */
    public final Animation createShowAnimation(int delayMs) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        // The slide always takes 200 ms, so the keyboard is fully shown delayMs + 200 ms after the
        // animation starts.
        animation.setDuration(200L);
        animation.setStartOffset(delayMs);
        return animation;
    }

    /**
     * Does nothing after removeViews has cleared the container.
     */
    public final void playAnimation(Animation animation) {
        if (this.container != null) {
            this.container.startAnimation(animation);
        }
    }

    public final void dismiss() {
        if (this.showing.compareAndSet(true, false)) {
            this.removeViews();

            if (this.inputTarget != null) {
                EditTarget target = this.inputTarget;
                // The edit text's window gets back the capture setting it asked for: the secure
                // flag is cleared when capture is allowed and added otherwise.
                if (target.editText.windowAllowsCapture) {
                    target.editText.clearSecureFlag();
                } else {
                    target.editText.addSecureFlag();
                }

                if (target.editText.sipDelegator != null) {
                    // The delegate, when set, is told the keyboard has hidden and is given the
                    // edit text's keyboard height.
                    target.editText.sipDelegator.onKeyboardHidden(target.editText, target.editText.getKeyboardHeight());
                }
            }

            this.announceMessage(this.getLabel(1));
        }
    }

    /**
     * The gray background lasts only until layoutViews sets it to transparent. The touch listener
     * gets this controller.
     */
    public final void createContainer() {
        this.container = new LinearLayout(this.context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setBackgroundColor(Color.GRAY);
        this.container.setOnTouchListener(new OutsideTouchListener(this));
    }

    public final void playClickSound() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(StringDecoder.decode(44488));
        if (audioManager == null) {
            return;
        }

        // Plays the standard key click at 0.3 volume. When the audio service is unavailable,
        // nothing is played.
        audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 0.3F);
    }

    /**
     * Removes only windows that are still attached, and removes them at once rather than later.
     * Clearing the fields makes layoutViews and showPreview build new containers next time.
     */
    public final void removeViews() {
        WindowManager wm = (WindowManager) this.context.getSystemService(StringDecoder.decode(44489));
        if (this.container != null && this.container.getParent() != null) {
            this.container.removeAllViews();
            wm.removeViewImmediate(this.container);
            this.container = null;
        }

        if (this.previewContainer != null && this.previewContainer.getParent() != null) {
            this.previewContainer.removeAllViews();
            wm.removeViewImmediate(this.previewContainer);
            this.previewContainer = null;
        }
    }

    /**
     * Rebuilds the container's children in order, top bar first and then the current keyboard,
     * creating the container if removeViews cleared it.
     */
    public final void layoutViews() {
        if (this.container == null) {
            this.createContainer();
        }

        this.container.removeAllViews();
        // Transparent, replacing the gray set in createContainer.
        this.container.setBackgroundColor(Color.TRANSPARENT);

        // removeAllViews has just detached both views from this container. A view still held by
        // another parent is skipped instead of being added twice.
        if (this.topBar != null && this.topBar.getParent() == null) {
            LinearLayout topBarContainer = this.container;
            KeyboardTopBarView topBarView = this.topBar;
            // The top bar spans the full width at its designated height.
            LinearLayout.LayoutParams topBarParams = topBarView == null ? null : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.topBar.getDesignatedHeight());
            topBarContainer.addView(this.topBar, topBarParams);
        }

        if (this.currentKeyboard != null && this.currentKeyboard.getParent() == null) {
            LinearLayout keyboardContainer = this.container;
            KeyboardView currentKeyboardView = this.currentKeyboard;
            // The keyboard is given its model's height in pixels, and bottomOffset adds space
            // below it.
            int keyboardHeight = currentKeyboardView == null ? 0 : (int) currentKeyboardView.getCurrentModel().height;
            LinearLayout.LayoutParams keyboardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, keyboardHeight);
            keyboardParams.bottomMargin = this.bottomOffset;
            keyboardContainer.addView(this.currentKeyboard, keyboardParams);
        }
    }
}
