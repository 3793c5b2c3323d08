package base;

import f.o_2;

/**
 * Base of the profile, avatar, settings, edit and web page screens. A plain f.o_2, so
 * Globaldata's toolbar and loading helpers accept these screens.
 */
public class BaseActivity extends o_2 {
}
