// Stand-in for Unity SCAR QueryInfoCallback: stores the query under its key in the signals result and leaves the dispatch group.
package com.unity3d.scar.adapter.v2000.signals;

import com.google.common.collect.a0_2;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String key;
    public final a0_2 holder;
    public final int kind;

    public QueryInfoCallback(String key, a0_2 holder, int kind) {
        this.key = key;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        holder.callback.put(key, queryInfo.getQuery());
        holder.group.leave();
    }

    @Override
    public void onFailure(String errorMessage) {
        holder.callback.setError(errorMessage);
        holder.group.leave();
    }
}
