/*
 * Contract that turns key parameters into a generated key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyCreator {
    GeneratedKey createKey(KeyParameters keyTemplate) throws GeneralSecurityException;
}
