/*
 * Checks how AttendanceActivity shows five days from the test server: each row's icon, date and
 * status text, its text colour and, for some rows, its background. Rows are read by position, so
 * the order of days in the server's answer decides which row is which.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydabex.maitreeeducation.parentsapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.Start;

public class AttendanceActivityTest extends SignedInScreenTest {

    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void showsEachStatusWithItsColoursIconAndHolidayRow() throws Exception {
        AttendanceActivity activity = Robolectric.setupActivity(AttendanceActivity.class);
        ListView list = activity.findViewById(R.id.lv_attendance);
        // Waits for all five rows because the list is filled only when the asynchronous answer
        // arrives.
        Start.await(() -> list.getChildCount() == 5);
        View absent = list.getChildAt(0), present = list.getChildAt(1), holiday = list.getChildAt(2),
                sunday = list.getChildAt(3), other = list.getChildAt(4);

        assertEquals("AppCompatImageView: calred\nAppCompatTextView: 14 Dec 2026\nAppCompatTextView: Absent\n", Start.shown(absent));
        assertEquals(Color.RED, color(absent, R.id.attendance_status));
        assertEquals(Color.WHITE, ((ColorDrawable) absent.getBackground()).getColor());

        assertEquals("AppCompatImageView: calgreen\nAppCompatTextView: 15 Dec 2026\nAppCompatTextView: Present\n", Start.shown(present));
        assertEquals(Color.rgb(57, 178, 73), color(present, R.id.attendance_date));
        assertEquals(Color.parseColor("#F6F6F6"), ((ColorDrawable) present.getBackground()).getColor());

        // A holiday row shows the icon twice and shows "Holiday" where the status text would be.
        assertEquals("AppCompatImageView: calblue\nAppCompatTextView: 16 Dec 2026\nAppCompatImageView: calblue\n"
                + "AppCompatTextView: Holiday\n", Start.shown(holiday));
        assertEquals(Color.rgb(91, 155, 213), color(holiday, R.id.attendance_date));

        // The Sunday row is identified by its visible tr3 part and red holiday text, not by its
        // shown text.
        assertEquals(View.VISIBLE, sunday.findViewById(R.id.tr3).getVisibility());
        assertEquals(Color.RED, color(sunday, R.id.tv_holiday));

        assertEquals("AppCompatImageView: calgray\nAppCompatTextView: 17 Dec 2026\nAppCompatTextView: Late\n", Start.shown(other));
        assertEquals(Color.BLACK, color(other, R.id.attendance_date));
    }
}
