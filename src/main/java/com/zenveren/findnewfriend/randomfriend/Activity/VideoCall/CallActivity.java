/*
 * Stores the "incoming" extra in the static incomingUser that the video call screens read, then
 * opens VideoCallActivity unless that value is the empty string.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import android.content.Intent;
import android.os.Bundle;

import com.zenveren.findnewfriend.randomfriend.R;

import androidx.appcompat.app.AppCompatActivity;

public class CallActivity extends AppCompatActivity {

    public static String incomingUser = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);

        String incoming = getIntent().getStringExtra("incoming");
        getIntent().getStringExtra("createdBy");
        incomingUser = incoming;
        // A missing extra gives null, which passes this test and still opens the call screen.
        if(!"".equals(incoming)){
            startActivity(new Intent(CallActivity.this, VideoCallActivity.class));
        }
    }

}
