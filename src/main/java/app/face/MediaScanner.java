/*
 * Asks the system media scanner to index a file. scanFile stores the path and MIME type and then
 * connects. Once connected, the client scans the stored paths and clears them, and each completed
 * scan disconnects.
 */
package app.face;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner {

	private ConnectionClient listener;
	private MediaScannerConnection connection;

	/**
	 * Pending values are read and cleared when the connection is made. A second scanFile before
	 * that callback replaces the first path.
	 */
	private String pendingPath;
	private String pendingMimeType;
	private String[] pendingPaths = null;

	public MediaScanner(Context context) {

		if (listener == null) {
			listener = new ConnectionClient();
		}

		if (connection == null) {
			connection = new MediaScannerConnection(context, listener);
		}
	}

	class ConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {

		@Override
		public void onMediaScannerConnected() {
			if (pendingPath != null) {
				connection.scanFile(pendingPath, pendingMimeType);
			}

			if (pendingPaths != null) {
				for (String fp : pendingPaths) {
					connection.scanFile(fp, pendingMimeType);
				}
			}
			pendingPath = null;
			pendingMimeType = null;
			pendingPaths = null;
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			// Ends the connection as soon as a scan reports completion.
			connection.disconnect();
		}
	}

	public void scanFile(String path, String mimeType) {
		pendingPath = path;
		pendingMimeType = mimeType;
		connection.connect();
	}

}
