// Stand-in for Unity SCAR GMAEvent: the error codes the GMA adapter reports.
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
    SCAR_NOT_PRESENT, AD_NOT_LOADED_ERROR, QUERY_NOT_FOUND_ERROR
}
