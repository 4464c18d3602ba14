/*
 * Gson fills this by field name, so the fields Table, AddedOn and AttendanceStatus must match the
 * JSON keys exactly. Each TableBean is one dated status.
 */
package com.sydabex.maitreeeducation.parentsapp.models;

import java.util.List;

/**
 * The student's attendance, as {"Table":[...]}.
 */
public class AttendanceBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String AddedOn;
        private String AttendanceStatus;

        public String getAddedOn() {
            return AddedOn;
        }

        public String getAttendanceStatus() {
            return AttendanceStatus;
        }
    }
}
