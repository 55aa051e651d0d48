/*
 * Builds an on-screen keyboard's grid of keys from a KeyboardConfig, holds it, and answers touch
 * lookups against it. The constructor copies label arrays and dimensions from the config and then
 * calls buildKeys. buildKeys walks every configured slot, making character keys through
 * createCharKey and action keys inline. Each key is styled by copyKeyAttributes and positioned by
 * layoutKey, and buildKeys then shifts rows whose right edge nearly matches the first row's. Every
 * key that is created or restyled lands in dirtyKeys, which collectKeys refills from the whole
 * grid, while findKeyAt, setHighlighted and updateActionKeys work on the grid once it is built.
 */
package app.keyboard;

import android.graphics.Typeface;

import app.keyboard.config.KeyMetricConfig;
import app.keyboard.config.KeyStyleConfig;
import app.keyboard.config.KeyboardConfig;
import app.keyboard.config.KeyboardLayoutConfig;
import app.keyboard.secure.KeyboardRef;
import com.lorvatix.mobile.layout.BubblePosition;
import com.lorvatix.mobile.layout.KeyStyle;
import com.lorvatix.mobile.layout.KeyType;
import com.lorvatix.mobile.layout.KeyboardType;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import strings2.StringDecoder;

public final class KeyboardController {
    public final KeyboardConfig config;

    public double width;
    public double height;
    public double rowHeight;
    public int keyCount;
    public String[] letterLabels;
    public String[] digitLabels;
    public String[] symbolLabels;
    public KeyboardType layoutType;
    public boolean hasSpaceKey;
    public boolean previewEnabled;
    public boolean dualRow;
    public int spacing;
    public final KeyboardRef listener;
    /**
     * Keys whose look changed and that need redrawing; being a set, a key added several times
     * appears once, and within this class only collectKeys clears it.
     */
    public final HashSet dirtyKeys;
    /**
     * Action keys (LabelStyle) and character keys (NumericStyle) in build order; buildKeys clears
     * both first, so rebuilding does not duplicate entries.
     */
    public final ArrayList actionKeys;
    public final ArrayList charKeys;
    /**
     * Outer index is the one named column and has layout.columnCount entries, each placed in its
     * own vertical band; inner arrays are sized by rowSizes and may differ in length.
     */
    public KeyboardStyle[][] keys;
    public final SIPKeyboardType keyboardType;

    public KeyboardController(KeyboardConfig config, SIPKeyboardType keyboardType, KeyboardRef keyboardRef) {
        this.config = config;
        this.keyboardType = keyboardType;
        this.listener = keyboardRef;
        this.dirtyKeys = new HashSet();
        this.actionKeys = new ArrayList();
        this.charKeys = new ArrayList();
        // With an invalid config every layout field keeps its default and keys stays null, so
        // collectKeys then does nothing.
        if (config.isValid()) {
            this.keyCount = config.getLayout().getRowCount();
            String[] letterKeys = config.getLayout().getLetterKeys();
            if (letterKeys != null) {
                // Arrays.copyOf gives this controller its own array, so later edits to the
                // config's array do not change labels; a null source leaves the field null.
                this.letterLabels = Arrays.copyOf(letterKeys, letterKeys.length);
            }
            String[] numberKeys = config.getLayout().getNumberKeys();
            if (numberKeys != null) {
                this.digitLabels = Arrays.copyOf(numberKeys, numberKeys.length);
            }
            String[] symbolKeys = config.getLayout().getSymbolKeys();
            if (symbolKeys != null) {
                this.symbolLabels = Arrays.copyOf(symbolKeys, symbolKeys.length);
            }
            this.width = config.getLayout().getMarginX();
            this.height = config.getLayout().getMarginY();
            // Height of one band, e.g. height 300 with 4 columns gives 75; findKeyAt compares key
            // heights against it to spot keys spanning two bands.
            this.rowHeight = this.height / config.getLayout().getColumnCount();
            this.spacing = config.getLayout().getBackgroundColor();
            this.previewEnabled = config.getLayout().isShiftEnabled();
            this.dualRow = config.getLayout().isVibrate();
            this.hasSpaceKey = config.getLayout().isShowPreview();
            this.layoutType = KeyboardType.fromLayoutKeyboaredType(config.getKeyboardType());
            // Only the outer array is made here; inner arrays are made lazily in createCharKey or
            // buildKeys, so this must come before buildKeys.
            this.keys = new KeyboardStyle[config.getLayout().getColumnCount()][];
            buildKeys();
        }
    }

