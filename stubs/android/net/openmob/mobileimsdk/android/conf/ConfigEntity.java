// Stand-in for the MobileIMSDK client (net.openmob.mobileimsdk.android.conf): where the chat
// server is. Set before ClientCoreSDK.init().
package net.openmob.mobileimsdk.android.conf;

public class ConfigEntity {

    public static String serverIP = "127.0.0.1";
    public static int serverUDPPort = 7901;
}
