/*
 * Stand-in for jp.quamerix.internal.model.RegisterDeviceResponse (part of the QuameRix push SDK that
 * is missing from the tree and served by no registry), written from RegisterDeviceRunnable and
 * QuameRixApplication: the device id the server's sync/token reply assigns.
 */
package jp.quamerix.internal.model;

public class RegisterDeviceResponse {
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
