// Stand-in for Unity SCAR IScarAdapter: the adapter interface the SCAR adapter base (g_2) implements.
package com.unity3d.scar.adapter.common;

public interface e_2 {
}
