/*
 * Rebuilds thirty kinds of parcelable objects from Android Parcels through one creator whose
 * integer type picks the target class, and it can also write one of them, GetServiceRequest, back
 * out. Most kinds use the safe-parcel layout: an object header that yields an end position, then
 * tagged fields in any order, each dispatched on its field id, with unknown ids skipped and the
 * end checked last. The sparse arrays and the crop result use a plain sequential layout instead,
 * and the result receiver and binder wrapper hand the parcel to their own readers. newArray must
 * stay in step with createFromParcel so each type code allocates arrays of the class it builds,
 * and writeToParcel must stay in step with the type 26 reader.
 */
package app.parcelable.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import com.canhub.cropper.CropImage;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzal;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzpy;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import deserialization.SafeParcelReader;
import serialization.SafeParcelWriter;

/**
 * One instance serves one class, chosen by the type code given at construction. The same code
 * steers both createFromParcel and newArray, so an instance built with code 5 reads only WebImage
 * objects and allocates only WebImage arrays.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Values 0 to 28 select a specific class, and any other value,
     * negatives included, falls to the default branches, which build and allocate zzan.
     */
    public final int type;

    /**
     * The code is not range-checked here; an unknown code is accepted and later handled by the
     * default branches.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just
     * after it, so several objects can be read back to back. In the safe-parcel branches a field
     * that never appears keeps its initial value, and a field that appears twice is read twice,
     * with the later value winning.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly the bytes its writer produced. Reading too few or too
        // many shifts every later read from the same parcel.
        switch (this.type) {
            case 0: {
                // validateObjectHeader returns the absolute position where this object's data
                // stops. The loop below reads fields only while the position is below it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    // Each field starts with one int header. The reader calls receive the whole
                    // header so they can read that field's data, while dispatch uses only the low
                    // bits.
                    int header = parcel.readInt();
                    // The cast to char keeps the low 16 bits as an unsigned value, so a header of
                    // 0x00040002 gives field id 2.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // Ids this branch does not list are skipped rather than
                                    // rejected, so extra fields from a writer do not stop the
                                    // object from being read.
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    // Field 4 holds the message, yet it is the last constructor
                                    // argument. Field ids and constructor order differ here, so
                                    // any change to the mapping must be checked against both.
                                    message = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // Checks that reading stopped at end before the object is built, which catches a
                // field that consumed a different number of bytes than its header announced.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields absent from the parcel arrive as 0 or null. A parcel holding only field 2
                // with value 8 yields versionCode 0, statusCode 8, no intent and no message.
                return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Starts at -1 rather than 0, so a Feature read from a parcel without field 3
                // carries -1, which sets it apart from an explicit version of 0.
                long version = -1;
                String name = null;
                int oldVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                version = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            oldVersion = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The name comes from field 1, the long from field 3 and the int from field 2. The
                // constructor takes them in that order, not in field id order.
                return new Feature(name, version, oldVersion);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the nested ifs used elsewhere, and it behaves the same
                    // way: one reader call per known id, and a skip for anything else.
                    switch ((char) header) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder from field 4 is passed fourth, between the flags from fields 3 and 5,
                // so the arguments follow field id order 1 to 6.
                return new zzo(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1 is the boolean, field 2 the name, and fields 3 and 4 the two ints.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            name = SafeParcelReader.createString(parcel, header);
                        } else if (fieldId == 3) {
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the ints from fields 3 and 4 first, then the name from
                // field 2, and the flag from field 1 last.
                return new zzq(firstNumber, secondNumber, name, flag);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                String name = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the name, field 2 the binder, and fields 3 and 4 the two
                    // flags, passed to the constructor in that same order.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            binder = SafeParcelReader.readIBinder(parcel, header);
                        } else if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzs(name, binder, firstFlag, secondFlag);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                int versionCode = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the version code, field 2 the Uri, field 3 the width and
                    // field 4 the height.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        } else if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                height = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            width = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A parcel without fields 3 and 4 yields a WebImage whose width and height are
                // both 0.
                return new WebImage(versionCode, uri, width, height);
            }
            case 6: {
                // There is no object header or field id here. The layout is a plain count, then an
                // int array of keys, then a boolean array of values, read in exactly that order.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                // Both arrays are sized from the count, so readIntArray and readBooleanArray
                // expect the stored lengths to equal it and throw on a mismatch. A negative count
                // fails at allocation.
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are put in order. With count 2, keys {3, 7} and values {true, false}, key
                // 3 maps to true and key 7 to false, and a repeated key keeps the later value.
                for (int index = 0; index < size; index++) {
                    parcelableSparseBooleanArray.put(keys[index], values[index]);
                }
                return parcelableSparseBooleanArray;
            }
            case 7: {
                // Same layout as type 6, but the values are a second int array.
                int size = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                // With count 2, keys {1, 4} and values {10, 20}, key 1 maps to 10 and key 4 to 20.
                // A repeated key keeps the later value.
                for (int index = 0; index < size; index++) {
                    parcelableSparseIntArray.put(keys[index], values[index]);
                }
                return parcelableSparseIntArray;
            }
            case 8: {
                // Throws at once on a null parcel. The message names the parameter "in".
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Sequential layout with no field ids or end position. Every read must follow the
                // writer's order exactly, because nothing marks where one value ends and the next
                // begins.
                Uri originalUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Exception error = (Exception) parcel.readSerializable();
                float[] cropPoints = parcel.createFloatArray();
                // createFloatArray returns null when a null array was stored, and this check
                // throws in that case, so the crop points must be present in every parcel of this
                // type.
                Intrinsics.checkNotNull(cropPoints);
                Rect cropRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect wholeImageRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                // The rotation is read before the final int but after wholeImageRect. In the
                // constructor call, however, it comes before wholeImageRect, so the read order and
                // the argument order differ.
                int rotation = parcel.readInt();
                // The final int is read inline as the last argument. Java evaluates arguments left
                // to right, so it is still read after every value above.
                return new CropImage.ActivityResult(originalUri, uri, error, cropPoints, cropRect, rotation, wholeImageRect, parcel.readInt());
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1 is the flag and field 2 the binder. A parcel without field 2 builds
                    // the options with a null binder.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            binder = SafeParcelReader.readIBinder(parcel, header);
                        }
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdManagerAdViewOptions(flag, binder);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder secondBinder = null;
                // Field 2 goes into firstBinder and field 3 into secondBinder, even though the
                // locals are declared in the opposite order.
                IBinder firstBinder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                        } else if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                        }
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The flag from field 1 comes first, then the binders from fields 2 and 3.
                return new PublisherAdViewOptions(flag, firstBinder, secondBinder);
            }
            case 11: {
                // Hands the whole read to ResultReceiver's own creator, which reads from the
                // current position using its own layout.
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int versionCode = 0;
                int typeCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the version code, field 2 the file descriptor, read
                    // through ParcelFileDescriptor.CREATOR, and field 3 the type code.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        } else if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            typeCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, typeCode);
            }
            case 13: {
                // Field 1000 holds the version code and is the only listed id above 4. Every other
                // unlisted id is skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            // Field 2 is an array of CursorWindow objects, field 3 a status code
                            // and field 4 a metadata Bundle. Field 1, the column names, is handled
                            // in the outer else.
                            windows = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                        } else if (fieldId == 3) {
                            statusCode = SafeParcelReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            if (fieldId != 1000) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                versionCode = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            metadata = SafeParcelReader.createBundle(parcel, header);
                        }
                    } else {
                        columns = SafeParcelReader.createStringArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The raw fields are passed to the constructor first. The lookup tables below are
                // then derived from the holder's own columns and windows, so they must be computed
                // after construction.
                DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
                // Maps each column name to its position, so columns {"a", "b"} give a→0 and b→1. A
                // repeated name keeps the later index.
                dataHolder.columnIndices = new Bundle();
                int column = 0;
                while (true) {
                    // Iterates the holder's stored columns rather than the local array read from
                    // field 1.
                    String[] columnNames = dataHolder.columns;
                    if (column >= columnNames.length) {
                        break;
                    }
                    dataHolder.columnIndices.putInt(columnNames[column], column);
                    column++;
                }
                CursorWindow[] holderWindows = dataHolder.windows;
                // windowRowOffsets[i] becomes the overall row number where window i begins. It is
                // built as a running total over the windows in array order.
                dataHolder.windowRowOffsets = new int[holderWindows.length];
                int rowOffset = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.windowRowOffsets[windowIndex] = rowOffset;
                    // Each window adds its row count, minus any rows before the running total that
                    // it repeats. Example: window 0 starts at 0 with 10 rows, giving offset 0 and
                    // a total of 10. Window 1 starts at 8 with 7 rows, giving offset 10 and a
                    // total of 10 + 7 - (10 - 8) = 15.
                    rowOffset += holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition());
                }
                // The total is the holder's row count.
                dataHolder.rowCount = rowOffset;
                return dataHolder;
            }
            case 14: {
                // Field ids here run from 2 to 10. An id of 1 has no case and is skipped like any
                // unknown id.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int number = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                float value = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            value = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            fifthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            sixthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order 2 through 10, with the name from field 4
                // third and the float from field 6 fifth.
                return new zzl(firstFlag, secondFlag, name, thirdFlag, value, number, fourthFlag, fifthFlag, sixthFlag);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                int uid = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1 is the uid and field 2 the package name, which is the reverse of the
                    // constructor's argument order.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            packageName = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        uid = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(packageName, uid);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // Field 2 is a list read element by element with
                            // MethodInvocation.CREATOR. When the field is absent, the list stays
                            // null.
                            arrayList = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        code = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from field 1 is passed first, then the list from field 2.
                return new TelemetryData(code, arrayList);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int methodKey = 0;
                int resultStatusCode = 0;
                int connectionResultCode = 0;
                long startTime = 0;
                long endTime = 0;
                // Starts at -1, so a parcel without field 9 reports -1 rather than 0. Every other
                // field here defaults to 0 or null.
                int latency = -1;
                String callingModule = null;
                String callingEntryPoint = null;
                int serviceId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            methodKey = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultStatusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            connectionResultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            callingModule = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            callingEntryPoint = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            latency = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order 1 through 9: three ints, two longs, two
                // strings, then the ints from fields 8 and 9.
                return new MethodInvocation(methodKey, resultStatusCode, connectionResultCode, startTime, endTime, callingModule, callingEntryPoint, serviceId, latency);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the version code, field 2 an Account, field 3 an int and
                    // field 4 a GoogleSignInAccount. Both objects are read through their own
                    // creators.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        } else if (fieldId == 3) {
                            number = SafeParcelReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order 1 through 4.
                return new zat(versionCode, account, number, googleSignInAccount);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                // The nested ConnectionResult is read in full by
                                // ConnectionResult.CREATOR inside field 3. The loop then carries
                                // on with the next header.
                                connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            }
                        } else {
                            binder = SafeParcelReader.readIBinder(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order 1 through 5. The two flags come from fields
                // 4 and 5.
                return new zav(versionCode, binder, connectionResult, firstFlag, secondFlag);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Scope[] scopes = null;
                int versionCode = 0;
                int secondNumber = 0;
                int firstNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the version code, fields 2 and 3 two ints, and field 4
                    // an array of Scope objects.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                        } else if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            }
                        } else {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from field 2 is passed before the one from field 3, and the scopes from
                // field 4 come last.
                return new zax(versionCode, firstNumber, secondNumber, scopes);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int versionCode = 0;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the version code, fields 2 and 3 two flags, and fields 4
                    // and 5 two ints. The constructor takes them in this id order.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                        } else if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    secondNumber = SafeParcelReader.readInt(parcel, header);
                                }
                            } else {
                                firstNumber = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(versionCode, firstFlag, secondFlag, firstNumber, secondNumber);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 is the only recognised id, so a parcel without it yields zzal(0).
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzal(number);
            }
            case 23:
                // No object header is read here. The parcel is handed straight to the
                // BinderWrapper constructor, which reads from the current position.
                return new BinderWrapper(parcel);
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is a Bundle, field 2 a Feature array, field 3 an int and
                    // field 4 a nested ConnectionTelemetryConfiguration.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            } else {
                                number = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                        }
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built with the no-argument constructor and then filled by assignment. Each of
                // the four fields is overwritten, so any field missing from the parcel ends up
                // null or 0, whatever the constructor set.
                zzk connectionInfo = new zzk();
                connectionInfo.bundle = bundle;
                connectionInfo.features = features;
                connectionInfo.number = number;
                connectionInfo.connectionTelemetryConfiguration = connectionTelemetryConfiguration;
                return connectionInfo;
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] firstMethods = null;
                int[] secondMethods = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 is a nested RootTelemetryConfiguration, fields 2 and 3 flags, fields
                    // 4 and 6 int arrays, and field 5 an int. Either array stays null when its
                    // field is absent.
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            firstMethods = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            secondMethods = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from field 5 sits between the two arrays in the argument list, so the
                // order is field ids 1, 2, 3, 4, 5, 6.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstMethods, number, secondMethods);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // When field 6 is absent, scopes falls back to GetServiceRequest.EMPTY_SCOPES rather than
                // null.
                Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
                // A fresh empty Bundle is made on each call, so a parcel without field 7 yields an
                // empty Bundle rather than null.
                Bundle extras = new Bundle();
                Feature[] defaultFeatures = GetServiceRequest.EMPTY_FEATURES;
                // When fields 10 and 11 are absent, both feature arrays refer to the same
                // GetServiceRequest.EMPTY_FEATURES array.
                Feature[] apiFeatures = defaultFeatures;
                int versionCode = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String callingPackage = null;
                IBinder binder = null;
                Account account = null;
                String attributionTag = null;
                boolean firstFlag = false;
                int number = 0;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 9 has no case and is skipped like an unknown id. writeToParcel never
                    // writes it either.
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            callingPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order 1 to 8, then 10 to 15. writeToParcel uses
                // this same order, so a field added here needs a matching write there.
                return new GetServiceRequest(versionCode, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, firstFlag, number, secondFlag, attributionTag);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long firstTime = 0;
                long secondTime = 0;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Mapping: field 1 is the first long, field 2 the int and field 3 the second
                    // long.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondTime = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            number = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstTime = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from field 2 is the first argument, followed by the longs from fields 1
                // and 3.
                return new zzag(number, firstTime, secondTime);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                zzpy item = null;
                String thirdText = null;
                zzbj firstEvent = null;
                zzbj secondEvent = null;
                zzbj thirdEvent = null;
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids run from 2 to 12. The three zzbj fields, 8, 10 and 12, are each
                    // followed in id order by one of the longs from fields 9 and 11, and field 1
                    // is skipped.
                    switch ((char) header) {
                        case 2:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            item = (zzpy) SafeParcelReader.createParcelable(parcel, header, zzpy.CREATOR);
                            break;
                        case 5:
                            firstTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            firstEvent = (zzbj) SafeParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
                            break;
                        case 9:
                            secondTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            secondEvent = (zzbj) SafeParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
                            break;
                        case 11:
                            thirdTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            thirdEvent = (zzbj) SafeParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order 2 through 12.
                return new zzai(firstText, secondText, item, firstTime, flag, thirdText, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
            }
            default: {
                // Reached for every type code outside 0 to 28. Field 1 is the only recognised id,
                // and it holds a Bundle that stays null when absent.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzan(bundle);
            }
        }
    }

    /**
     * Allocates an array of the class createFromParcel builds for the same code, with every slot
     * null. The cases mirror createFromParcel, so a new code needs a case in both places, or its
     * arrays fall to the zzan default.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ConnectionResult[size];
            case 1:
                return new Feature[size];
            case 2:
                return new zzo[size];
            case 3:
                return new zzq[size];
            case 4:
                return new zzs[size];
            case 5:
                return new WebImage[size];
            case 6:
                return new ParcelableSparseBooleanArray[size];
            case 7:
                return new ParcelableSparseIntArray[size];
            case 8:
                return new CropImage.ActivityResult[size];
            case 9:
                return new AdManagerAdViewOptions[size];
            case 10:
                return new PublisherAdViewOptions[size];
            case 11:
                return new ResultReceiver[size];
            case 12:
                return new BitmapTeleporter[size];
            case 13:
                return new DataHolder[size];
            case 14:
                return new zzl[size];
            case 15:
                return new ClientIdentity[size];
            case 16:
                return new TelemetryData[size];
            case 17:
                return new MethodInvocation[size];
            case 18:
                return new zat[size];
            case 19:
                return new zav[size];
            case 20:
                return new zax[size];
            case 21:
                return new RootTelemetryConfiguration[size];
            case 22:
                return new zzal[size];
            case 23:
                return new BinderWrapper[size];
            case 24:
                return new zzk[size];
            case 25:
                return new ConnectionTelemetryConfiguration[size];
            case 26:
                return new GetServiceRequest[size];
            case 27:
                return new zzag[size];
            case 28:
                return new zzai[size];
            default:
                // Codes outside 0 to 28 get zzan arrays, which matches the default branch of
                // createFromParcel.
                return new zzan[size];
        }
    }

    /**
     * The writing counterpart of case 26. It uses the same field ids, and the flags are passed on
     * to each nested object and array it writes.
     */
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The returned start position must be kept and handed to finishObjectHeader at the end,
        // which closes the object that the reader later bounds with its end position.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int version = getServiceRequest.versionCode;
        // Int fields are written by hand: writeHeader takes the field id and a length of 4, the
        // byte size of one int, and then the value follows.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.serviceId);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.clientVersion);
        // The remaining fields go through helper writers that write their own headers with ids 4
        // through 8. These ids match the cases in the type 26 reader.
        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.callingPackage);
        SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.binder);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras);
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, flags);
        // The ids jump from 8 to 10 because field 9 is not written, which is the same gap the
        // reader leaves.
        SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.defaultFeatures, flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.apiFeatures, flags);
        SafeParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are stored as an int of 1 or 0 under a 4-byte header.
        parcel.writeInt(getServiceRequest.firstFlag ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.number);
        boolean flag = getServiceRequest.secondFlag;
        // Field 14 carries secondFlag and is written the same way as field 12.
        SafeParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(flag ? 1 : 0);
        // The attribution tag goes last as field 15, matching the last case the reader handles.
        SafeParcelWriter.writeString(parcel, 15, getServiceRequest.attributionTag);
        // Must come after every field write, so the end position the reader computes covers all of
        // them. Anything written after this call would lie outside the object and be taken as the
        // start of the next one.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
