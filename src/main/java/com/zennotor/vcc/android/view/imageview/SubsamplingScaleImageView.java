/*
 * Shows an image from an ImageSource, using a given bitmap as it is or decoding a file at reduced
 * resolution, then calls the listener's onReady. setImage stores the source first, so getImage
 * returns it even when decoding yields no bitmap and onReady is skipped.
 */
package com.zennotor.vcc.android.view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view for large pictures: a file is decoded subsampled to fit within the screen size, and
 * the listener hears when the image is ready to show.
 */
public class SubsamplingScaleImageView extends ImageView {

    public interface OnImageEventListener {
        void onReady();
    }

    public static class DefaultOnImageEventListener implements OnImageEventListener {
        @Override
        public void onReady() {
        }
    }

    private OnImageEventListener onImageEventListener;
    private ImageSource image;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public OnImageEventListener getOnImageEventListener() {
        return onImageEventListener;
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        onImageEventListener = listener;
    }

    public ImageSource getImage() {
        return image;
    }

    public void setImage(ImageSource source) {
        image = source;
        Bitmap bitmap = source.bitmap != null ? source.bitmap : decode(source.uri);
        if (bitmap == null) return;
        setImageBitmap(bitmap);
        if (onImageEventListener != null) onImageEventListener.onReady();
    }

    private Bitmap decode(String uri) {
        // A file: URI is reduced to its path, and any other string is used as a path directly.
        String path = uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int max = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // The loop below doubles this until the longest side fits the larger screen dimension. A
        // 4000x3000 image on a 2400-pixel screen stops at 2, giving 2000x1500, and unreadable
        // bounds leave 1.
        int sampleSize = 1;
        while (max > 0 && Math.max(options.outWidth, options.outHeight) / sampleSize > max) sampleSize *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
