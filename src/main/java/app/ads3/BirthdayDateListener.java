/*
 * Takes the date chosen in a date picker, stores it in the given Calendar and passes it to the
 * callback as a dd-MM-yyyy string; for example, 5 March 2000 becomes "05-03-2000". checkAge is
 * always true, so a date less than 18 years before today shows a toast instead, and the callback
 * is not called.
 */
package app.ads3;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final boolean checkAge;
    public final Activity activity;
    public final StringCallback callback;
    public final int mode;

    public BirthdayDateListener(Calendar calendar, Activity activity, StringCallback callback, int mode) {
        this.calendar = calendar;
        this.checkAge = true;
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        // monthOfYear is zero-based, as Calendar.MONTH expects, so March arrives as 2.
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        if (checkAge) {
            Calendar minAdultAge = new GregorianCalendar();
            // The cutoff keeps the current time of day, while the picked date is at midnight. A
            // birthday exactly 18 years ago therefore falls before the cutoff and is accepted.
            minAdultAge.add(Calendar.YEAR, -18);
            GregorianCalendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
            // This is true when the picked date is after the cutoff, meaning the user is under 18.
            // The shared calendar has already been updated in that case.
            if (minAdultAge.before(date)) {
                Toast.makeText(activity, "Allow only 18+ user", Toast.LENGTH_SHORT).show();
            } else {

                // Locale.US keeps the digits ASCII whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                callback.onResult(sdf.format(calendar.getTime()));
            }
        }else {

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            callback.onResult(sdf.format(calendar.getTime()));
        }


    }
}
