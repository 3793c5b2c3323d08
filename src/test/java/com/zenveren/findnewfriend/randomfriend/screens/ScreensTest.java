/*
 * Drives the app's consent, intro, avatar, profile-step, settings and edit screens under
 * Robolectric, and checks what each screen stores and where it leads. Each test launches an
 * activity through the base class and clicks views by id with click, which also runs the main
 * looper. It then reads PreferenceStore, field errors, toasts, dialogs or the next started intent.
 * Preferences written early in a test stay visible to later launches in the same test, and several
 * tests use this to chain screens. Globaldata's userState and policyUrl and SelfieActivity's
 * selected index are put back after each test because tests change them.
 */
package com.zenveren.findnewfriend.randomfriend.screens;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.chip.Chip;
import app.ads2.InterAdLoader;
import app.ads3.AdConfig;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.ChangeAboutMeActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.EditInfoActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.ActivityInfo;
import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.DisclosureActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity1;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity2;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity3;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity4;
import com.zenveren.findnewfriend.randomfriend.Activity.SelfieActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.Setting_Activity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.WebViewActivity;
import com.zenveren.findnewfriend.randomfriend.Model.AppPref;
import com.zenveren.findnewfriend.randomfriend.R;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import prefs.PreferenceStore;
import testsupport.AppTestCase;

public class ScreensTest extends AppTestCase {
    private final int userState = Globaldata.userState;
    private final String policyUrl = Globaldata.policyUrl;

    @After
    public void restore() {
        Globaldata.userState = userState;
        Globaldata.policyUrl = policyUrl;
        // SelfieActivity is not among the classes AppTestCase restores, and the avatar tests move
        // this index to 6 and 2, so it is reset to 0 here.
        SelfieActivity.selectedEmojiIndex = 0;
    }

    /**
     * Idling after the click lets work the handler posted, such as a started screen, a dialog or a
     * toast, run before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Gives null for a key never written, so tests can assert that nothing was saved.
     */
    private static String pref(String key) {
        return PreferenceStore.preferences.getString(key, null);
    }

    private static boolean flag(String key) {
        return PreferenceStore.preferences.getBoolean(key, false);
    }

    /**
     * Robolectric's shadow remembers which resource the drawable was created from, so the shown
     * image can be compared with an R.drawable id.
     */
    private static int resId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * A screen change counts only when the named class was started and the current activity also
     * called finish.
     */
    private static void assertNext(Class<?> expected, Activity a) {
        assertEquals(expected.getName(), nextScreenName(a));
        assertTrue(a.isFinishing());
    }

