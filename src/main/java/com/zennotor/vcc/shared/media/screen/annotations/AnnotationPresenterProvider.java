/*
 * Keeps the arrows and strokes currently shown, in insertion order, as one shared instance.
 * Annotations add, remove or clear items through it. Readers get copies of the lists, so they can
 * iterate while the live lists change.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Singleton
public class AnnotationPresenterProvider implements IAnnotationPresenterProvider {
    private List<Stroke> strokes = new LinkedList<>();
    private List<Arrow> arrows = new LinkedList<>();

    @Inject
    public AnnotationPresenterProvider() {
    }

    @Override
    public void addArrow(Arrow arrow) {
        arrows.add(arrow);
    }

    @Override
    public void addStroke(Stroke stroke) {
        strokes.add(stroke);
    }

    @Override
    public void cleanup() {
        strokes.clear();
        arrows.clear();
    }
    @Override
    public void clearArrows() {
        arrows.clear();
    }

    @Override
    public void clearStrokes() {
        strokes.clear();
    }

    @Override
    public List<Arrow> getArrows() {
        return new ArrayList<Arrow>(arrows);
    }

    @Override
    public List<Stroke> getStrokes() {
        return new ArrayList<Stroke>(strokes);
    }

    /**
     * Removes only the first arrow whose id equals the given one, and nothing when none matches.
     * The break ends the loop right after the removal, so the iteration does not go on and throw
     * ConcurrentModificationException.
     */
    @Override
    public void removeArrow(AnnotationId id) {
        for (Arrow arrow : arrows) {
            if(arrow.getId().equals(id)) {
                arrows.remove(arrow);
                break;
            }
        }
    }

    /**
     * Same first-match removal as removeArrow, applied to strokes.
     */
    @Override
    public void removeStroke(AnnotationId id) {
        for (Stroke stroke : strokes) {
            if(stroke.getId().equals(id)){
                strokes.remove(stroke);
                break;
            }
        }
    }
}
