/*
 * Holds the trips listed on one issued invoice. The outer type exposes its list only through a
 * getter. Each nested entry carries the start time, price, start and end names and a service id,
 * with accessors named after the underscored fields.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：已开发票的行程列表
 */
public class InvoiceHistoryOrderModel implements Serializable {

    private List<InvoiceHistoryOrderInfoModel> list;

    /**
     * Returns the held list itself, not a copy. No setter or constructor assigns it in this class,
     * so it stays null unless it is filled by other means.
     */
    public List<InvoiceHistoryOrderInfoModel> getInvoiceListInfoModelList() {
        return list;
    }

    /**
     * One trip of the invoice.
     */
    public static class InvoiceHistoryOrderInfoModel implements Serializable {

        private String ord_start_time;
        private String real_price;
        private String real_start_name;
        private String real_end_name;
        private int service_id;

        public String getOrd_start_time() {
            return ord_start_time;
        }

        public void setOrd_start_time(String ord_start_time) {
            this.ord_start_time = ord_start_time;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getReal_start_name() {
            return real_start_name;
        }

        public void setReal_start_name(String real_start_name) {
            this.real_start_name = real_start_name;
        }

        public String getReal_end_name() {
            return real_end_name;
        }

        public void setReal_end_name(String real_end_name) {
            this.real_end_name = real_end_name;
        }

        /**
         * The service id is read-only here: it has a getter but no setter, so it keeps the int
         * default of 0 unless it is filled from outside.
         */
        public int getService_id() {
            return service_id;
        }
    }
}
