/*
 * Drives AlertActivity against the test server and checks the rows, their read and unread looks,
 * and what tapping each one does. A seen row opens the details without telling the server. An
 * unseen row opens the details, turns read in place and sends exactly one seen request. The
 * captured intent is then used to build AlertDetailsActivity and check its fields.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sydabex.maitreeeducation.parentsapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.Start;

public class AlertActivityTest extends SignedInScreenTest {

    @Test
    public void listsAlertsAndMarksATappedUnseenOneRead() throws Exception {
        AlertActivity activity = Robolectric.setupActivity(AlertActivity.class);
        RecyclerView alerts = activity.findViewById(R.id.rv_alerts);
        // The download is asynchronous, so the test waits until more than one row is laid out
        // before reading rows 0 and 1.
        Start.await(() -> alerts.getChildCount() > 1);
        assertEquals(3, alerts.getAdapter().getItemCount());
        View unseen = alerts.getChildAt(0);
        View seen = alerts.getChildAt(1);
        assertEquals("AppCompatImageView: unread\nAppCompatTextView: Exam\nAppCompatTextView: Unit test on Monday\n"
                + "AppCompatTextView: Fri 18 Dec 2026\nAppCompatTextView: 09:15:00\nAppCompatTextView: Posted by Mrs. Rao\n",
                Start.shown(unseen));
        assertEquals(Color.WHITE, ((ColorDrawable) unseen.getBackground()).getColor());
        assertEquals(Color.rgb(236, 236, 236), ((ColorDrawable) seen.getBackground()).getColor());
        assertEquals("AppCompatImageView: read", Start.shown(seen).split("\n")[0]);

        seen.performClick();
        // getNextStartedActivity returns intents in the order they were started, so this reads the
        // seen row's intent and leaves the next one for the unseen tap.
        assertEquals("Holiday", shadowOf(activity).getNextStartedActivity().getStringExtra("mTitle"));
        unseen.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        Start.await(() -> Start.shown(alerts.getChildAt(0)).startsWith("AppCompatImageView: read"));
        assertEquals("AppCompatImageView: read", Start.shown(alerts.getChildAt(0)).split("\n")[0]);
        // Only the unseen tap reached the server; the earlier tap on the seen row sent nothing.
        assertEquals(1, requestsTo("/mobile_SeenAlertByStudentId"));

        Activity shown = Robolectric.buildActivity(AlertDetailsActivity.class, details).setup().get();
        assertEquals("Exam", shown.getTitle());
        assertEquals("AppCompatTextView: Exam\nAppCompatTextView: Fri 18 Dec 2026 09:15:00\n"
                        + "AppCompatTextView: Unit test on Monday\nAppCompatTextView: Mrs. Rao\n",
                Start.shown(shown.findViewById(android.R.id.content)));
    }
}
