/*
 * Connects a local AnnotationUiHandler to a simulated peer. The fake screen channel serializes
 * each sent item into a stream and plays it as a Screen MediaSample into the peer's
 * ScreenSharingPlayer, whose AnnotationStreamHandler draws into a second presenter. Each test runs
 * actions on the handler, then checks that the local and peer presenters show the same strokes and
 * arrows, and counts sends to see what undo and redo transmit. Ids come from
 * AnnotationSelfIdProvider and are expected to start at number 0 with owner 1 and count up.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import static com.zennotor.vcc.testing.Fakes.fake;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.util.Pair;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider;
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.handlers.ArrowHandler;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The local drawing side as the presentation view joins it (AnnotationUiHandler, AnnotationSelfIdProvider,
 * AnnotationStreamer on the screen channel), with everything it sends played into a peer's ScreenSharingPlayer:
 * both drawings must agree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnnotationUiHandlerTest {
    private final AnnotationPresenterProvider local = new AnnotationPresenterProvider();
    private final AnnotationPresenterProvider peer = new AnnotationPresenterProvider();
    private ScreenSharingPlayer peerPlayer;
    /**
     * Incremented by the channel fake on each send, so it counts messages leaving the local side.
     */
    private int sent;
    private AnnotationUiHandler handler;

    @Before
    public void setUp() {
        // The peer player's event aggregator is a fake with no behaviour of its own.
        peerPlayer = new ScreenSharingPlayer(fake(IInteractionEventAggregator.class), new AnnotationStreamHandler(peer));
        // The screen channel: what is sent goes through a stream, as on the wire, into the peer's player.
        IChannel screen = fake(IChannel.class, (name, a) -> {
            if (name.equals("send")) {
                sent++;
                SerializationStream stream = SerializationStream.allocateDefault("screen");
                ((ByteSerializable) a[1]).serialize(stream);
                // The sample has timestamp 0 and the Screen content type.
                peerPlayer.newSample(new MediaSample(0L, stream, TransmissionContentTypes.Screen));
            }
            return null;
        });
        // Only getScreenChannel returns the channel; any other method answers null.
        MediaChannelsAggregator channels = fake(MediaChannelsAggregator.class, (name, a) -> name.equals("getScreenChannel") ? screen : null);
        handler = new AnnotationUiHandler(new AnnotationSelfIdProvider(), new AnnotationStreamer(channels), local);
    }

    /**
     * Values are read as x, y pairs, so six floats make three points; an odd trailing value is
     * dropped by the integer division.
     */
    private static StrokeAnnotation stroke(float... xy) {
        Pair<Float, Float>[] points = new Pair[xy.length / 2];
        for (int i = 0; i < points.length; i++) points[i] = new Pair<>(xy[2 * i], xy[2 * i + 1]);
        // Alpha 200, red 250 and green 128 are all above 127, which the colour check below depends
        // on.
        return new StrokeAnnotation(new StrokeBrush(7, Color.argb(200, 250, 128, 3)), StrokeTool.Highlighter, Arrays.asList(points));
    }

    @Test
    public void aStrokeIsDrawnHereAndArrivesAtThePeerWithItsPointsBrushAndId() {
        handler.execute(stroke(1f, 2f, 30f, 40f, 55.5f, 66f));

        assertEquals(1, sent);
        Stroke mine = local.getStrokes().get(0);
        Stroke theirs = peer.getStrokes().get(0);
        // The first annotation from this handler gets number 0 with owner 1, and the peer sees the
        // same id.
        assertEquals(new AnnotationId(0, (byte) 1), mine.getId());
        assertEquals(mine.getId(), theirs.getId());
        // The peer's points come back as one flat x, y array in drawing order.
        assertArrayEquals(new float[]{1f, 2f, 30f, 40f, 55.5f, 66f}, theirs.getPoints(), 0f);
        // colour channels above 127 survive the byte each travels in
        assertEquals(Color.argb(200, 250, 128, 3), theirs.getPaint().getColor());
        assertEquals(7f, theirs.getPaint().getStrokeWidth(), 0f);
    }

    @Test
    public void eachAnnotationGetsTheNextIdAndAnEraseTakesOutOnlyItsTarget() {
        handler.execute(stroke(0f, 0f, 1f, 1f));
        handler.execute(stroke(5f, 5f, 6f, 6f));
        // Erasing id 0 leaves only the second stroke, id 1, on both sides.
        handler.execute(new EraseStrokeAnnotation(new AnnotationId(0, (byte) 1)));

        for (AnnotationPresenterProvider side : Arrays.asList(local, peer)) {
            assertEquals(1, side.getStrokes().size());
            assertEquals(new AnnotationId(1, (byte) 1), side.getStrokes().get(0).getId());
        }
    }

    @Test
    public void undoingAnEraseBringsTheSameStrokeBackOnBothSides() {
        handler.execute(stroke(0f, 0f, 1f, 1f));
        Stroke drawn = local.getStrokes().get(0);
        handler.execute(new EraseStrokeAnnotation(drawn.getId()));
        assertEquals(0, peer.getStrokes().size());

        assertTrue(handler.undo());

        // assertSame: locally, undo restores the very stroke object that was erased, not a copy.
        assertSame(drawn, local.getStrokes().get(0));
        assertEquals(drawn.getId(), peer.getStrokes().get(0).getId());
    }

    @Test
    public void clearRemovesStrokesAndArrowsAndItsUndoPutsThemAllBack() {
        handler.execute(stroke(0f, 0f, 1f, 1f));
        handler.execute(new ArrowAnnotation(1f, 10f, 20f));
        handler.execute(new ClearAnnotation());
        for (AnnotationPresenterProvider side : Arrays.asList(local, peer)) {
            assertEquals(0, side.getStrokes().size());
            assertEquals(0, side.getArrows().size());
        }

        // A single undo of the clear restores both the stroke and the arrow on each side.
        assertTrue(handler.undo());

        for (AnnotationPresenterProvider side : Arrays.asList(local, peer)) {
            assertEquals(1, side.getStrokes().size());
            assertEquals(1, side.getArrows().size());
            assertEquals(10f, side.getArrows().get(0).getX(), 0f);
        }
    }

    @Test
    public void undoAndRedoWithNothingToDoAnswerFalseAndSendNothing() {
        // With an empty history, undo and redo return false and send nothing.
        assertFalse(handler.undo());
        assertFalse(handler.redo());
        assertEquals(0, sent);

        handler.execute(new ArrowAnnotation(1f, 3f, 4f));
        assertTrue(handler.undo());
        assertFalse(handler.undo());
        assertTrue(handler.redo());
        assertFalse(handler.redo());
        // Three sends: the execute, one undo and one redo. The refused undo and redo add none, and
        // the peer ends with the arrow redrawn.
        assertEquals(3, sent);
        assertEquals(1, peer.getArrows().size());
    }

    @Test
    public void aNewAnnotationAfterAnUndoLeavesNothingToRedo() {
        handler.execute(new ArrowAnnotation(1f, 3f, 4f));
        assertTrue(handler.undo());
        handler.execute(new ArrowAnnotation(1f, 7f, 8f));

        // Executing a new annotation after an undo discards what could have been redone, so redo
        // returns false and only the new arrow remains.
        assertFalse(handler.redo());
        for (AnnotationPresenterProvider side : Arrays.asList(local, peer)) {
            assertEquals(1, side.getArrows().size());
            assertEquals(7f, side.getArrows().get(0).getX(), 0f);
        }
    }

    @Test
    public void aScaledArrowIsPlacedAtThePressPointOnBothSidesAndItsPreviewIsGone() {
        ArrowHandler arrows = new ArrowHandler(local, handler, true);
        arrows.handlePointerDown(new Pair<>(10f, 20f));
        // On pointer down, a preview arrow appears on the local presenter.
        assertEquals(1, local.getArrows().size());

        // On release there is still exactly one arrow on each side, with the first id, at the
        // press point (10, 20) and not the release point (15, 25), so the preview is not left
        // behind.
        arrows.handlePointerUp(new Pair<>(15f, 25f));

        for (AnnotationPresenterProvider side : Arrays.asList(local, peer)) {
            assertEquals(1, side.getArrows().size());
            assertEquals(new AnnotationId(0, (byte) 1), side.getArrows().get(0).getId());
            assertEquals(10f, side.getArrows().get(0).getX(), 0f);
        }
    }
}
