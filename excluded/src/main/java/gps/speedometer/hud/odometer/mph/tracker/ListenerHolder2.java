/*
 * Abstract base that keeps one listener key for listeners of type L, fixed at construction.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public abstract class ListenerHolder2<A extends ApiSpec.Client, L> {

	public final ListenerHandle.Key<L> listenerHolderRef;

	public ListenerHolder2(ListenerHandle.Key<L> listenerHolderRef) {
		this.listenerHolderRef = listenerHolderRef;
	}

}
