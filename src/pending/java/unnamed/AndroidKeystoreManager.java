/*
 * Opens the platform "AndroidKeyStore", checks for and creates 256-bit AES/GCM keys under aliases
 * built by KeyIds.toAlias, and hands out KeystoreAead objects for those keys. createKeyIfAbsent
 * makes a fresh manager and then runs hasKey followed by generateAesKey while holding the static
 * LOCK, so callers of that method cannot interleave the check and the creation. hasKey and
 * createAead are synchronized on the instance because hasKey may replace the keyStore field while
 * retrying.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class AndroidKeystoreManager {
    public static final Object LOCK = new Object();
    public KeyStore keyStore;

    /**
     * Loading with null opens the key store without a password. Any load failure comes out as
     * IllegalStateException instead of the declared checked exceptions.
     */
    public AndroidKeystoreManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore createProtected;
        try {
            createProtected = KeyStore.getInstance("AndroidKeyStore");
            createProtected.load(null);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        this.keyStore = createProtected;
    }

    /**
     * Self-tests the AEAD before returning it. Ten random bytes are encrypted and decrypted with
     * an empty AAD, and a mismatch throws KeyStoreException. Exceptions from encrypt or decrypt
     * propagate unchanged.
     */
    public final synchronized KeystoreAead createAead(String str) throws GeneralSecurityException {
        KeystoreAead aead;
        String alias = KeyIds.toAlias(str);
        aead = new KeystoreAead(alias, this.keyStore);
        byte[] plaintext = RandomBytes.generate(10);
        byte[] aad = new byte[0];
        if (!Arrays.equals(plaintext, aead.decrypt(aead.encrypt(plaintext, aad), aad))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return aead;
    }

    public static void generateAesKey(String constName) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        String const_name = KeyIds.toAlias(constName);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Asks for a 256-bit key used in GCM mode with no padding, stored under the alias derived
        // from constName.
        keyGenerator.init(new KeyGenParameterSpec.Builder(const_name, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        keyGenerator.generateKey();
    }

    /**
     * A NullPointerException from containsAlias is treated as the store being briefly unavailable.
     * After a short pause the store is reopened and the lookup is retried once. A second failure
     * propagates, and an IOException from reloading becomes a GeneralSecurityException.
     */
    public final synchronized boolean hasKey(String str) throws GeneralSecurityException {
        boolean containsAlias;
        String alias = KeyIds.toAlias(str);
        try {
            containsAlias = this.keyStore.containsAlias(alias);
        } catch (NullPointerException e) {
            Log.w("", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            // Short randomized pause before reloading the keystore and retrying once.
            try {
                // Math.random() * 40 lies between 0.0 and just under 40, so the int cast sleeps
                // for 0 to 39 ms. An interrupt only ends the pause early.
                Thread.sleep((int) (Math.random() * 40.0d));
            } catch (InterruptedException unused) {
            }
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                // The field takes the new instance before load runs, so it is replaced even when
                // loading then fails.
                this.keyStore = instance;
                instance.load(null);
                containsAlias = this.keyStore.containsAlias(alias);
            } catch (IOException e2) {
                throw new GeneralSecurityException(e2);
            }
        }
        return containsAlias;
    }

    /**
     * Returns true when it generated a key and false when one already existed. Because LOCK is
     * static, the check-then-create is serialized across all managers, not just this one.
     */
    public static boolean createKeyIfAbsent(String constantName) throws GeneralSecurityException {
        AndroidKeystoreManager protectedk;
        try {
            protectedk = new AndroidKeystoreManager();
        } catch (IOException e) {
            // Passed on unchanged without being declared.
            throw sneakyThrow(e);
        }
        Object obj = LOCK;
        synchronized (obj) {
            if (!protectedk.hasKey(constantName)) {
                generateAesKey(constantName);
                return true;
            }
            return false;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked at run time, so the original checked exception is
     * thrown as is. The method never returns normally; its return type only lets callers write
     * "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
