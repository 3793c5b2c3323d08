// Stand-in for Google Mobile Ads shared client flags: only its type is read.
package com.google.android.gms.internal.ads;

public class os0 {
}
