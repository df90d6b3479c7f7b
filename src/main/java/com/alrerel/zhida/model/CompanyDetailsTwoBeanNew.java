/*
 * Holds one company's detail answer in fields named exactly like the JSON keys, so renaming a
 * field breaks its mapping. Nested static classes mirror the nested objects. company_subs,
 * exclusive and transfer_line each arrive wrapped in an object with a data list. Only
 * ExclusiveBean.DataBeanX has setters, because the screen fills it by hand; everything else is
 * read-only. A key absent from the answer leaves its field at the Java default: null for objects
 * and lists, 0 or false for primitives. Callers must therefore check lists and nested beans before
 * they use them.
 */
package com.alrerel.zhida.model;

import java.util.List;

/**
 * One company (GET companies/{id} with company_ext, company_galleries, company_subs, exclusive,
 * transfer_line). logo and business_years come as numbers or text, so they stay Object.
 */
public class CompanyDetailsTwoBeanNew {
    private String short_name;
    private String full_name;
    private String full_name_alias;
    /**
     * Read it with instanceof or String.valueOf rather than a cast, since it may hold either a
     * number or a string.
     */
    private Object logo;
    private String full_address;
    private String introduce;
    private boolean has_been_supported;
    private int purchase_platform_auth_count;
    /**
     * An int flag, unlike the boolean has_been_supported above; it is 0 when the key is absent.
     */
    private int is_auth;
    /**
     * tel holds bare numbers, while phones pairs each number with a contact name.
     */
    private List<String> tel;
    private List<PhonesBean> phones;
    private List<String> logistics_park;
    private String car_type;
    private String combine_time;
    private String forth_back_line;
    private String today_discounts;
    private String holidays;
    private Object business_years;
    private String storage_area;
    private String others;
    /**
     * Kept as raw text. Any split into its parts is up to the caller.
     */
    private String coordinate;
    private List<String> labels;
    /**
     * Each entry is one image path. DataBeanX keeps a single one of these in its String
     * qualification_imgs when it is used as a row.
     */
    private List<String> qualification_imgs;
    /**
     * Only carries has_been_collected; null if the answer has no meta object.
     */
    private MetaBean meta;
    /**
     * Counters plus two custom key/value lists, whose value shapes differ.
     */
    private CompanyExtBean company_ext;
    /**
     * Four photo categories, each a list of PhotoBean.
     */
    private CompanyGalleriesBean company_galleries;
    private CompanySubsBean company_subs;
    private ExclusiveBean exclusive;
    private TransferLineBean transfer_line;
    private String message;

    public String getShort_name() { return short_name; }
    public String getFull_name() { return full_name; }
    public String getFull_name_alias() { return full_name_alias; }
    public Object getLogo() { return logo; }
    public String getFull_address() { return full_address; }
    public String getIntroduce() { return introduce; }
    public boolean isHas_been_supported() { return has_been_supported; }
    public int getPurchase_platform_auth_count() { return purchase_platform_auth_count; }
    public int getIs_auth() { return is_auth; }
    public List<String> getTel() { return tel; }
    public List<PhonesBean> getPhones() { return phones; }
    public List<String> getLogistics_park() { return logistics_park; }
    public String getCar_type() { return car_type; }
    public String getCombine_time() { return combine_time; }
    public String getForth_back_line() { return forth_back_line; }
    public String getToday_discounts() { return today_discounts; }
    public String getHolidays() { return holidays; }
    public Object getBusiness_years() { return business_years; }
    public String getStorage_area() { return storage_area; }
    public String getOthers() { return others; }
    public String getCoordinate() { return coordinate; }
    public List<String> getLabels() { return labels; }
    public List<String> getQualification_imgs() { return qualification_imgs; }
    public MetaBean getMeta() { return meta; }
    public CompanyExtBean getCompany_ext() { return company_ext; }
    public CompanyGalleriesBean getCompany_galleries() { return company_galleries; }
    public CompanySubsBean getCompany_subs() { return company_subs; }
    public ExclusiveBean getExclusive() { return exclusive; }
    public TransferLineBean getTransfer_line() { return transfer_line; }
    public String getMessage() { return message; }

    /**
     * Wrapper for the single has_been_collected flag, which is false when absent.
     */
    public static class MetaBean {
        private boolean has_been_collected;

        public boolean isHas_been_collected() { return has_been_collected; }
    }

    /**
     * One phone number with its contact name.
     */
    public static class PhonesBean {
        private String phone;
        private String contact;

        public String getPhone() { return phone; }
        public String getContact() { return contact; }
    }

    /**
     * The four counters are ints that default to 0. custom_fields_contact carries an object value,
     * while custom_fields_others carries plain text.
     */
    public static class CompanyExtBean {
        private int view_times;
        private int support_times;
        private int share_times;
        private int collection_times;
        private List<CustomFieldsContactBean> custom_fields_contact;
        private List<CustomFieldsOthersBean> custom_fields_others;

