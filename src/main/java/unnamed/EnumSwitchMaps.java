/*
 * Builds two static int tables, sized by the number of zzenw and zzenz constants, that turn a slot
 * position into a small case number. Each assignment sits in its own try. A constant missing at
 * run time then raises NoSuchFieldError for that entry alone, and the catch swallows it. That slot
 * stays 0 while the other entries still fill. Both tables are filled only during class
 * initialization, in textual order: the first table's array comes from its initializer, then its
 * slots are written, then the second table's array is created and written.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzenw;
import com.google.android.gms.internal.ads.zzenz;

public final class EnumSwitchMaps {
    /**
     * Slots go up to index 17, so zzenw must have at least 18 constants. Values written are 1 to
     * 18, and any slot never written stays 0.
     */
    public static final int[] fieldTypeSwitchMap = new int[zzenw.values().length];
    /**
     * Assigned in the static block once every zzenw entry is written, with its size taken from
     * zzenz.values().
     */
    public static final int[] javaTypeSwitchMap;

    static {
        // Reading the enum constant is what can throw NoSuchFieldError, and only that error is
        // caught. An index past the array end would raise ArrayIndexOutOfBoundsException and fail
        // class initialization.
        try {
            zzenw fieldType = zzenw.DOUBLE;
            fieldTypeSwitchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.FLOAT;
            fieldTypeSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.INT64;
            fieldTypeSwitchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.UINT64;
            fieldTypeSwitchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.INT32;
            fieldTypeSwitchMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.FIXED64;
            fieldTypeSwitchMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.FIXED32;
            fieldTypeSwitchMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.BOOL;
            fieldTypeSwitchMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.GROUP;
            // From here, slot positions and case numbers no longer run in step. Slot 8 is written
            // later with 11 for STRING, and slot 13 with 18 for ENUM.
            fieldTypeSwitchMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.MESSAGE;
            fieldTypeSwitchMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.STRING;
            fieldTypeSwitchMap[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.BYTES;
            fieldTypeSwitchMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.UINT32;
            fieldTypeSwitchMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SFIXED32;
            fieldTypeSwitchMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SFIXED64;
            fieldTypeSwitchMap[15] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SINT32;
            fieldTypeSwitchMap[16] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SINT64;
            fieldTypeSwitchMap[17] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.ENUM;
            fieldTypeSwitchMap[13] = 18;
        } catch (NoSuchFieldError e) {}
        // The writes below reach index 8, so zzenz needs at least nine constants to stay in
        // bounds.
        javaTypeSwitchMap = new int[zzenz.values().length];
        try {
            zzenz javaType = zzenz.INT;
            javaTypeSwitchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.LONG;
            javaTypeSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.FLOAT;
            javaTypeSwitchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.DOUBLE;
            javaTypeSwitchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.BOOLEAN;
            javaTypeSwitchMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.STRING;
            javaTypeSwitchMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.BYTE_STRING;
            javaTypeSwitchMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.ENUM;
            javaTypeSwitchMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.MESSAGE;
            javaTypeSwitchMap[8] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
