/*
 * Checks that BusListActivity lists both buses and that tapping a row's timeLinear stores that
 * bus's five values in SharedValues. It also checks that the list is then downloaded again.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.Start;

public class BusListActivityTest extends SignedInScreenTest {

    @Test
    public void listsBusesAndStoresTheTappedOneThenReloads() throws Exception {
        BusListActivity activity = Robolectric.setupActivity(BusListActivity.class);
        ListView list = activity.findViewById(R.id.lv_busList);
        Start.await(() -> list.getChildCount() > 0);
        assertEquals("AppCompatTextView: MH 12 AB 1234\nAppCompatTextView: Kothrud - School\nAppCompatTextView: Select\n"
                + "AppCompatTextView: MH 12 CD 5678\nAppCompatTextView: Aundh - School\nAppCompatTextView: Select\n",
                Start.shown(list));

        // Row 1 is the second bus, so the stored values must be its id 8, its number, route
        // relation 42, route 4 and its route name.
        list.getChildAt(1).findViewById(R.id.timeLinear).performClick();
        SharedValues sharedValues = SharedValues.getInstance(activity);
        assertEquals("8", sharedValues.getData(SharedValues.BusId));
        assertEquals("MH 12 CD 5678", sharedValues.getData(SharedValues.BusNo));
        assertEquals("42", sharedValues.getData(SharedValues.BusRouteRelid));
        assertEquals("4", sharedValues.getData(SharedValues.Routeid));
        assertEquals("Aundh - School", sharedValues.getData(SharedValues.Routename));
        // Waiting for both the second request and the closed dialog makes sure the reload's answer
        // has been handled before the rows are counted.
        Start.await(() -> requestsTo("/mobile_GetBusList") == 2 && !Start.progressShowing());
        assertEquals(2, requestsTo("/mobile_GetBusList"));
        assertEquals(2, list.getAdapter().getCount());
    }
}
