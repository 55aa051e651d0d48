/*
 * Draws the keys of the current KeyboardController and turns touches, and hover events under touch
 * exploration, into key presses handled through the listener, which must be a
 * SipKeyboardController. Hardware canvases get every key drawn directly, while software drawing
 * goes through an off-screen bitmap that is repainted in full or only for the model's dirty keys.
 * A press stores pressedKey and shows a highlight or preview, a move switches it, and a release or
 * cancel ends it, with releasePressedKey doing the commit, delete, switch, clear or done action.
 * setModelList has to give the view a model before it draws, because onDraw dereferences
 * currentModel without a check.
 */
package com.lorvatix.mobile.corner;

import delegate.EditCallback;
import app.edit.EditTarget;
import app.handler.DelayedTouchEvent;
import app.handler.KeyboardHandler;
import app.listener.KeyboardListener;
import app.keyboard.KeyboardController;
import app.keyboard.KeyboardStyle;
import app.keyboard.LabelStyle;
import app.keyboard.NumericStyle;
import app.keyboard.secure.SipKeyboardController;
import app.util.AccessibilityUtils;
import app.util.TextMetrics;
import app.util.TouchTimer;

import keyboard.KeyIconLoader;

import com.lorvatix.mobile.layout.KeyStyle;
import com.lorvatix.mobile.layout.KeyType;
import com.lorvatix.mobile.layout.KeyboardType;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.HapticFeedbackConstants;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.lorvatix.mobile.sipcryptor.SipCryptor;
import com.lorvatix.mobile.sipedit.base.SipEditTextBase;
import com.lorvatix.mobile.sipkeyboard.DisplayMode;

import strings2.StringDecoder;

public final class KeyboardView extends View {
    /**
     * Delay before message 111 is sent to the handler while the delete key is held.
     */
    public static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public static final int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();

    /**
     * Passed to KeyIconLoader when icons are drawn; the constructor overwrites the LIGHT default
     * with its argument.
     */
    public DisplayMode displayMode;
    /**
     * This flag and the system accessibility state must both be on for announcements to fire; when
     * both are on, a delete press schedules no message 111.
     */
    public boolean accessibilityEnabled = true;
    public final Canvas bufferCanvas;
    /**
     * Off-screen bitmap for software drawing, kept bound to bufferCanvas and recreated whenever
     * the view size changes.
     */
    public Bitmap buffer;
    public KeyboardListener listener;
    public Paint paint;
    /**
     * A single rectangle is overwritten in turn for the clip, shadow, border and face, so each
     * step sets all four sides before using it.
     */
    public final RectF rect;
    public KeyboardController[] models;
    public KeyboardController currentModel;
    /**
     * downTime is set in nanoseconds on every press and checked on release for the 16 ms rule.
     */
    public final TouchTimer touchTimer;
    public final AccessibilityManager accessibilityManager;

    public KeyboardHandler handler;

    /**
     * The key currently held, or null; only one key is tracked, because a press sets it only while
     * it is null.
     */
    public KeyboardStyle pressedKey;
    /**
     * Filter and the text colour it was built for, reused by drawKeyLabel while consecutive labels
     * share a colour.
     */
    public ColorMatrixColorFilter colorFilter;
    public Integer cachedColor;

    public KeyboardView(Context context, DisplayMode mode) {
        super(context);
        this.pressedKey = null;
        this.bufferCanvas = new Canvas();
        displayMode = DisplayMode.LIGHT;
        rect = new RectF();
        touchTimer = new TouchTimer();
        cachedColor = null;
        initPaint();
        initHandler();
        this.displayMode = mode;

        accessibilityManager =
                (AccessibilityManager)
                        context.getSystemService(StringDecoder.decode(21711));
    }

    public final void initHandler() {
        handler = new KeyboardHandler(this);
    }

