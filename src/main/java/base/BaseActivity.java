package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the profile, avatar, settings, edit and web page screens. A plain AppCompatActivity, so
 * Globaldata's toolbar and loading helpers accept these screens.
 */
public class BaseActivity extends AppCompatActivity {
}
