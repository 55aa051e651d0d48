/*
 * Creates directory chains, extracts file names from paths, and turns content and document URIs
 * into file-system paths. getPath picks a branch from the URI's provider authority or scheme. It
 * then builds the path directly, or it asks a content provider through getDataColumn, which reads
 * one column from the first matching row. Every failure path in getPath and getDataColumn returns
 * null instead of throwing, so callers must check for null.
 */
package cydavan.example.sdk.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import stringpool.StringLookup;

public class FileUtil {
    /**
     * Set by the static block below.
     */
    private static final String TAG = null;

    // 字段值在类加载时由 StringLookup 填充
    static {
        StringLookup.init(FileUtil.class, 696);
    }

    /**
     * 根据路径创建文件夹
     */
    public static String createDir(String codeFilePath) {
        // Creates the parents before the directory itself. For "/a/b/c" with only "/a" present,
        // the recursive call makes "/a/b", then this call makes "/a/b/c". A path with no parent
        // throws inside the try, is printed, and the input string is returned unchanged.
        try {
            File file = new File(codeFilePath);
            if (file.getParentFile().exists()) {
                Log.e(StringLookup.get(32344), StringLookup.get(32343) + file.getAbsolutePath());
                file.mkdir();
                // Only this branch returns the absolute path. When parents had to be created,
                // control falls through and codeFilePath is returned exactly as passed.
                return file.getAbsolutePath();
            } else {
                createDir(file.getParentFile().getAbsolutePath());
                Log.e(StringLookup.get(32344), StringLookup.get(32343) + file.getAbsolutePath());
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return codeFilePath;
    }

    /**
     * Queries the URI for a single column, named by lookup entry 32345, and returns that value
     * from the first row. It returns null when the cursor is null, there are no rows, or the query
     * throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;
        String column = StringLookup.get(32345);
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            Log.i(StringLookup.get(32346), StringLookup.get(32347) + uri.toString() + StringLookup.get(32348) + e.toString());
        } finally {
            // Runs on the return, the exception and the no-row paths alike, so the cursor is
            // closed on all of them.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns the part after the last separator, for example "/sdcard/docs/a.txt" gives "a.txt". A
     * trailing separator gives "". Empty input and input without a separator both return the
     * string from entry 32349.
     */
    public static String getFileNameWithSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return StringLookup.get(32349);
        }
        // 取最后一个路径分隔符之后的部分作为文件名
        int index = path.lastIndexOf(File.separator);
        if (index != -1) {
            return path.substring(index + 1);
        } else {
            return StringLookup.get(32349);
        }
    }

    /**
     * Splits on whether the URI is a document URI. Document URIs are dispatched by authority to
     * one of three providers; other URIs are handled by scheme.
     */
    public static String getPath(final Context context, final Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Only the first occurrence matters here: the prefix before it is the type, and
                // everything after it is the relative path.
                final int index = docId.indexOf(StringLookup.get(32350));
                if (index == -1) {
                    return null;
                }
                final String type = docId.substring(0, index);
                final String relativePath = docId.substring(index + 1);
                // The type is compared ignoring case. Any other type falls through to the final
                // return null.
                if (StringLookup.get(32351).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringLookup.get(32352) + relativePath;
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                final String id = DocumentsContract.getDocumentId(uri);
                if (TextUtils.isEmpty(id)) {
                    return null;
                }
                // An id with this prefix is turned into a path directly by replacing the first
                // occurrence, with no query.
                if (id.startsWith(StringLookup.get(32353))) {
                    return id.replaceFirst(StringLookup.get(32353), StringLookup.get(32354));

                }
                long id_long;
                try {
                    // Any other id must be numeric so it can be appended to the content URI. A
                    // non-numeric id returns null.
                    id_long = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    return null;
                }
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringLookup.get(32355)), id_long);
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                final String docId = DocumentsContract.getDocumentId(uri);
                // The part before the delimiter selects the media table, and the part after it
                // becomes the single selection argument.
                final String[] split = docId.split(StringLookup.get(32350));
                final String type = split[0];

                // When the type matches none of these, contentUri stays null and no query is made.
                Uri contentUri = null;
                if (StringLookup.get(32356).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringLookup.get(32357).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringLookup.get(32358).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }

                final String selection = StringLookup.get(32359);
                final String[] selectionArgs = new String[]{
                        split[1]
                };
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringLookup.get(32360).equalsIgnoreCase(uri.getScheme())) {
            //转换Uri为Path
            return getDataColumn(context, uri, null, null);
        } else if (StringLookup.get(32361).equalsIgnoreCase(uri.getScheme())) {
            //转换Uri为Path
            return uri.getPath();
        }
        return null;
    }


    /**
     * Compares the authority with a looked-up string; a null authority gives false.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return StringLookup.get(32362).equals(uri.getAuthority());
    }


    private static boolean isExternalStorageDocument(Uri uri) {
        return StringLookup.get(32363).equals(uri.getAuthority());
    }


    private static boolean isMediaDocument(Uri uri) {
        return StringLookup.get(32364).equals(uri.getAuthority());
    }

}
