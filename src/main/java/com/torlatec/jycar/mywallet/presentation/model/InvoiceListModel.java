/*
 * Models an invoice list: one total amount plus a list of per-order entries, each holding order
 * status and its text, contact name and phone, service, start time, route and prices. The total
 * and each entry's actual price run the stored string through MoneyUtils.formatMoney on every
 * read, so those getters may return something other than what the setter stored. Every other
 * getter returns its field unchanged. Each entry also has a selection flag that can be set per
 * entry.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import com.torlatec.jycar.commons.utils.MoneyUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：发票/发票列表
 */
public class InvoiceListModel implements Serializable {

    private String totalMoney;
    private List<InvoiceListInfoModel> list;

    public String getTotalMoney() {
        return MoneyUtils.formatMoney(totalMoney);
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * The accessors are named invoiceListInfoModelList although the field is list, so anything
     * mapping by getter and setter names sees the longer property name.
     */
    public List<InvoiceListInfoModel> getInvoiceListInfoModelList() {
        return list;
    }

    public void setInvoiceListInfoModelList(List<InvoiceListInfoModel> list) {
        this.list = list;
    }

    /**
     * Being static, entries can be created without an outer instance; fields keep snake_case names
     * and get matching accessors such as getOrder_status.
     */
    public static class InvoiceListInfoModel {

        private String id;
        private int order_status;
        private String orderStatusText;
        private String name;//姓名
        private String phone;
        private int service_id; //服务类型
        private String ord_start_time; //开始时间
        private String service_name;
        private String real_price;//实际金额
        private String real_start_name;//起点
        private String real_end_name;//终点


        /**
         * Its JavaBeans accessors are isSelect and setSelect, so the property name seen through
         * them is select, not isSelect.
         */
        private boolean isSelect;

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public void setOrderStatusText(String orderStatusText) {
            this.orderStatusText = orderStatusText;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public String getOrd_start_time() {
            return ord_start_time;
        }

        public void setOrd_start_time(String ord_start_time) {
            this.ord_start_time = ord_start_time;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike total_price, which is returned raw, the actual price goes through
         * MoneyUtils.formatMoney on every read.
         */
        public String getReal_price() {
            return MoneyUtils.formatMoney(real_price);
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

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        /**
         * Declared after its accessors, which Java allows; it stays an unformatted string when
         * read.
         */
        private String total_price;  //总金额
    }



}
