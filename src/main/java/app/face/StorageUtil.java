/*
 * Reports whether the external storage state string equals a looked-up value.
 */
package app.face;

import android.os.Environment;

import app.strings.StringLookup;

public class StorageUtil {


	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState()
				.equals(StringLookup.lookup(25390));
	}
	
}
