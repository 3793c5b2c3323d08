/*
 * Exercises the SCAR adapter for interstitial and rewarded units and the signal provider. It
 * checks the ordered events each handler records, the errors passed to the listener and the
 * signals stored under their keys. Every adapter reports through errors::add, so any failure lands
 * in the one shared list.
 */
package com.zenveren.findnewfriend.randomfriend.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import app.ads.signals.ScarSignalProvider;
import app.scar.ScarAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.uk0;
import com.unity3d.scar.adapter.common.WebViewAdsError;
import com.unity3d.scar.adapter.common.signals.SignalsResult;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.ScarLoadParams;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;
import testsupport.AppTestCase;

public class ScarAdapterTest extends AppTestCase {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<WebViewAdsError> errors = new ArrayList<>();
    private final int shown = InterstitialAd.showCount;

    @After
    public void restoreShowCount() {
        InterstitialAd.showCount = shown;
    }

    private ScarAdMetadata config(String unit) {
        // Both adapters share placement-1, so error texts name it whichever unit fails.
        return new ScarAdMetadata("placement-1", "query-1", unit, "tag-1");
    }

    @Test
    public void loadsAndShowsAnInterstitialAndARewardedAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScarInterstitialAdHandler inter = new ScarInterstitialAdHandler();
        ScarAdapter interAd = new ScarAdapter(app, new AdRequestFactory(), config("unit-i"), errors::add, inter);
        ScarRewardedAdHandler rewarded = new ScarRewardedAdHandler();
        ScarAdapter rewardedAd = new ScarAdapter(app, new AdRequestFactory(), config("unit-r"), errors::add, rewarded);
        // Both loads start before one idle; afterwards each handler has recorded exactly loaded.
        interAd.loadAd(new ScarLoadParams(null));
        rewardedAd.loadAd(new ScarLoadParams(null));
        idle();
        assertEquals(List.of("loaded"), inter.events);
        assertEquals(List.of("loaded"), rewarded.events);
        interAd.showAd(activity);
        rewardedAd.showAd(activity);
        idle();
        // Only the rewarded ad adds a reward event, between impression and closed.
        assertEquals(List.of("loaded", "opened", "impression", "closed"), inter.events);
        assertEquals(List.of("loaded", "opened", "impression", "reward", "closed"), rewarded.events);
        assertTrue(errors.isEmpty());
    }

    /**
     * Showing with no load and a null activity reports one error per adapter and records no
     * handler events; the second error is checked for its text.
     */
    @Test
    public void showingBeforeLoadingReportsTheError() {
        ScarInterstitialAdHandler inter = new ScarInterstitialAdHandler();
        new ScarAdapter(app, new AdRequestFactory(), config("unit-i"), errors::add, inter).showAd(null);
        new ScarAdapter(app, new AdRequestFactory(), config("unit-r"), errors::add,
                new ScarRewardedAdHandler()).showAd(null);
        idle();
        assertEquals(2, errors.size());
        assertEquals("Cannot show ad that is not loaded for placement placement-1", errors.get(1).getDescription());
        assertTrue(inter.events.isEmpty());
    }

    @Test
    public void signalsAreReturnedUnderTheirKeys() {
        ScarSignalProvider provider = new ScarSignalProvider(new AdRequestFactory());
        uk0 group = uk0.i();
        SignalsResult result = new SignalsResult();
        boolean[] done = {false};
        // The group is entered once per signal request before it starts, and the callback given to
        // notify has not run until the looper does.
        group.enter();
        provider.generateSignalForType(app, true, group, result);
        group.enter();
        provider.generateSignalForType(app, false, group, result);
        group.notify(() -> done[0] = true);
        assertFalse(done[0]);
        idle();
        assertTrue(done[0]);
        String inter = result.get("gmaScarBiddingInterstitialSignal");
        String rewarded = result.get("gmaScarBiddingRewardedSignal");
        assertNotNull(inter);
        assertNotNull(rewarded);
        // The two requests store different signals under the interstitial and rewarded keys.
        assertNotEquals(inter, rewarded);
    }
}
