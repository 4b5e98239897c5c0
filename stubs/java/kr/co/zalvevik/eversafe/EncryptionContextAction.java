/*
 * Stand-in for kr.co.zalvevik.eversafe.EncryptionContextAction (vendor SDK interface, not served by
 * any registry), written from EversafeHelper.getEncryptionContext: the callback that receives the
 * EncryptionContext, or null when none can be had.
 */
package kr.co.zalvevik.eversafe;

public interface EncryptionContextAction {
    void doAction(EncryptionContext encryptionContext);
}
