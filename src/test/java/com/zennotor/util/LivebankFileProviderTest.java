/*
 * Writes a 9-byte file into the app's files directory and asks FileProvider for its content URI
 * under a fixed authority. It then checks the URI text, the MIME type the resolver reports, and
 * the display name and size columns a query returns.
 */
package com.zennotor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivebankFileProviderTest {

    @Test
    public void fileOfTheAppIsServedThroughAContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "summary.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("pdf bytes".getBytes(StandardCharsets.UTF_8));
        }

        // The authority must match a provider declared for the app. The "files" path segment is
        // the name that the provider's path configuration gives to the files directory.
        Uri uri = FileProvider.getUriForFile(context, "com.sc.retail.scmobiles36950", file);
        assertEquals("content://com.sc.retail.scmobiles36950/files/summary.pdf", uri.toString());

        // FileProvider derives the type from the file extension, so ".pdf" gives application/pdf.
        assertEquals("application/pdf", context.getContentResolver().getType(uri));
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("summary.pdf", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // "pdf bytes" is 9 ASCII characters, so its UTF-8 encoding is 9 bytes.
            assertEquals(9, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
