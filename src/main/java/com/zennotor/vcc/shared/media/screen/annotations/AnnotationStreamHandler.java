/*
 * Applies annotation commands received in command frames to the shared presenter. Each owner byte
 * gets its own AnnotationStack, created on first use, so undo and redo for one owner touch only
 * that owner's history. Annotation frames are decoded with AnnotationCommand and executed under
 * the id they carry.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;

import java.util.HashMap;
import java.util.Map;

@Singleton
public class AnnotationStreamHandler implements IAnnotationStreamHandler {
    private IAnnotationPresenterProvider annotationPresenterProvider;
    private Map<Byte, AnnotationStack> annotationStacks = new HashMap<>();

    @Inject
    public AnnotationStreamHandler(IAnnotationPresenterProvider annotationPresenterProvider) {
        this.annotationPresenterProvider = annotationPresenterProvider;
    }

    private AnnotationStack getStackForOwner(byte owner) {
        if (!annotationStacks.containsKey(owner)) {
            annotationStacks.put(owner, new AnnotationStack());
        }
        return annotationStacks.get(owner);
    }

    @Override
    public void cleanup() {
        for (AnnotationStack stack : annotationStacks.values()) {
            stack.clearStack();
        }
        // Empties each stack before the map itself, which drops every owner's history; the
        // presenter's lists are left alone.
        annotationStacks.clear();
    }

    @Override
    public void handleAnnotationCommand(AnnotationCommandFrame commandFrame) {
        switch (commandFrame.getCommandType()) {
            case Annotation:
                //decompose annotation
                AnnotationCommand annotationCommand = new AnnotationCommand(commandFrame.getContent());
                IAnnotation annotation = annotationCommand.getAnnotation();

                //execute command
                AnnotationStack stack = getStackForOwner(annotationCommand.getId().owner);
                stack.execute(annotationPresenterProvider, annotation, annotationCommand.getId());

                break;
            case Undo:
                // The owner is the first content byte, which is where AnnotationUiHandler puts its
                // self id. When that owner's history is empty, the pop throws EmptyStackException.
                getStackForOwner(commandFrame.getContent()[0]).undo(annotationPresenterProvider);
                break;
            case Redo:
                getStackForOwner(commandFrame.getContent()[0]).redo(annotationPresenterProvider);
                break;
            case Reinitialize:
                // Clears only the displayed strokes and arrows; the per-owner stacks keep their
                // entries.
                annotationPresenterProvider.cleanup();
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
}
