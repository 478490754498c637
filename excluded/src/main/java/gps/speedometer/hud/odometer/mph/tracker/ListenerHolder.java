/*
 * Abstract base that keeps a listener reference, typed by a client type and a listener type, for
 * its subclasses.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public abstract class ListenerHolder<A extends ApiDefinition.Client, L> {
    public final ListenerReference<L> listenerHolder;

    public ListenerHolder(ListenerReference<L> holder) {
        this.listenerHolder = holder;
    }
}
