package unnamed;

/**
 * Marker for the parameters a cipher, signer or key generator is set up with.
 */
public interface CipherParams {
}