    /**
     * Returns the first key, scanning bands top to bottom and keys left to right, whose box
     * widened by half the gap to each neighbour contains the point; keys on an edge reach out to
     * the keyboard border instead.
     */
    public final KeyboardStyle findKeyAt(double x, double y) {
        // Points outside 0..width by 0..height are rejected before any scan.
        if (x < 0.0d || x > this.width || y < 0.0d || y > this.height) {
            return null;
        }

        KeyboardConfig localConfig = config;
        if (localConfig != null) {

            int count = localConfig.layout.columnCount;

            for (int i = 0; i < count; i++) {

                KeyboardStyle[] cols = keys[i];
                int len = cols.length;

                for (int col = 0; col < len; col++) {
                    KeyboardStyle key = cols[col];

                    // The neighbour above is the first key of the previous band, and only its top
                    // and height are read, so keys in one band are taken to share a y range.
                    KeyboardStyle aboveKey = i == 0 ? null : keys[i - 1][0];

                    // 高于行高的键占两行，取其下第二行
                    KeyboardStyle belowKey;
                    if (i == count - 1) {
                        belowKey = null;
                    } else if (!(key.height > rowHeight)) {
                        belowKey = keys[i + 1][0];
                    } else if (i != count - 2) {
                        belowKey = keys[i + 2][0];
                    } else {
                        belowKey = null;
                    }

                    KeyboardStyle leftKey = col == 0 ? null : cols[col - 1];

                    KeyboardStyle rightKey = col == cols.length - 1 ? null : cols[col + 1];

                    // Half the vertical gap to the key above, e.g. above top 10, height 50 and
                    // this top 70 give (70-10-50)/2 = 5; a key in the top band reaches up to y 0.
                    double minY = aboveKey == null ? key.top : ((key.top - aboveKey.top) - aboveKey.height) / 2;

                    // Distance from this key's bottom to the keyboard's bottom, used when nothing
                    // lies below.
                    double space = height - key.top - key.height;
                    double maxY = belowKey == null ? space : (belowKey.top - key.top - key.height) / 2;

                    double minXDist = leftKey == null ? key.left : ((key.left - leftKey.left) - leftKey.width) / 2;

                    double maxXDist = rightKey == null ? width - key.left - key.width : (rightKey.left - key.left - key.width) / 2;

                    // Only the horizontal reach is capped by padRight; the vertical reach is not.
                    double padRight = config.layout.padRight;

                    if (minXDist > padRight) {
                        minXDist = padRight;
                    }
                    if (maxXDist > padRight) {
                        maxXDist = padRight;
                    }

                    // Strict comparisons mean a point exactly on the midpoint between two keys
                    // matches neither, so the scan goes on and may end with null. Example: key
                    // left 100, width 40, right neighbour at 150 gives a gap of 10 and a reach of
                    // 5; padRight 3 caps it, so hits run below 143.
                    if (x > key.left - minXDist && x < key.left + key.width + maxXDist) {
                        if (y > key.top - minY && y < key.top + key.height + maxY) {
                            return key;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Picks the label array by key type and indexes it with charKey.columns, which buildKeys fills
     * with a running count per category, so the nth letter key gets letterLabels[n]; a negative or
     * too-large index, or any other type, gives null.
     */
    public final String getLabel(NumericStyle charKey) {
        String label;
        int index = charKey.columns;
        KeyType keyType = charKey.keyType;
        switch (keyType) {
            case LETTER:
            // FERRY_LETTER keys share the letter array and the letter counter.
            case FERRY_LETTER:
                if (index < 0) return null;

                String[] letters = letterLabels;
                if (letters.length <= index) return null;

                label = letters[index];
                break;
            case DIGIT:
                if (index < 0) return null;

                String[] digits = digitLabels;
                if (digits.length <= index) return null;

                label = digits[index];
                break;
            case SYMBOL:
                if (index < 0) return null;

                String[] symbols = symbolLabels;
                if (symbols.length <= index) return null;

                label = symbols[index];
                break;
            default:
                label = null;
                break;
        }
        return label;
    }

    /**
     * Marks every key in the grid dirty, e.g. for a full redraw; every inner array must already
     * exist.
     */
    public final void collectKeys() {
        if (this.keys != null) {
            dirtyKeys.clear();
            int length = keys.length;

            for (int i = 0; i < length; i++) {
                int columnLength = keys[i].length;

                for (int j = 0; j < columnLength; j++) {
                    dirtyKeys.add(keys[i][j]);
                }
            }
        }
    }

    /**
     * An existing NumericStyle in the slot is reused, so a rebuild keeps the same objects; the
     * slot must be empty or hold a NumericStyle for the cast below to succeed.
     */
    public final void createCharKey(int column, int row, int index) {
        KeyboardStyle[] cols = keys[column];
        if (cols == null) {
            keys[column] = new KeyboardStyle[config.layout.rowSizes[column]];
        }
        KeyboardStyle[] columnKeys = keys[column];
        if (columnKeys[row] == null) {
            columnKeys[row] = new NumericStyle();
        }
        KeyboardStyle key = keys[column][row];
        KeyboardConfig localConfig = config;

        // Style keys are built from a decoded prefix, the column, a decoded separator and the row,
        // the same scheme as in layoutKey and buildKeys, so all lookups hit the same entry.
        String keyKey = StringDecoder.decode(56426) + (column + StringDecoder.decode(56425) + row);
        KeyStyleConfig keyStyleConfig = (KeyStyleConfig) localConfig.keyStyles.get(keyKey);

        // Attributes are copied first and layoutKey then sets geometry and keyType; getLabel must
        // come after layoutKey because it switches on that keyType.
        copyKeyAttributes(key, column, row);

        NumericStyle charKey = (NumericStyle) key;

        // Both columns and rows hold the per-category index.
        charKey.columns = index;
        charKey.rows = index;
        charKey.enabled = keyStyleConfig.bold;
        charKey.selectedIndex = keyStyleConfig.maxLines;
        layoutKey(key, column, row);

        String label = getLabel(charKey);

        // The label goes through the listener keyboard's cryptor, and only the encoded result is
        // stored on the key; the plain label is not kept.
        charKey.durationMs = listener.keyboard.cryptor.encode(label);
        charKeys.add(charKey);
        dirtyKeys.add(key);
    }

    /**
     * Places a key after its left neighbour. Row 0 starts at the style's leftGap as x offset, and
     * later rows sit at the previous key's right edge plus that offset, at the same y. So keys in
     * a row must be laid out in order, left to right.
     */
    public final void layoutKey(KeyboardStyle key, int column, int row) {
        KeyboardConfig localConfig = config;

        // Both lookups use the same key, so keyStyle and lastKeyStyle are the same entry.
        String keyKey = StringDecoder.decode(56426) + (column + StringDecoder.decode(56425) + row);
        KeyStyleConfig keyStyle = (KeyStyleConfig) localConfig.keyStyles.get(keyKey);

        String lastKeyKey = StringDecoder.decode(56426) + (column + StringDecoder.decode(56425) + row);
        KeyStyleConfig lastKeyStyle = (KeyStyleConfig) this.config.keyStyles.get(lastKeyKey);

        double[] point = new double[2];
        KeyboardStyle[] rowKeys = keys[column];

        KeyboardLayoutConfig cfg = this.config.layout;
        double y = cfg.padTop;
        // Height left for the bands: marginY minus padTop and padBottom, minus a cornerRadius gap
        // between each pair of bands. Example: 300 - 10 - 10 - 3*4 = 268, so with 4 bands each is
        // 67, and band 2 starts at 2*4 + 67*2 + 10 = 152.
        double rowSpacing = cfg.marginY - y - cfg.padBottom - (cfg.columnCount - 1) * cfg.cornerRadius;
        double firstRow = rowSpacing / cfg.columnCount;

        if (row == 0) {
            point[0] = lastKeyStyle.leftGap;
            if (column != 0) {
                y = column * cfg.cornerRadius + (firstRow * column + y);
            }
            point[1] = y;
        } else if (row <= rowKeys.length) {
            KeyboardStyle lastKey = rowKeys[row - 1];
            point[0] = (lastKey.left + lastKey.width) + lastKeyStyle.leftGap;
            point[1] = lastKey.top;
        }

        key.left = point[0];
        key.top = point[1];
        // Size comes from the slot's own style; the key type is converted from the layout enum to
        // the key's enum.
        key.width = keyStyle.width;
        key.height = keyStyle.height;
        key.keyType = KeyType.fromLayoutKeyType(keyStyle.keyType);
        key.labels = keyStyle.labels;
    }

    /**
     * Changes the style and marks the key dirty only when the style really changes: highlighting a
     * key not already Highlight, or unhighlighting one not already Normal; null is ignored.
     */
    public final void setHighlighted(KeyboardStyle key, boolean highlighted) {
        if (key != null) {
            KeyStyle currentStyle = key.style;
            KeyStyle keyStyle = KeyStyle.Highlight;
            if (currentStyle != keyStyle || !highlighted) {
                KeyStyle normalStyle = KeyStyle.Normal;
                if (currentStyle != normalStyle || highlighted) {
                    if (!highlighted) {
                        keyStyle = normalStyle;
                    }
                    key.style = keyStyle;
                    dirtyKeys.add(key);
                }
            }
        }
    }

    /**
     * Applies the label and any given overrides to every action key of the given type; a SWITCH
     * key is changed only while its selectedIndex is 0. Null colours or typeface and a textSize of
     * 0 keep the current values, but the label is set even when null.
     */
    public final void updateActionKeys(KeyType keyType, String label, Integer textColor, Integer highlightTextColor, int textSize, Typeface typeface) {
        for (int action = 0; action < actionKeys.size(); action++) {
            LabelStyle key = (LabelStyle) actionKeys.get(action);

            KeyType type = key.keyType;

            if (type == keyType && (keyType != KeyType.SWITCH || key.selectedIndex == 0)) {
                key.labelText = label;
                if (textColor != null) {
                    key.textColor = textColor;
                }
                if (highlightTextColor != null) {
                    key.highlightTextColor = highlightTextColor;
                }
                if (textSize != 0) {
                    key.textSize = textSize;
                }
                if (typeface != null) {
                    key.typeface = typeface;
                }
                dirtyKeys.add(key);
            }
        }
    }

    public final void buildKeys() {
        this.actionKeys.clear();
        this.charKeys.clear();
        KeyboardConfig local = config;
        KeyboardLayoutConfig layout = local.layout;
        // Width and height are reset from the layout before the validity check, so an invalid
        // config still updates them.
        this.width = layout.marginX;
        this.height = layout.marginY;
        if (!local.isValid()) return;

        // Separate counters rise in scan order, bands outer and slots inner, so labels go out in
        // reading order; e.g. letter, digit, letter in one band give letters 0 and 1 and digit 0.
        int letter = 0;
        int symbol = 0;
        int digit = 0;

        for (int column = 0; column < config.layout.columnCount; column++) {
            for (int row = 0; row < config.layout.rowSizes[column]; row++) {

                String prefix = StringDecoder.decode(56426);
                String separator = StringDecoder.decode(56425);
                String styleKey = prefix + (column + separator + row);
                KeyStyleConfig keyStyleConfig = (KeyStyleConfig) config.keyStyles.get(styleKey);
                // The style config uses the keys package's KeyType, while keys hold the layout
                // package's KeyType set in layoutKey.
                com.lorvatix.mobile.keys.KeyType keyType = keyStyleConfig.keyType;

                if (keyType == com.lorvatix.mobile.keys.KeyType.LETTER
                        || keyType == com.lorvatix.mobile.keys.KeyType.DIGIT
                        || keyType == com.lorvatix.mobile.keys.KeyType.SYMBOL
                        || keyType == com.lorvatix.mobile.keys.KeyType.FERRY_LETTER) {

                    if (keyType == com.lorvatix.mobile.keys.KeyType.LETTER || keyType == com.lorvatix.mobile.keys.KeyType.FERRY_LETTER) {
                        createCharKey(column, row, letter);
                        letter++;
                    } else if (keyType == com.lorvatix.mobile.keys.KeyType.DIGIT) {
                        createCharKey(column, row, digit);
                        digit++;
                    } else {
                        createCharKey(column, row, symbol);
                        symbol++;
                    }
                } else {
                    KeyboardStyle[][] cols = keys;
                    // Non-character slots become LabelStyle; the cast below needs the slot to be
                    // empty or already hold a LabelStyle.
                    if (cols[column] == null) {
                        keys[column] = new KeyboardStyle[config.layout.rowSizes[column]];
                    }

                    KeyboardStyle[] columnKeys = keys[column];
                    if (columnKeys[row] == null) {
                        columnKeys[row] = new LabelStyle();
                    }

                    KeyboardStyle key = keys[column][row];

                    String keyKey = prefix + (column + separator + row);
                    KeyStyleConfig styleConfig = (KeyStyleConfig) config.keyStyles.get(keyKey);
                    KeyMetricConfig keyMetricConfig = config.findKeyMetric(column, row);
                    copyKeyAttributes(key, column, row);

                    layoutKey(key, column, row);

                    LabelStyle actionKey = (LabelStyle) key;

                    actionKey.labelText = keyMetricConfig.hint;
                    // Every branch ends in break, so QWERT_KEYBOARD never falls into default;
                    // QWERT sets texts for DELETE, CAPSLOCK, DONE and SPACE, other types only for
                    // DELETE and DONE, and any other key keeps the texts it had.
                    switch (keyboardType) {
                        case QWERT_KEYBOARD:
                            if (actionKey.keyType == KeyType.DELETE) {

                                actionKey.titleText = StringDecoder.decode(63040);

                                actionKey.hintText = StringDecoder.decode(63041);
                                break;
                            } else if (actionKey.keyType == KeyType.CAPSLOCK) {

                                actionKey.titleText = StringDecoder.decode(63042);

                                actionKey.hintText = StringDecoder.decode(63043);
                                break;
                            } else if (actionKey.keyType == KeyType.DONE) {

                                actionKey.titleText = StringDecoder.decode(63044);

                                actionKey.hintText = StringDecoder.decode(63045);
                                break;
                            } else if (actionKey.keyType == KeyType.SPACE) {
                                String spaceText = StringDecoder.decode(63046);
                                actionKey.titleText = spaceText;
                                actionKey.hintText = spaceText;
                                break;
                            } else break;

                        default:
                            if (actionKey.keyType == KeyType.DELETE) {

                                actionKey.titleText = StringDecoder.decode(63036);

                                actionKey.hintText = StringDecoder.decode(63037);
                                break;
                            } else if (actionKey.keyType == KeyType.DONE) {

                                actionKey.titleText = StringDecoder.decode(63038);

                                actionKey.hintText = StringDecoder.decode(63039);
                                break;
                            } else break;
                    }

                    actionKey.selectedIndex = styleConfig.maxLines;

                    // A metric options array of exactly two entries overrides the texts chosen
                    // above; any other length is ignored.
                    String[] arrayOfText = keyMetricConfig.options;
                    if (arrayOfText != null && arrayOfText.length == 2) {
                        actionKey.titleText = arrayOfText[0];
                        actionKey.hintText = arrayOfText[1];
                    }

                    this.actionKeys.add(actionKey);
                    this.dirtyKeys.add(key);
                }
            }
        }

        // 末键右端与首行相差不超过5时，将该行向首行右对齐
        if (this.keys.length > 1) {

            // The first band's last key is the reference; each later band's last right edge is
            // compared with it, starting from index 1.
            KeyboardStyle[] firstColumn = this.keys[0];
            int pos = 1;
            KeyboardStyle[][] keys = this.keys;
            while (pos < keys.length) {

                KeyboardStyle[] col = keys[pos];
                KeyboardStyle secondFirstKey = null;
                secondFirstKey = firstColumn[firstColumn.length - 1];
                KeyboardStyle firstKey = col[col.length - 1];

                // Positive when this band's right edge sticks out past the reference, e.g. 303
                // against 300 gives 3, and every moved key shifts left by 3.
                double xOffset = ((firstKey.left + firstKey.width) - secondFirstKey.left) - secondFirstKey.width;

                if (Math.abs(xOffset) <= 5.0D) {
                    int i = col.length - 1;

                    // Keys are moved right to left; the loop stops after moving a key whose gap to
                    // its left neighbour then exceeds padLeft, so only the right-hand cluster of
                    // keys moves and that neighbour stays put.
                    while (i >= 0) {
                        KeyboardStyle newkey = col[i];
                        KeyboardStyle offsetKey = null;
                        if (i > 0) {
                            offsetKey = col[i - 1];
                        }
                        newkey.left -= xOffset;
                        if (offsetKey != null) {
                            double space = (newkey.left - offsetKey.left - offsetKey.width);
                            if (space > config.layout.padLeft) {
                                break;
                            }
                        }
                        i -= 1;
                    }
                }
                pos += 1;
            }
        }
    }

    /**
     * Copies colours, text size, corner radius, border, shadow and preview settings from the
     * slot's metric onto the key; apart from the font, preview typeface and shadow offset, each
     * value is copied as it is.
     */
    public final void copyKeyAttributes(KeyboardStyle key, int column, int row) {
        KeyboardConfig localConfig = config;
        KeyMetricConfig metric = localConfig.findKeyMetric(column, row);
        key.textColor = metric.textColor;
        key.highlightTextColor = metric.highlightTextColor;
        key.highlightKeyColor = metric.highlightKeyColor;
        key.keyColor = metric.keyColor;
        String font = metric.font;

        if (font != null) {
            // The font string is split by a decoded separator; the second part selects bold when
            // it equals a decoded name, and the typeface is set only when there are exactly two
            // parts, so a null font or any other part count keeps the key's typeface.
            String[] textArray = font.split(StringDecoder.decode(63047));
            int len = textArray.length;
            String boldName = StringDecoder.decode(63048);
            int style;
            if (len > 1) {
                style = textArray[1].equals(boldName) ? Typeface.BOLD : Typeface.NORMAL;
            } else {
                style = Typeface.NORMAL;
            }
            Typeface created = Typeface.create(textArray[0], style);
            if (created != null && textArray.length == 2) {
                key.typeface = created;
            }
        }

        key.textSize = metric.textSize;
        key.cornerRadius = metric.cornerRadius;

        key.borderColor = metric.borderColor;
        key.borderWidth = metric.borderWidth;

        key.shadowColor = metric.shadowColor;

        double[] offsets = metric.shadowOffset;
        // A null offset array keeps the key's existing shadow offset.
        if (offsets != null) {
            key.shadowOffset = offsets;
        }

        String previewFont = metric.previewFont;
        Typeface previewTypeface = Typeface.create(previewFont, Typeface.NORMAL);
        if (previewTypeface != null) {
            key.previewTypeface = previewTypeface;
        }

        key.previewTextSize = metric.previewTextSize;
        key.previewTextX = metric.previewTextX;
        key.previewTextY = metric.previewTextY;
        key.bubblePosition = BubblePosition.fromLayoutBubblePosition(metric.bubblePosition);
    }
}
