/*
 * Wraps FileProvider so that each content provider entry point writes a debug log line with its
 * arguments and then delegates unchanged to the parent. This covers creation, attachment, query,
 * open, insert, update, delete and type lookup. The static block runs once, when the class is
 * first loaded and before any instance exists.
 */
package com.zennotor.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import java.io.FileNotFoundException;

import com.gartenix.timber.log.Timber;
import strings2.AppIntegrityGuard;
import strings2.StringDecoder;

public class LivebankFileProvider extends FileProvider {
    static {
        AppIntegrityGuard.check();
    }

    public LivebankFileProvider() {
        super();
        Timber.d(StringDecoder.decode(63304));
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        Timber.d(StringDecoder.decode(63305), info);
        // The log line comes first, so it is written even if the parent throws on the given
        // provider info.
        super.attachInfo(context, info);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Timber.d(StringDecoder.decode(63306), uri, selection, selectionArgs);
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        Timber.d(StringDecoder.decode(63307), uri);
        return super.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Timber.d(StringDecoder.decode(63308), uri, values);
        return super.insert(uri, values);
    }

    @Override
    public boolean onCreate() {
        Timber.d(StringDecoder.decode(63309));
        return super.onCreate();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Timber.d(StringDecoder.decode(63310), uri, mode);
        // The parent opens the file this URI maps to, and a FileNotFoundException from it reaches
        // the caller after the log line.
        return super.openFile(uri, mode);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Timber.d(StringDecoder.decode(63311), uri, projection, selection, selectionArgs, sortOrder);
        // The cursor comes from the parent unchanged, because the logging does not filter any
        // columns or rows.
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Timber.d(StringDecoder.decode(63312), uri, values, selection, selectionArgs);
        return super.update(uri, values, selection, selectionArgs);
    }
}
