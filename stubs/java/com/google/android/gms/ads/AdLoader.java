// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the native ad loader: b its context, c the loader that v() starts, a_4 the request mapper.
package com.google.android.gms.ads;

import android.content.Context;

import e.e.b.a.e.a.ht2;
import e.e.b.a.e.a.y1;

public class AdLoader {
    public final Context b;
    public final y1 c;
    public final ht2 a_4;

    public AdLoader(Context context, y1 loader, ht2 requestMapper) {
        this.b = context;
        this.c = loader;
        this.a_4 = requestMapper;
    }
}
