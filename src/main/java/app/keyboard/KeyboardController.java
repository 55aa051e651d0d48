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
     * Keys needing redraw. A set makes repeated marking harmless.
     */
    public final HashSet dirtyKeys;
    public final ArrayList actionKeys;
    public final ArrayList charKeys;
    public Key2[][] keys;
    public final SIPKeyboardType keyboardType;

    public KeyboardController(KeyboardConfig config, SIPKeyboardType keyboardType, KeyboardRef keyboardRef) {
        this.config = config;
        this.keyboardType = keyboardType;
        this.listener = keyboardRef;
        this.dirtyKeys = new HashSet();
        this.actionKeys = new ArrayList();
        this.charKeys = new ArrayList();
        // On an invalid config only the empty collections are set up, and keys stays null. Label
        // arrays are shallow-copied, so later changes to the config's arrays do not reach this
        // controller.
        if (config.isValid()) {
            this.keyCount = config.getLayout().getRowCount();
            String[] strArr = config.getLayout().getLetterKeys();
            if (strArr != null) {
                this.letterLabels = Arrays.copyOf(strArr, strArr.length);
            }
            String[] strArr2 = config.getLayout().getNumberKeys();
            if (strArr2 != null) {
                this.digitLabels = Arrays.copyOf(strArr2, strArr2.length);
            }
            String[] strArr3 = config.getLayout().getSymbolKeys();
            if (strArr3 != null) {
                this.symbolLabels = Arrays.copyOf(strArr3, strArr3.length);
            }
            this.width = config.getLayout().getMarginX();
            this.height = config.getLayout().getMarginY();
            this.rowHeight = this.height / config.getLayout().getColumnCount();
            this.spacing = config.getLayout().getBackgroundColor();
            this.previewEnabled = config.getLayout().isShiftEnabled();
            this.dualRow = config.getLayout().isVibrate();
            this.hasSpaceKey = config.getLayout().isShowPreview();
            this.layoutType = KeyboardType.fromLayoutKeyboaredType(config.getKeyboardType());
            this.keys = new Key2[config.getLayout().getColumnCount()][];
            buildKeys();
        }
    }

    /**
     * Hit-test: returns the first key, in row-major order, whose touch area holds the point, or
     * null if the point is outside 0..width by 0..height. Each key's area extends halfway into the
     * gap to each neighbour, and at the keyboard edge it reaches the edge itself. Sideways growth
     * is capped by padRight, but vertical growth is not.
     */
    public final Key2 findKeyAt(double d, double d2) {
        if (d < 0.0d || d > this.width || d2 < 0.0d || d2 > this.height) {
            return null;
        }

        KeyboardConfig localConfig = config;
        if (localConfig != null) {

            int count = localConfig.layout.columnCount;

            for (int i = 0; i < count; i++) {

                Key2[] cols = keys[i];
                int len = cols.length;

                for (int col = 0; col < len; col++) {
                    Key2 key = cols[col];

                    // Above and below neighbours are always the first key of the adjacent row, so
                    // rows are assumed to share a top edge.
                    Key2 aboveKey = i == 0 ? null : keys[i - 1][0];

                    // 高于行高的键占两行，取其下第二行
                    Key2 belowKey;
                    if (i == count - 1) {
                        belowKey = null;
                    } else if (!(key.height > rowHeight)) {
                        belowKey = keys[i + 1][0];
                    } else if (i != count - 2) {
                        belowKey = keys[i + 2][0];
                    } else {
                        belowKey = null;
                    }

                    Key2 leftKey = col == 0 ? null : cols[col - 1];

                    Key2 rightKey = col == cols.length - 1 ? null : cols[col + 1];

                    // Example: the key above has y=0 and height 40, and this key has y=50. The gap
                    // is 10, so the area starts 5 above the key.
                    double minY = aboveKey == null ? key.y : ((key.y - aboveKey.y) - aboveKey.height) / 2;

                    double space = height - key.y - key.height;
                    double maxY = belowKey == null ? space : (belowKey.y - key.y - key.height) / 2;

                    // Example: the left key has x=0 and width 6, and this key has x=10. The gap is
                    // 4, so minXDist is 2, capped at padRight.
                    double minXDist = leftKey == null ? key.x : ((key.x - leftKey.x) - leftKey.width) / 2;

                    double maxXDist = rightKey == null ? width - key.x - key.width : (rightKey.x - key.x - key.width) / 2;

                    double padRight = config.layout.padRight;

                    if (minXDist > padRight) {
                        minXDist = padRight;
                    }
                    if (maxXDist > padRight) {
                        maxXDist = padRight;
                    }

                    // Comparisons are strict, so a point exactly on an area boundary misses the
                    // key.
                    if (d > key.x - minXDist && d < key.x + key.width + maxXDist) {
                        if (d2 > key.y - minY && d2 < key.y + key.height + maxY) {
                            return key;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null for a negative or out-of-range index and for any non-character key type.
     */
    public final String getLabel(CharKey charKey) {
        String label;
        int index = charKey.index;
        KeyType keyType = charKey.keyType;
        switch (keyType) {
            case LETTER:
            case FERRY_LETTER:
                if (index < 0) return null;

                String[] label1 = letterLabels;
                if (label1.length <= index) return null;

                label = label1[index];
                break;
            case DIGIT:
                if (index < 0) return null;

                String[] label2 = digitLabels;
                if (label2.length <= index) return null;

                label = label2[index];
                break;
            case SYMBOL:
                if (index < 0) return null;

                String[] label3 = symbolLabels;
                if (label3.length <= index) return null;

                label = label3[index];
                break;
            default:
                label = null;
                break;
        }
        return label;
    }

    /**
     * Marks every key for redraw, clearing first so the set holds exactly the current keys. Does
     * nothing when keys were never built.
     */
    public final void collectKeys() {
        if (this.keys != null) {
            dirtyKeys.clear();
            int length = keys.length;

            for (int i = 0; i < length; i++) {
                int len2 = keys[i].length;

                for (int j = 0; j < len2; j++) {
                    dirtyKeys.add(keys[i][j]);
                }
            }
        }
    }

    /**
     * Reuses the key already in a slot, so the slot must be null or already a CharKey or the cast
     * below fails. The inner array is sized from rowSizes on first use.
     */
    public final void createCharKey(int column, int row, int index) {
        Key2[] cols = keys[column];
        if (cols == null) {
            keys[column] = new Key2[config.layout.rowSizes[column]];
        }
        Key2[] cols2 = keys[column];
        if (cols2[row] == null) {
            cols2[row] = new CharKey();
        }
        Key2 key = keys[column][row];
        KeyboardConfig localConfig = config;

        String keyKey = StringDecoder.decode(63030) + (column + StringDecoder.decode(63031) + row);
        KeyStyleConfig keyStyleConfig = (KeyStyleConfig) localConfig.keyStyles.get(keyKey);

        // Attributes are copied first. layoutKey then sets keyType, which getLabel reads, so the
        // label lookup must come after both.
        copyKeyAttributes(key, column, row);

        CharKey charKey = (CharKey) key;

        charKey.index = index;
        charKey.altIndex = index;
        charKey.bold = keyStyleConfig.bold;
        charKey.maxLines = keyStyleConfig.maxLines;
        layoutKey(key, column, row);

        String label = getLabel(charKey);

        charKey.color = listener.keyboard.colors.parseColor(label);
        charKeys.add(charKey);
        dirtyKeys.add(key);
    }

    /**
     * Places a key after its left neighbour. Row 0 starts at the style's width as x offset, and
     * later rows sit at the previous key's right edge plus that offset, at the same y. So keys in
     * a row must be laid out in order, left to right.
     */
    public final void layoutKey(Key2 key, int column, int row) {
        KeyboardConfig localConfig = config;

        String keyKey = StringDecoder.decode(63032) + (column + StringDecoder.decode(63033) + row);
        KeyStyleConfig keyStyle = (KeyStyleConfig) localConfig.keyStyles.get(keyKey);

        String lastKeyKey = StringDecoder.decode(63032) + (column + StringDecoder.decode(63033) + row);
        KeyStyleConfig lastKeyStyle = (KeyStyleConfig) this.config.keyStyles.get(lastKeyKey);

        double[] point = new double[2];
        Key2[] rowKeys = keys[column];

        KeyboardLayoutConfig cfg = this.config.layout;
        double y = cfg.padTop;
        // Example: marginY=200, padTop=10, padBottom=10, columnCount=4 and cornerRadius=4 give
        // 168, so 42 per row. Index 2 then gets y = 10 + 84 + 8 = 102.
        double rowSpacing = cfg.marginY - y - cfg.padBottom - (cfg.columnCount - 1) * cfg.cornerRadius;
        double firstRow = rowSpacing / cfg.columnCount;

        if (row == 0) {
            point[0] = lastKeyStyle.width;
            if (column != 0) {
                y = column * cfg.cornerRadius + (firstRow * column + y);
            }
            point[1] = y;
        } else if (row <= rowKeys.length) {
            Key2 lastKey = rowKeys[row - 1];
            point[0] = (lastKey.x + lastKey.width) + lastKeyStyle.width;
            point[1] = lastKey.y;
        }

        key.x = point[0];
        key.y = point[1];
        key.width = keyStyle.height;
        key.height = keyStyle.radius;
        key.keyType = KeyType.fromLayoutKeyType(keyStyle.keyType);
        key.labels = keyStyle.labels;
    }

    /**
     * Changes style and marks the key dirty only when the state actually changes. Null is ignored,
     * and a key in any other style is set to Highlight or Normal.
     */
    public final void setHighlighted(Key2 key, boolean z) {
        if (key != null) {
            KeyStyle dirtyKey = key.keyStyle;
            KeyStyle keyStyle = KeyStyle.Highlight;
            if (dirtyKey != keyStyle || !z) {
                KeyStyle keyStyle2 = KeyStyle.Normal;
                if (dirtyKey != keyStyle2 || z) {
                    if (!z) {
                        keyStyle = keyStyle2;
                    }
                    key.keyStyle = keyStyle;
                    dirtyKeys.add(key);
                }
            }
        }
    }

    /**
     * The label is always replaced, even by null. Null colours, null typeface and flags of 0 keep
     * the key's current values. SWITCH keys match only when maxLines is 0.
     */
    public final void updateActionKeys(KeyType keyType, String label, Integer num, Integer num2, int i, Typeface typeface) {
        for (int action = 0; action < actionKeys.size(); action++) {
            ActionKey key = (ActionKey) actionKeys.get(action);

            KeyType type = key.keyType;

            if (type == keyType && (keyType != KeyType.SWITCH || key.maxLines == 0)) {
                key.label = label;
                if (num != null) {
                    key.foregroundColor = num;
                }
                if (num2 != null) {
                    key.backgroundColor = num2;
                }
                if (i != 0) {
                    key.flags = i;
                }
                if (typeface != null) {
                    key.typeface = typeface;
                }
                dirtyKeys.add(key);
            }
        }
    }

    /**
     * Width and height are reset before the validity check, so they follow the layout even when
     * the config is invalid.
     */
    public final void buildKeys() {
        this.actionKeys.clear();
        KeyboardConfig local = config;
        KeyboardLayoutConfig layout = local.layout;
        this.width = layout.marginX;
        this.height = layout.marginY;
        if (!local.isValid()) return;

        // One counter per type gives each char key its position among keys of its type, in
        // row-major order. LETTER and FERRY_LETTER share a counter, just as getLabel shares
        // letterLabels. Example: row 0 holds L L D and row 1 holds L, giving indices 0, 1, 0 and
        // 2.
        int letter = 0;
        int symbol = 0;
        int digit = 0;

        for (int column = 0; column < config.layout.columnCount; column++) {
            for (int row = 0; row < config.layout.rowSizes[column]; row++) {

                String prefix = StringDecoder.decode(63034);
                String separator = StringDecoder.decode(63035);
                String styleKey = prefix + (column + separator + row);
                KeyStyleConfig keyStyleConfig = (KeyStyleConfig) config.keyStyles.get(styleKey);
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
                    Key2[][] cols = keys;
                    if (cols[column] == null) {
                        keys[column] = new Key2[config.layout.rowSizes[column]];
                    }

                    Key2[] cols2 = keys[column];
                    if (cols2[row] == null) {
                        cols2[row] = new ActionKey();
                    }

                    Key2 key = keys[column][row];

                    String keyKey = prefix + (column + separator + row);
                    KeyStyleConfig styleConfig = (KeyStyleConfig) config.keyStyles.get(keyKey);
                    KeyMetricConfig keyMetricConfig = config.findKeyMetric(column, row);
                    copyKeyAttributes(key, column, row);

                    layoutKey(key, column, row);

                    ActionKey actionKey = (ActionKey) key;

                    actionKey.label = keyMetricConfig.hint;
                    switch (keyboardType) {
                        case QWERT_KEYBOARD:
                            if (actionKey.keyType == KeyType.DELETE) {

                                actionKey.primaryText = StringDecoder.decode(63040);

                                actionKey.secondaryText = StringDecoder.decode(63041);
                                break;
                            } else if (actionKey.keyType == KeyType.CAPSLOCK) {

                                actionKey.primaryText = StringDecoder.decode(63042);

                                actionKey.secondaryText = StringDecoder.decode(63043);
                                break;
                            } else if (actionKey.keyType == KeyType.DONE) {

                                actionKey.primaryText = StringDecoder.decode(63044);

                                actionKey.secondaryText = StringDecoder.decode(63045);
                                break;
                            } else if (actionKey.keyType == KeyType.SPACE) {
                                String spaceText = StringDecoder.decode(63046);
                                actionKey.primaryText = spaceText;
                                actionKey.secondaryText = spaceText;
                                break;
                            } else break;

                        default:
                            if (actionKey.keyType == KeyType.DELETE) {

                                actionKey.primaryText = StringDecoder.decode(63036);

                                actionKey.secondaryText = StringDecoder.decode(63037);
                                break;
                            } else if (actionKey.keyType == KeyType.DONE) {

                                actionKey.primaryText = StringDecoder.decode(63038);

                                actionKey.secondaryText = StringDecoder.decode(63039);
                                break;
                            } else break;
                    }

                    actionKey.maxLines = styleConfig.maxLines;

                    // Options of exactly two entries override the texts set by the switch above,
                    // so this must stay after it. Any other length is ignored.
                    String[] arrayOfText = keyMetricConfig.options;
                    if (arrayOfText != null && arrayOfText.length == 2) {
                        actionKey.primaryText = arrayOfText[0];
                        actionKey.secondaryText = arrayOfText[1];
                    }

                    this.actionKeys.add(actionKey);
                    this.dirtyKeys.add(key);
                }
            }
        }

        // 末键右端与首行相差不超过5时，将该行向首行右对齐
        if (this.keys.length > 1) {

            Key2[] firstColumn = this.keys[0];
            int pos = 1;
            Key2[][] keys = this.keys;
            while (pos < keys.length) {

                Key2[] col = keys[pos];
                Key2 secondFirstKey = null;
                secondFirstKey = firstColumn[firstColumn.length - 1];
                Key2 firstKey = col[col.length - 1];

                double xOffset = ((firstKey.x + firstKey.width) - secondFirstKey.x) - secondFirstKey.width;

                if (Math.abs(xOffset) <= 5.0D) {
                    int i1 = col.length - 1;

                    // Shifting runs right to left. It stops after the first key whose gap to its
                    // left neighbour exceeds padLeft, so only the tightly packed trailing keys
                    // move.
                    while (i1 >= 0) {
                        Key2 newkey = col[i1];
                        Key2 offsetKey = null;
                        if (i1 > 0) {
                            offsetKey = col[i1 - 1];
                        }
                        newkey.x -= xOffset;
                        if (offsetKey != null) {
                            double space = (newkey.x - offsetKey.x - offsetKey.width);
                            if (space > config.layout.padLeft) {
                                break;
                            }
                        }
                        i1 -= 1;
                    }
                }
                pos += 1;
            }
        }
    }

    /**
     * The text is split on a separator. A typeface is set only when there are exactly two parts,
     * bold when the second part equals the decoded name. Offsets are replaced only when non-null.
     */
    public final void copyKeyAttributes(Key2 key, int column, int row) {
        KeyboardConfig localConfig = config;
        KeyMetricConfig metric = localConfig.findKeyMetric(column, row);
        key.foregroundColor = metric.startX;
        key.backgroundColor = metric.startY;
        key.endX = metric.endX;
        key.endY = metric.endY;
        String copyLabel = metric.text;

        if (copyLabel != null) {
            String[] textArray = copyLabel.split(StringDecoder.decode(63047));
            int len = textArray.length;
            String boldName = StringDecoder.decode(63048);
            int style;
            if (len > 1) {
                String lable = textArray[0];
                style = textArray[1].equals(boldName) ? 1 : 0;
            } else {
                style = 0;
            }
            if (Typeface.create(copyLabel, style) != null && textArray.length == 2) {
                key.typeface = textArray[1].equals(boldName)
                        ? Typeface.DEFAULT_BOLD
                        : Typeface.DEFAULT;
            }
        }

        key.flags = metric.x;
        key.rawY = metric.y;

        key.maxLength = metric.maxLength;
        key.alpha = metric.alpha;

        key.padding = metric.padding;

        double[] offsets = metric.offsets;
        if (offsets != null) {
            key.offsets = offsets;
        }

        String label = metric.label;
        if (Typeface.create(label, 0) != null) {
            key.boldTypeface = key.boldTypeface;
        }

        key.scale = metric.scale;
        key.angle = metric.angle;
        key.rotation = metric.rotation;
        key.bubble = BubblePosition.fromLayoutBubblePosition(metric.style);
    }
}
