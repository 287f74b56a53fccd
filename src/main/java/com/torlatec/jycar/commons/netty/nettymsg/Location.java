package com.torlatec.jycar.commons.netty.nettymsg;

import lombok.Data;

/**
 * A point as [longitude, latitude].
 */
@Data
public class Location {
    private Double[] coordinates;
}
