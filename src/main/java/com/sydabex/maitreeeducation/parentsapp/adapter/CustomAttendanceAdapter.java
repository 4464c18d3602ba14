/*
 * Fills a ListView with one attendance row per item, by inflating list_row_attendance or reusing a
 * recycled view. Each row shows the item's date with the Calibri font and alternating background
 * colors. Its status picks one of five styles: absent, present, holiday, sunday, or anything else.
 * Holiday and sunday rows show the holiday row and icon and hide the status text. The other styles
 * hide the holiday row and show the status text, each with its own calendar icon and colors.
 */
package com.sydabex.maitreeeducation.parentsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.models.AttendanceBean;

import java.util.List;

public class CustomAttendanceAdapter extends ArrayAdapter<AttendanceBean.TableBean> {
    /**
     * The font is loaded from assets once per adapter in the constructor, not once per row, and is
     * applied to the three text views of every row.
     */
    Typeface mTypeFace;
    private Activity activity;
    private List<AttendanceBean.TableBean> data;
    /**
     * The static field is shared by all instances and replaced by each constructor call. Every
     * adapter ends up using the inflater of the activity that was built last.
     */
    private static LayoutInflater inflater = null;


    public CustomAttendanceAdapter(Activity a, int textViewResourceId, List<AttendanceBean.TableBean> objects) {
        super(a, textViewResourceId, objects);
        activity = a;
        data = objects;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTypeFace = Typeface.createFromAsset(a.getAssets(), "fonts/calibri.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // The row is inflated without a parent, so the root's layout params from the XML are not
        // applied. A recycled convertView is used as it is.
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_row_attendance, null);

        TableRow holidayTableRow = (TableRow) vi.findViewById(R.id.tr3);

        LinearLayout linearLayout = (LinearLayout) vi.findViewById(R.id.LinearLayout1);
        TextView txtHoliday = (TextView) vi.findViewById(R.id.tv_holiday);
        TextView txtattendanceDate = (TextView) vi.findViewById(R.id.attendance_date);
        ImageView image = (ImageView) vi.findViewById(R.id.imageView1);
        ImageView imageH = (ImageView) vi.findViewById(R.id.iv_holiday);
        TextView attendanceText = (TextView) vi.findViewById(R.id.attendance_status);

        txtattendanceDate.setTypeface(mTypeFace);
        attendanceText.setTypeface(mTypeFace);
        txtHoliday.setTypeface(mTypeFace);

        // Even rows use the White color resource and odd rows use #F6F6F6, so row 0 is white and
        // row 1 is light gray.
        if (position % 2 == 0) {
            linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.White));
        } else {
            linearLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        txtattendanceDate.setText(data.get(position).getAddedOn());


        // Statuses match without regard to case, so "ABSENT" and "absent" both take this branch,
        // which makes the date and status red and uses the calred icon.
        if (data.get(position).getAttendanceStatus().equalsIgnoreCase("Absent")) {
            txtattendanceDate.setTextColor(Color.RED);
            attendanceText.setTextColor(Color.RED);
            txtHoliday.setTextColor(Color.BLACK);
            image.setImageResource(R.drawable.calred);
            attendanceText.setText(data.get(position).getAttendanceStatus());
            attendanceText.setVisibility(View.VISIBLE);
            imageH.setVisibility(View.INVISIBLE);
            txtHoliday.setVisibility(View.INVISIBLE);
            // Each branch sets every color, icon and visibility. This matters because a recycled
            // row might still show holiday parts or red text left over from its previous status.
            holidayTableRow.setVisibility(View.GONE);
        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("present")) {
            txtattendanceDate.setTextColor(Color.rgb(57, 178, 73));
            attendanceText.setTextColor(Color.BLACK);
            txtHoliday.setTextColor(Color.BLACK);
            attendanceText.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calgreen);
            attendanceText.setVisibility(View.VISIBLE);
            imageH.setVisibility(View.INVISIBLE);
            txtHoliday.setVisibility(View.INVISIBLE);
            holidayTableRow.setVisibility(View.GONE);
        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("holiday")) {
            txtattendanceDate.setTextColor(Color.rgb(91, 155, 213));
            attendanceText.setTextColor(Color.rgb(91, 155, 213));
            txtHoliday.setTextColor(Color.BLACK);
            attendanceText.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calblue);
            imageH.setVisibility(View.VISIBLE);
            txtHoliday.setVisibility(View.VISIBLE);
            attendanceText.setVisibility(View.INVISIBLE);
            holidayTableRow.setVisibility(View.VISIBLE);
        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("sunday") ) {
            txtattendanceDate.setTextColor(Color.BLACK);
            attendanceText.setTextColor(Color.BLACK);
            txtHoliday.setTextColor(Color.RED);
            attendanceText.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calblue);
            imageH.setVisibility(View.VISIBLE);
            txtHoliday.setVisibility(View.VISIBLE);
            attendanceText.setVisibility(View.INVISIBLE);
            holidayTableRow.setVisibility(View.VISIBLE);
        } else {
            txtattendanceDate.setTextColor(Color.BLACK);
            attendanceText.setTextColor(Color.BLACK);
            txtHoliday.setTextColor(Color.BLACK);
            attendanceText.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calgray);
            attendanceText.setVisibility(View.VISIBLE);
            imageH.setVisibility(View.INVISIBLE);
            txtHoliday.setVisibility(View.INVISIBLE);
            holidayTableRow.setVisibility(View.GONE);
        }


        return vi;

    }

}
