/*
 * Rebuilds video frames from a stream of JPEG-based frames. An I-frame carries a whole image, and
 * a P-frame carries a strip of changed 8x8 blocks that is pasted over a copy of the last I-frame.
 * DecodeFromStream is the entry point: it reads a frame, resets all reference state when the size
 * differs from the last result, and dispatches to HandleIFrame or HandlePFrame. A P-frame yields
 * output only when the last I-frame decoded successfully and its id matches the P-frame's
 * reference id. Otherwise null is returned until the next I-frame arrives.
 */
package com.zennotor.vcc.android.encoding.jpeg.decoder;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.encoding.jpeg.common.Frame;
import com.zennotor.vcc.android.encoding.jpeg.common.IFrame;
import com.zennotor.vcc.android.encoding.jpeg.common.IVideoDecoder;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.common.MacroBlock;
import com.zennotor.vcc.android.encoding.jpeg.common.MacroBlockHelper;
import com.zennotor.vcc.android.encoding.jpeg.common.PFrame;
import com.zennotor.vcc.android.logging.TraceLog;

import java.io.InputStream;
import java.util.List;

import strings.StringLookup;

public class JpegVideoDecoder implements IVideoDecoder {

    /**
     * Block edge in pixels. Block indices are multiplied by it to find positions both in the frame
     * and in the diff strip.
     */
    private final int macroBlockSize = 8;
    private IJpegImageDecoder jpegImageDecoder;

    /**
     * Set from every I-frame before decoding, even one that then fails. P-frames whose
     * IFrameReferenceId differs are dropped.
     */
    private short lastDecodedIFrameId = 0;

    /**
     * Copy of the last successfully decoded I-frame, the base every P-frame is patched onto. It is
     * null until the first I-frame and again after Reinitialize.
     */
    private Image lastIFrameImage;
    /**
     * Only its size is read: DecodeFromStream compares it with each new frame to detect a
     * resolution change.
     */
    private Image lastFrameImage;

    /**
     * Reused across P-frames and returned directly, so the Image one P-frame yields is overwritten
     * by the next. Reinitialize leaves it, and the size check in HandlePFrame recreates it.
     */
    private Image bufferIFrameImage;//Bufor do rysowanie pośredniego, po to aby nie sćinać już wyrysowanego jpega

    /**
     * Computed once from the I-frame size and cached. Only Reinitialize clears it, so it stays
     * valid only because DecodeFromStream resets on size changes.
     */
    private List<MacroBlock> macroBlockDivisionForCurrentResolution;

    public JpegVideoDecoder(IJpegImageDecoder jpegImageDecoder)
    {
        this.jpegImageDecoder = jpegImageDecoder;
    }

    private List<MacroBlock> GetMacroBlocksForImage(Image image)
    {
        if(this.macroBlockDivisionForCurrentResolution == null)
        {
            this.macroBlockDivisionForCurrentResolution = new MacroBlockHelper().GetMacroBlocksDivisionForImage(image);
        }
        return this.macroBlockDivisionForCurrentResolution;
    }

    /**
     * Returns the decoded image itself, while the copy in lastIFrameImage is the reference that
     * P-frames patch from. A VccSystemException resets state, so following P-frames return null
     * until a good I-frame arrives.
     */
    private Image HandleIFrame(IFrame iFrame)
    {
        this.lastDecodedIFrameId = iFrame.IFrameId;
        try
        {
            Image decodedImage = this.jpegImageDecoder.DecodeJpegToImage(iFrame.EncodedImageBuffer, iFrame.EncodedImageDataLength);
            TraceLog.trace(StringLookup.get(11800), decodedImage);

            if(this.lastIFrameImage == null
                    || this.lastIFrameImage.Width != decodedImage.Width
                    || this.lastIFrameImage.Height != decodedImage.Height) {
                this.lastIFrameImage = new Image(decodedImage.Width, decodedImage.Height);//Called only if image with different resolution came
            }
            decodedImage.CopyDataTo(this.lastIFrameImage.Data);

            return decodedImage;
        }catch (VccSystemException ex)
        {
            this.Reinitialize();
            Timber.w(StringLookup.get(11801), ex.toString());
            return null;
        }
    }

