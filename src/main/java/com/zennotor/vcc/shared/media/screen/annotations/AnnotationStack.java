/*
 * Moves executions between two stacks. execute and redo apply an annotation and push it onto
 * executed, while undo reverts the top of executed and pushes it onto undone.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import java.util.Stack;

/**
 * Undo/redo history; execute clears the redo stack.
 */
public class AnnotationStack {
    public Stack<AnnotationExecution> executed = new Stack<>();
    public Stack<AnnotationExecution> undone = new Stack<>();

    public void clearStack() {
        executed.clear();
        undone.clear();
    }

    public void execute(IAnnotationPresenterProvider presenterProvider, IAnnotation annotation, AnnotationId id) {
        annotation.apply(presenterProvider, id);
        executed.push(new AnnotationExecution(id, annotation));
        undone.clear();
    }

    /**
     * Stack.pop throws EmptyStackException when undone is empty; AnnotationUiHandler checks for
     * that before calling redo, and it checks executed the same way before undo.
     */
    public void redo(IAnnotationPresenterProvider presenterProvider) {
        AnnotationExecution execution = undone.pop();
        execution.annotation.apply(presenterProvider, execution.id);
        executed.push(execution);
    }

    public void undo(IAnnotationPresenterProvider presenterProvider) {
        AnnotationExecution execution = executed.pop();
        execution.annotation.undo(presenterProvider, execution.id);
        undone.push(execution);
    }
}
