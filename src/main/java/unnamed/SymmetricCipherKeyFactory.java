/*
 * zzeag factory that turns a zzeda key message into a zzehy, built from a zzeht over the key bytes
 * and the zzbar value of the key's zzban part.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeag;
import com.google.android.gms.internal.ads.zzeda;
import com.google.android.gms.internal.ads.zzeht;
import com.google.android.gms.internal.ads.zzehy;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class SymmetricCipherKeyFactory extends zzeag {
    public SymmetricCipherKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object zzah(Object obj) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Input must be a zzeda; any other object fails the cast with ClassCastException.
        zzeda key = (zzeda) obj;
        // toByteArray supplies the raw bytes of the zzbam field to zzeht.
        return new zzehy(new zzeht(key.zzbam().toByteArray()), key.zzban().zzbar());
    }
}