    /**
     * Copies the reference I-frame into bufferIFrameImage and pastes each changed block from the
     * decoded diff image. With no changed blocks, or a failed diff decode, the unchanged copy is
     * returned. A size mismatch with the I-frame throws IllegalArgumentException.
     */
    private Image HandlePFrame(PFrame pFrame)
    {
        if(this.lastIFrameImage == null)
        {
            return null;
        }
        if(this.lastDecodedIFrameId != pFrame.IFrameReferenceId)
        {
            Timber.d(StringLookup.get(11802), this.lastDecodedIFrameId, pFrame.IFrameReferenceId);
            return null;
        }
        if(pFrame.Width != this.lastIFrameImage.Width || pFrame.Height != this.lastIFrameImage.Height) {
            throw new IllegalArgumentException(StringLookup.get(11805));
        }

        if(this.bufferIFrameImage == null
                || this.bufferIFrameImage.Height != this.lastIFrameImage.Height
                || this.bufferIFrameImage.Width != this.lastIFrameImage.Width) {
            this.bufferIFrameImage = new Image(this.lastIFrameImage.Width, this.lastIFrameImage.Height);
        }

        // Copying first means pasting never alters lastIFrameImage, which later P-frames with the
        // same reference id still need.
        this.lastIFrameImage.CopyDataTo(this.bufferIFrameImage.Data);

        Image sourceToCreateFullFrame = this.bufferIFrameImage;

        short[] blocks = pFrame.ChangedBlocksSequentialNumbers;
        if(blocks.length > 0)
        {
            TraceLog.trace(StringLookup.get(11803), blocks.length);
            try
            {
                Image diffFrameImage = this.jpegImageDecoder.DecodeJpegToImage(pFrame.EncodedDiffImageBuffer, pFrame.EncodedDiffImageDataLength);
                List<MacroBlock> previousIFrameBlocks = GetMacroBlocksForImage(lastIFrameImage);

                // The diff JPEG is one row of 8-pixel-wide blocks in the order of
                // ChangedBlocksSequentialNumbers. The n-th entry is read from x = n*8, y = 0.
                int diffJpegX = 0;
                for (short index : blocks)
                {
                    // An out-of-range index still consumes its slot, so later blocks keep their
                    // positions. For [3, -1, 7], block 3 is read at x 0 and block 7 at x 16.
                    if (index < 0 || index >= previousIFrameBlocks.size())
                    {
                        diffJpegX++;
                        continue;
                    }
                    MacroBlock block = previousIFrameBlocks.get(index);

                    int xOfImageCornerTopLeft = block.IndexX * macroBlockSize;
                    int yOfImageCornerTopLeft = block.IndexY * macroBlockSize;

                    // Clips blocks on the right and bottom edges. In a 100-pixel-wide frame,
                    // IndexX 12 starts at x 96, leaving 4 columns to map instead of 8.
                    int widthAvailable = sourceToCreateFullFrame.Width - xOfImageCornerTopLeft;
                    int heightAvailable = sourceToCreateFullFrame.Height - yOfImageCornerTopLeft;
                    int widthToMap = Math.min(macroBlockSize, widthAvailable);
                    int heightToMap = Math.min(macroBlockSize, heightAvailable);

                    sourceToCreateFullFrame.BitBltFromImage(diffFrameImage,
                                                            diffJpegX * macroBlockSize,
                                                            0,
                                                            widthToMap,
                                                            heightToMap,
                                                            xOfImageCornerTopLeft,
                                                            yOfImageCornerTopLeft);
                    diffJpegX++;
                }
            }catch(VccSystemException ex)
            {
                // A failed diff decode is only logged, and the caller gets the I-frame copy
                // without this frame's changes.
                Timber.w(StringLookup.get(11804), ex.toString());
            }
        }
        return sourceToCreateFullFrame;
    }

    /**
     * Synchronized so that reading a frame and updating the shared reference images happen for one
     * caller at a time. Returns null for dropped P-frames and failed I-frames; a non-null P-frame
     * result is bufferIFrameImage itself.
     */
    public synchronized Image DecodeFromStream(InputStream stream) {
        Frame frame = Frame.DeserializeFromStream(stream);

        // Reinitialize clears lastIFrameImage, so a P-frame at the new size returns null and only
        // an I-frame restarts decoding.
        if(this.lastFrameImage != null && (frame.Width != this.lastFrameImage.Width || frame.Height != this.lastFrameImage.Height)) {
            this.Reinitialize();//resolution change handling
        }

        Image resultImage = null;
        switch (frame.FrameKind) {
            case IFrame:
                IFrame iFrame = (IFrame) frame;
                resultImage = HandleIFrame(iFrame);
                break;
            case PFrame:
                PFrame pFrame = (PFrame) frame;
                resultImage = HandlePFrame(pFrame);
                break;
            default:
                // Any frame kind other than IFrame or PFrame is rejected with an exception instead
                // of being skipped.
                throw new IllegalArgumentException(StringLookup.get(11806) + frame.FrameKind);
        }

        if (resultImage != null) {

            if (this.lastFrameImage == null//initialize image buffer to be returned
                    || this.lastFrameImage.Width != resultImage.Width
                    || this.lastFrameImage.Height != resultImage.Height) {
                this.lastFrameImage = new Image(resultImage.Width, resultImage.Height);
            }
            resultImage.CopyDataTo(this.lastFrameImage.Data); //save to lastFrameImage
        }

        return resultImage;
    }

    /**
     * Inspects raw frame bytes through a static Frame call, without using this decoder's state.
     */
    public boolean IsFullFrame(byte[] frameData)
    {
        return Frame.CheckIfIFrame(frameData);
    }

    /**
     * Drops the reference image and the cached block layout, so the next P-frame returns null.
     * lastDecodedIFrameId and bufferIFrameImage are kept as they are.
     */
    public void Reinitialize()
    {
        this.lastIFrameImage = null;

        this.lastFrameImage = null;

        this.macroBlockDivisionForCurrentResolution = null;
    }
}