    public void setAccessibilityEnabled(boolean enabled) {
        accessibilityEnabled = enabled;
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Events count as enabled only when system accessibility and this view's own flag are both
        // on.
        event.setEnabled(
                AccessibilityUtils.isEnabled(accessibilityManager)
                        && accessibilityEnabled);
        event.setClassName(KeyboardView.class.getName());
        event.setPackageName(getContext().getPackageName());
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        // Under touch exploration, a single-pointer hover is rewritten as the matching touch
        // action and sent through onTouchEvent, so exploring the keys drives the same press, move
        // and release logic.
        if (accessibilityManager.isTouchExplorationEnabled()
                && event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    event.setAction(MotionEvent.ACTION_DOWN);
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    event.setAction(MotionEvent.ACTION_MOVE);
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    // Leaving above the top edge (y below 0) cancels the press without committing,
                    // while any other exit becomes a release.
                    boolean hoverExitBeyondThreshold = event.getY() < 0;
                    if (hoverExitBeyondThreshold) {
                        event.setAction(MotionEvent.ACTION_CANCEL);
                    } else {
                        event.setAction(MotionEvent.ACTION_UP);
                    }
                    break;
                default:
                    break;
            }
            return onTouchEvent(event);
        }
        // Hover events that are not handled are still reported as consumed.
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Hardware canvases draw every key directly. The software path goes through the
        // bitmap buffer.
        if (canvas.isHardwareAccelerated()) {
            currentModel.collectKeys();
            drawKeys(canvas);
            return;
        }

        boolean drawBuffered;
        if (currentModel.config.layout == null) {
            drawBuffered = false;
        } else {
            int totalKeys = 0;
            int index = 0;
            while (index < currentModel.config.layout.rowSizes.length) {
                totalKeys += currentModel.config.layout.rowSizes[index];
                index++;
            }
            // A partial repaint needs a layout, an existing buffer and a dirty count that differs
            // from the total; with rowSizes {10, 9, 7} (26 keys) and 3 dirty keys, only those 3
            // are drawn onto the old buffer.
            drawBuffered = totalKeys != this.currentModel.dirtyKeys.size() && buffer != null;
        }
        if (drawBuffered) {
            drawKeys(bufferCanvas);
            canvas.drawBitmap(buffer, 0, 0, null);
            // Clearing after each software draw means the next partial repaint covers only keys
            // marked since then.
            this.currentModel.dirtyKeys.clear();
            return;
        }

        // Reached when the buffer is missing, there is no layout, or every key is dirty;
        // collectKeys runs before drawKeys here, as it does in the hardware path.
        currentModel.collectKeys();

        int newHeight = getHeight();
        int newWidth = getWidth();

