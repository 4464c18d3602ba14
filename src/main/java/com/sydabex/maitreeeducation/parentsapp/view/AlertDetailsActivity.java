package com.sydabex.maitreeeducation.parentsapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.sydabex.maitreeeducation.parentsapp.R;

/**
 * Shows one alert from the extras it is opened with: the title in the action bar, then the
 * category, date, comment and who posted it.
 */
public class AlertDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_details);
        setTitle(getIntent().getStringExtra("mTitle"));
        ((TextView) findViewById(R.id.tv_category)).setText(getIntent().getStringExtra("mCategoryName"));
        ((TextView) findViewById(R.id.tv_addedOn)).setText(getIntent().getStringExtra("mAddedon"));
        ((TextView) findViewById(R.id.tv_comment)).setText(getIntent().getStringExtra("mComment"));
        ((TextView) findViewById(R.id.tv_postedBy)).setText(getIntent().getStringExtra("mPostedBy"));
    }
}
