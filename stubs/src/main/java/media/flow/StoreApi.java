// Stand-in for DataStore's InitializerApi: updateData(transform, continuation) during initialization.
package media.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface StoreApi {
    Object updateData(Function2<Object, Continuation<Object>, Object> transform, Continuation<Object> continuation);
}
