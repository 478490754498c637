/*
 * Checks that an object can serve as a function of a given arity and returns it unchanged.
 * Otherwise it throws a ClassCastException that names the object's class and the expected function
 * type. Null always passes.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class CastChecker {
    public static Object castToFunction(Object obj, int arity) {
        // Null passes. A FunctionBase passes when getArity() equals arity. Any other Function
        // passes when it is the FunctionN whose N equals arity, or when it implements none of
        // Function0 to Function22 and arity is -1. For example, a Function2 with arity 2 is
        // returned, and with arity 3 it throws. A non-Function object always throws.
        if (obj == null || (((obj instanceof Function) && (!(obj instanceof FunctionBase) ? (obj instanceof Function0 ? arity == 0 : obj instanceof Function1 ? arity == 1 : obj instanceof Function2 ? arity == 2 : obj instanceof Function3 ? arity == 3 : obj instanceof Function4 ? arity == 4 : obj instanceof Function5 ? arity == 5 : obj instanceof Function6 ? arity == 6 : obj instanceof Function7 ? arity == 7 : obj instanceof Function8 ? arity == 8 : obj instanceof Function9 ? arity == 9 : obj instanceof Function10 ? arity == 10 : obj instanceof Function11 ? arity == 11 : obj instanceof Function12 ? arity == 12 : obj instanceof Function13 ? arity == 13 : obj instanceof Function14 ? arity == 14 : obj instanceof Function15 ? arity == 15 : obj instanceof Function16 ? arity == 16 : obj instanceof Function17 ? arity == 17 : obj instanceof Function18 ? arity == 18 : obj instanceof Function19 ? arity == 19 : obj instanceof Function20 ? arity == 20 : obj instanceof Function21 ? arity == 21 : obj instanceof Function22 ? arity == 22 : arity == -1) : ((FunctionBase) obj).getArity() == arity)))) {
            return obj;
        }
        String functionClassName = MiscUtils.functionClassName("kotlin.jvm.functions.Function", arity);
        String name = obj.getClass().getName();
        ClassCastException classCastException = new ClassCastException(MiscUtils.concat(name, " cannot be cast to ", functionClassName));
        Intrinsics.sanitizeStackTrace(classCastException, CastChecker.class.getName());
        throw classCastException;
    }
}
