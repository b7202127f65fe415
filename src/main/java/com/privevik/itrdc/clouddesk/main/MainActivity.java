/*
 * Activity that only inflates the activity_main layout on creation and holds no other state or
 * behavior.
 */
package com.privevik.itrdc.clouddesk.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privevik.itrdc.clouddesk.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }
}