        // A zero width or height skips allocation, since Bitmap.createBitmap rejects sizes that
        // are not positive.
        if (newHeight != 0 && newWidth != 0) {
            if (this.buffer == null ||
                    buffer.getWidth() != newWidth ||
                    buffer.getHeight() != newHeight) {
                // The canvas is unbound before the old bitmap is recycled, so it never holds a
                // recycled bitmap.
                bufferCanvas.setBitmap(null);
                bufferCanvas.setMatrix(null);
                if (buffer != null) {
                    buffer.recycle();
                    buffer = null;
                }
                buffer = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            }
            bufferCanvas.setBitmap(buffer);
        }
        drawKeys(bufferCanvas);
        canvas.drawBitmap(buffer, 0, 0, null);
        this.currentModel.dirtyKeys.clear();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the buffer; the next software draw finds it null and takes the full repaint path,
        // which allocates a new one.
        bufferCanvas.setBitmap(null);
        bufferCanvas.setMatrix(null);
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
        }
    }

    public final void initPaint() {
        setForceDarkAllowed(false);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a model is set, the measured size comes from its width and height, truncated to
        // int.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (currentModel != null) {
            setMeasuredDimension((int) currentModel.width, (int) currentModel.height);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (currentModel == null) {
            // With no model or no listener the event is not consumed.
            return false;
        }

        if (listener == null) {
            return false;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                // Cancelling drops the pending message 111 and undoes the highlight and preview
                // without committing the held key.
                handler.removeMessages(111);
                if (listener != null) {
                    if (pressedKey != null) {
                        SipKeyboardController controller = (SipKeyboardController) listener;
                        KeyboardView view = controller.currentKeyboard;
                        if (view != null) {
                            view.getCurrentModel().setHighlighted(pressedKey, false);
                            controller.currentKeyboard.invalidateOnAnyThread();
                            View previewView = controller.previewView;
                            if (previewView != null) {
                                // Alpha 0 hides the preview while leaving it in the layout.
                                previewView.setAlpha(0.0F);
                            }
                        }
                        pressedKey = null;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    if (pressedKey != null) {
                        // Moving onto no key leaves the old pressedKey held; only landing on a
                        // different key changes it.
                        KeyboardStyle key = currentModel.findKeyAt(event.getX(), event.getY());
                        if (key != null) {
                            if (key != pressedKey) {
                                handler.removeMessages(111);

                                KeyboardStyle previous = pressedKey;
                                pressedKey = key;

                                SipKeyboardController controller = (SipKeyboardController) listener;
                                KeyboardView view = controller.currentKeyboard;
                                if (view != null && key != previous
                                        && AccessibilityUtils.isEnabled(view.accessibilityManager)
                                        && view.accessibilityEnabled) {
                                    // Under accessibility, the old key is announced as exited
                                    // before the new key is announced as entered.
                                    controller.announce(controller.getKeyText(previous), AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                                    controller.announce(controller.getKeyText(key), AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                                }
                                KeyboardView keyboardView = controller.currentKeyboard;
                                if (keyboardView != null && key != previous && controller.state.showPreview) {
                                    KeyboardController model = keyboardView.getCurrentModel();
                                    View previewView = controller.previewView;
                                    if (previewView != null) {
                                        // The preview is hidden first, then shown for the new key
                                        // or replaced by a highlight; showPreview takes a
                                        // NumericStyle, so shouldShowPreview must accept only such
                                        // keys.
                                        previewView.setAlpha(0.0F);
                                    }
                                    if (controller.shouldShowPreview(key)) {
                                        controller.showPreview((NumericStyle) key);
                                    } else {
                                        model.setHighlighted(key, true);
                                    }
                                    // The previous key is unhighlighted after the new key is set
                                    // up, and a single invalidation covers both changes.
                                    model.setHighlighted(previous, false);
                                    controller.currentKeyboard.invalidateOnAnyThread();
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                // Recorded even when the press hits no key, so the 16 ms check on release always
                // measures from the latest press.
                touchTimer.downTime = System.nanoTime();
                if (listener != null) {
                    KeyboardStyle key = currentModel.findKeyAt(event.getX(), event.getY());
                    // A second finger pressing while a key is held is ignored.
                    if (pressedKey == null && key != null) {
                        pressedKey = key;
                        SipKeyboardController controller = (SipKeyboardController) listener;
                        // The two state flags are checked separately, so the click sound and the
                        // haptic feedback can fire together, alone or not at all.
                        if (controller.state.vibrateOnPress) {
                            controller.playClickSound();
                        }
                        if (controller.state.hideKeys) {
                            controller.currentKeyboard.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        }
                        KeyboardView view = controller.currentKeyboard;
                        if (view != null && AccessibilityUtils.isEnabled(view.accessibilityManager)
                                && view.accessibilityEnabled) {
                            controller.announce(controller.getKeyText(key), AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                        }
                        KeyboardView keyboardView = controller.currentKeyboard;
                        if (keyboardView != null && controller.state.showPreview) {
                            KeyboardController model = keyboardView.getCurrentModel();
                            if (controller.shouldShowPreview(key)) {
                                controller.showPreview((NumericStyle) key);
                            } else {
                                model.setHighlighted(key, true);
                                controller.currentKeyboard.invalidateOnAnyThread();
                            }
                        }
                        // Holding delete posts message 111 after longPressTimeout; a move to
                        // another key, a release or a cancel removes it. Under accessibility the
                        // break leaves the switch early and nothing is posted.
                        if (pressedKey.keyType == KeyType.DELETE) {
                            if (AccessibilityUtils.isEnabled(accessibilityManager) && accessibilityEnabled) {
                                break;
                            }
                            handler.sendEmptyMessageDelayed(111, longPressTimeout);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                handler.removeMessages(111);
                if (listener != null) {
                    if (pressedKey != null) {
                        // A release within 16 ms of the press is handled after a short delay
                        if ((System.nanoTime() - touchTimer.downTime) / 1000000L < 16L) {
                            postDelayed(new DelayedTouchEvent(this, event), 16L);
                        } else {
                            releasePressedKey();
                        }
                    }
                }
                break;
            default:
                // Actions not listed go to View's handling; every handled case returns true.
                return super.onTouchEvent(event);
        }
        return true;
    }

    public final void drawKeys(Canvas canvas) {
        // The background is filled when there is no layout or every key is redrawn
        boolean drawBackground;
        // The total comes from rowSizes, as in onDraw; a full repaint, where every key is dirty,
        // also fills the background.
        if (this.currentModel.config.layout == null) {
            drawBackground = true;
        } else {
            int totalKeys = 0;
            int index = 0;
            while (index < this.currentModel.config.layout.rowSizes.length) {
                totalKeys += this.currentModel.config.layout.rowSizes[index];
                index++;
            }
            drawBackground =
                    totalKeys == this.currentModel.dirtyKeys.size();
        }

        if (drawBackground && currentModel != null) {
            // Filling the whole canvas with the model's spacing colour wipes old keys, which is
            // only correct when every key is about to be redrawn; partial repaints keep untouched
            // keys in the buffer.
            canvas.drawColor(currentModel.spacing);
        }

        if (this.currentModel != null) {
            for (Object dirty : this.currentModel.dirtyKeys) { KeyboardStyle key = (KeyboardStyle) dirty;
                // Each key is drawn between save and restore, so its clip and any translation end
                // with that key.
                canvas.save();
                if (this.currentModel != null && null != key) {
                    // The clip grows by the shadow offset's magnitude plus borderWidth. For example,
                    // left 10, width 50, shadow offset -3 and borderWidth 2 give an offset of 5 and
                    // a clip from 5 to 70.
                    int leftOffset = Math.abs((int) key.shadowOffset[0]) + (int) key.borderWidth;
                    int topOffset = Math.abs((int) key.shadowOffset[1]) + (int) key.borderWidth;
                    rect.left = (float) key.left - leftOffset;
                    rect.top = (float) key.top - topOffset;
                    rect.right = (float) (key.left + key.width + leftOffset * 2);
                    rect.bottom = (float) (key.top + key.height + topOffset * 2);
                    canvas.clipRect(rect);
                }

                // The shadow is drawn only when shadowOffset holds exactly two values. It is the key
                // shape shifted by shadowOffset and grown by borderWidth on every side.
                if (null != key && null != key.shadowOffset && key.shadowOffset.length == 2) {
                    // Drawing order is shadow, then border, then face, then label or icon, each
                    // painting over the one before.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(key.shadowColor);
                    rect.left = (float) (key.left + key.shadowOffset[0] - key.borderWidth);
                    rect.right = (float) (key.left + key.width + key.shadowOffset[0] + key.borderWidth);
                    rect.top = (float) (key.top + key.shadowOffset[1] - key.borderWidth);
                    rect.bottom = (float) (key.top + key.height + key.shadowOffset[1] + key.borderWidth);
                    float radius = (float) key.cornerRadius;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }

                if (null != key) {
                    // The stroke is centred on a path grown by half the border, so its inner edge
                    // meets the key edge; with borderWidth 4 and left 10, the path sits at 8 and
                    // the stroke covers 6 to 10.
                    double halfBorder = key.borderWidth * 0.5D;
                    rect.left = (float) (key.left - halfBorder);
                    rect.right = (float) (key.left + key.width + halfBorder);
                    rect.top = (float) (key.top - halfBorder);
                    rect.bottom = (float) (key.top + key.height + halfBorder);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(key.borderColor);
                    paint.setStrokeWidth((float) key.borderWidth);
                    float radius = (float) key.cornerRadius;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }

                if (null != key) {
                    // The face fills exactly the key bounds, inside the border's inner edge.
                    rect.left = (float) key.left;
                    rect.right = (float) (key.left + key.width);
                    rect.top = (float) key.top;
                    rect.bottom = (float) (key.top + key.height);
                    paint.setStyle(Paint.Style.FILL);
                    // Normal keys use keyColor for the face and all others use highlightKeyColor.
                    if (key.style == KeyStyle.Normal) {
                        paint.setColor(key.keyColor);
                    } else {
                        paint.setColor(key.highlightKeyColor);
                    }
                    float radius = (float) key.cornerRadius;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }

                // NumericStyle keys take their text from the model's getLabel; every other key is
                // cast to LabelStyle, so a key of any other type throws ClassCastException.
                if (key instanceof NumericStyle) {
                    NumericStyle numericKey = (NumericStyle) key;
                    drawKeyLabel(canvas, numericKey, this.currentModel.getLabel(numericKey));
                } else {
                    LabelStyle labelKey = (LabelStyle) key;
                    String text = labelKey.labelText;
                    if (null != text) {
                        drawKeyLabel(canvas, labelKey, text);
                    } else {
                        String iconName;
                        if (labelKey.style == KeyStyle.Normal) {
                            // Without label text, the icon name is titleText for Normal keys and
                            // hintText otherwise; with neither, only the face is drawn.
                            iconName = labelKey.titleText;
                        } else {
                            iconName = labelKey.hintText;
                        }

                        if (null != iconName) {
                            // Icons are scaled relative to a key height of 42
                            double scale = labelKey.height / 42.0D;
                            Drawable icon = KeyIconLoader.loadIcon(getContext(), iconName, scale, scale, displayMode);
                            int iconWidth = icon.getBounds().width();
                            int iconHeight = icon.getBounds().height();
                            // The icon is centred in the key; width 60, icon width 24 and left 100
                            // give dx = 18 + 100 = 118, and scale 1.5 applies to a key 63 high.
                            float dx = (float) ((labelKey.width - iconWidth) / 2.0D + labelKey.left);
                            float dy = (float) ((labelKey.height - iconHeight) / 2.0D + labelKey.top);
                            canvas.translate(dx, dy);
                            icon.draw(canvas);
                            canvas.translate(-dx, -dy);
                        }
                    }
                }
                canvas.restore();
            }
        }
    }

    public final void drawKeyLabel(Canvas canvas, KeyboardStyle key, String text) {
        float symbolX;
        float symbolY;
        if (text == null) {
            return;
        }

        int textColor;
        int r;
        int g;
        int b;
        int a;
        float tr;
        float tg;
        float tb;
        float ta;
        // Normal keys use textColor and all others use highlightTextColor.
        if (key.style == KeyStyle.Normal) {
            // The paint colour is set before the filter is built, so the filter scales read back
            // textColor itself and come out as 1 for each non-zero channel and 0 for each zero
            // one; 0x80FF0000 gives red 1, green 0, blue 0 and alpha 1.
            textColor = key.textColor;
        } else {
            textColor = key.highlightTextColor;
        }
        this.paint.setColor(textColor);
        // The colour filter is rebuilt only when the text colour changes
        if (null == this.cachedColor || this.cachedColor != textColor) {
            int[] keyArgb;
            this.cachedColor = textColor;
            a = (textColor >> 24) & 0xFF;
            r = (textColor >> 16) & 0xFF;
            g = (textColor >> 8) & 0xFF;
            b = textColor & 0xFF;
            keyArgb = new int[]{a, r, g, b};

            int paintColor = paint.getColor();
            int[] paintArgb = new int[4];
            a = (paintColor >> 24) & 0xFF;
            r = (paintColor >> 16) & 0xFF;
            g = (paintColor >> 8) & 0xFF;
            b = paintColor & 0xFF;
            paintArgb[0] = a;
            paintArgb[1] = r;
            paintArgb[2] = g;
            paintArgb[3] = b;

            ColorMatrix cm = new ColorMatrix();
            tr = paintArgb[1] == 0 ? 0F : (float) keyArgb[1] / (float) paintArgb[1];
            tg = paintArgb[2] == 0 ? 0F : (float) keyArgb[2] / (float) paintArgb[2];
            tb = paintArgb[3] == 0 ? 0F : (float) keyArgb[3] / (float) paintArgb[3];
            ta = paintArgb[0] == 0 ? 0F : (float) keyArgb[0] / (float) paintArgb[0];

            cm.setScale(tr, tg, tb, ta);
            this.colorFilter = new ColorMatrixColorFilter(cm);
        }

        this.paint.setColorFilter(this.colorFilter);

        this.paint.setTypeface(key.typeface);
        this.paint.setTextSize((float) key.textSize);
        this.paint.setTextAlign(Paint.Align.CENTER);

        float textHeight = TextMetrics.measureTextHeight(paint,text);
        // Adding half the text height to the vertical centre gives the baseline that centres the
        // glyphs; height 40, top 100 and textHeight 20 give 130.
        symbolY = (float) (key.height / 2.0D + key.top + textHeight / 2.0F);
        symbolX = (float) (key.width / 2.0D + key.left);

        canvas.drawText(text, symbolX, symbolY, this.paint);

        // The filter is removed so that later shadow, border and face fills with the shared paint
        // are not filtered.
        this.paint.setColorFilter(null);
    }

    public final void releasePressedKey() {
        // Any pending message 111 is dropped before the key's action runs.
        handler.removeMessages(111);
        KeyboardListener currentListener = listener;
        // Each case that breaks to this label skips the trailing commit for models with a space
        // key; only FERRY_LETTER and SPACE leave the switch with a plain break and reach that
        // check. pressedKey is cleared afterwards on every path.
        release:
        {
            if (currentListener != null) {
                KeyboardStyle key = pressedKey;
                if (key != null) {
                    SipKeyboardController controller = (SipKeyboardController) currentListener;
                    KeyboardView view = controller.currentKeyboard;
                    if (view != null && AccessibilityUtils.isEnabled(view.accessibilityManager)
                            && view.accessibilityEnabled) {
                        controller.announce(controller.getKeyText(key), AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                    }
                    KeyboardView keyboardView = controller.currentKeyboard;
                    if (keyboardView != null) {
                        KeyboardController model = keyboardView.getCurrentModel();
                        if (controller.state.showPreview) {
                            // Keys that show a preview have it hidden; all other keys lose their
                            // highlight instead.
                            if (controller.shouldShowPreview(key)) {
                                View previewView = controller.previewView;
                                if (previewView != null) {
                                    previewView.setAlpha(0.0F);
                                }
                            } else {
                                model.setHighlighted(key, false);
                                controller.currentKeyboard.invalidateOnAnyThread();
                            }
                        }
                        switch (key.keyType) {
                            case DIGIT:
                            case LETTER:
                            case SYMBOL:
                                // Only NumericStyle keys commit text, using the model's label and
                                // the key's durationMs; for any other key these cases do nothing.
                                if (key instanceof NumericStyle) {
                                    KeyboardController labelModel = controller.currentKeyboard.getCurrentModel();
                                    NumericStyle numericKey = (NumericStyle) key;
                                    controller.commitKey(labelModel.getLabel(numericKey), numericKey.durationMs);
                                }
                                break release;
                            case FERRY_LETTER:
                                if (key instanceof NumericStyle) {
                                    KeyboardController labelModel = controller.currentKeyboard.getCurrentModel();
                                    NumericStyle numericKey = (NumericStyle) key;
                                    controller.commitKey(labelModel.getLabel(numericKey), numericKey.durationMs);
                                }
                                // The key's label is committed before the keyboard is switched.
                                controller.switchKeyboard(key);
                                break;
                            case SPACE:
                                break;
                            case DELETE:
                                controller.pressDelete();
                                break release;
                            case CAPSLOCK:
                            case SWITCH:
                            case BACK:
                                controller.switchKeyboard(key);
                                break release;
                            case CLEAR:
                                // Clearing needs an input target; it resets the cryptor if there
                                // is one, replaces the edit text with a decoded string and
                                // announces label 4.
                                if (controller.inputTarget != null) {
                                    SipCryptor cryptor = controller.cryptor;
                                    if (cryptor != null) {
                                        cryptor.clear();
                                    }
                                    controller.inputTarget.editText.setText(StringDecoder.decode(21712));
                                    controller.announceMessage(controller.getLabel(4));
                                }
                                break release;
                            case DONE: {
                                // The keyboard is dismissed first, then the edit text's onDone
                                // callback runs if one is set.
                                controller.dismiss();
                                EditTarget target = controller.inputTarget;
                                if (target != null) {
                                    SipEditTextBase editText = target.editText;
                                    EditCallback callback = editText.sipDelegator;
                                    if (callback != null) {
                                        callback.onDone(editText);
                                    }
                                }
                                break release;
                            }
                            default:
                                break release;
                        }
                        if (controller.currentKeyboard.getCurrentModel().hasSpaceKey) {
                            // For a model with a space key, a decoded string is committed along
                            // with its cryptor encoding after the FERRY_LETTER and SPACE actions.
                            SipCryptor cryptor = controller.currentKeyboard.getCurrentModel().listener.keyboard.cryptor;
                            String extraInput = StringDecoder.decode(21713);
                            controller.commitKey(extraInput, cryptor.encode(extraInput));
                        }
                    }
                }
            }
        }
        pressedKey = null;
    }

    public final void invalidateOnAnyThread() {
        // invalidate must run on the main thread; any other thread posts the request through
        // postInvalidate instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
            return;
        }

        this.postInvalidate();
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void setModelList(KeyboardController[] models) {
        this.models = models;
        // The first model becomes current and a redraw is requested; a null or empty array
        // replaces models but leaves currentModel as it was.
        if (models != null && models.length > 0) {
            KeyboardController first = models[0];
            currentModel = first;
            invalidateOnAnyThread();
        }
    }

    public KeyboardController getCurrentModel() {
        return currentModel;
    }

    public KeyboardType getModelType() {
        if (currentModel != null) {
            // Returns null when no model has been set.
            return currentModel.layoutType;
        }
        return null;
    }
}
