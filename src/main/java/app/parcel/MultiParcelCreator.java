/*
 * Decodes Parcel data into one of thirty object types, choosing the layout by the integer given to
 * the constructor, and allocates arrays of the matching element type for the same integer. Most
 * branches read a tagged layout: SafeParcelReader.validateObjectHeader yields an end offset, each
 * field begins with an int header whose low 16 bits are the field id, known ids are read into
 * locals that start at fixed defaults, and any other id is handed to skipUnknownField. After the
 * loop, ensureAtEnd is called with the same end before the constructor runs. Kinds 8 and 9 instead
 * read positional values in a fixed order, and kind 28 hands the whole parcel to
 * ParcelImpl.CREATOR. Each call works only on its own locals and the parcel, and the kind never
 * changes after construction.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzow;
import com.google.android.gms.measurement.internal.zzoz;
import com.google.android.gms.measurement.internal.zzpb;
import com.google.android.gms.measurement.internal.zzpd;
import com.google.android.gms.measurement.internal.zzpy;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.zzi;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import deserialization.SafeParcelReader;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]; the concrete type of each result is fixed only by kind, and the two switches below
 * must map every kind to the same type.
 */
public final class MultiParcelCreator implements android.os.Parcelable.Creator {
    /**
     * Values 0 through 28 each have their own branch in both switches, and every other value,
     * negative ones included, falls to the default branch of each; being final, it is set once
     * here and read on every call.
     */
    public final int kind;

