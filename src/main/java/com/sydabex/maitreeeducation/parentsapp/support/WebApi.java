/*
 * Declares the school server's GET calls for Retrofit. Each method becomes a request whose @Query
 * parameters form the query string, and Gson turns the JSON answer into the declared type. A Call
 * does nothing until it is enqueued or executed.
 */
package com.sydabex.maitreeeducation.parentsapp.support;

import com.sydabex.maitreeeducation.parentsapp.models.AttendanceBean;
import com.sydabex.maitreeeducation.parentsapp.models.BusListBeen;
import com.sydabex.maitreeeducation.parentsapp.models.ResponseBean;
import com.sydabex.maitreeeducation.parentsapp.models.StudentAlertBean;
import com.sydabex.maitreeeducation.parentsapp.models.TimeTableBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The school server's calls, relative to CommunicationManager.finalUrl.
 */
public interface WebApi {
    /**
     * The paths have no leading slash, so they resolve under the base URL's own path.
     */
    @GET("mobile_GetStudentTimeTableNew")
    Call<TimeTableBean> mobileGetStudentTimeTable(@Query("schoolid") String schoolid, @Query("branchid") String branchid,
                                                  @Query("yearid") String yearid, @Query("studentid") String studentid,
                                                  @Query("classid") String classid, @Query("divisionid") String divisionid);

    @GET("mobile_GetAlertByStudentId")
    Call<StudentAlertBean> mobileGetAlertByStudentId(@Query("schoolid") String schoolid, @Query("studentid") String studentid);

    /**
     * Answers with a JSON array of ResponseBean, not a single object. alertid is the alert's int
     * id.
     */
    @GET("mobile_SeenAlertByStudentId")
    Call<List<ResponseBean>> mobileSeenAlertByStudentId(@Query("schoolid") String schoolid, @Query("studentid") String studentid,
                                                        @Query("alertid") int alertid);

    @GET("mobile_GetStudentAttendance")
    Call<AttendanceBean> mobileGetStudentAttendance(@Query("schoolid") String schoolid, @Query("yearid") String yearid,
                                                    @Query("studentid") String studentid);

    /**
     * Answers with a bare JSON array, so there is no Table wrapper as in the other reads.
     */
    @GET("mobile_GetBusList")
    Call<List<BusListBeen>> mobileGetBusList(@Query("schoolid") String schoolid);
}
