// Stand-in for Unity SCAR IAdsErrorHandler: told an adapter error.
package com.unity3d.scar.adapter.common;

public interface c_2 {
    void handleError(h_2 error);
}
