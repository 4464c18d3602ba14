/*
 * Fetches one student's timetable from a web service and shows a single weekday's periods at a
 * time in a list, with a spinner choosing the day. onCreate binds the views and, when the device
 * is online, calls downloadTimeTable. That method reads the school, branch, year, student, class
 * and division ids from SharedValues and sends them in an asynchronous Retrofit call. A 200
 * response with at least one row goes to displayTimeTable, which preselects today in the spinner
 * and installs a listener. The listener filters the rows by weekday code into tempTimeTableList,
 * the list the adapter was built on, and then notifies the adapter.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.adapter.CustomTimetableAdapter;
import com.sydabex.maitreeeducation.parentsapp.models.NewTimeTableBean;
import com.sydabex.maitreeeducation.parentsapp.models.TimeTableBean;
import com.sydabex.maitreeeducation.parentsapp.support.CommunicationManager;
import com.sydabex.maitreeeducation.parentsapp.support.CustomProgressBar;
import com.sydabex.maitreeeducation.parentsapp.support.ICommonUtilities;
import com.sydabex.maitreeeducation.parentsapp.support.RetrofitBuilder;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;
import com.sydabex.maitreeeducation.parentsapp.support.WebApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * bindUiElements, required by ICommonUtilities, creates cmMgr, sharedValues, the spinner and the
 * adapter, so it has to run before any other method here touches them.
 */
public class TimetableActivity extends AppCompatActivity implements ICommonUtilities {

    /**
     * Request ids, overwritten from SharedValues at the start of every download; mStudentid is
     * empty only until that first read.
     */
    String schoolid,branchid,yearid, mStudentid="",classid,divisionid;
    CustomProgressBar customProgressBar;
    Spinner sp_select_day;
    CommunicationManager cmMgr;
    /**
     * Rows for the selected day; built once in bindUiElements, given to the adapter, and
     * afterwards only cleared and refilled in place, never reassigned.
     */
    List<NewTimeTableBean> tempTimeTableList;
    CustomTimetableAdapter customTimetableAdapter;

    ListView lv_timeTable;
    Typeface mTypeFace;
    SharedValues sharedValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        // Must follow setContentView because it looks views up with findViewById, and must precede
        // the isOnline check below because it creates cmMgr.
        bindUiElements();

        // Created before the download starts, because downloadTimeTable shows this dialog on its
        // first line.
        customProgressBar = new CustomProgressBar(this);

