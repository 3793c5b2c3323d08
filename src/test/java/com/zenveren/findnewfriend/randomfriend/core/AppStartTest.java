package com.zenveren.findnewfriend.randomfriend.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.zenveren.findnewfriend.randomfriend.ASds.AppClassData;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;
import com.zenveren.findnewfriend.randomfriend.ads.SplashLanchActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestCase;

public class AppStartTest extends AppTestCase {

    @Test
    public void splashLoadsTheConfigurationThenShowsStart() {
        Globaldata.adsLoaded = false;
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppClassData);
        SplashLanchActivity splash = launch(SplashLanchActivity.class);
        View start = splash.findViewById(R.id.getstart);
        waitFor("the configuration", () -> Globaldata.adsLoaded && start.getVisibility() == View.VISIBLE);
        assertEquals("ON", app.ads3.AdConfig.bannerMode);
    }
}