    /**
     * Accepts any int without checking it; an out-of-range kind does not fail here but silently
     * selects the default branch in both methods.
     */
    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current data position and advances it as values are consumed;
     * nothing here catches exceptions, so a failure in SafeParcelReader or in a nested CREATOR
     * propagates to the caller and no partial object is returned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Case numbers here must stay in step with the switch in newArray; adding a kind means
        // adding a case to both, otherwise the new number lands in the default branch of whichever
        // switch lacks it.
        switch (this.kind) {
            case 0: {
                // The returned end is compared against parcel.dataPosition() in the loop, so it is
                // an absolute position in the parcel, not a length; every tagged branch below
                // follows this same pattern.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                // Each pass consumes exactly one field, header included; the loop stops as soon as
                // the position reaches or passes end, and an object with no fields skips the loop
                // entirely.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits: a header of 0x00080002 gives
                    // field id 2, while the full header, upper half included, is still what the
                    // read calls receive.
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        // Every id other than 2 goes here instead of making this method throw, so
                        // the same loop copes with fields it has no local for.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // If field 2 appears more than once, each read overwrites bundle and the
                        // last one wins; this holds for every field in every tagged branch below.
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                // Runs only after the loop with the same end, and the constructor runs after it,
                // so an exception thrown here stops the object from being built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // bundle stays null when field 2 never appeared, including the case where the
                // header's end equals the start and no fields are present.
                return new zzbi(bundle);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields 2 to 5 map to these locals; any that are absent reach the constructor as
                // 0 or null.
                long long5 = 0;
                zzbi bundleWrapper = null;
                String string4 = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    long5 = SafeParcelReader.readLong(parcel, header);
                                }
                            } else {
                                string4 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            // The nested object is decoded by zzbi.CREATOR, the type that kind 0
                            // also builds; the cast is needed because createParcelable returns a
                            // general type.
                            bundleWrapper = (zzbi) SafeParcelReader.createParcelable(parcel, header, zzbi.CREATOR);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ascending field id: 2, 3, 4, then 5.
                return new zzbj(string2, bundleWrapper, string4, long5);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 1, 2 and 3 carry a string, a long and an int; absent numeric fields stay 0
                // and an absent string stays null.
                long long2 = 0;
                int int3 = 0;
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                int3 = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            long2 = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        string1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id, so the string from id 1 comes first.
                return new zzow(string1, long2, int3);
            }
            case 3: {
                // Largest layout here: ids 2 to 38 except 13, 17, 20 and 33, which reach the
                // default case and are skipped, giving 33 constructor arguments.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string8 = null;
                String string12 = null;
                String string19 = null;
                Boolean flag21 = null;
                ArrayList list23 = null;
                String string24 = null;
                String string27 = null;
                String string35 = null;
                long long6 = 0;
                long long7 = 0;
                long long14 = 0;
                long long22 = 0;
                long long29 = 0;
                long long34 = 0;
                long long37 = 0;
                // Unlike the other booleans, flag9 and flag16 start true, so a parcel that omits
                // field 9 or 16 yields true rather than false.
                boolean flag9 = true;
                boolean flag16 = true;
                boolean flag10 = false;
                int int15 = 0;
                boolean flag18 = false;
                boolean flag28 = false;
                int int32 = 0;
                int int38 = 0;
                // When field 11 is absent this negative value, not 0, is what the constructor
                // receives.
                long long11 = -2147483648L;
                // These four strings start empty rather than null, so absent fields 25, 26, 31 and
                // 36 reach the constructor as "" while every other absent string field stays null.
                String string25 = "";
                String string26 = "";
                String string31 = "";
                String string36 = "";
                // Field 30 defaults to 100 when absent, not 0.
                int int30 = 100;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the 16-bit id does the same job as the nested if chains in the
                    // smaller branches; each case consumes its field and breaks, so control always
                    // returns to the loop test.
                    switch ((char) header) {
                        case 2:
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            string3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            string4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            string5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            long6 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            long7 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            string8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            long11 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            string12 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            long14 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            int15 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            flag16 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            flag18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            string19 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 21: {
                            // Field 21 is a nullable Boolean: a size of 0 means a null was
                            // written, and any other size is checked to be 4 bytes before the int
                            // is read.
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                SafeParcelReader.checkSize(parcel, size, 4);
                                // Any nonzero int decodes as TRUE, so a stored 2 gives TRUE and
                                // only 0 gives FALSE.
                                flag21 = parcel.readInt() != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
                            } else {
                                // An explicit null and an absent field 21 both leave flag21 null,
                                // so the constructor cannot tell them apart.
                                flag21 = null;
                            }
                            break;
                        }
                        case 22:
                            long22 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            // Field 23 holds a list of strings; it stays null when absent rather
                            // than becoming an empty list.
                            list23 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 24:
                            string24 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            string25 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 26:
                            string26 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 27:
                            string27 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 28:
                            flag28 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            long29 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 30:
                            int30 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            string31 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 32:
                            int32 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 34:
                            long34 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 35:
                            string35 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 36:
                            string36 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 37:
                            long37 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 38:
                            int38 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ascending field id, with the skipped ids 13, 17, 20 and 33
                // having no slot.
                return new zzq(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long14, int15, flag16, flag18, string19, flag21, long22, list23, string24, string25, string26, string27, flag28, long29, int30, string31, int32, long34, string35, string36, long37, int38);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 1 to 7 carry a long, a byte array, a string, a Bundle, an int, a long and a
                // string; reference fields default to null and numbers to 0.
                long long1 = 0;
                long long6 = 0;
                byte[] bytes2 = null;
                String string3 = null;
                Bundle bundle4 = null;
                String string7 = null;
                int int5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 6) {
                                            if (fieldId != 7) {
                                                SafeParcelReader.skipUnknownField(parcel, header);
                                            } else {
                                                string7 = SafeParcelReader.createString(parcel, header);
                                            }
                                        } else {
                                            long6 = SafeParcelReader.readLong(parcel, header);
                                        }
                                    } else {
                                        int5 = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    bundle4 = SafeParcelReader.createBundle(parcel, header);
                                }
                            } else {
                                string3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            // Field 2 is read as a raw byte array; it remains null when absent.
                            bytes2 = SafeParcelReader.createByteArray(parcel, header);
                        }
                    } else {
                        long1 = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 1 to 7.
                return new zzoz(long1, bytes2, string3, bundle4, int5, long6, string7);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 1 is a list of Integer values; any other id is skipped, and list
                        // stays null when absent.
                        list = SafeParcelReader.createIntegerList(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzpb(list);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Each element is decoded by zzoz.CREATOR, the type built by kind 4, so
                        // this branch yields a list of those objects.
                        list = SafeParcelReader.createTypedList(parcel, header, zzoz.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzpd(list);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 1 to 8; long3 is a primitive that defaults to 0, while long4, float5 and
                // double8 are boxed and stay null when absent or written as null.
                int int1 = 0;
                String string2 = null;
                Long long4 = null;
                Float float5 = null;
                String string6 = null;
                String string7 = null;
                Double double8 = null;
                long long3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 6) {
                                            if (fieldId != 7) {
                                                if (fieldId != 8) {
                                                    SafeParcelReader.skipUnknownField(parcel, header);
                                                } else {
                                                    // Nullable Double: a size of 0 means null, otherwise
                                                    // the size must be 8 bytes before readDouble
                                                    // consumes it.
                                                    int size = SafeParcelReader.readSize(parcel, header);
                                                    if (size != 0) {
                                                        SafeParcelReader.checkSize(parcel, size, 8);
                                                        double8 = Double.valueOf(parcel.readDouble());
                                                    } else {
                                                        double8 = null;
                                                    }
                                                }
                                            } else {
                                                string7 = SafeParcelReader.createString(parcel, header);
                                            }
                                        } else {
                                            string6 = SafeParcelReader.createString(parcel, header);
                                        }
                                    } else {
                                        // Nullable Float: a size of 0 means null, otherwise the
                                        // size must be 4 bytes before readFloat consumes it.
                                        int size = SafeParcelReader.readSize(parcel, header);
                                        if (size != 0) {
                                            SafeParcelReader.checkSize(parcel, size, 4);
                                            float5 = Float.valueOf(parcel.readFloat());
                                        } else {
                                            float5 = null;
                                        }
                                    }
                                } else {
                                    // Field 4 uses the boxed reader, unlike field 3 just below it,
                                    // which is read with readLong into a primitive.
                                    long4 = SafeParcelReader.readLongObject(parcel, header);
                                }
                            } else {
                                long3 = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            string2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 1 to 8.
                return new zzpy(int1, string2, long3, long4, float5, string6, string7, double8);
            }
            case 8: {
                // Fails at once on a null parcel, before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This layout has no header and no field ids: a result code, then a presence int
                // where 0 means no intent and nothing further is read; for example the ints 5 then
                // 0 give a result of 5 with a null intent.
                int resultCode = parcel.readInt();
                // Any nonzero presence value makes Intent.CREATOR read an intent from the bytes
                // that follow, so writer and reader must agree on this exact order.
                return new ActivityResult(resultCode, parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel));
            }
            case 9: {
                // Positional layout like kind 8: an IntentSender, an Intent, then two ints, with
                // no header or end offset.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender class loader is passed so the platform can resolve the stored
                // type.
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Throws when no IntentSender was written, so a request is never built with a null
                // sender.
                Intrinsics.checkNotNull(intentSender);
                // Java evaluates arguments left to right, so the Intent is read before both ints
                // and the first int becomes the third argument; swapping the two readInt calls
                // would swap the values. The Intent may be null.
                return new IntentSenderRequest((IntentSender) intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 1 to 3 are three strings, each null when absent.
                String string1 = null;
                String string2 = null;
                String string3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                string3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            string2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        string1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id.
                return new zza(string1, string2, string3);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int int2 = 0;
                // Ids 2, 3 and 4 carry an int, an array of zzi and a string array; id 1 has no
                // case here and is skipped.
                zzi[] entries = null;
                String[] strings4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                strings4 = SafeParcelReader.createStringArray(parcel, header);
                            }
                        } else {
                            // Elements are decoded by zzi.CREATOR, the type built by kind 13; the
                            // cast gives the array its declared element type.
                            entries = (zzi[]) SafeParcelReader.createTypedArray(parcel, header, zzi.CREATOR);
                        }
                    } else {
                        int2 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 2 to 4.
                return new Configuration(int2, entries, strings4);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 2 to 9 hold a string, a byte array, five arrays of byte arrays and an int
                // array; all start null, so any absent field reaches the constructor as null.
                String string2 = null;
                byte[] bytes3 = null;
                byte[][] byteArrays4 = null;
                byte[][] byteArrays5 = null;
                byte[][] byteArrays6 = null;
                byte[][] byteArrays7 = null;
                int[] ints8 = null;
                byte[][] byteArrays9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            bytes3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            // Fields 4, 5, 6, 7 and 9 share the same reader for arrays of byte
                            // arrays; field 8 alone is an int array.
                            byteArrays4 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 5:
                            byteArrays5 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 6:
                            byteArrays6 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 7:
                            byteArrays7 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            ints8 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 9:
                            byteArrays9 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 2 to 9.
                return new ExperimentTokens(string2, bytes3, byteArrays4, byteArrays5, byteArrays6, byteArrays7, ints8, byteArrays9);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 2 to 9; numbers default to 0 or false and references to null.
                byte[] bytes7 = null;
                String string2 = null;
                String string6 = null;
                long long3 = 0;
                int int8 = 0;
                int int9 = 0;
                boolean flag4 = false;
                double double5 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            long3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            // Unlike kind 7, this double is not nullable: the header size must be
                            // 8 bytes and the value is read straight into a primitive, so an
                            // absent field 5 leaves 0.0.
                            SafeParcelReader.checkHeaderSize(parcel, header, 8);
                            double5 = parcel.readDouble();
                            break;
                        case 6:
                            string6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            bytes7 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 8:
                            int8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            int9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id.
                return new zzi(string2, long3, flag4, double5, string6, bytes7, int8, int9);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 2 to 11: seven strings, an Intent, a binder and a boolean; id 1 is skipped.
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                Intent intent = null;
                IBinder iBinder = null;
                boolean flag11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            string3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            string4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            string5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            string6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            string7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            string8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // The Intent is decoded by Intent.CREATOR and stays null when field 9
                            // is absent.
                            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            // Field 10 is a binder reference read from the parcel, not copied
                            // bytes.
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 11:
                            flag11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 2 to 11.
                return new zzc(string2, string3, string4, string5, string6, string7, string8, intent, iBinder, flag11);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Handles ids 2 to 14, 16 to 19 and 24 to 30; ids 15 and 20 to 23 reach the
                // default case and are skipped.
                long long30 = 0;
                boolean flag8 = false;
                int int11 = 0;
                int int12 = 0;
                boolean flag29 = false;
                zzc overlayInfo = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String string7 = null;
                String string9 = null;
                IBinder binder10 = null;
                String string13 = null;
                VersionInfoParcel versionInfoParcel = null;
                String string16 = null;
                zzl overlayOptions = null;
                IBinder binder18 = null;
                String string19 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IBinder binder28 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Nested object decoded by zzc.CREATOR, the same type that kind 14
                            // builds.
                            overlayInfo = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 3:
                            binder3 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            binder4 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            binder5 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            binder6 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 7:
                            string7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            string9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            binder10 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 11:
                            int11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            int12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            string13 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            // Nested version data decoded by VersionInfoParcel.CREATOR, the type
                            // that kind 26 builds.
                            versionInfoParcel = (VersionInfoParcel) SafeParcelReader.createParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            string16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            // Nested object decoded by zzl.CREATOR; it stays null when field 17 is
                            // absent.
                            overlayOptions = (zzl) SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                            break;
                        case 18:
                            // Like fields 3 to 6, 10 and 26 to 28, this field is a binder
                            // reference that stays null when absent.
                            binder18 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 19:
                            string19 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 24:
                            string24 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            string25 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 26:
                            binder26 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 27:
                            binder27 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 28:
                            binder28 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 29:
                            flag29 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 30:
                            long30 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Twenty-four arguments in ascending field id order; skipped ids have no slot, so
                // adding a field means adding a case, a local and an argument in the matching
                // position.
                return new AdOverlayInfoParcel(overlayInfo, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11, int12, string13, versionInfoParcel, string16, overlayOptions, binder18, string19, string24, string25, binder26, binder27, binder28, flag29, long30);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is a boolean and id 2 an int.
                boolean flag1 = false;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            int2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        flag1 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from id 2 comes before the boolean from id 1, the reverse of field id
                // order, so the arguments must not be reordered to follow the ids.
                return new ModuleAvailabilityResponse(int2, flag1);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A single field, id 1, holding a PendingIntent; it stays null when absent.
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The PendingIntent is decoded by its platform CREATOR.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is an int and id 2 a boolean, the opposite of kind 16.
                boolean flag2 = false;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Here the arguments do follow field id order: the int from id 1, then the boolean
                // from id 2.
                return new ModuleInstallResponse(int1, flag2);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 1, 2 and 5 are ints defaulting to 0; ids 3 and 4 are boxed Longs that stay
                // null when absent.
                int int1 = 0;
                int int2 = 0;
                int int5 = 0;
                Long long4 = null;
                Long long3 = null;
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
                                        int5 = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    // The boxed reader keeps a written null distinct from 0.
                                    long4 = SafeParcelReader.readLongObject(parcel, header);
                                }
                            } else {
                                long3 = SafeParcelReader.readLongObject(parcel, header);
                            }
                        } else {
                            int2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // long3 is passed before long4, matching ids 3 and 4, even though the locals are
                // declared in the other order.
                return new ModuleInstallStatusUpdate(int1, int2, long3, long4, int5);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is a string and id 2 an int.
                int int2 = 0;
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            int2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        string1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id.
                return new zzba(string1, int2);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is a list of Feature, id 2 a boolean, ids 3 and 4 strings.
                ArrayList features = null;
                String string3 = null;
                String string4 = null;
                boolean flag2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    string4 = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                string3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        // Each element is decoded by Feature.CREATOR; the list stays null, not
                        // empty, when field 1 is absent.
                        features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 1 to 4.
                return new ApiFeatureRequest(features, flag2, string3, string4);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                // Ids 1 and 2 are ints and id 3 an Intent.
                int int1 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            int2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id, so the Intent from id 3 comes last.
                return new zaa(int1, int2, intent);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is a list of strings and id 2 a string.
                ArrayList list1 = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            string2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        list1 = SafeParcelReader.createStringList(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The string from id 2 is passed before the list from id 1, the reverse of field
                // id order.
                return new zag(string2, list1);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int int1 = 0;
                // Id 1 is an int and id 2 a nested zat object.
                zat internalRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // The nested object is decoded by zat.CREATOR and stays null when
                            // field 2 is absent.
                            internalRequest = (zat) SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id.
                return new zai(int1, internalRequest);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is an int, id 2 a ConnectionResult and id 3 a nested zav.
                ConnectionResult connectionResult = null;
                int int1 = 0;
                zav internalResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                // The nested object is decoded by zav.CREATOR.
                                internalResponse = (zav) SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                            }
                        } else {
                            // The ConnectionResult is decoded by its own CREATOR and stays null
                            // when absent.
                            connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id: int, ConnectionResult, then zav.
                return new zak(int1, connectionResult, internalResponse);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 2 to 6 carry a string, two ints and two booleans; id 1 has no case and is
                // skipped.
                int int3 = 0;
                int int4 = 0;
                boolean flag5 = false;
                boolean flag6 = false;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        flag6 = SafeParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                int4 = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            int3 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ascending field id from 2 to 6.
                return new VersionInfoParcel(string2, int3, int4, flag5, flag6);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is an int, id 2 a string and id 3 an int.
                int int1 = 0;
                String string2 = null;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                int3 = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            string2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The string from id 2 comes first, followed by the ints from ids 1 and 3, so the
                // arguments do not follow field id order.
                return new FavaDiagnosticsEntity(string2, int1, int3);
            }
            case 28:
                // Delegates the whole parcel to ParcelImpl.CREATOR with no header handling here;
                // the cast adds a runtime type check on its result.
                return (ParcelImpl) ParcelImpl.CREATOR.createFromParcel(parcel);
            default: {
                // Reached for any kind outside 0 to 28, including negatives; id 1 is an int and id
                // 2 a StringToIntConverter.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // The converter is decoded by StringToIntConverter.CREATOR and stays
                            // null when field 2 is absent.
                            stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                        }
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The fully qualified name is required because the imported simple name zaa
                // already refers to the signin class used by kind 22.
                return new com.google.android.gms.common.server.converter.zaa(int1, stringToIntConverter);
            }
        }
    }

    /**
     * Returns a new array of length i whose elements are all null and whose element type matches
     * what createFromParcel builds for the same kind; a negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case must name the same type as the matching case in createFromParcel, or arrays
        // built here would not accept the objects built there.
        switch (this.kind) {
            case 0:
                return new zzbi[i];
            case 1:
                return new zzbj[i];
            case 2:
                return new zzow[i];
            case 3:
                return new zzq[i];
            case 4:
                return new zzoz[i];
            case 5:
                return new zzpb[i];
            case 6:
                return new zzpd[i];
            case 7:
                return new zzpy[i];
            case 8:
                return new ActivityResult[i];
            case 9:
                return new IntentSenderRequest[i];
            case 10:
                return new zza[i];
            case 11:
                return new Configuration[i];
            case 12:
                return new ExperimentTokens[i];
            case 13:
                return new zzi[i];
            case 14:
                return new zzc[i];
            case 15:
                return new AdOverlayInfoParcel[i];
            case 16:
                return new ModuleAvailabilityResponse[i];
            case 17:
                return new ModuleInstallIntentResponse[i];
            case 18:
                return new ModuleInstallResponse[i];
            case 19:
                return new ModuleInstallStatusUpdate[i];
            case 20:
                return new zzba[i];
            case 21:
                return new ApiFeatureRequest[i];
            case 22:
                return new zaa[i];
            case 23:
                return new zag[i];
            case 24:
                return new zai[i];
            case 25:
                return new zak[i];
            case 26:
                return new VersionInfoParcel[i];
            case 27:
                return new FavaDiagnosticsEntity[i];
            case 28:
                return new ParcelImpl[i];
            default:
                // Mirrors the default branch of createFromParcel, so any out-of-range kind gets an
                // array of the converter zaa, not the signin zaa imported above.
                return new com.google.android.gms.common.server.converter.zaa[i];
        }
    }
}
