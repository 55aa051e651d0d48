package com.zalmevio.ocr.plugin.zalmevio_ocr;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessorTest {

    @Test
    public void sharpeningKeepsAUniformGreyAsItWas() {
        Bitmap card = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.rgb(100, 100, 100));

        Bitmap sharpened = ImageProcessor.sharpen(card);

        // the result is RGB_565: its red keeps 5 bits, so 100 may come back a few steps off
        assertEquals(100, Color.red(sharpened.getPixel(1, 1)), 8);
    }
}
