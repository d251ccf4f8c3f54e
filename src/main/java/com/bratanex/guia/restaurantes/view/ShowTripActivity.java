/*
 * Activity that only shows the show_trip_activity layout and has no logic of its own.
 */
package com.bratanex.guia.restaurantes.view;

import android.app.Activity;
import android.os.Bundle;

import com.bratanex.guia.restaurantes.R;

public class ShowTripActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_trip_activity);
    }
}
