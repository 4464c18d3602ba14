/*
 * Gson fills the week's rows from mobileGetStudentTimeTable by field name, and every field is a
 * String, so weekdays arrives as text such as "1", not as a number. subjectname, staff and
 * timePeriod line up with NewTimeTableBean's subject, staff and time.
 */
package com.sydabex.maitreeeducation.parentsapp.models;

import java.util.List;

/**
 * The student's week, as {"Table":[...]}; weekdays is "1" (Monday) to "7" (Sunday).
 */
public class TimeTableBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String weekdays;
        private String subjectname;
        private String staff;
        private String timePeriod;

        public String getWeekdays() {
            return weekdays;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public String getStaff() {
            return staff;
        }

        public String getTimePeriod() {
            return timePeriod;
        }
    }
}
