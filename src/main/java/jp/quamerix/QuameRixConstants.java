/*
 * Intent extra keys shared by the push receiver and landing services.
 */
package jp.quamerix;

public interface QuameRixConstants {
    String BUNDLE_KEY_NOTIFICATION_ID = "NOTIFICATION_ID";
    String BUNDLE_KEY_DATA = "DATA";
}
