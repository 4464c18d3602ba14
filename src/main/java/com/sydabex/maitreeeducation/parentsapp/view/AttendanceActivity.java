/*
 * Fetches the student's attendance using the school, year and student ids from SharedValues and
 * shows one list_row_attendance row per TableBean in a ListView. onCreate sets the layout, binds
 * the helpers and the list, and creates the progress dialog. It then downloads only if the device
 * is online; when offline it shows a toast and finishes without a request. The Retrofit callbacks
 * run on the main thread, so they can set the adapter and close the dialog directly.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.adapter.CustomAttendanceAdapter;
import com.sydabex.maitreeeducation.parentsapp.models.AttendanceBean;
import com.sydabex.maitreeeducation.parentsapp.support.CommunicationManager;
import com.sydabex.maitreeeducation.parentsapp.support.CustomProgressBar;
import com.sydabex.maitreeeducation.parentsapp.support.ICommonUtilities;
import com.sydabex.maitreeeducation.parentsapp.support.RetrofitBuilder;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;
import com.sydabex.maitreeeducation.parentsapp.support.WebApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the signed-in student's attendance, one day a row.
 */
public class AttendanceActivity extends AppCompatActivity implements ICommonUtilities {

    CustomProgressBar customProgressBar;
    CommunicationManager cmMgr;
    SharedValues sharedValues;
    ListView lv_attendance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // Creates cmMgr and sharedValues, so it has to come before cmMgr.isOnline and before
        // downloadAttendance reads any id.
        bindUiElements();

        customProgressBar = new CustomProgressBar(this);

        if (cmMgr.isOnline(AttendanceActivity.this)) {
            downloadAttendance();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void downloadAttendance() {
        customProgressBar.showDialog();
        // getRetrofit reuses its Retrofit unless CommunicationManager.finalUrl has changed, so the
        // base URL in effect when this runs is the one used.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetStudentAttendance(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.yearId),
                        sharedValues.getData(SharedValues.studentId))
                .enqueue(new Callback<AttendanceBean>() {
                    @Override
                    public void onResponse(Call<AttendanceBean> call, Response<AttendanceBean> response) {
                        // Any status other than 200 skips the adapter and leaves the list empty.
                        if (response.code() == 200) {
                            lv_attendance.setAdapter(new CustomAttendanceAdapter(AttendanceActivity.this,
                                    R.layout.list_row_attendance, response.body().getTable()));
                        }
                        customProgressBar.dismissDialog();
                    }

                    @Override
                    public void onFailure(Call<AttendanceBean> call, Throwable t) {
                        // The dialog is not cancelable, so a failure must close it too or the
                        // screen stays blocked.
                        customProgressBar.dismissDialog();
                        Log.e("", "onFailure: " + t.getMessage());
                    }
                });
    }

    @Override
    public void bindUiElements() {
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        lv_attendance = (ListView) findViewById(R.id.lv_attendance);
    }
}
