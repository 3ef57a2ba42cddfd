// Stand-in for the measurement batch message's builder; its instance is a MeasurementBatch.
package com.google.android.gms.internal.measurement;

public final class MeasurementBatchBuilder extends MessageBuilder {
    @Override
    Object copy(Object message) {
        return ((MeasurementBatch) message).copy();
    }
}
