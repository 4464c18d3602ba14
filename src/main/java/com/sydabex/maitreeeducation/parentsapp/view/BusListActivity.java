/*
 * Downloads the buses of the school stored in SharedValues and lists them with
 * CustomBusListAdapter using the bus_list row layout. The order is the same as on the other
 * signed-in screens: bindUiElements, the dialog, the online check, then either one request or a
 * toast and finish. mobileGetBusList answers with a bare list, so response.body() goes straight to
 * the adapter without a getTable step.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.adapter.CustomBusListAdapter;
import com.sydabex.maitreeeducation.parentsapp.models.BusListBeen;
import com.sydabex.maitreeeducation.parentsapp.support.CommunicationManager;
import com.sydabex.maitreeeducation.parentsapp.support.CustomProgressBar;
import com.sydabex.maitreeeducation.parentsapp.support.ICommonUtilities;
import com.sydabex.maitreeeducation.parentsapp.support.RetrofitBuilder;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;
import com.sydabex.maitreeeducation.parentsapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the school's buses; tapping a bus's time area makes it the current bus.
 */
public class BusListActivity extends AppCompatActivity implements ICommonUtilities {

    CustomProgressBar customProgressBar;
    CommunicationManager cmMgr;
    SharedValues sharedValues;
    ListView lv_busList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_list);
        // Must come before the online check because cmMgr exists only after it has run.
        bindUiElements();

        customProgressBar = new CustomProgressBar(this);

        if (cmMgr.isOnline(BusListActivity.this)) {
            downloadList();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Public; each call shows the dialog and sends a new request. BusListActivityTest sees a
     * second request after a bus is tapped.
     */
    public void downloadList() {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetBusList(sharedValues.getData(SharedValues.schoolId))
                .enqueue(new Callback<List<BusListBeen>>() {
                    @Override
                    public void onResponse(Call<List<BusListBeen>> call, Response<List<BusListBeen>> response) {
                        if (response.code() == 200) {
                            // Each 200 answer replaces the adapter, so a reload shows the fresh
                            // list instead of adding rows to the old one.
                            lv_busList.setAdapter(new CustomBusListAdapter(BusListActivity.this, R.layout.bus_list, response.body()));
                        }
                        customProgressBar.dismissDialog();
                    }

                    @Override
                    public void onFailure(Call<List<BusListBeen>> call, Throwable t) {
                        // Closing the dialog here is required because the user cannot cancel it.
                        customProgressBar.dismissDialog();
                        Log.e("", "onFailure: " + t.getMessage());
                    }
                });
    }

    @Override
    public void bindUiElements() {
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        lv_busList = (ListView) findViewById(R.id.lv_busList);
    }
}