        if (cmMgr.isOnline(TimetableActivity.this)) {
            downloadTimeTable();
        } else {
            // When offline, no request is sent: a short toast appears and finish closes the
            // screen.
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void downloadTimeTable() {
        customProgressBar.showDialog();

        // Ids are read from SharedValues at the moment of the request, so whatever student and
        // class are stored there at that point is what gets fetched.
        schoolid=sharedValues.getData(SharedValues.schoolId);
        branchid=sharedValues.getData(SharedValues.branchId);
        yearid=sharedValues.getData(SharedValues.yearId);
        mStudentid=sharedValues.getData(SharedValues.studentId);
        classid=sharedValues.getData(SharedValues.classId);
        divisionid=sharedValues.getData(SharedValues.divisionId);

        // The six ids are passed in this order, which has to match the parameter order of
        // mobileGetStudentTimeTable.
        Call<TimeTableBean> call= RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetStudentTimeTable(schoolid,branchid,yearid,mStudentid,classid,divisionid);
        // mUrl is used only by the log line below; the request itself is the Retrofit call built
        // above.
        String mUrl=CommunicationManager.finalUrl+"mobile_GetStudentTimeTableNew?schoolid="+schoolid+"&branchid="+branchid
                +"&yearid="+yearid+"&studentid="+mStudentid;
        Log.e("", "downloadAttendance: "+mUrl );
        // enqueue returns at once and Retrofit delivers onResponse or onFailure later on the main
        // thread, which is why the callbacks can touch the spinner and the dialog directly.
        call.enqueue(new Callback<TimeTableBean>() {
            @Override
            public void onResponse(Call<TimeTableBean> call, Response<TimeTableBean> response) {
                try {
                    // Only status 200 is handled. Any other code, or a table with no rows, just
                    // closes the dialog and leaves the list empty with no message to the user.
                    if (response.code() == 200) {

                        // A null body or a null table throws here; the catch below then still
                        // dismisses the dialog and logs the message.
                        List<TimeTableBean.TableBean> tableBeanList = response.body().getTable();
                        if (tableBeanList.size() > 0) {
                            displayTimeTable(tableBeanList);
                        }
                    }
                    // Dismissed on both the success and the skip path, so the dialog never stays
                    // open after a response.
                    customProgressBar.dismissDialog();
                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onResponse: "+e.getMessage() );
                }

            }

            @Override
            public void onFailure(Call<TimeTableBean> call, Throwable t) {
                // Network or conversion failures are only logged; the dialog closes and the screen
                // stays open with an empty list.
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: "+t.getMessage() );
            }
        });
    }

    /**
     * tableBeanList is final because the anonymous listener keeps it and filters the full list
     * again on every selection.
     */
    public void displayTimeTable(final List<TimeTableBean.TableBean> tableBeanList) {
        //Weekday  1-Monday, 7-Sunday
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
        // Locale.ENGLISH makes the day name match the English case labels whatever the device
        // language; for example, on a Wednesday this yields "Wednesday" and position 2 is
        // selected.
        String todayDay=simpleDateformat.format(new Date());

        // Assumes spinner positions 0 to 6 are Monday to Sunday in the order of the spinner's
        // entries.
        switch (todayDay){
            case "Monday" :
                sp_select_day.setSelection(0);
                break;
            case "Tuesday" :
                sp_select_day.setSelection(1);
                break;
            case "Wednesday" :
                sp_select_day.setSelection(2);
                break;
            case "Thursday" :
                sp_select_day.setSelection(3);
                break;
            case "Friday" :
                sp_select_day.setSelection(4);
                break;
            case "Saturday" :
                sp_select_day.setSelection(5);
                break;
            case "Sunday" :
                sp_select_day.setSelection(6);
                break;
        }

        sp_select_day.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int selectedDay,
                                       long arg3) {
                // Cleared first so only the newly chosen day's rows remain after the switch.
                tempTimeTableList.clear();

                // Position p keeps rows whose weekday string equals p + 1; choosing position 4
                // (Friday) keeps rows with "5". The comparison is on strings, so a code such as
                // "05" would not match.
                switch (selectedDay) {
                    case 0:
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("1")){
                                // Only subject, staff and time period are copied into the list
                                // item; other fields of the row are dropped.
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                    case 1:
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("2")){
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                    case 2:
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("3")){
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                    case 3:
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("4")){
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                    case 4:
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("5")){
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                    case 5:
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("6")){
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                    case 6: //for Sunday
                        for(TimeTableBean.TableBean bean : tableBeanList){
                            NewTimeTableBean dailyTimeTable = new NewTimeTableBean();
                            if(bean.getWeekdays().equals("7")){
                                dailyTimeTable.setSubject(bean.getSubjectname());
                                dailyTimeTable.setStaff(bean.getStaff());
                                dailyTimeTable.setTime(bean.getTimePeriod());
                                tempTimeTableList.add(dailyTimeTable);
                            }
                        }

                        break;
                }
                // Both branches notify the adapter, so a day with no rows also clears the rows
                // left from the previous day; the empty case additionally logs through DisplayMsg.
                if(tempTimeTableList.size()==0){
                    DisplayMsg();
                    customTimetableAdapter.notifyDataSetChanged();
                }else{
                    customTimetableAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // The spinner reports only a changed selection, and on a Monday its first entry is
        // already selected, so the selected day's rows are shown here too.
        sp_select_day.getOnItemSelectedListener().onItemSelected(sp_select_day, null,
                sp_select_day.getSelectedItemPosition(), 0);
    }

    /**
     * Writes only a log entry, so the user sees just an empty list for a day without periods.
     */
    public void DisplayMsg(){
        Log.e("", "Selected day time table not found: " );
    }

    @Override
    public void bindUiElements() {
        // createFromAsset throws if the font file is missing from assets, which would make
        // onCreate fail.
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        sp_select_day = (Spinner) findViewById(R.id.sp_select_day);
        lv_timeTable=(ListView)findViewById(R.id.lv_timeTable);
        tempTimeTableList=new ArrayList<>();
        // The custom adapter gets the stock one-line layout id and the shared tempTimeTableList,
        // so changes to that list show after notifyDataSetChanged.
        customTimetableAdapter = new CustomTimetableAdapter(this, android.R.layout.simple_list_item_1, tempTimeTableList);
        lv_timeTable.setAdapter(customTimetableAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so these slide animations
        // apply to this closing transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
