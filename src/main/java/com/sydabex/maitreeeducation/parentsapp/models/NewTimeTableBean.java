/*
 * Holds one period in the form a list row shows it and, unlike the response models, has setters.
 * CustomTimetableAdapter reads it through the getters, and a null value shows as empty text.
 */
package com.sydabex.maitreeeducation.parentsapp.models;

/**
 * One period of the day shown in the timetable list.
 */
public class NewTimeTableBean {
    private String subject;
    private String staff;
    private String time;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
