// Stand-in for Unity SCAR ISignalsCollector: the signals collector type held by the SCAR adapter base; only its type is used.
package com.unity3d.scar.adapter.common.signals;

public interface ISignalsCollector {
}
