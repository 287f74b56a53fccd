/*
 * Holds an evaluation update for an order: order id, rated text and star rating, with
 * Lombok-generated accessors.
 */
package com.torlatec.jycar.order.presentation.model;

import lombok.Data;

/**
 * @description: 更新评价模型
 */
@Data
public class UpdateEvaluateModel {
    private String orderId;
    public String ratedContent;
    public Float ratedStar;

    /**
     * Only the star rating is set; orderId and ratedContent start null.
     */
    public UpdateEvaluateModel(Float ratedStar) {
        this.ratedStar = ratedStar;
    }
}
