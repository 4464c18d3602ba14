/*
 * Adapts a list of NewTimeTableBean periods to rows of the list_row_timetable layout, filling each
 * row's subject, staff and time TextViews by position. The list passed to the constructor goes to
 * ArrayAdapter and is also kept in timeTableList, and getView reads from timeTableList.
 */
package com.sydabex.maitreeeducation.parentsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.models.NewTimeTableBean;

import java.util.List;

/**
 * Lists the periods of one day: subject, staff and time.
 */
public class CustomTimetableAdapter extends ArrayAdapter<NewTimeTableBean> {
    List<NewTimeTableBean> timeTableList;
    private LayoutInflater inflater = null;

    public CustomTimetableAdapter(Context context, int textViewResourceId, List<NewTimeTableBean> list) {
        super(context, textViewResourceId, list);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        timeTableList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated, so the ListView can hand back rows that scrolled
        // off screen instead of inflating new ones.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_timetable, null);
        }
        NewTimeTableBean period = timeTableList.get(position);

        TextView tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
        TextView tv_staff = (TextView) convertView.findViewById(R.id.tv_staff);
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);

        // A reused row still shows its old texts, so all three fields are set on every call.
        tv_subject.setText(period.getSubject());
        tv_staff.setText(period.getStaff());
        tv_time.setText(period.getTime());

        return convertView;
    }
}
