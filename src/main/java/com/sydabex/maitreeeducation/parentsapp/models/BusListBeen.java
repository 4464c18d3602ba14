/*
 * One element of the JSON array that mobileGetBusList returns, filled by Gson by field name. Its
 * five strings match the five bus keys in SharedValues.
 */
package com.sydabex.maitreeeducation.parentsapp.models;

/**
 * One of the school's buses and its route.
 */
public class BusListBeen {
    private String busid;
    private String busNo;
    private String routeid;
    private String routename;
    private String busRouteRelId;

    public String getBusid() {
        return busid;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getRouteid() {
        return routeid;
    }

    public String getRoutename() {
        return routename;
    }

    public String getBusRouteRelId() {
        return busRouteRelId;
    }
}
