/*
 * Serializable Lombok @Data holder of driver name, car number, car details and star text.
 */
package com.torlatec.jycar.order.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 评价司机的信息
 */
@Data
public class EvaluateDriverInfo implements Serializable {
    private String name;
    private String carNo;
    private String carInfo;
    private String star;
}
