/*
 * Turns a Parcel into one of many parcelable classes, picking the class from an integer fixed when
 * the creator is built. Almost every branch of createFromParcel does the same thing. It gets the
 * object's end offset from the header. It loops over field headers and reads each known field id
 * into a local or skips the field. It checks the end and then calls the target constructor,
 * sometimes with the values reordered. Several branches decode nested objects built by other
 * branches: zan holds zal, which holds zam, and GoogleSignInOptions holds extension parcelables.
 * newArray switches on the same integer, so arrays match the objects that createFromParcel
 * returns.
 */
package app.parcel2;

import android.accounts.Account;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zza;
import com.google.android.gms.vision.face.internal.client.zzf;
import com.google.android.material.badge.BadgeState;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import deserialization.SafeParcelReader;

/**
 * Shared Parcelable creator; the type selects which class is read from or allocated for a parcel.
 * Local names of the form fieldN hold the value of parcel field N.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Both createFromParcel and newArray switch on this value, so one instance always reads and
     * allocates a single class. Values 0 to 18 have their own cases. Every other value, including
     * negatives, goes to the default branch, which builds zze.
     */
    public final int type;

    /**
     * No range check is done here, so an out-of-range type is not rejected; it silently selects
     * the default zze branch in both methods.
     */
    public MultiParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object from the parcel's current position. Every branch except type 11 checks the
     * header first, then loops until the position reaches or passes the returned end, then checks
     * the end. Fields missing from the parcel keep the values their locals start with, so those
     * starting values are the defaults the built object receives. A field id that appears twice
     * overwrites the earlier value, because each read simply reassigns the local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // Reads an int (id 1) and a list of zac entries (id 2). zac is what type 1 builds, so
            // a StringToIntConverter parcel nests type-1 objects. If the list field is missing,
            // the constructor receives null.
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    // Each field begins with a single int header. Casting it to char keeps only
                    // the low 16 bits as the field id; for example, header 0x00080002 gives id 2.
                    // The whole header, not just the id, is passed to every reader and to
                    // skipUnknownField.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Ids this branch does not know are skipped, not rejected, so a parcel
                            // carrying extra fields still decodes. The header is passed so the
                            // skip can step over that field's data.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // Runs only after the loop has stopped, when the position has reached or passed
                // end, and before any object is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringToIntConverter(field1, field2);
            }
            // Reads int 1, string 2 and int 3, but the zac constructor takes the string first:
            // (field2, field1, field3). Adding or renumbering a field must keep that argument
            // order.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order differs from id order: string, then the ints from ids 1 and 3.
                return new zac(field2, field1, field3);
            }
            // Field 3 is a nested FastJsonResponse.Field read through its own CREATOR. The
            // constructor order here is int, string, Field, which matches the ids. zam is also the
            // element type of the list that type 4 reads.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                FastJsonResponse.Field field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zam(field1, field2, field3);
            }
            // zan receives (field1, field3, field2): the int, then the string from id 3, then the
            // zal list from id 2. zan in turn is nested as field 3 of type 5.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            // Each list element is decoded by zal.CREATOR, so this branch nests
                            // the object type that case 4 builds.
                            field2 = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zan(field1, field3, field2);
            }
            // zal holds a list of zam (id 3), and zan holds a list of zal, so cases 2, 3 and 4
            // nest as zan, then zal, then zam. Here the constructor order follows the ids.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                ArrayList field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zal(field1, field2, field3);
            }
            // Field 2 is not decoded. Its raw bytes are kept as a separate Parcel and passed to
            // SafeParcelResponse together with the int from id 1 and the zan from id 3.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zan field3 = null;
                Parcel field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = (zan) SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
                            }
                        } else {
                            // Copy the raw bytes of this field into a separate parcel
                            int size = SafeParcelReader.readSize(parcel, header);
                            // The position is captured after readSize, so the copy starts at the
                            // field's first data byte rather than at its header.
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                // The new Parcel comes from Parcel.obtain and is handed to
                                // SafeParcelResponse. It is not recycled here.
                                Parcel copy = Parcel.obtain();
                                copy.appendFrom(parcel, dataPosition, size);
                                // The source position is moved past the copied bytes explicitly,
                                // so the loop's next readInt lands on the following header. For
                                // example, size 24 at position 100 copies bytes 100 to 123, and
                                // reading resumes at 124.
                                parcel.setDataPosition(dataPosition + size);
                                field2 = copy;
                            } else {
                                // A zero-size field gives null, not an empty Parcel. If id 2
                                // appears twice, the first copy is dropped and replaced by the
                                // second.
                                field2 = null;
                            }
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SafeParcelResponse(field1, field2, field3);
            }
            // Ids 3, 7 and 9 are not read here, so the default branch skips them. The
            // WakeLockEvent constructor takes ids in the order 1, 2, 11, 4, 5, 6, 12, 8, 14, 10,
            // 13, 15, 16, 17, 18, so a new field must go into its matching argument position, not
            // be appended by id.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field11 = 0;
                int field14 = 0;
                int field5 = 0;
                float field15 = 0.0f;
                boolean field18 = false;
                String field4 = null;
                ArrayList field6 = null;
                String field12 = null;
                String field17 = null;
                String field10 = null;
                String field13 = null;
                long field2 = 0;
                long field16 = 0;
                long field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast again keeps only the low 16 bits of the header. Any id not
                    // listed falls to the default case and is skipped.
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            field13 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            field14 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 16:
                            field16 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 17:
                            field17 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 18:
                            field18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Check this argument list against the order described at the top of this branch
                // when editing. For example, field11 is the third argument even though its id is
                // 11.
                return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
            }
            // Builds zza from a PointF array (id 2) and an int (id 3). Id 1 is not read and is
            // skipped. An array of this same zza type is field 13 of FaceParcel in case 8.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field3 = 0;
                PointF[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field3 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field2 = (PointF[]) SafeParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zza(field2, field3);
            }
            // The starting values act as defaults. Ids 7, 8 and 14 start at Float.MAX_VALUE and id
            // 15 at -1.0f, so a parcel that lacks them yields those values instead of 0.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LandmarkParcel[] field9 = null;
                zza[] field13 = null;
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                float field6 = 0.0f;
                float field10 = 0.0f;
                float field11 = 0.0f;
                float field12 = 0.0f;
                float field15 = -1.0f;
                float field7 = Float.MAX_VALUE;
                float field8 = Float.MAX_VALUE;
                float field14 = Float.MAX_VALUE;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 9:
                            // Array elements are decoded by LandmarkParcel.CREATOR. An empty or
                            // missing field leaves field9 null if the field is absent.
                            field9 = (LandmarkParcel[]) SafeParcelReader.createTypedArray(parcel, header, LandmarkParcel.CREATOR);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 13:
                            // Each element is built by zza.CREATOR, which reads the same type of
                            // object as case 7's branch, though the two code paths are separate.
                            field13 = (zza[]) SafeParcelReader.createTypedArray(parcel, header, zza.CREATOR);
                            break;
                        case 14:
                            field14 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 15:
                            field15 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // field14 is passed right after field8 and before the landmark array from id 9,
                // and field13 comes before field15. Keep this order when changing the argument
                // list.
                return new FaceParcel(field1, field2, field3, field4, field5, field6, field7, field8, field14, field9, field10, field11, field12, field13, field15);
            }
            // Id 1 is skipped. Id 7 starts at -1.0f, and the other locals start at 0 or false, so
            // a missing field leaves that value in the built object.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int field4 = 0;
                boolean field5 = false;
                boolean field6 = false;
                int field3 = 0;
                float field7 = -1.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is created only after the loop and the end check. If a read throws
                // partway, no half-filled zzf is returned. The values from ids 2 to 7 are then
                // copied, in that order, into C through H.
                zzf result = new zzf();
                result.C = field2;
                result.D = field3;
                result.E = field4;
                result.F = field5;
                result.G = field6;
                result.H = field7;
                return result;
            }
            // This branch uses a flat if/else chain instead of nested ifs. The final else handles
            // id 4, because it is reached only when ids 1 to 3 did not match and the id equals 4.
            // LandmarkParcel takes the floats first: (field2, field3, field1, field4).
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float field2 = 0.0f;
                float field3 = 0.0f;
                int field1 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readFloat(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LandmarkParcel(field2, field3, field1, field4);
            }
            // The whole parcel is handed to BadgeState.State's own creator. There is no header
            // check, loop or end check in this branch, so that creator alone decides how much of
            // the parcel is consumed.
            case 11: {
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            }
            // Reads two strings and passes them in id order to com.google.android.gms.appset.zza.
            // That is a different class from the imported face-client zza used in cases 7 and 8;
            // the fully qualified name keeps them apart.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.appset.zza(field1, field2);
            }
            // zzc here is the imported com.google.android.gms.appset.zzc, built from the string at
            // id 1 and the int at id 2. It is distinct from the clearcut zzc built in case 18.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzc(field1, field2);
            }
            // Reads twelve fields for GoogleSignInAccount. Id 6 is a nested Uri, id 8 a long and
            // id 10 a list of Scope, and all the rest after id 1 are strings. The constructor
            // takes them in id order 1 to 12.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                String field7 = null;
                String field9 = null;
                ArrayList field10 = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Id 3 is a nested Account and id 2 a list of Scope. The id-9 list of extension
            // parcelables is not passed as is; it is turned into a map below.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList field2 = null;
                Account field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                int field1 = 0;
                List field9 = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            field3 = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // Each element is decoded by
                            // GoogleSignInOptionsExtensionParcelable.CREATOR, which reads the same
                            // object type that case 17's branch builds.
                            field9 = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                Object creator = GoogleSignInOptions.CREATOR;
                // Index the extensions by their D field
                HashMap extensionMap = new HashMap<>();
                // If id 9 is missing, the map stays empty but not null, so the constructor always
                // receives a map.
                if (field9 != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : (List<GoogleSignInOptionsExtensionParcelable>) field9) {
                        // The key is each extension's extensionType. HashMap.put replaces an
                        // existing entry, so if two extensions share a type, the later one in the
                        // list wins. For example, types 1, 2, 1 leave two entries, with the third
                        // extension stored under key 1.
                        extensionMap.put(extension.extensionType, extension);
                    }
                }
                // The map takes the place of field 9 in the argument list: ids 1 to 8, then the
                // map, then id 10.
                return new GoogleSignInOptions(field1, field2, field3, field4, field5, field6, field7, field8, extensionMap, field10);
            }
            // Only id 2, a Bundle, is read; every other id is skipped. If that field is missing,
            // RemoteMessage is built with a null Bundle.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RemoteMessage(field2);
            }
            // Builds the extension objects that case 15 collects from its id-9 list: two ints and
            // a Bundle, passed in id order.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle field3 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = SafeParcelReader.createBundle(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, field3);
            }
            // Reads a boolean (id 1) and two longs (ids 2 and 3). The constructor takes (field1,
            // field3, field2), swapping the longs relative to their ids.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long field3 = 0;
                boolean field1 = false;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.clearcut.zzc(field1, field3, field2);
            }
            // Handles every type outside 0 to 18. Id 1 is not read and is skipped. Id 8 starts at
            // true, unlike the boolean defaults elsewhere, so a parcel without it yields true. The
            // arguments follow id order 2 to 9.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zzr field2 = null;
                byte[] field3 = null;
                byte[][] field7 = null;
                ExperimentTokens[] field9 = null;
                String[] field5 = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field8 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (zzr) SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                            break;
                        case 3:
                            // Id 3 is read as a single byte array, while id 7 is read as an array
                            // of byte arrays. Missing fields leave these null.
                            field3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            // Each element is decoded by ExperimentTokens.CREATOR, so this branch
                            // nests that type's own parcel format.
                            field9 = (ExperimentTokens[]) SafeParcelReader.createTypedArray(parcel, header, ExperimentTokens.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zze(field2, field3, field4, field5, field6, field7, field8, field9);
            }
        }
    }

    /**
     * Uses the same type-to-class mapping as createFromParcel, including the zze default. When a
     * type is added or changed, both switches must change together. Otherwise storing a created
     * object into the array would throw ArrayStoreException. A negative size makes Java throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new StringToIntConverter[size];
            case 1:
                return new zac[size];
            case 2:
                return new zam[size];
            case 3:
                return new zan[size];
            case 4:
                return new zal[size];
            case 5:
                return new SafeParcelResponse[size];
            case 6:
                return new WakeLockEvent[size];
            case 7:
                return new zza[size];
            case 8:
                return new FaceParcel[size];
            case 9:
                return new zzf[size];
            case 10:
                return new LandmarkParcel[size];
            case 11:
                // Returns an array of BadgeState.State to match case 11, even though those objects
                // come from that class's own creator.
                return new BadgeState.State[size];
            case 12:
                // Fully qualified because the imported zza is the face-client class used for type
                // 7.
                return new com.google.android.gms.appset.zza[size];
            case 13:
                return new zzc[size];
            case 14:
                return new GoogleSignInAccount[size];
            case 15:
                return new GoogleSignInOptions[size];
            case 16:
                return new RemoteMessage[size];
            case 17:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 18:
                // Fully qualified because the imported zzc is the appset class used for type 13.
                return new com.google.android.gms.clearcut.zzc[size];
            default:
                // Any type outside 0 to 18 gets a zze array, matching the default branch of
                // createFromParcel.
                return new zze[size];
        }
    }
}
