/*
 * Feeds AnnotationStreamHandler command frames that have been written to a SerializationStream and
 * read back, then checks what an AnnotationPresenterProvider holds. Arrow commands carry an
 * AnnotationId made of a number and an owner byte, Undo and Redo frames carry a one-byte owner
 * payload, and Reinitialize carries none. Undo and redo are expected to act only on the given
 * owner's history. Reinitialize is expected to clear the drawing but leave that history usable.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import static org.junit.Assert.assertEquals;

import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;
import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame.CommandType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnnotationStreamHandlerTest {
    private AnnotationPresenterProvider presenter;
    private AnnotationStreamHandler handler;

    @Before
    public void setUp() {
        // A new presenter and handler for each test, so drawing and history start empty every
        // time.
        presenter = new AnnotationPresenterProvider();
        handler = new AnnotationStreamHandler(presenter);
    }

    /** Sends the frame through a stream, as it comes off the wire. */
    private void receive(AnnotationCommandFrame frame) {
        // The frame is serialized and a new frame is built from the stream, so the handler sees
        // the decoded form rather than the original object.
        SerializationStream stream = SerializationStream.allocateDefault("frame");
        frame.serialize(stream);
        handler.handleAnnotationCommand(new AnnotationCommandFrame(stream));
    }

    private void arrow(int id, byte owner, float x, float y) {
        byte[] command = new AnnotationCommand(new ArrowAnnotation(1f, x, y), new AnnotationId(id, owner)).toBytes();
        receive(new AnnotationCommandFrame(CommandType.Annotation, command));
    }

    @Test
    public void arrowArrivesWithItsPositionAndId() {
        arrow(5, (byte) 1, 12f, 34f);

        assertEquals(1, presenter.getArrows().size());
        Arrow shown = presenter.getArrows().get(0);
        assertEquals(12f, shown.getX(), 0f);
        assertEquals(34f, shown.getY(), 0f);
        assertEquals(new AnnotationId(5, (byte) 1), shown.getId());
    }

    @Test
    public void undoAndRedoWorkOnTheOwnersOwnHistory() {
        arrow(1, (byte) 1, 1f, 1f);
        arrow(2, (byte) 2, 2f, 2f);

        // Undo for owner 2 removes arrow 2 and leaves owner 1's arrow untouched.
        receive(new AnnotationCommandFrame(CommandType.Undo, new byte[]{2}));
        assertEquals(1, presenter.getArrows().size());
        assertEquals(new AnnotationId(1, (byte) 1), presenter.getArrows().get(0).getId());

        // Redo for owner 2 brings its arrow back, giving two again.
        receive(new AnnotationCommandFrame(CommandType.Redo, new byte[]{2}));
        assertEquals(2, presenter.getArrows().size());
    }

    @Test
    public void reinitializeClearsTheDrawingButKeepsTheHistory() {
        arrow(1, (byte) 1, 1f, 1f);
        receive(new AnnotationCommandFrame(CommandType.Reinitialize, null));
        assertEquals(0, presenter.getArrows().size());

        // Undo then redo for owner 1 ends with the arrow shown again, which needs arrow 1 to have
        // stayed in the history through the reinitialize.
        receive(new AnnotationCommandFrame(CommandType.Undo, new byte[]{1}));
        receive(new AnnotationCommandFrame(CommandType.Redo, new byte[]{1}));
        assertEquals(1, presenter.getArrows().size());
    }
}
