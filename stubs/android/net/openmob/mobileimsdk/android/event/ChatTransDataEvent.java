// Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android.event): messages from
// other users and error answers from the server.
package net.openmob.mobileimsdk.android.event;

public interface ChatTransDataEvent {

    void onTransBuffer(String fingerPrint, String userid, String content, int typeu);

    void onErrorResponse(int errorCode, String errorMsg);
}
