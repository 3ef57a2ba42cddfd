// Stand-in for DataStore's SingleProcessDataStore over one file of bytes. Its steps take their continuation
// explicitly (the compiled form of suspend functions) and finish without suspending; a call with no arguments is a
// resume and answers with the data as it stands.
package media.flow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ContentStore {
    private final File file;
    private byte[] data;
    private Throwable initFailure;

    public ContentStore(File file) {
        this.file = file;
    }

    public Object readData(ContinuationImpl continuation) throws IOException {
        try (FileInputStream input = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (FileNotFoundException missing) {
            return new byte[0];
        }
    }

    /** A file that cannot be read counts as corrupt and is replaced by empty data. */
    public Object readWithRecovery(ContinuationImpl continuation) throws IOException {
        try {
            return readData(continuation);
        } catch (IOException corrupt) {
            writeData(new byte[0], continuation);
            return new byte[0];
        }
    }

    public Object readAndInit(ContinuationImpl continuation) throws IOException {
        data = (byte[]) readWithRecovery(continuation);
        return kotlin.Unit.INSTANCE;
    }

    public Object readAndInitOrFail(ContinuationImpl continuation) throws Throwable {
        try {
            return readAndInit(continuation);
        } catch (Throwable failure) {
            initFailure = failure;
            throw failure;
        }
    }

    /** Writes through a scratch file that replaces the data file. */
    public Object writeData(Object newData, ContinuationImpl continuation) throws IOException {
        if (newData == null) {
            return kotlin.Unit.INSTANCE;
        }
        File scratch = new File(file.getPath() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(scratch)) {
            output.write((byte[]) newData);
            output.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object transformAndWrite(Object transform, Object context, ContinuationImpl continuation)
            throws IOException {
        if (transform == null) {
            return data;
        }
        byte[] current = data;
        Object next = ((Function2<Object, Object, Object>) transform).invoke(current, continuation);
        if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return next;
        }
        if (!java.util.Arrays.equals(current, (byte[]) next)) {
            writeData(next, continuation);
            data = (byte[]) next;
        }
        return data;
    }
}
