/*
 * Fetches the alerts for the school and student ids stored in SharedValues and shows them in a
 * RecyclerView. onCreate binds the views and helpers, then either starts one download or, when
 * offline, shows a toast and closes. RetrofitBuilder posts callbacks through a main-looper
 * Handler, so the callbacks can set the adapter directly. A progress dialog covers the wait and is
 * closed on both success and failure.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.adapter.CustomAlertAdapter;
import com.sydabex.maitreeeducation.parentsapp.models.StudentAlertBean;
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
 * Lists the signed-in student's alerts; tapping one opens its details.
 */
public class AlertActivity extends AppCompatActivity implements ICommonUtilities {

    CustomProgressBar customProgressBar;
    CommunicationManager cmMgr;
    SharedValues sharedValues;
    RecyclerView rv_alerts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        // Must run before the online check and the download because it creates cmMgr and
        // sharedValues; calling it later leaves them null.
        bindUiElements();

        // Must exist before downloadAlerts, which shows it at once.
        customProgressBar = new CustomProgressBar(this);

        if (cmMgr.isOnline(AlertActivity.this)) {
            downloadAlerts();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void downloadAlerts() {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAlertByStudentId(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new Callback<StudentAlertBean>() {
                    @Override
                    public void onResponse(Call<StudentAlertBean> call, Response<StudentAlertBean> response) {
                        // Only HTTP 200 fills the list. Any other code leaves it empty with no
                        // message.
                        if (response.code() == 200) {
                            rv_alerts.setAdapter(new CustomAlertAdapter(AlertActivity.this, response.body().getTable()));
                        }
                        // Dismissed on every response because the user cannot cancel the dialog.
                        customProgressBar.dismissDialog();
                    }

                    @Override
                    public void onFailure(Call<StudentAlertBean> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        // A failed request only logs its message, and the screen stays open and
                        // empty.
                        Log.e("", "onFailure: " + t.getMessage());
                    }
                });
    }

    @Override
    public void bindUiElements() {
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        rv_alerts = (RecyclerView) findViewById(R.id.rv_alerts);
        rv_alerts.setLayoutManager(new LinearLayoutManager(this));
    }
}
