// Stand-in for the one-argument Kotlin function DataStore's ReplaceFileCorruptionHandler holds (Function1).
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
