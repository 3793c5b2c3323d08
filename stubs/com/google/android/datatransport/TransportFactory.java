// Stand-in for Firebase's TransportFactory: the type of FirebaseMessaging.transportFactory, unused here.
package com.google.android.datatransport;

public interface TransportFactory {
}
