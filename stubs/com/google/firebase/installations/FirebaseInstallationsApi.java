// Stand-in for Firebase's FirebaseInstallationsApi: the component key FirebaseApp.get looks up.
package com.google.firebase.installations;

/**
 * Declares no methods, unlike Firebase's interface.
 */
public interface FirebaseInstallationsApi {
}
