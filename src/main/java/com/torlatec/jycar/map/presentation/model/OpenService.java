package com.torlatec.jycar.map.presentation.model;

import lombok.Data;

/**
 * A service the current city offers (1 now, 2 book, 12 airport, 512 custom).
 */
@Data
public class OpenService {
    private int serviceId;
    private String serviceName;
}
