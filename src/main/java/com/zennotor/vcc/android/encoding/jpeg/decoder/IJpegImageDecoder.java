package com.zennotor.vcc.android.encoding.jpeg.decoder;

import com.zennotor.vcc.android.encoding.jpeg.common.Image;

public interface IJpegImageDecoder {

    /**
        Decodes encoded jpeg image to a buffered image
    */
    public Image DecodeJpegToImage(byte[] encodedJpegImageBuffer, int encodedImageLength);

}
