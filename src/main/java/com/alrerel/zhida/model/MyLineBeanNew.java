/*
 * The outer class has no members, and only its nested types are used. DataBeanX and every type it
 * holds implement Serializable. That lets a whole line, with its destinations and transfer points,
 * go into an Intent extra. A nested type without Serializable would make that fail at runtime.
 */
package com.alrerel.zhida.model;

import java.io.Serializable;
import java.util.List;

/** A company's lines; DataBeanX is one line, passed as extra "Data". */
public class MyLineBeanNew {

    public static class DataBeanX implements Serializable {
        private int id;
        private String from;
        private List<ToBean> to;
        private List<String> description;
        private List<String> aging;
        private TransferLineBean transfer_line;

        public int getId() { return id; }
        public String getFrom() { return from; }
        public List<ToBean> getTo() { return to; }
        public List<String> getDescription() { return description; }
        public List<String> getAging() { return aging; }
        /**
         * The getter is named getTransferLine, unlike the snake_case getter names elsewhere, while
         * the field keeps the JSON key transfer_line.
         */
        public TransferLineBean getTransferLine() { return transfer_line; }
    }

    public static class ToBean implements Serializable {
        private List<String> to;

        public List<String> getTo() { return to; }
    }

    public static class TransferLineBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }
    }

    public static class DataBean implements Serializable {
        private String name;
        private String area;
        private String transfer_aging;

        public String getName() { return name; }
        public String getArea() { return area; }
        public String getTransfer_aging() { return transfer_aging; }
    }
}
