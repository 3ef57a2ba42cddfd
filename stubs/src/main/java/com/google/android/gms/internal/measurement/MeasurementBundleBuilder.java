// Stand-in for the measurement bundle message's builder; its instance is a MeasurementBundle.
package com.google.android.gms.internal.measurement;

public final class MeasurementBundleBuilder extends MessageBuilder {
    @Override
    Object copy(Object message) {
        return ((MeasurementBundle) message).copy();
    }
}
