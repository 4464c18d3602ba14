/*
 * Lists buses with their number and route name, one bus_list row per item. Tapping a row's time
 * layout saves that bus's id, number, route relation id, route id and route name into
 * SharedValues. It also reads the stored school and student ids into fields. If the adapter's
 * context is a BusListActivity, it then calls downloadList on it. With any other context the tap
 * only saves the values.
 */
package com.sydabex.maitreeeducation.parentsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.models.BusListBeen;
import com.sydabex.maitreeeducation.parentsapp.models.BusTrackingBean;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;
import com.sydabex.maitreeeducation.parentsapp.view.BusListActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomBusListAdapter extends ArrayAdapter<BusListBeen> {
    Context context;
    List<BusListBeen> busInformationList;
    private LayoutInflater inflater = null;
    SharedValues sharedValues;
    /**
     * These fields are overwritten on every tap, so they hold the ids from the most recent tap and
     * start out empty.
     */
    String schoolid="";
    String mStudentid="";
    String busid="",routeid;

    List<BusTrackingBean> busTrackingBeanList;

    public CustomBusListAdapter(Context context, int textViewResourceId, List<BusListBeen> list) {
        super(context, textViewResourceId, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        busInformationList = list;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bus_list, null);
        }
        final BusListBeen busInformation = busInformationList.get(position);

        // The list is replaced with a new empty one each time a row is built, so it never keeps
        // entries between rows.
        busTrackingBeanList=new ArrayList<>();

        TextView tv_busNo = (TextView) convertView.findViewById(R.id.busNo);
        TextView tv_busRoute = (TextView) convertView.findViewById(R.id.tv_busRoute);
        LinearLayout lineartimelayout = (LinearLayout) convertView.findViewById(R.id.timeLinear);

        // SharedValues is fetched here rather than in the constructor, so it is always set before
        // any click listener can run.
        sharedValues = SharedValues.getInstance(context);


        tv_busNo.setText(busInformation.getBusNo());
        tv_busRoute.setText(busInformation.getRoutename());


        // The listener captures this row's item, so a tap saves that bus's data even after the
        // view has been recycled for another position.
        lineartimelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                busid = busInformation.getBusid();
                routeid = busInformation.getRouteid();

                sharedValues.saveData(SharedValues.BusId,busid);
                sharedValues.saveData(SharedValues.BusNo, busInformation.getBusNo());
                sharedValues.saveData(SharedValues.BusRouteRelid, busInformation.getBusRouteRelId());
                sharedValues.saveData(SharedValues.Routeid, routeid);
                sharedValues.saveData(SharedValues.Routename, busInformation.getRoutename());

                schoolid=sharedValues.getData(SharedValues.schoolId);
                mStudentid=sharedValues.getData(SharedValues.studentId);


                // All bus and route values are saved before downloadList is called, so they are
                // already stored when it runs.
                if(context instanceof  BusListActivity) {
                    ((BusListActivity) context).downloadList();
                }

            }
        });

        return convertView;
    }

}
