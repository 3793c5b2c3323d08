/*
 * One class with two unrelated roles, chosen by the constructor. The four-argument constructor
 * fills repo, path, params and orderByCalled for database use. The three-argument one fills
 * activity, parent and adVariant for native-ad use. Each leaves the other role's fields null or
 * false. The static validators throw IllegalArgumentException on bad query parameters, and
 * onNativeAdLoaded inflates, binds and swaps in a loaded ad.
 */
package b3;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QueryParams;

/**
 * The realtime database query (repo, path, params), thin, handing on to the in-memory database
 * stand-in (stubs/com/google/firebase/database). DatabaseReference extends it.
 * The same class is the listener of a directly loaded native ad (ctor (Activity, ViewGroup, String)
 * and onNativeAdLoaded).
 */
public class Query implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    /** orderBy already called. */
    public boolean orderByCalled;
    /** A Repo. */
    public Object repo;
    /** A Path. */
    public Object path;
    /** A QueryParams. */
    public Object params;

    /**
     * Database role: the native-ad fields stay null, so onNativeAdLoaded is not usable on this
     * instance.
     */
    public Query(Repo repo, Path path, QueryParams params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
        this.orderByCalled = orderByCalled;
    }

    /**
     * Throws when the params report themselves invalid; the message names the combinations to
     * avoid.
     */
    public static void validateLimit(QueryParams params) {
        if (!params.isValid()) {
            throw new IllegalArgumentException("Can't combine startAt(), startAfter(), endAt(), endBefore(), and limit(). Use limitToFirst() or limitToLast() instead");
        }
    }

    /** Ordered by key (no index), the bounds must be strings. */
    public static void validateQueryEndpoints(QueryParams params) {
        if (params.g == null && (params.g() && !(params.c instanceof String) || params.e() && !(params.e instanceof String))) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
        }
    }

    /** The listener is told the result now and on every change. */
    public void addEventRegistration(ValueEventRegistration registration) {
        ((Repo) repo).addEventRegistration(registration);
    }

    /** Native-ad role: the screen and container a directly loaded native ad is bound into. */
    public android.app.Activity activity;
    public android.view.ViewGroup parent;
    public String adVariant;

    /**
     * Native-ad role: repo stays null, so addEventRegistration must not be called on this
     * instance.
     */
    public Query(android.app.Activity activity, android.view.ViewGroup parent, String adVariant) {
        this.activity = activity;
        this.parent = parent;
        this.adVariant = adVariant;
    }

    /** The loaded native ad replaces the container's content; if it cannot be bound, the container hides. */
    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        try {
            // attachToRoot is false: parent supplies the layout params, but the view is attached
            // only after binding succeeds.
            com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) activity
                    .getLayoutInflater().inflate(com.zenveren.findnewfriend.randomfriend.R.layout.ads_google_native, parent, false);
            app.ads2.NativeAdHelper.bindNativeAdView(ad, adView, adVariant);
            // The old content is removed only after binding, so a bind failure leaves it in place,
            // hidden by the catch.
            parent.removeAllViews();
            parent.addView(adView);
            parent.setVisibility(android.view.View.VISIBLE);
        } catch (Exception e) {
            ads.AdHelper.log("NativeAd: loadGoogleNative bind failed - " + e);
            parent.setVisibility(android.view.View.GONE);
        }
    }
}
