package com.sydabex.maitreeeducation.parentsapp.models;

/**
 * One message of the server's answer to an update, e.g. {"Message":"success"}.
 */
public class ResponseBean {
    private String Message;

    public String getMessage() {
        return Message;
    }
}
