// Stand-in for the MobileIMSDK protocol (net.openmob.mobileimsdk.server.protocal): one chat
// message as sent.
package net.openmob.mobileimsdk.server.protocal;

/**
 * Only five fixed fields; MobileIMSDK's Protocal also carries a protocol type and a QoS flag.
 */
public class Protocal {

    private final String from;
    private final String to;
    private final String fp;
    private final String dataContent;
    private final int typeu;

    public Protocal(String from, String to, String fp, String dataContent, int typeu) {
        this.from = from;
        this.to = to;
        this.fp = fp;
        this.dataContent = dataContent;
        this.typeu = typeu;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getFp() {
        return fp;
    }

    public String getDataContent() {
        return dataContent;
    }

    public int getTypeu() {
        return typeu;
    }
}
