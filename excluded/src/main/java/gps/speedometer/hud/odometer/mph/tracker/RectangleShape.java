/*
 * Holds the fixed description of a rectangle shape: a name, animatable position and size, an
 * animatable corner radius and a reversed flag. createContent turns it into a
 * RectangleShapeContent for the given drawable and layer, passing itself so that content reads
 * these fields.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.PointF;

/**
 * Rectangle shape model with a position, a size and a corner radius.
 */
public class RectangleShape implements ContentFactory {
	public final String name;
	public final AnimatableProperty<PointF, PointF> position;
	public final AnimatableProperty<PointF, PointF> size;
	public final AnimatableValueInput cornerRadius;
	public final boolean reversed;

	public RectangleShape(String name,
											 AnimatableProperty<PointF, PointF> position,
											 AnimatableProperty<PointF, PointF> size,
											 AnimatableValueInput cornerRadius,
											 boolean reversed) {
		this.name = name;
		this.position = position;
		this.size = size;
		this.cornerRadius = cornerRadius;
		this.reversed = reversed;
	}

	@Override public NamedNode createContent(CompositionDrawable drawable, AnimationLayer layer) {
		return new RectangleShapeContent(drawable, layer, this);
	}
	/**
	 * The name, corner radius and reversed flag are left out of this text.
	 */
	@Override public String toString() {
		return "RectangleShape{"
				+ "position=" + position
				+ ", size=" + size
				+ '}';
	}
}
