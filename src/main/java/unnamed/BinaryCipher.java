/*
 * Declares byte-array encryption and decryption, each taking associated data and able to throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BinaryCipher {

   byte[] encrypt(byte[] input, byte[] associatedData)
           throws GeneralSecurityException;

   byte[] decrypt(byte[] input, byte[] associatedData)
           throws GeneralSecurityException;
}