        public int getView_times() { return view_times; }
        public int getSupport_times() { return support_times; }
        public int getShare_times() { return share_times; }
        public int getCollection_times() { return collection_times; }
        public List<CustomFieldsContactBean> getCustom_fields_contact() { return custom_fields_contact; }
        public List<CustomFieldsOthersBean> getCustom_fields_others() { return custom_fields_others; }
    }

    /**
     * key labels the entry, and value is a phone-and-name object, not text.
     */
    public static class CustomFieldsContactBean {
        private String key;
        private ValueBean value;

        public String getKey() { return key; }
        public ValueBean getValue() { return value; }
    }

    /**
     * The value object of a contact custom field.
     */
    public static class ValueBean {
        private String phone;
        private String name;

        public String getPhone() { return phone; }
        public String getName() { return name; }
    }

    /**
     * Same key/value shape as CustomFieldsContactBean, but value is a plain String here.
     */
    public static class CustomFieldsOthersBean {
        private String key;
        private String value;

        public String getKey() { return key; }
        public String getValue() { return value; }
    }

    public static class CompanyGalleriesBean {
        private List<PhotoBean> outside_photos;
        private List<PhotoBean> inside_photos;
        private List<PhotoBean> storage_photos;
        private List<PhotoBean> car_photos;

        public List<PhotoBean> getOutside_photos() { return outside_photos; }
        public List<PhotoBean> getInside_photos() { return inside_photos; }
        public List<PhotoBean> getStorage_photos() { return storage_photos; }
        public List<PhotoBean> getCar_photos() { return car_photos; }
    }

    /**
     * Only the path is read. Imag_PromptNew.glideIv accepts either a URL or a local path.
     */
    public static class PhotoBean {
        private String path;

        public String getPath() { return path; }
    }

    /**
     * The data list holds the sub-companies.
     */
    public static class CompanySubsBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        /**
         * Each sub-company has both a tel list and one phone and contact pair.
         */
        public static class DataBean {
            private String full_name;
            private String full_address;
            private List<String> tel;
            private String phone;
            private String contact;

            public String getFull_name() { return full_name; }
            public String getFull_address() { return full_address; }
            public List<String> getTel() { return tel; }
            public String getPhone() { return phone; }
            public String getContact() { return contact; }
        }
    }

    /**
     * The data list holds the exclusive lines.
     */
    public static class ExclusiveBean {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() { return data; }

        /**
         * One exclusive line; the screen also uses it as the row of its other lists (branches,
         * qualification images, custom contacts, labels) through the setters.
         */
        public static class DataBeanX {
            /**
             * from is one place, but to is a list of ToBean, each with its own list of names, so a
             * line's destinations are nested two levels deep.
             */
            private String from;
            private List<ToBean> to;
            private List<String> description;
            private List<String> aging;
            private String created_at;
            /**
             * fentel and the fields after it (phone through labe) all have setters. These are the
             * slots the screen fills when it builds rows by hand.
             */
            private List<String> fentel;
            private String phone;
            private String contact;
            private String qualification_imgs;
            private String key;
            private String keyphone;
            private String keyname;
            private String labe;

            /**
             * from and created_at also have setters, so a hand-built row can reuse them.
             */
            public String getFrom() { return from; }
            public void setFrom(String from) { this.from = from; }
            public List<ToBean> getTo() { return to; }
            public List<String> getDescription() { return description; }
            public List<String> getAging() { return aging; }
            public String getCreated_at() { return created_at; }
            public void setCreated_at(String created_at) { this.created_at = created_at; }
            public List<String> getFentel() { return fentel; }
            public void setFentel(List<String> fentel) { this.fentel = fentel; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getContact() { return contact; }
            public void setContact(String contact) { this.contact = contact; }
            public String getQualification_imgs() { return qualification_imgs; }
            public void setQualification_imgs(String qualification_imgs) { this.qualification_imgs = qualification_imgs; }
            public String getKey() { return key; }
            public void setKey(String key) { this.key = key; }
            public String getKeyphone() { return keyphone; }
            public void setKeyphone(String keyphone) { this.keyphone = keyphone; }
            public String getKeyname() { return keyname; }
            public void setKeyname(String keyname) { this.keyname = keyname; }
            public String getLabe() { return labe; }
            public void setLabe(String labe) { this.labe = labe; }

            /**
             * One destination group, itself a list of names.
             */
            public static class ToBean {
                private List<String> to;

                public List<String> getTo() { return to; }
            }
        }
    }

    /**
     * The data list holds the transfer points of the company's lines.
     */
    public static class TransferLineBean {
        private List<DataBeanXX> data;

        public List<DataBeanXX> getData() { return data; }

        /**
         * name, area and transfer_aging are all text. transfer_aging is not parsed into a number
         * here.
         */
        public static class DataBeanXX {
            private String name;
            private String area;
            private String transfer_aging;

            public String getName() { return name; }
            public String getArea() { return area; }
            public String getTransfer_aging() { return transfer_aging; }
        }
    }
}
