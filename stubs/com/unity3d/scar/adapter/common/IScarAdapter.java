// Stand-in for Unity SCAR IScarAdapter: the adapter interface the SCAR adapter base (ScarAdapterBase) implements.
package com.unity3d.scar.adapter.common;

public interface IScarAdapter {
}
