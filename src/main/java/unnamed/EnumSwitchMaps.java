package unnamed;

import com.google.android.gms.internal.ads.zzenw;
import com.google.android.gms.internal.ads.zzenz;

/**
 * These are lookup tables for switch statements over zzenw and zzenz. Each slot holds a case
 * number, and 0 means no case, which falls to default.
 */
public final class EnumSwitchMaps {
    /**
     * The table is sized from values(). Every slot written below must exist, so fewer than 18
     * constants make static init fail with ExceptionInInitializerError.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzenw = new int[zzenw.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzenz;

    static {
        try {
            // Touching the constant first makes a missing field raise NoSuchFieldError here. The
            // error is caught, so only that slot stays 0 and the rest still fill.
            zzenw fieldType = zzenw.DOUBLE;
            // Slots are fixed positions rather than ordinal() calls, so they must match the enum's
            // declaration order. Reordering the enum silently sends values to the wrong cases.
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.FLOAT;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.INT64;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.UINT64;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.INT32;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.FIXED64;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.FIXED32;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.BOOL;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.GROUP;
            // Case numbers follow the order of these blocks, not slot order. Slot 9 gets 9 here,
            // but slot 8 gets 11 below.
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.MESSAGE;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.STRING;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.BYTES;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.UINT32;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SFIXED32;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SFIXED64;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[15] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SINT32;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[16] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.SINT64;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[17] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            zzenw fieldType = zzenw.ENUM;
            $SwitchMap$com$google$android$gms$internal$ads$zzenw[13] = 18;
        } catch (NoSuchFieldError e) {}
        // Allocated after the first table is filled. It needs at least 9 constants because slots 0
        // to 8 are written.
        $SwitchMap$com$google$android$gms$internal$ads$zzenz = new int[zzenz.values().length];
        try {
            zzenz javaType = zzenz.INT;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.LONG;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.FLOAT;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.DOUBLE;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.BOOLEAN;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.STRING;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.BYTE_STRING;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.ENUM;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            zzenz javaType = zzenz.MESSAGE;
            $SwitchMap$com$google$android$gms$internal$ads$zzenz[8] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
