/*
 * Turns a trim path model into live content. It copies the hidden flag and type, creates start,
 * end and offset animations from the model, adds each to the layer and subscribes to all three. A
 * change in any of them is passed on to every entry in listeners, so other content can follow trim
 * changes without watching the animations itself.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements NamedNode, KeyframeAnimation.UpdateListener {

    public final boolean hidden;
    public final int type;

    public final KeyframeAnimation<?, Float> startAnimation;
    public final KeyframeAnimation<?, Float> endAnimation;
    public final KeyframeAnimation<?, Float> offsetAnimation;

    public final List<KeyframeAnimation.UpdateListener> listeners = new ArrayList<>();

    public TrimPathContent(AnimationLayer layer, TrimPathModel trimPath) {
        hidden = trimPath.hidden;
        type = trimPath.type;
        startAnimation = trimPath.start.createAnimation();
        endAnimation = trimPath.end.createAnimation();
        offsetAnimation = trimPath.offset.createAnimation();

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        startAnimation.listeners.add(this);
        endAnimation.listeners.add(this);
        offsetAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        // Because size() is read again on each pass, a listener added during dispatch is also
        // called in the same round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void linkSiblings(List<NamedNode> c, List<NamedNode> invalidNodes) {
        // Do nothing
    }
}
