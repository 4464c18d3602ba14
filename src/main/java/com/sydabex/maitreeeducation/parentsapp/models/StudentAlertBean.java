/*
 * Gson fills this from the {"Table":[...]} answer to mobileGetAlertByStudentId, matching JSON keys
 * to field names exactly. Each TableBean is one alert. Its int alertid is the value sent as
 * alertid to mobileSeenAlertByStudentId.
 */
package com.sydabex.maitreeeducation.parentsapp.models;

import java.util.List;

/**
 * The student's alerts, as {"Table":[...]}.
 */
public class StudentAlertBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private int alertid;
        private String categoryname;
        private String comment;
        private String postedBy;
        private String addedOn1;
        private String isseen;

        public int getAlertid() {
            return alertid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getComment() {
            return comment;
        }

        public String getPostedBy() {
            return postedBy;
        }

        public String getAddedOn1() {
            return addedOn1;
        }

        public String getIsseen() {
            return isseen;
        }

        /**
         * This is the only setter, so a row's seen flag can change after download while the other
         * fields keep the server's values.
         */
        public void setIsseen(String isseen) {
            this.isseen = isseen;
        }
    }
}
