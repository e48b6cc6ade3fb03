/*
 * Holds an AES key for GCM use and builds the matching algorithm parameters for an IV. The
 * constructor fails unless Tink's BoringCrypto-dependent FIPS check passes. It then rejects key
 * sizes Tink does not accept for AES, so every constructed object carries a validated key.
 * createParameterSpec is static, uses no key, and picks the spec type from the Android SDK level.
 */
package unnamed;

import android.os.Build;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {

   public static final CachedThreadLocal bufferPool = new CachedThreadLocal(10);
   public final SecretKeySpec keySpec;
   public final boolean initialized;

   public AesGcm(byte[] key) throws GeneralSecurityException {
      // Construction fails unless Tink's FIPS check for BoringCrypto holds, and the error message ties this
      // to FIPS mode.
      if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
         throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
      }
      // Tink accepts only 16- or 32-byte AES keys here, and any other length throws
      // GeneralSecurityException before the key is stored.
      Validators.validateAesKeySize(key.length);
      this.keySpec = new SecretKeySpec(key, "AES");
      this.initialized = true;
   }

   // On Android API 19 and below an IvParameterSpec is used instead of a GCMParameterSpec.
   public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
      int length = iv.length;
      if ("The Android Project".equals(System.getProperty("java.vendor"))) {
         Integer num = null;
         if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            num = Build.VERSION.SDK_INT;
         }
         if ((num != null ? num : -1) <= 19) {
            return new IvParameterSpec(iv, 0, length);
         }
      }
      // Example: a 12-byte IV on API 21 yields a 128-bit tag spec covering all 12 bytes.
      return new GCMParameterSpec(128, iv, 0, length);
   }
}
