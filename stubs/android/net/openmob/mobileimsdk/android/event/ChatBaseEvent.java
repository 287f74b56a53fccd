// Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android.event): login and link
// events.
package net.openmob.mobileimsdk.android.event;

public interface ChatBaseEvent {

    /** The server's answer to a login: 0 when it succeeded. */
    void onLoginMessage(int dwErrorCode);

    void onLinkCloseMessage(int dwErrorCode);
}
