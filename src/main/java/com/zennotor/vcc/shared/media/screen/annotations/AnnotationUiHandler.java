/*
 * Handles annotations made locally. Each annotation gets a new id, is applied to the presenter
 * through a local AnnotationStack and is then sent as an Annotation frame, so the receiver can
 * replay it under the same id. Undo and redo work on the same stack and send a frame that carries
 * only the self id, which the receiving handler uses to find the matching owner's stack. The
 * public execute, undo and redo methods are synchronized, so they run one at a time.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;
import com.zennotor.vcc.shared.media.screen.IAnnotationStreamer;

import strings.StringLookup;

public  class AnnotationUiHandler implements IAnnotationUiHandler {
    private AnnotationStack annotationStack = new AnnotationStack();
    private IAnnotationPresenterProvider presenter;
    private IAnnotationStreamer annotationStreamer;
    private IAnnotationSelfIdProvider annotationSelfIdProvider;
    /**
     * Local sequence number; paired with the self id, it keeps this owner's ids apart from other
     * owners' ids.
     */
    private int idCounter = 0;

    public AnnotationUiHandler(IAnnotationSelfIdProvider annotationSelfIdProvider, IAnnotationStreamer annotationStreamer, IAnnotationPresenterProvider annotationPresenterProvider){
        this.annotationSelfIdProvider = annotationSelfIdProvider;
        this.annotationStreamer = annotationStreamer;
        this.presenter = annotationPresenterProvider;
    }

    private AnnotationId getNextId() {
        return new AnnotationId(idCounter++, annotationSelfIdProvider.getSelfId());
    }

    @Override
    public void cleanup() {
        annotationStack.clearStack();
    }

    @Override
    public synchronized void execute(IAnnotation annotation) {
        AnnotationId id = getNextId();
        Timber.d(StringLookup.get(37460), annotation, id);

        // The annotation is applied locally first; the frame is built and sent afterwards.
        annotationStack.execute(presenter, annotation, id);

        //Sending annotation
        AnnotationCommandFrame frame = new AnnotationCommandFrame(AnnotationCommandFrame.CommandType.Annotation, new AnnotationCommand(annotation, id).toBytes());
        annotationStreamer.sendAnnotationCommandFrame(frame);
    }

    @Override
    public synchronized boolean redo() {
        // With nothing undone, returns false and sends no frame.
        if (annotationStack.undone.empty()) {
            return false;
        }

        annotationStack.redo(presenter);
        annotationStreamer.sendAnnotationCommandFrame(new AnnotationCommandFrame(AnnotationCommandFrame.CommandType.Redo, new byte[]{annotationSelfIdProvider.getSelfId()}));
        return true;
    }

    @Override
    public synchronized boolean undo() {
        // Same guard for undo: an empty executed stack means no change and no frame.
        if (annotationStack.executed.empty()) {
            return false;
        }
        annotationStack.undo(presenter);
        annotationStreamer.sendAnnotationCommandFrame(new AnnotationCommandFrame(AnnotationCommandFrame.CommandType.Undo, new byte[]{annotationSelfIdProvider.getSelfId()}));
        return true;
    }
}
