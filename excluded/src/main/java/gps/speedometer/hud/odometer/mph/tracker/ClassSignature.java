/*
 * Holds a class together with its type arguments and a list of factories, all as public mutable
 * fields set by the constructor.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.List;

public class ClassSignature {

    public Class type;
    public List<Class> typeArguments;
    public List<ClassFactory> factories;

    public ClassSignature(Class type, List<Class> typeArguments, List<ClassFactory> factories) {
        this.type = type;
        this.typeArguments = typeArguments;
        this.factories = factories;
    }
}
