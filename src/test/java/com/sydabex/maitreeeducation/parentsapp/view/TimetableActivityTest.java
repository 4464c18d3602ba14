/*
 * Robolectric tests of TimetableActivity against the recorded server requests. Opening the screen
 * fetches the timetable, preselects today in the day spinner and lists only that day's subjects.
 * Picking another day swaps the list to that day's periods, and a day with nothing gives an empty
 * list. Back finishes with the slide_in animation. A week fed straight to displayTimeTable is
 * filtered by the day already selected. With no network the screen toasts, closes and sends
 * nothing.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.models.NewTimeTableBean;
import com.sydabex.maitreeeducation.parentsapp.models.TimeTableBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import schoolserver.Start;

public class TimetableActivityTest extends SignedInScreenTest {
    /** The stand-in's subjects for the student, Monday to Sunday. */
    private static final String[] SUBJECTS = {"Mathematics English", "Science", "History Drawing", "Geography",
            "Hindi Computers Music", "Sports", ""};

    /**
     * Joins each adapter item's subject with single spaces, so rows "History" and "Drawing" give
     * "History Drawing", and an empty adapter gives "", which matches the blank Sunday entry.
     * Every item must be a NewTimeTableBean or the cast throws.
     */
    private static String subjects(ListView list) {
        StringBuilder subjects = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            subjects.append(i > 0 ? " " : "").append(((NewTimeTableBean) list.getAdapter().getItem(i)).getSubject());
        }
        return subjects.toString();
    }

    @Test
    public void showsTodaysPeriodsThenThePickedDays() throws Exception {
        TimetableActivity activity = Robolectric.setupActivity(TimetableActivity.class);
        // Runs the main looper for up to ten seconds, until a request has been recorded and no
        // progress dialog is showing, so the assertions read the list after loading ends.
        Start.await(() -> !server.requests.isEmpty() && !Start.progressShowing());
        Spinner days = activity.findViewById(R.id.sp_select_day);
        ListView list = activity.findViewById(R.id.lv_timeTable);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the spinner starts at Monday.
        // Adding 5 mod 7 maps Monday (2) to 0, Saturday (7) to 5 and Sunday (1) to 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(today, days.getSelectedItemPosition());
        assertEquals(SUBJECTS[today], subjects(list));

        // Picks Wednesday (2), or Friday (4) when today is already Wednesday, so the selection
        // always changes and the spinner reports it.
        days.setSelection(today == 2 ? 4 : 2);
        // Waits for a subject only the picked day has: Hindi for Friday, History for Wednesday.
        Start.await(() -> Start.shown(list).contains(today == 2 ? "Hindi" : "History"));
        assertEquals(SUBJECTS[days.getSelectedItemPosition()], subjects(list));
        // The exact rows are checked only for Wednesday. shown gives one line per visible text
        // view, so each period gives its subject, its teacher and its time slot.
        if (today != 2) {
            assertEquals("AppCompatTextView: History\nAppCompatTextView: Mr. Patil\nAppCompatTextView: 09:00 - 09:45\n"
                    + "AppCompatTextView: Drawing\nAppCompatTextView: Ms. Iyer\nAppCompatTextView: 09:45 - 10:30\n", Start.shown(list));
        }

        // Sunday has no periods, so the list must empty out.
        days.setSelection(6);
        Start.await(() -> Start.shown(list).isEmpty());
        assertEquals(0, list.getAdapter().getCount());

        // Back must finish the screen and queue slide_in as the entering animation.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void showsTheWeeksPeriodsForTodayWhenTodayIsAlreadySelected() throws Exception {
        TimetableActivity activity = Robolectric.setupActivity(TimetableActivity.class);
        Start.await(() -> !server.requests.isEmpty() && !Start.progressShowing());
        Spinner days = activity.findViewById(R.id.sp_select_day);
        ListView list = activity.findViewById(R.id.lv_timeTable);
        // Today stays selected, as Monday does on a Monday, so the spinner reports no change.
        String[] names = activity.getResources().getStringArray(R.array.days);
        // Builds seven rows with weekdays "1" to "7", each named after its spinner label.
        // Whichever day is selected, its single row's subject then equals the spinner text.
        StringBuilder week = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            week.append(i > 0 ? "," : "").append("{\"weekdays\":\"").append(i + 1)
                    .append("\",\"subjectname\":\"").append(names[i]).append("\"}");
        }
        // Passes the rows in directly, with no selection event, so only the activity's own
        // filtering by the current selection can narrow the list.
        activity.displayTimeTable(new Gson().fromJson("{\"Table\":[" + week + "]}", TimeTableBean.class).getTable());
        // Applies any updates posted to the main looper before the list is read.
        ShadowLooper.idleMainLooper();
        assertEquals(days.getSelectedItem(), subjects(list));
    }

    @Test
    public void offlineToastsAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before the activity is created.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TimetableActivity activity = Robolectric.setupActivity(TimetableActivity.class);
        assertEquals(context.getString(R.string.str_networkError), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // No request may reach the server once the connectivity check fails.
        assertTrue(server.requests.isEmpty());
    }
}
