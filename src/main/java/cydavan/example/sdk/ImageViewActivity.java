package cydavan.example.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import strings.StringLookup;

/**
 * Shows a picture the agent shared: the image at the URL extra, titled with the file name extra (the keys
 * VideoCallActivity.gotoImageView puts them under).
 */
public class ImageViewActivity extends Activity {
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        setTitle(getIntent().getStringExtra(StringLookup.get(18400)));
        String url = getIntent().getStringExtra(StringLookup.get(18399));
        if (url != null) {
            new Thread(() -> load(url)).start();
        }
    }

    private void load(String url) {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            runOnUiThread(() -> imageView.setImageBitmap(bitmap));
        } catch (IOException e) {
            runOnUiThread(this::finish);
        }
    }
}
