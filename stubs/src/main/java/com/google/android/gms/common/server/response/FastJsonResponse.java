// Stand-in for GMS base's FastJsonResponse; only its Field (a described JSON field) is used here, read in its
// SafeParcel layout (1 version, 2 type in, 3 type-in array, 4 type out, 5 type-out array, 6 output name,
// 7 SafeParcel field id, 8 concrete class name, 9 converter).
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;

import deserialization.SafeParcelReader;

/**
 * In this stub FastJsonResponse has no members besides Field, whereas the library class declares
 * many. Field implements no Parcelable and has no writeToParcel, unlike the library's
 * SafeParcelable Field, so it can only be read from a parcel through its CREATOR.
 */
public abstract class FastJsonResponse {
    public static final class Field {
        public final int versionCode;
        public final int typeIn;
        public final boolean typeInArray;
        public final int typeOut;
        public final boolean typeOutArray;
        public final String outputFieldName;
        public final int safeParcelFieldId;
        public final String concreteTypeName;
        public final zaa converter;

        public Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
                     String outputFieldName, int safeParcelFieldId, String concreteTypeName, zaa converter) {
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelFieldId = safeParcelFieldId;
            this.concreteTypeName = concreteTypeName;
            this.converter = converter;
        }

        public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
            @Override
            public Field createFromParcel(Parcel parcel) {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0, typeIn = 0, typeOut = 0, safeParcelFieldId = 0;
                boolean typeInArray = false, typeOutArray = false;
                String outputFieldName = null, concreteTypeName = null;
                zaa converter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                        case 2: typeIn = SafeParcelReader.readInt(parcel, header); break;
                        case 3: typeInArray = SafeParcelReader.readBoolean(parcel, header); break;
                        case 4: typeOut = SafeParcelReader.readInt(parcel, header); break;
                        case 5: typeOutArray = SafeParcelReader.readBoolean(parcel, header); break;
                        case 6: outputFieldName = SafeParcelReader.createString(parcel, header); break;
                        case 7: safeParcelFieldId = SafeParcelReader.readInt(parcel, header); break;
                        case 8: concreteTypeName = SafeParcelReader.createString(parcel, header); break;
                        case 9: converter = (zaa) SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName,
                        safeParcelFieldId, concreteTypeName, converter);
            }

            @Override
            public Field[] newArray(int size) {
                return new Field[size];
            }
        };
    }
}
