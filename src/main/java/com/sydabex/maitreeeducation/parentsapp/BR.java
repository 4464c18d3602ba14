/*
 * Maps each named binding variable to a fixed integer, which the data binding library uses to tell
 * which variable or property changed. The names line up with setters on binding classes, such as
 * setStudentAlertBean on ListRowAlertBinding in CustomAlertAdapter. Every value is a distinct id
 * in the range 1 to 44.
 */
package com.sydabex.maitreeeducation.parentsapp;

public class BR {
    /**
     * Zero is kept for _all, which stands for every variable at once rather than a single one, so
     * a change signalled with it refreshes the whole binding.
     */
    public static final int _all = 0;
    /**
     * The other ids carry no order or meaning in their numbers; only being distinct matters, so
     * code should refer to them by name.
     */
    public static final int accountNo = 13;
    public static final int address = 24;
    public static final int ammount = 17;
    public static final int bankName = 7;
    public static final int city = 4;
    public static final int collectedAmt = 41;
    public static final int commentTextView = 38;
    public static final int country = 1;
    public static final int educationLoanBinding = 28;
    public static final int emailId = 6;
    public static final int eventBean = 43;
    public static final int fatherName = 2;
    public static final int feesBean = 26;
    public static final int feesBinding = 19;
    public static final int feesScheduleBean = 22;
    public static final int groupBinding = 44;
    public static final int groupName = 34;
    public static final int holidayBean = 12;
    public static final int ifscCode = 18;
    public static final int loanAmount = 32;
    public static final int loanDocumentBean = 10;
    public static final int loanListBean = 25;
    public static final int mealBean = 20;
    public static final int mobileNo = 30;
    public static final int motherName = 27;
    public static final int parentEmailId = 40;
    public static final int parentMobile = 42;
    public static final int payFeesBinding = 3;
    public static final int pendingAmt = 9;
    public static final int purposeOfLoan = 11;
    public static final int schoolAddress = 29;
    public static final int schoolMobileNo = 8;
    public static final int schoolName = 16;
    public static final int schoolNameEmailId = 23;
    public static final int state = 14;
    public static final int studName = 15;
    public static final int studentAlertBean = 31;
    public static final int studentBean = 5;
    public static final int studentName = 39;
    public static final int subjectName = 21;
    public static final int testBinding = 37;
    public static final int testMarkBean = 36;
    public static final int totalAmt = 35;
    public static final int zipcode = 33;
}
