// Stand-in for GMS base's TaskApiCall.Builder and the TaskApiCall it builds (one name for both here): the method
// key, the features it needs, whether missing features are resolved, and the remote call.
package app.apicall;

import com.google.android.gms.common.Feature;

public final class MethodRequestBuilder {
    public int methodKey;
    public Object features;
    public boolean autoResolveMissingFeatures;
    public Object remoteCall;

    public MethodRequestBuilder() {
    }

    public MethodRequestBuilder(MethodRequestBuilder builder, Feature[] features, boolean autoResolveMissingFeatures,
                                int methodKey) {
        this.remoteCall = builder.remoteCall;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
