// Stand-in for Firebase Messaging's transport factory: the type of FirebaseMessaging.k, unused here.
package t8;

public final class c_2 {
}
