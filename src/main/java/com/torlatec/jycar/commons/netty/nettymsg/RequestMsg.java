package com.torlatec.jycar.commons.netty.nettymsg;

import lombok.Data;

/**
 * One message to the location server: its type (6 = passenger location) and its body.
 */
@Data
public class RequestMsg {
    private int msgType;
    private Object requestBody;
}