    /**
     * Two-digit day and month and four-digit year joined by dashes, the form the screens write to
     * dateOfBirth; Locale.US keeps the digits the same whatever the default locale.
     */
    private static String date(Calendar c) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(c.getTime());
    }

    /**
     * Clicking the birth-date field opens the picker, so the newest dialog is taken to be the
     * DatePickerDialog; the cast fails if another dialog was shown last.
     */
    private static DatePickerDialog openPicker(Activity a) {
        click(a, R.id.etDateOfBirth);
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The picker and Calendar both count months from 0, so the Calendar's fields go in unchanged;
     * the positive button fires the date-set listener, and idle runs what it posts.
     */
    private static void pick(DatePickerDialog d, Calendar c) {
        d.getDatePicker().updateDate(c.get(YEAR), c.get(MONTH), c.get(DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Joined into one string so a failure shows the whole date at once; the month stays
     * zero-based, so a stored March date is checked as month 2.
     */
    private static void assertPickerOn(DatePickerDialog d, int year, int month, int day) {
        assertEquals(year + "-" + month + "-" + day, d.getDatePicker().getYear() + "-" + d.getDatePicker().getMonth()
                + "-" + d.getDatePicker().getDayOfMonth());
    }

    // Step 4's checks in order on a profile form, ending with names and occupation filled and no date.
    private static void checkForm(Activity a) {
        // Each row is first name, last name, occupation, the id name of the field that must carry
        // the error, and that error text; rows run from the first failing check to the last, and
        // the final row passes every name check, so only the empty date can fail.
        String[][] cases = {{"Ann2", "", "", "firstname", "Please enter Valid Name without  Special charecters"},
                {" ", "", "", "firstname", "Please enter First Name"}, {"Ann", "", "", "lastname", "Please enter Last Name"},
                {"Ann", "Lee", "", "occupation", "Please enter Occupation"}, {"Ann", "Lee", "Dev", null, null}};
        for (String[] c : cases) {
            ((EditText) a.findViewById(R.id.firstname)).setText(c[0]);
            ((EditText) a.findViewById(R.id.lastname)).setText(c[1]);
            ((EditText) a.findViewById(R.id.occupation)).setText(c[2]);
            ((EditText) a.findViewById(R.id.etDateOfBirth)).setText("");
            click(a, R.id.btnNext);
            if (c[3] != null) {
                // The field is found by its id name through getIdentifier, so a row can name any
                // of the three text fields.
                EditText field = a.findViewById(a.getResources().getIdentifier(c[3], "id", a.getPackageName()));
                // String.valueOf turns a missing error into "null", which fails against the
                // expected text instead of throwing.
                assertEquals(c[4], String.valueOf(field.getError()));
            }
        }
        // Only the final row gets this far, so the latest toast must be the date message, with
        // nothing started and nothing stored.
        assertEquals("Please select date of birth", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(a));
        assertNull(pref("Firstname"));
    }

    @Test
    public void disclosureLinksDialogAndAgree() {
        // A fixed value so the url extra can be compared; restore() puts the earlier value back.
        Globaldata.policyUrl = "http://127.0.0.1:1/policy";
        DisclosureActivity d = launch(DisclosureActivity.class);
        int[] links = {R.id.termsOfService, R.id.privacyPolicy};
        String[] titles = {"Terms Of Service", "Privacy Policy"};
        // Both links open WebViewActivity with the same policy URL and differ only in the title
        // extra.
        for (int i = 0; i < 2; i++) {
            click(d, links[i]);
            Intent web = nextScreen(d);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i] + " " + Globaldata.policyUrl, web.getStringExtra("title") + " " + web.getStringExtra("url"));
        }
        // The agreement dialog is opened twice so that each of its buttons is shown to dismiss it;
        // neither button records acceptance, as the check after the loop proves.
        for (int button : new int[]{R.id.close, R.id.agree}) {
            click(d, R.id.userAgreement);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertFalse(AppPref.IsTermsAccept(d));
        // Only this button sets the terms flag and moves on to ActivityInfo.
        click(d, R.id.agreeAndContinue);
        assertTrue(AppPref.IsTermsAccept(d));
        assertNext(ActivityInfo.class, d);
    }

    @Test
    public void introNextWalksThePagesThenLeavesToJoin() {
        // With userState 0 the intro's exit goes straight to JoinActivity, unlike the profile
        // routing in the next test.
        Globaldata.userState = 0;
        ActivityInfo a = launch(ActivityInfo.class);
        View[] texts = {a.pageOneText, a.pageTwoText, a.pageThreeText};
        // Three pages; on each only that page's text is shown, the finish card only on the last
        // page and the next card on the others, and the first-launch flag stays false until the
        // third Next press leaves the intro.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, a.viewPager.getCurrentItem());
            for (int t = 0; t < 3; t++) {
                assertEquals(t == page ? View.VISIBLE : View.GONE, texts[t].getVisibility());
            }
            assertEquals(page == 2 ? View.VISIBLE : View.GONE, a.finishCard.getVisibility());
            assertEquals(page == 2 ? View.GONE : View.VISIBLE, a.nextCard.getVisibility());
            assertFalse(AppPref.IsFirstLaunch(a));
            click(a, R.id.CardNext);
        }
        assertTrue(AppPref.IsFirstLaunch(a));
        assertNext(JoinActivity.class, a);
    }

    @Test
    public void introLeavesToTheFirstUnfinishedProfileStep() {
        // With userState 1, leaving the intro routes to the first profile step not yet done.
        Globaldata.userState = 1;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real PNG, so the stored selfie decodes as an image.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Class<?>[] next = {SelfieActivity.class, ProfileActivity1.class, ProfileActivity2.class, ProfileActivity3.class,
                ProfileActivity4.class, JoinActivity.class};
        // Each round marks one more step done before launching a fresh intro: round 0 stores
        // nothing and expects SelfieActivity, round 1 adds the selfie and expects
        // ProfileActivity1, round 2 adds ProfileActivity1's flag and expects ProfileActivity2, and
        // so on until round 5, with all four flags set, expects JoinActivity.
        for (int i = 0; i < next.length; i++) {
            if (i == 1) {
                PreferenceStore.putString("selfie", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
            } else if (i > 1) {
                PreferenceStore.putBoolean("ProfileActivity" + (i - 1), true);
            }
            Activity a = launch(ActivityInfo.class);
            // Even rounds press Skip and odd rounds Finish, so both buttons are shown to route the
            // same way and to set the first-launch flag.
            click(a, i % 2 == 0 ? R.id.CardSkip : R.id.CardFinish);
            assertNext(next[i], a);
            assertTrue(AppPref.IsFirstLaunch(a));
        }
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndBackWalksHistory() {
        String url = "http://127.0.0.1:1/policy";
        WebViewActivity w = launch(WebViewActivity.class, new Intent().putExtra("title", "Privacy Policy").putExtra("url", url));
        assertEquals("Privacy Policy", ((Toolbar) w.findViewById(R.id.toolbar)).getTitle().toString());
        ShadowWebView web = shadowOf(w.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The loading dialog is up once the URL is loaded and goes away only when the
        // page-finished callback runs, which the test calls itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        web.getWebViewClient().onPageFinished(w.webView, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Two history entries let the first back press step back inside the page and keep the
        // activity open; with one entry left, the second press finishes it.
        web.pushEntryToHistory(url);
        web.pushEntryToHistory(url + "/next");
        w.onBackPressed();
        assertEquals(url, w.webView.getOriginalUrl());
        assertFalse(w.isFinishing());
        w.onBackPressed();
        assertTrue(w.isFinishing());
    }

    @Test
    public void avatarTapPreviewsAndUploadStoresItThenStepOne() {
        SelfieActivity s = launch(SelfieActivity.class);
        // The grid shows 20 avatars, each with the drawable at the same index of emojiResIds.
        assertEquals(20, s.recyclerView.getChildCount());
        for (int i = 0; i < 20; i++) {
            assertEquals(SelfieActivity.emojiResIds[i], resId((ImageView) s.recyclerView.getChildAt(i)));
        }
        // Child 6 previews avatar7, because positions count from 0 and the drawable names from 1.
        s.recyclerView.getChildAt(6).performClick();
        assertEquals(R.drawable.avatar7, resId(s.emojiPreview));
        click(s, R.id.btnUpload);
        // Upload stores the position, a Base64 image that must decode as a bitmap and the "Selfi"
        // flag, and then moves on to step one.
        assertEquals(6, PreferenceStore.getAvatarIndex());
        byte[] selfie = Base64.decode(pref("selfie"), Base64.DEFAULT);
        assertNotNull(BitmapFactory.decodeByteArray(selfie, 0, selfie.length));
        assertTrue(flag("Selfi"));
        assertNext(ProfileActivity1.class, s);
    }

    @Test
    public void avatarOpenedFromEditInfoGoesBackThere() {
        EditInfoActivity e = launch(EditInfoActivity.class);
        // The intent EditInfoActivity starts is passed unchanged to SelfieActivity, so whatever it
        // carries tells the avatar screen where it was opened from.
        click(e, R.id.setemoji2);
        Intent next = nextScreen(e);
        assertEquals(SelfieActivity.class.getName(), next.getComponent().getClassName());
        SelfieActivity s = launch(SelfieActivity.class, next);
        s.recyclerView.getChildAt(2).performClick();
        click(s, R.id.btnUpload);
        assertEquals(2, PreferenceStore.getAvatarIndex());
        // Opened this way, upload saves the index and only finishes, returning to EditInfoActivity
        // instead of opening step one.
        assertNull(nextScreen(s));
        assertTrue(s.isFinishing());
    }

    @Test
    public void genderAndInterestAreStoredWithTheirSteps() {
        // Each choice button stores its label, marks its step done and moves on, all in one click.
        ProfileActivity1 p1 = launch(ProfileActivity1.class);
        click(p1, R.id.female);
        assertEquals("Female", pref("gender"));
        assertTrue(flag("ProfileActivity1"));
        assertNext(ProfileActivity2.class, p1);
        ProfileActivity2 p2 = launch(ProfileActivity2.class);
        click(p2, R.id.other);
        assertEquals("Other", pref("interest"));
        assertTrue(flag("ProfileActivity2"));
        assertNext(ProfileActivity3.class, p2);
    }

    @Test
    public void hobbyChipsToggleAndDoneNeedsOne() {
        // Stored before launch, so chip 10 must start out selected.
        PreferenceStore.putBoolean("Hobby10", true);
        ProfileActivity3 p = launch(ProfileActivity3.class);
        Chip first = p.findViewById(R.id.hoobytext1), last = p.findViewById(R.id.hoobytext10);
        // A selected chip has the primary background and an unselected one a white background.
        assertEquals(R.color.colorPrimary, last.chipBackgroundColorResource);
        assertEquals(R.color.white, first.chipBackgroundColorResource);
        // Tapping a selected chip clears its flag and gives it back the white background and a
        // 1-wide stroke.
        last.performClick();
        assertFalse(flag("Hobby10"));
        assertEquals(R.color.white, last.chipBackgroundColorResource);
        assertEquals(1f, last.chipStrokeWidth, 0);
        // With no hobby flag set, Done only shows a toast and opens nothing.
        click(p, R.id.done);
        assertEquals("Please select at least one hobby", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(p));
        // Selecting sets Hobby1 and switches the chip to white text on the primary color with no
        // stroke, after which Done passes.
        first.performClick();
        assertTrue(flag("Hobby1"));
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(R.color.colorPrimary, first.chipBackgroundColorResource);
        assertEquals(0f, first.chipStrokeWidth, 0);
        click(p, R.id.done);
        assertTrue(flag("ProfileActivity3"));
        assertNext(ProfileActivity4.class, p);
    }

    @Test
    public void stepFourChecksRefusesUnder18AndStoresAll() {
        ProfileActivity4 p = launch(ProfileActivity4.class);
        checkForm(p);
        Calendar c = Calendar.getInstance();
        // With no date stored, the picker opens on today.
        DatePickerDialog picker = openPicker(p);
        assertPickerOn(picker, c.get(YEAR), c.get(MONTH), c.get(DAY_OF_MONTH));
        // One day short of eighteen years, which the screen refuses with a toast while leaving the
        // field empty.
        c.add(YEAR, -18);
        c.add(DAY_OF_MONTH, 1);
        pick(picker, c);
        assertEquals("Allow only 18+ user", ShadowToast.getTextOfLatestToast());
        assertEquals("", p.dateOfBirthField.getText().toString());
        // One day earlier the birth date is exactly eighteen years back, the youngest age
        // accepted, and a fresh picker fills the field.
        c.add(DAY_OF_MONTH, -1);
        pick(openPicker(p), c);
        assertEquals(date(c), p.dateOfBirthField.getText().toString());
        // Next now stores all four values and marks step four done.
        click(p, R.id.btnNext);
        assertEquals("Ann Lee Dev " + date(c), pref("Firstname") + " " + pref("lastname") + " " + pref("Occupation") + " " + pref("dateOfBirth"));
        assertTrue(flag("ProfileActivity4"));
        assertNext(JoinActivity.class, p);
    }

    @Test
    public void settingsShowsTheProfileAndKeepsTheGeneratedAboutMe() {
        PreferenceStore.putString("Firstname", "Ann");
        PreferenceStore.putString("lastname", "Lee");
        // A first-of-January birth date makes the age simply the current year minus 2000, because
        // that birthday has always passed.
        PreferenceStore.putString("dateOfBirth", "01-01-2000");
        // Index 3 must show avatar4, since indexes count from 0 and the drawable names from 1.
        PreferenceStore.putInt("avatarIndex", 3);
        PreferenceStore.putBoolean("Hobby2", true);
        // Only the chips whose hobby flags are set are shown.
        PreferenceStore.putBoolean("Hobby10", true);
        Setting_Activity s = launch(Setting_Activity.class);
        assertEquals("Ann Lee", s.nameText.getText().toString());
        assertEquals(R.drawable.avatar4, resId(s.emojiImage));
        String about = "Hello My Name Is Ann Lee.\nMy age Is " + (Calendar.getInstance().get(YEAR) - 2000) + " year Old.";
        assertEquals(about, s.aboutMeText.getText().toString());
        for (int i = 1; i <= 10; i++) {
            View chip = s.findViewById(s.getResources().getIdentifier("hoobytext" + i, "id", s.getPackageName()));
            assertEquals("chip " + i, i == 2 || i == 10 ? View.VISIBLE : View.GONE, chip.getVisibility());
        }
        // The name changes, but the second launch must still show the text built from Ann Lee, so
        // the about-me is not rebuilt on each launch.
        PreferenceStore.putString("Firstname", "Bob");
        assertEquals(about, launch(Setting_Activity.class).aboutMeText.getText().toString());
    }

    @Test
    public void settingsShareUpdateAndEditLinks() {
        Setting_Activity s = launch(Setting_Activity.class);
        click(s, R.id.menuShareApp);
        // Read straight from the shadow because nextScreen passes over intents that have no
        // component, such as this chooser and the market intents below.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must hold the store details link for the app's own package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + s.getPackageName()));
        click(s, R.id.menuRateUs);
        assertEquals("market://details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());
        int[] links = {R.id.editinfo, R.id.editInterest, R.id.editabout};
        Class<?>[] screens = {EditInfoActivity.class, ProfileActivity3.class, ChangeAboutMeActivity.class};
        for (int i = 0; i < 3; i++) {
            click(s, links[i]);
            assertEquals(screens[i].getName(), nextScreenName(s));
        }
        // From here Robolectric's startActivity throws when no activity resolves the intent, and
        // that is how the "no Google Play" toast is reached.
        shadowOf(s.getApplication()).checkActivities(true);
        click(s, R.id.chaekupdate);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + s.getPackageName()));
        // Registering a store activity for this exact market intent lets it resolve, so the second
        // click starts it and the settings screen stays open.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(market, store);
        click(s, R.id.chaekupdate);
        assertEquals(market.getData(), shadowOf(s).getNextStartedActivity().getData());
        assertFalse(s.isFinishing());
    }

    @Test
    public void editInfoChecksAndOpensThePickerOnTodayWithNoDate() {
        EditInfoActivity e = launch(EditInfoActivity.class);
        // With no stored date, the edit screen runs the same checks as step four and its picker
        // opens on today.
        checkForm(e);
        Calendar c = Calendar.getInstance();
        assertPickerOn(openPicker(e), c.get(YEAR), c.get(MONTH), c.get(DAY_OF_MONTH));
    }

    @Test
    public void editInfoPrefillsPicksFromTheStoredDateAndSavesToSettings() {
        PreferenceStore.putString("Firstname", "Ann");
        PreferenceStore.putString("lastname", "Lee");
        PreferenceStore.putString("Occupation", "Dev");
        PreferenceStore.putString("dateOfBirth", "05-03-2000");
        EditInfoActivity e = launch(EditInfoActivity.class);
        assertEquals("Ann Lee Dev 05-03-2000", e.firstNameField.getText() + " " + e.lastNameField.getText() + " "
                + e.occupationField.getText() + " " + e.dateOfBirthField.getText());
        DatePickerDialog picker = openPicker(e);
        // The picker opens on the stored date, with the month counted from 0.
        assertPickerOn(picker, 2000, 2, 5);
        Calendar c = Calendar.getInstance();
        // set keeps the time of day, and only the year, month and day reach the picker.
        c.set(1990, 0, 1);
        pick(picker, c);
        assertEquals("01-01-1990", e.dateOfBirthField.getText().toString());
        e.firstNameField.setText("Bob");
        // Saving stores the edited name and date and goes to Setting_Activity, which then shows
        // the new first name with the stored last name.
        click(e, R.id.btnNext);
        assertEquals("Bob 01-01-1990", pref("Firstname") + " " + pref("dateOfBirth"));
        Intent next = nextScreen(e);
        assertEquals(Setting_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(e.isFinishing());
        assertEquals("Bob Lee", launch(Setting_Activity.class, next).nameText.getText().toString());
    }

    @Test
    public void changeAboutMeRefusesEmptyAndSaves() {
        PreferenceStore.putString("Aboutme", "Old");
        ChangeAboutMeActivity c = launch(ChangeAboutMeActivity.class);
        assertEquals("Old", c.aboutMeField.getText().toString());
        // Whitespace only counts as empty: the field gets an error, the stored text stays and
        // nothing opens.
        c.aboutMeField.setText("  ");
        click(c, R.id.btnNext);
        assertEquals("Please enter About Me", String.valueOf(c.aboutMeField.getError()));
        assertEquals("Old", PreferenceStore.getAboutMe());
        assertNull(nextScreen(c));
        c.aboutMeField.setText("I like hiking");
        click(c, R.id.btnNext);
        assertEquals("I like hiking", PreferenceStore.getAboutMe());
        assertNext(Setting_Activity.class, c);
    }

    @Test
    public void backArrowsCloseTheirScreensAfterTheBackInterstitial() {
        // Turns banners on (setUpApp turns them off), with one retry, frequency 1 and "inter-1"
        // added to the interstitial callbacks; the next test's restore undoes all of these.
        AdConfig.bannerMode = "ON";
        AdConfig.maxRetries = 1;
        AdConfig.bannerFrequency = 1;
        AdConfig.interstitialCallbacks.add("inter-1");
        // Running total of expected interstitial shows; InterstitialAd.showCount is restored
        // before each test, and after the first screen it must read 1.
        int shown = 0;
        for (Class<? extends Activity> cls : List.of(ProfileActivity1.class, ProfileActivity2.class, ProfileActivity3.class,
                ProfileActivity4.class, Setting_Activity.class, EditInfoActivity.class, ChangeAboutMeActivity.class)) {
            Activity a = launch(cls);
            // An ad is loaded only when InterAdLoader holds none, so each screen's back arrow has
            // one to show.
            if (InterAdLoader.interstitialAd == null) {
                InterAdLoader.loadAd(a);
                idle();
            }
            // The back arrow must show exactly one more interstitial, finish the screen and open
            // nothing else.
            click(a, R.id.back_about);
            assertEquals(cls.getSimpleName(), ++shown, InterstitialAd.showCount);
            assertTrue(cls.getSimpleName(), a.isFinishing());
            assertNull(nextScreen(a));
        }
    }
}
