// Stand-in for androidx.activity.ComponentActivity: the activity an activity-result contract builds its intent for.
package androidx.activity;

/**
 * Empty here, unlike the androidx class, which adds result registries and back-press dispatching.
 */
public class ComponentActivity extends android.app.Activity {
}
